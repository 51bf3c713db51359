/*
 * Declares the one entry point that decodes an object of the code form, with its type, parent
 * object and array context, into a type code object of the JSON form; failures surface as
 * BytecodeDecodeException.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.comm.EmDataProvider;
import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.code.CodeObjectFactory;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmTypeCodeObject;

/**
 * Turns an object of the code form into its JSON form.
 */
public interface BytecodeObjectDecoder {

	/**
	 * The factory, the data provider and ctm are passed on to nested decoding, so a whole tree is
	 * decoded against one shared context.
	 */
	CtmTypeCodeObject decodeObject(BytecodeObject obj, TypeDescriptor desc, CtmTypeCodeObject parent, ArrayDescriptor arrDesc, String ctm,
			CodeObjectFactory codeObjectsFactory, EmDataProvider emDataProvider) throws BytecodeDecodeException;
}
