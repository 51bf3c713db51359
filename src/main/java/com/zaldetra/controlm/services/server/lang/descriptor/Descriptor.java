package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One entry of the types dictionary: a JSON keyword and the settings the dictionary gives it.
 */
public abstract class Descriptor {

	protected final String keyword;
	protected final Map<String, Object> def;
	protected final TypesDictionary dict;

	protected Descriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		this.keyword = keyword;
		// A missing definition is read as empty, so every getter gives null, false or an empty
		// list.
		this.def = def == null ? Collections.emptyMap() : def;
		this.dict = dict;
	}

	public String getKeyword() {
		return keyword;
	}

	/**
	 * The name of the property in the code (bytecode) form; the keyword when none is given.
	 */
	public String getDomainName() {
		String domainName = str("DomainName");
		return domainName != null ? domainName : keyword;
	}

	/**
	 * The sub types whose objects hold this entry in the code form, e.g. the account fields of a
	 * connection profile.
	 */
	public List<String> getConsumedBySubType() {
		return strList("ConsumedBySubType");
	}

	public boolean isDecodeUnsupported() {
		return bool("DecodeUnsupported");
	}

	/**
	 * Only a type has an identifier (TypeDescriptor answers from its own).
	 */
	public boolean isPartOfAnIdentifier(String name, String value) {
		return false;
	}

	protected String str(String key) {
		Object val = def.get(key);
		return val == null ? null : val.toString();
	}

	protected boolean bool(String key) {
		Object val = def.get(key);
		// Accepts a Boolean or its text: "TRUE" in any case gives true, any other text false.
		return val instanceof Boolean ? (Boolean) val : val != null && Boolean.parseBoolean(val.toString());
	}

	protected List<String> strList(String key) {
		return toStrList(def.get(key));
	}

	@SuppressWarnings("unchecked")
	static List<String> toStrList(Object val) {
		if (val instanceof List) {
			// The list is returned as held, and its elements are not converted to text.
			return (List<String>) val;
		}
		// A single value becomes a one-item list, e.g. "A" gives ["A"].
		return val == null ? Collections.emptyList() : Collections.singletonList(val.toString());
	}

	@SuppressWarnings("unchecked")
	protected Map<String, Object> map(String key) {
		Object val = def.get(key);
		// A value that is not a map gives null, the same as an absent one.
		return val instanceof Map ? (Map<String, Object>) val : null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + keyword + "]";
	}
}
