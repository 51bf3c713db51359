package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;

/**
 * The types a definition may use, by keyword, e.g. "Job:Command".
 */
public interface TypesDictionary {

	/**
	 * Upward searches through the type hierarchy stop where this returns null.
	 */
	TypeDescriptor getTypeDescriptor(String keyword);

	/**
	 * The concrete types under the given type, e.g. "Job:Command" under "Job".
	 */
	List<TypeDescriptor> getNonAbstractDerivedTypes(TypeDescriptor type);
}
