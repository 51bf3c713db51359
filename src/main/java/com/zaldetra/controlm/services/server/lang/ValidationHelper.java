package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.lang.domain.DomainObject;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns the messages of a validation into interpreter messages placed at the object they are
 * about.
 */
public final class ValidationHelper {

	private ValidationHelper() {
	}

	/**
	 * @param doRef the object validated; null when it was not found, so the messages have no place
	 */
	public static void fromValidationToInterpretation(DomainObject doRef, IValidationResult validationResult, InterpretMessages msgs) {
		for (Object obj : validationResult.getMessages()) {
			// The messages come untyped; an element that is not an IValidationMessage fails the
			// cast.
			IValidationMessage vMsg = (IValidationMessage) obj;
			// E.g. "Host: is required", then "job1: Host: is required" when the object is known.
			String text = StringUtils.isEmpty(vMsg.getDisplayName()) ? vMsg.getMessage() : vMsg.getDisplayName() + ": " + vMsg.getMessage();
			if (doRef != null) {
				text = doRef.getName() + ": " + text;
			}
			msgs.add(new InterpretMessage(doRef == null ? null : doRef.getJsonLocation(), text, null, vMsg.getContextPath()));
		}
	}
}
