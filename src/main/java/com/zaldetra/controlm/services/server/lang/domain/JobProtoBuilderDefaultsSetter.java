/*
 * For each default of the job's type, sets the job message field of the same name to the first
 * possible value, but only for a single text field the builder has not set yet; a default naming
 * no field of the message is skipped.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptorDefault;
import com.zaldetra.ctmem.Jobdata;
import com.google.protobuf.Descriptors;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Gives a new job message the defaults of the job's type for the fields it does not set.
 */
@Component
public class JobProtoBuilderDefaultsSetter {

	public void setDefaults(Jobdata.JobData.Builder jobBuilder, JobDomainObject job) {
		for (Map.Entry<String, TypeDescriptorDefault> ent : job.getTypeDesc().getDefaults().entrySet()) {
			Descriptors.FieldDescriptor fd = jobBuilder.getDescriptorForType().findFieldByName(ent.getKey());
			List<String> values = ent.getValue().getPossibleValues();
			// hasField keeps any value the job already gave, and an empty list of possible values
			// gives no default.
			if (fd != null && !fd.isRepeated() && fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.STRING
					&& !jobBuilder.hasField(fd) && !values.isEmpty()) {
				jobBuilder.setField(fd, values.get(0));
			}
		}
	}
}
