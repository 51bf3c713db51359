package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.AbstractFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;

/**
 * The field a property of the code form is decoded with, and the object that takes it.
 */
public class DecodingContext {

	private final AbstractFieldDescriptor fd;
	private final CtmCodeObject codeObj;
	/**
	 * False until setSubTypeConsumption is called; it is never reset.
	 */
	private boolean subTypeConsumption = false;

	/**
	 * codeObj is the object, possibly a nested one, that takes the value decoded with fd.
	 */
	public DecodingContext(AbstractFieldDescriptor fd, CtmCodeObject codeObj) {
		this.fd = fd;
		this.codeObj = codeObj;
	}

	public AbstractFieldDescriptor getFd() {
		return fd;
	}

	public CtmCodeObject getCodeObj() {
		return codeObj;
	}

	/**
	 * Marks that an ancestor takes the property, being the type that consumes this sub type.
	 */
	public void setSubTypeConsumption() {
		subTypeConsumption = true;
	}

	public boolean isSubTypeConsumption() {
		return subTypeConsumption;
	}
}
