package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.AbstractFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import java.util.Map;

/**
 * Decodes an object of a type made by a construct: each code property with a field of the type is
 * written with that field, without sub objects, chains or defaults.
 */
public class ConstructorDecoder {

	private final TypeDescriptor desc;
	private final CtmTypeCodeObject dobj;
	private final ArrayDescriptor arrDesc;

	public ConstructorDecoder(TypeDescriptor desc, CtmTypeCodeObject dobj, ArrayDescriptor arrDesc) {
		this.desc = desc;
		this.dobj = dobj;
		this.arrDesc = arrDesc;
	}

	/**
	 * Properties are written in the order of the code form; a later write to the same keyword
	 * replaces an earlier one.
	 */
	public void decodeObjectWithConstruct() throws CodeInterpretException {
		for (Map.Entry<String, PropertyValue> ent : dobj.getBytecodeProperties().entrySet()) {
			AbstractFieldDescriptor fd = desc.findByDomainName(ent.getKey());
			// Null and empty values are skipped, so the JSON form gets no empty field for them.
			if (fd != null && !ent.getValue().isEmpty()) {
				dobj.consumeProperty(fd, ent.getValue());
			}
		}
	}
}
