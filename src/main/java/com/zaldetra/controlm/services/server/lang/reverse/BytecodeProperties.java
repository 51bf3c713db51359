package com.zaldetra.controlm.services.server.lang.reverse;

import java.util.LinkedHashMap;

/**
 * The properties of an object of the code form, by name, in their order there.
 */
public class BytecodeProperties extends LinkedHashMap<String, PropertyValue> {

	/**
	 * LinkedHashMap is Serializable, so a fixed version id is declared.
	 */
	private static final long serialVersionUID = 1L;
}
