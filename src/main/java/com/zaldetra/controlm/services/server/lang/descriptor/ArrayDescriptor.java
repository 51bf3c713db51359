package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;
import java.util.Map;

/**
 * A JSON array whose elements are objects of the target type.
 */
public class ArrayDescriptor extends Descriptor {

	public ArrayDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
	}

	public String getTargetTypeStr() {
		return str("TargetType");
	}

	public TypeDescriptor getTargetType() {
		String target = getTargetTypeStr();
		// Null when no TargetType is given.
		return target == null ? null : dict.getTypeDescriptor(target);
	}

	/**
	 * When several arrays hold the same type, the prefix of the name property tells them apart.
	 */
	public String getValuePrefix() {
		return str("ValuePrefix");
	}

	/**
	 * For an array kept in the code form as numbered properties (variables), e.g.
	 * "%%UCM-OUT_HTTPCODE_001": the common prefix of their names.
	 */
	public String getDomainNamePrefix() {
		return str("DomainNamePrefix");
	}

	/**
	 * The parts after the prefix naming the properties of an element.
	 */
	public List<String> getDomainNamePostFix() {
		// A single string is taken as a one-item list; missing gives an empty list.
		return strList("DomainNamePostFix");
	}

	/**
	 * The JSON keywords of the element properties, by the place of their part; the parts
	 * themselves when none are given.
	 */
	public List<String> getDomainNameJsonPostFix() {
		return strList("DomainNameJsonPostFix");
	}
}
