/*
 * Reads the field settings of a dictionary entry once, at construction. An optional Mapping object
 * yields a forward and an inverse value mapping. The Transformer and CustomFieldIdentifier class
 * names are instantiated by reflection. MinAapiVersion is instead read from the definition on each
 * call.
 */
package com.zaldetra.controlm.services.server.lang.descriptor;

import com.zaldetra.controlm.services.server.lang.field.CustomFieldIdentifier;
import com.zaldetra.controlm.services.server.lang.field.Transformer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A descriptor that gives the value of one property: a plain field or a calculated one.
 */
public abstract class AbstractFieldDescriptor extends Descriptor {

	private FieldDescriptorMapping mapping;
	private FieldDescriptorMapping inverseMapping;
	private Transformer transformer;
	private CustomFieldIdentifier customFieldIdentifier;

	protected AbstractFieldDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
		Map<String, Object> mappingDef = map("Mapping");
		if (mappingDef != null) {
			Map<String, String> from2to = new LinkedHashMap<>();
			Map<String, String> to2from = new LinkedHashMap<>();
			mappingDef.forEach((from, to) -> {
				from2to.put(from, String.valueOf(to));
				// putIfAbsent keeps the first source for a repeated target in mappingDef's
				// iteration order: {"Y":"1","Yes":"1"} maps "1" back to "Y". String.valueOf turns
				// a numeric target 1 into "1".
				to2from.putIfAbsent(String.valueOf(to), from);
			});
			mapping = new FieldDescriptorMapping(from2to);
			// Both mappings stay null when no Mapping is given, so callers of the getters must
			// handle null.
			inverseMapping = new FieldDescriptorMapping(to2from);
		}
		transformer = newInstance(str("Transformer"), Transformer.class);
		customFieldIdentifier = newInstance(str("CustomFieldIdentifier"), CustomFieldIdentifier.class);
	}

	/**
	 * JSON value to code value.
	 */
	public FieldDescriptorMapping getMapping() {
		return mapping;
	}

	/**
	 * Code value back to JSON value.
	 */
	public FieldDescriptorMapping getInverseMapping() {
		return inverseMapping;
	}

	public Transformer getTransformer() {
		return transformer;
	}

	public CustomFieldIdentifier getCustomFieldIdentifier() {
		return customFieldIdentifier;
	}

	public String getMinAapiVersion() {
		return str("MinAapiVersion");
	}

	private static <T> T newInstance(String className, Class<T> type) {
		if (className == null) {
			return null;
		}
		try {
			// A missing class, a class without a usable no-arg constructor, or a class of the
			// wrong type all end as IllegalArgumentException, so the descriptor is never built.
			return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new IllegalArgumentException("Cannot create " + type.getSimpleName() + " " + className, e);
		}
	}
}
