/*
 * Builds a tree from a protobuf message by recursion over its set fields. Each message field
 * becomes one sub object per element, named by the field. Every other field becomes a property
 * typed by its protobuf field type, with repeated values joined by commas and enum values kept by
 * name. Readers then get properties by name and can look into named sub objects when a sub type
 * holds the property.
 */
package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.SubType;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An object of the code form (a protobuf message): its scalar fields as properties, its message
 * fields as sub objects named by the field.
 */
public class BytecodeObject {

	private final String name;
	private final BytecodeProperties properties = new BytecodeProperties();
	private final List<BytecodeObject> subObjects = new ArrayList<>();

	public BytecodeObject(String name) {
		this.name = name;
	}

	/**
	 * Jobs (messages under "job") become job objects.
	 */
	public static BytecodeObject fromMessage(String name, Message msg) {
		// Only a message reached under a field named job is built as a PbBytecodeJobObject; its
		// own sub messages are built the same way.
		BytecodeObject obj = "job".equals(name) ? new PbBytecodeJobObject(name) : new BytecodeObject(name);
		for (Map.Entry<Descriptors.FieldDescriptor, Object> ent : msg.getAllFields().entrySet()) {
			Descriptors.FieldDescriptor fd = ent.getKey();
			if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
				// A single message is wrapped in a one-element list so that both cases take the
				// same loop.
				List<?> values = fd.isRepeated() ? (List<?>) ent.getValue() : List.of(ent.getValue());
				for (Object value : values) {
					obj.subObjects.add(fromMessage(fd.getName(), (Message) value));
				}
			} else if (fd.isRepeated()) {
				// E.g. a repeated int field holding 1 and 2 becomes "1,2"; an empty repeated field
				// is not among getAllFields and gives no property.
				String joined = ((List<?>) ent.getValue()).stream().map(BytecodeObject::scalar).map(String::valueOf).collect(Collectors.joining(","));
				obj.properties.put(fd.getName(), new PropertyValue(fd.getType().name(), joined));
			} else {
				obj.properties.put(fd.getName(), new PropertyValue(fd.getType().name(), scalar(ent.getValue())));
			}
		}
		return obj;
	}

	private static Object scalar(Object value) {
		return value instanceof Descriptors.EnumValueDescriptor ? ((Descriptors.EnumValueDescriptor) value).getName() : value;
	}

	public String getName() {
		return name;
	}

	public BytecodeProperties getAllProperties() {
		return properties;
	}

	public String getProperty(String name) {
		PropertyValue value = properties.get(name);
		// A missing property and one whose value is null both give null.
		return value == null || value.value == null ? null : value.toString();
	}

	public List<BytecodeObject> getSubObjects() {
		return subObjects;
	}

	/**
	 * The property here, or in the sub object that holds it for one of the consuming sub types.
	 */
	public String getPropertyInside(String name, List<String> consumedBySubTypes, List<SubType> subTypes) {
		String value = getProperty(name);
		// Sub objects are searched only when the property is not here and both lists are given.
		if (value != null || consumedBySubTypes == null || subTypes == null) {
			return value;
		}
		for (SubType subType : subTypes) {
			// Sub types are tried in the given order, and the first sub object named by a
			// consuming sub type's domain name that holds the property wins.
			if (consumedBySubTypes.contains(subType.getKeyword())) {
				for (BytecodeObject sub : subObjects) {
					if (sub.getName().equals(subType.getDomainName()) && sub.getProperty(name) != null) {
						return sub.getProperty(name);
					}
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return name + " " + properties + (subObjects.isEmpty() ? "" : " " + subObjects);
	}
}
