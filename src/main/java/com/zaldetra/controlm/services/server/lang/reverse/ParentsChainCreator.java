/*
 * Builds, for a decoded object, the list of type descriptors from the object up through its
 * ancestors. Non-type objects, and type objects without a descriptor, are skipped.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

import java.util.LinkedList;

public final class ParentsChainCreator {

	private ParentsChainCreator() {
	}

	/**
	 * The types of the object and of its type-object ancestors, the object's first.
	 */
	public static LinkedList<TypeDescriptor> createParentTypeChain(CtmTypeCodeObject dobj) {
		LinkedList<TypeDescriptor> chain = new LinkedList<>();
		// Example: a job inside a nested non-type object inside a folder gives [job type, folder
		// type].
		for (CtmCodeObject obj = dobj; obj != null; obj = obj.getParent()) {
			if (obj.isTypeObject() && ((CtmTypeCodeObject) obj).getTypeDesc() != null) {
				chain.add(((CtmTypeCodeObject) obj).getTypeDesc());
			}
		}
		return chain;
	}
}
