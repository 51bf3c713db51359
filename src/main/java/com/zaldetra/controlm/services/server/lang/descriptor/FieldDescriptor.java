/*
 * Reads the settings of a plain property from its definition map through the inherited lookups.
 * The value type, padding and regex settings are parsed once in the constructor, and the other
 * settings are looked up again on each call. Callers use the type predicates and the true and
 * false texts to decide how a value is checked and written.
 */
package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.Map;

/**
 * A plain property: its value type, the checks and the translations from its JSON form to its
 * code form.
 */
public class FieldDescriptor extends AbstractFieldDescriptor {

	/**
	 * getTransType turns the "TransformationType" setting into one of these, and gives NONE when
	 * the setting is absent.
	 */
	public enum TranformationType {
		NONE, DSECT
	}

	private final String valueType;
	private final PaddingInfo pad;
	private final RegexInfo reg;

	public FieldDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
		String type = str("ValueType");
		// A missing ValueType counts as "String", so isString is true for such a field.
		valueType = type == null ? "String" : type;
		Map<String, Object> padDef = map("Padding");
		// Padding given without a Length gets length 0.
		pad = padDef == null ? null : new PaddingInfo(((Number) padDef.getOrDefault("Length", 0)).intValue());
		Map<String, Object> regDef = map("Regex");
		// EncodeJoin defaults to an empty string, so the parts are joined with nothing between
		// them.
		reg = regDef == null ? null : new RegexInfo((String) regDef.get("EncodePattern"), (String) regDef.getOrDefault("EncodeJoin", ""),
				toStrList(regDef.get("EncodedTypes")));
	}

	public boolean isString() {
		// Integers count as strings too, so a check that accepts strings also accepts "Integer"
		// fields.
		return "String".equals(valueType) || isInteger();
	}

	public boolean isInteger() {
		return "Integer".equals(valueType);
	}

	public boolean isBoolean() {
		return "Boolean".equals(valueType);
	}

	/**
	 * A value given as a JSON boolean or as a string.
	 */
	public boolean isBooleanStringType() {
		return "BooleanString".equals(valueType);
	}

	public String getTrueValue() {
		String val = str("TrueValue");
		// Without a TrueValue setting, true is written as "Y"; the same way, false is written as
		// "N" below.
		return val != null ? val : "Y";
	}

	public String getFalseValue() {
		String val = str("FalseValue");
		return val != null ? val : "N";
	}

	public boolean isStrictMapping() {
		return bool("StrictMapping");
	}

	public boolean isEncrypted() {
		return bool("Encrypted");
	}

	public boolean isAllowControlCharacter() {
		return bool("AllowControlCharacter");
	}

	public String getXmlEncodePattern() {
		return str("XmlEncodePattern");
	}

	public String getDefvalue() {
		return str("DefaultValue");
	}

	public PaddingInfo getPad() {
		return pad;
	}

	public RegexInfo getReg() {
		return reg;
	}

	public TranformationType getTransType() {
		String type = str("TransformationType");
		// Enum.valueOf needs the exact constant name, e.g. "DSECT"; any other text throws
		// IllegalArgumentException.
		return type == null ? TranformationType.NONE : TranformationType.valueOf(type);
	}
}
