/*
 * Creates the type code objects of a decoding, each a CtmJsonTypeObject, with the anonymous flag
 * passed through unchanged.
 */
package com.zaldetra.controlm.services.server.lang.reverse.code;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

/**
 * Makes the code objects of one decoding.
 */
public class CodeObjectFactory {

	public CtmTypeCodeObject createTypeCodeObject(String name, TypeDescriptor desc, boolean anonymous) {
		return new CtmJsonTypeObject(name, desc, anonymous);
	}
}
