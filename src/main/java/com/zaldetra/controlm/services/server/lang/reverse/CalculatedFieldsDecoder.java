/*
 * Answers, for a decoded object, whether a name belongs to a calculated field that its type
 * declares directly.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

/**
 * Tells the code properties that calculated fields of a type are made of.
 */
public class CalculatedFieldsDecoder {

	private final BytecodeObject bytecodeObj;

	public CalculatedFieldsDecoder(BytecodeObject bytecodeObj) {
		this.bytecodeObj = bytecodeObj;
	}

	/**
	 * Gives true only when one of the type's shallow calculated descriptors has a domain name
	 * equal to name. A missing type descriptor or a null code object gives false, and a null name
	 * throws once there is a descriptor to compare.
	 */
	public boolean isCalculatedFieldDescriptor(CtmTypeCodeObject dobj, String name) {
		if (dobj.getTypeDesc() == null || bytecodeObj == null) {
			return false;
		}
		for (Descriptor desc : dobj.getTypeDesc().getCalculatedDescriptorsShallow().values()) {
			if (name.equals(desc.getDomainName())) {
				return true;
			}
		}
		return false;
	}
}
