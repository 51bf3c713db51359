package com.zaldetra.controlm.services.server.lang.reverse;

/**
 * The value of a property of the code form, with the name of its type there.
 */
public class PropertyValue {

	public final String type;
	public final Object value;

	public PropertyValue(Object value) {
		// The type is the simple class name of the value, e.g. "String" or "Integer"; it is null
		// for a null value.
		this(value == null ? null : value.getClass().getSimpleName(), value);
	}

	public PropertyValue(String type, Object value) {
		this.type = type;
		this.value = value;
	}

	public boolean isEmpty() {
		// A value whose text is empty also counts as empty.
		return value == null || value.toString().isEmpty();
	}

	public boolean isString() {
		return value instanceof String;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
