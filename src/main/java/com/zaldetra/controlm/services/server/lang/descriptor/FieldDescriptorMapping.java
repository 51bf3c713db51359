package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.Map;

/**
 * A fixed translation of values, e.g. "Yes" to "Y".
 */
public class FieldDescriptorMapping {

	private final Map<String, String> values;

	public FieldDescriptorMapping(Map<String, String> values) {
		this.values = values;
	}

	/**
	 * @return the mapped value, or null when the value is not in the mapping
	 */
	public String apply(String from) {
		// A null value gives null. The lookup is exact, so a value in another case finds no
		// mapping.
		return from == null ? null : values.get(from);
	}

	public String getFromValuesForDisplay() {
		return String.join(", ", values.keySet());
	}
}
