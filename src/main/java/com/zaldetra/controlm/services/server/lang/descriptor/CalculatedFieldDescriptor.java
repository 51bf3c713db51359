package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;
import java.util.Map;

/**
 * A property whose value is made from other properties: each "%s" of the pattern takes the value
 * of one argument property, or its default.
 */
public class CalculatedFieldDescriptor extends AbstractFieldDescriptor {

	public CalculatedFieldDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
	}

	public String getPattern() {
		return str("Pattern");
	}

	/**
	 * In the order of the "%s" place holders of the pattern.
	 */
	public List<String> getArguments() {
		return strList("Arguments");
	}

	/**
	 * By the same position as the arguments.
	 */
	public List<String> getDefaultValues() {
		return strList("DefaultValues");
	}

	public String getMatchRegex() {
		return str("MatchRegex");
	}
}
