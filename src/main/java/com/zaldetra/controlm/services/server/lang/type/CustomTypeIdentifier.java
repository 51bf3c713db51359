package com.zaldetra.controlm.services.server.lang.type;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeObject;

/**
 * Tells whether an object of the code form is of a type, where its properties alone do not.
 */
public interface CustomTypeIdentifier {

	boolean isMatch(BytecodeObject obj);

	/**
	 * For types that depend on the platform (z/OS) of the decoded jobs.
	 */
	default boolean isMatch(BytecodeObject obj, String platform) {
		// Identifiers that do not depend on the platform answer as the one-argument check does.
		return isMatch(obj);
	}

	/**
	 * Returns false unless overridden, so by default no object matches through a type descriptor.
	 */
	default boolean isMatch(BytecodeObject obj, TypeDescriptor type) {
		return false;
	}
}
