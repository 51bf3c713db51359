package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;

/**
 * An object of the code form that cannot be turned into its JSON form.
 */
public class BytecodeDecodeException extends Exception {

	private static final long serialVersionUID = 1L;

	public BytecodeDecodeException(String msg) {
		super(msg);
	}

	public BytecodeDecodeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Takes the message of the interpret error and keeps the error as the cause.
	 */
	public BytecodeDecodeException(CodeInterpretException cause) {
		super(cause.getMessage(), cause);
	}
}
