package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;
import java.util.Map;

/**
 * The default of a property of a type: the values it may have in the code form without being
 * written to the JSON form.
 */
public class TypeDescriptorDefault {

	private final List<String> possibleValues;
	private final boolean manuallyInterpreted;
	private final String msgForObjectWithImpossibleValues;

	@SuppressWarnings("unchecked")
	public TypeDescriptorDefault(Object def) {
		// A default is either a map with "Values", "ManuallyInterpreted" and "Message", or the
		// values themselves.
		if (def instanceof Map) {
			Map<String, Object> defMap = (Map<String, Object>) def;
			possibleValues = Descriptor.toStrList(defMap.get("Values"));
			// Only a JSON true counts; the string "true" does not.
			manuallyInterpreted = Boolean.TRUE.equals(defMap.get("ManuallyInterpreted"));
			Object msg = defMap.get("Message");
			// A missing message becomes the empty string, never null.
			msgForObjectWithImpossibleValues = msg == null ? "" : msg.toString();
		} else {
			possibleValues = Descriptor.toStrList(def);
			manuallyInterpreted = false;
			msgForObjectWithImpossibleValues = "";
		}
	}

	public boolean isPossible(String value) {
		// Exact, case-sensitive match, unlike isPartOfAnIdentifier in TypeDescriptor.
		return possibleValues.contains(value);
	}

	public List<String> getPossibleValues() {
		return possibleValues;
	}

	public boolean isManuallyInterpreted() {
		return manuallyInterpreted;
	}

	public String getMsgForObjectWithImpossibleValues() {
		return msgForObjectWithImpossibleValues;
	}
}
