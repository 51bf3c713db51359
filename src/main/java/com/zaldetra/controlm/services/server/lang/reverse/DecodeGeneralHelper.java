package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Naming and reporting for the decoding of one object.
 */
public class DecodeGeneralHelper {

	private static final Logger log = LoggerFactory.getLogger(DecodeGeneralHelper.class.getName());

	private final BytecodeObject bytecodeObj;
	private final CtmTypeCodeObject parent;
	private TypeDescriptor desc;

	public DecodeGeneralHelper(BytecodeObject bytecodeObj, TypeDescriptor desc, CtmTypeCodeObject parent) {
		this.bytecodeObj = bytecodeObj;
		this.desc = desc;
		this.parent = parent;
	}

	/**
	 * After a change, names and messages use the keyword and name property of the new type.
	 */
	public void setDesc(TypeDescriptor desc) {
		this.desc = desc;
	}

	/**
	 * The value of the name property of the type, or the name of the code object.
	 */
	public String findObjectName() {
		// desc must be set, or this throws NullPointerException.
		String name = bytecodeObj.getProperty(desc.getNamePb());
		return name != null ? name : bytecodeObj.getName();
	}

	/**
	 * Always throws after logging, so nothing after a call to it runs.
	 */
	public void handleError(String msg) throws BytecodeDecodeException {
		log.error("{}: {}", objectDescription(), msg);
		throw new BytecodeDecodeException(objectDescription() + " - " + msg);
	}

	/**
	 * Only logs, and decoding goes on.
	 */
	public void handleUnsupportedWarning(String msg) {
		log.warn("{} has {}", objectDescription(), msg);
	}

	/**
	 * Connection profiles of Application Integrator plugins carry properties of their own form;
	 * these are only traced.
	 */
	public void handleUnsupportedConnectionProfileWarning(String msg) {
		log.debug("connection profile {} has {}", objectDescription(), msg);
	}

	private String objectDescription() {
		// E.g. keyword Job, parent F1 and name J1 give "Job F1/J1"; without a parent, "Job J1".
		String parentName = parent == null ? "" : parent.getName() + "/";
		return desc.getKeyword() + " " + parentName + findObjectName();
	}
}
