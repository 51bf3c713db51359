package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

/**
 * A scheduling tag (rule-based calendar) of a smart folder; it holds scheduling criteria of its
 * own.
 */
public class TagDomainObject extends ProtobufDomainObject {

	private final DomainObjectScheduling scheduling;

	public TagDomainObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
		// Registered as a consumer, so days_and_or and week_days go to the scheduling rather than
		// to the tag itself.
		scheduling = new DomainObjectScheduling(this, "days_and_or");
		specializedConsumers.add(scheduling);
	}

	/**
	 * The tag the folder has by default: the user gave none of its properties.
	 */
	public boolean isDefaultTag() {
		// Also true for a tag with no properties at all.
		return getProperties().keySet().stream().allMatch(this::isMarkedAsDefault);
	}

	public void schedulingPostProcess(int startDay) throws CodeInterpretException {
		// Skipped when no criterion was taken.
		if (scheduling.dobjCustomer != null) {
			scheduling.postProcess(this, startDay);
		}
	}
}
