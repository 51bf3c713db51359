package com.zaldetra.controlm.services.server.lang.reverse.decoders;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeDecodeException;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeObject;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;

import java.util.List;

/**
 * Decodes some properties of an object its own way: reads them from the code form, then writes
 * their JSON form; the properties it owns are not decoded otherwise.
 */
public abstract class SpecificDecoder {

	/**
	 * Names of the code properties that this decoder owns.
	 */
	public abstract List<String> getProprietaryProperties();

	public abstract void addProperties(CtmCodeObject codeObject) throws CodeInterpretException;

	/**
	 * Called only through buildFromBytecode, so bytecodeObj is never null here.
	 */
	protected abstract void buildFromBytecodeSpecific(BytecodeObject bytecodeObj) throws BytecodeDecodeException;

	public void buildFromBytecode(BytecodeObject bytecodeObj) throws BytecodeDecodeException {
		// Null is rejected here, so subclasses need not check for it.
		if (bytecodeObj == null) {
			throw new BytecodeDecodeException("no object to decode");
		}
		buildFromBytecodeSpecific(bytecodeObj);
	}
}
