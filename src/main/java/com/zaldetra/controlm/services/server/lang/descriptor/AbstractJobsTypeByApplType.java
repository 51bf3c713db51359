package com.zaldetra.controlm.services.server.lang.descriptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Finds the concrete job type of a job known only as "Job", by the application type (appl_type)
 * of its code form.
 */
@Component
public class AbstractJobsTypeByApplType {

	@Autowired
	private TypesDictionary dict;

	public TypeDescriptor getAbstractJobTypByApplType(String applType) {
		TypeDescriptor job = dict.getTypeDescriptor("Job");
		if (job == null) {
			return null;
		}
		// The first derived type whose appl_type default accepts the value wins, so the order of
		// the derived types decides. Null when there is no Job type or no match.
		for (TypeDescriptor type : dict.getNonAbstractDerivedTypes(job)) {
			TypeDescriptorDefault def = type.getDefaults().get("appl_type");
			if (def != null && def.isPossible(applType)) {
				return type;
			}
		}
		return null;
	}
}
