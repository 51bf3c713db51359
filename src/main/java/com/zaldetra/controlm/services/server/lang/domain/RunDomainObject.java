/*
 * A run object in protobuf form whose Control-M/Server is kept as its controlm property.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

/**
 * Where a job runs; it names the Control-M/Server of the run.
 */
public class RunDomainObject extends ProtobufDomainObject {

	public static final String controlmPropName = "controlm";

	public RunDomainObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
	}

	public void setControlM(String controlm) throws CodeInterpretException {
		// The true flag is the same one normalizeDate passes when it rewrites a property already
		// given.
		consumeProperty(controlmPropName, controlm, true);
	}
}
