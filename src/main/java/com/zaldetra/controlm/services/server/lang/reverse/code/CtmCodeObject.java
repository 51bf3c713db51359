package com.zaldetra.controlm.services.server.lang.reverse.code;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.AbstractFieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.ArrayDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptorMapping;
import com.zaldetra.controlm.services.server.lang.descriptor.ObjectDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeProperties;
import com.zaldetra.controlm.services.server.lang.reverse.DecodingContext;
import com.zaldetra.controlm.services.server.lang.reverse.PropertyValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An object of the JSON form being decoded from the code form: its JSON properties by keyword,
 * its arrays and its sub objects, and the code properties still to decode.
 */
public abstract class CtmCodeObject {

	protected String name;
	protected CtmCodeObject parent;
	protected final Descriptor descriptor;
	/**
	 * Linked maps keep properties and arrays in the order they were added.
	 */
	protected final Map<String, Object> properties = new LinkedHashMap<>();
	protected final Map<String, List<CtmCodeObject>> arrays = new LinkedHashMap<>();
	protected final List<CtmCodeObject> codeObjects = new ArrayList<>();
	/**
	 * setBytecodeProps replaces this map rather than sharing the one it is given.
	 */
	protected BytecodeProperties bytecodeProps = new BytecodeProperties();

	protected CtmCodeObject(String name, Descriptor descriptor) {
		this.name = name;
		this.descriptor = descriptor;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CtmCodeObject getParent() {
		return parent;
	}

	public void setParent(CtmCodeObject parent) {
		this.parent = parent;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}

	public boolean isTypeObject() {
		return false;
	}

	/**
	 * The nearest ancestor that is a type object.
	 */
	public CtmTypeCodeObject findParentType() {
		CtmCodeObject obj = parent;
		while (obj != null && !obj.isTypeObject()) {
			obj = obj.getParent();
		}
		// Null when no ancestor is a type object.
		return (CtmTypeCodeObject) obj;
	}

	public void addCodeObject(CtmCodeObject obj) {
		// The parent link lets findParentType and ParentsChainCreator walk upward from the sub
		// object.
		obj.setParent(this);
		codeObjects.add(obj);
	}

	public void removeSubObject(CtmCodeObject obj) {
		// Removes by equals; the removed object keeps its parent link.
		codeObjects.remove(obj);
	}

	/**
	 * Removes the sub objects of the given type (and the types under it) or of a name starting with
	 * it.
	 */
	public void deleteSubObjects(String type) {
		// Names match by prefix, so the type "Job" also drops a sub object named "JobA".
		codeObjects.removeIf(obj -> (obj.getName() != null && obj.getName().startsWith(type))
				|| (obj.isTypeObject() && ((CtmTypeCodeObject) obj).getTypeDesc() != null && ((CtmTypeCodeObject) obj).getTypeDesc().isTypeOf(type)));
	}

	/**
	 * A copy, so the caller may remove sub objects while going over it.
	 */
	public List<CtmCodeObject> getAllCodeObjects() {
		return new ArrayList<>(codeObjects);
	}

	public List<CtmCodeObject> getNonTypeCodeObjects() {
		// A new list on each call; changes to it do not reach this object.
		return codeObjects.stream().filter(obj -> !obj.isTypeObject()).collect(Collectors.toList());
	}

	public void addArrayToCode(String keyword, List<CtmCodeObject> elements, ArrayDescriptor arrDesc) {
		for (CtmCodeObject element : elements) {
			// Array elements get this object as parent but are not put in codeObjects, so the sub
			// object lists do not show them.
			element.setParent(this);
		}
		// A second call with the same keyword appends to the array rather than replacing it.
		arrays.computeIfAbsent(keyword, k -> new ArrayList<>()).addAll(elements);
	}

	public void consumeProperty(String keyword, String value) throws CodeInterpretException {
		// Stored as given, with no mapping; it replaces any earlier value of the keyword.
		properties.put(keyword, value);
	}

	/**
	 * Writes the value under the field keyword: a boolean field as a JSON boolean, a mapped value
	 * through the inverse mapping.
	 */
	public void consumeProperty(AbstractFieldDescriptor fd, PropertyValue value) throws CodeInterpretException {
		Object jsonValue = value.value;
		if (fd instanceof FieldDescriptor && ((FieldDescriptor) fd).isBoolean()) {
			// True when the text equals the field's true value or the value is Boolean.TRUE; any
			// other value gives false.
			jsonValue = ((FieldDescriptor) fd).getTrueValue().equals(value.toString()) || Boolean.TRUE.equals(value.value);
		} else {
			FieldDescriptorMapping inverse = fd.getInverseMapping();
			// When the inverse mapping gives null, the raw value is kept.
			String mapped = inverse == null ? null : inverse.apply(value.toString());
			if (mapped != null) {
				jsonValue = mapped;
			}
		}
		properties.put(fd.getKeyword(), jsonValue);
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	public BytecodeProperties getBytecodeProperties() {
		return bytecodeProps;
	}

	public PropertyValue getBytecodeProperty(String name) {
		return bytecodeProps.get(name);
	}

	public void setBytecodeProps(BytecodeProperties props) {
		// The entries are copied into a new map, so later changes to props do not reach this
		// object; null gives an empty map.
		bytecodeProps = new BytecodeProperties();
		if (props != null) {
			bytecodeProps.putAll(props);
		}
	}

	public void addBytecodeProperty(String name, PropertyValue value) {
		bytecodeProps.put(name, value);
	}

	public void deleteBytecodeProperty(String name) {
		bytecodeProps.remove(name);
	}

	/**
	 * The field that decodes the code property of the given name, here or in a nested (non type)
	 * object, with the object that takes it; null when there is none.
	 */
	public DecodingContext findDecodedScope(String domainName) {
		// An object whose descriptor is not an object descriptor, null included, finds nothing.
		if (descriptor instanceof ObjectDescriptor) {
			AbstractFieldDescriptor fd = ((ObjectDescriptor) descriptor).findByDomainName(domainName);
			if (fd != null) {
				// Nested objects are searched only when this object's descriptor knows the name. A
				// nested object that knows it is preferred, so the deepest such non type object
				// takes the value.
				for (CtmCodeObject sub : getNonTypeCodeObjects()) {
					DecodingContext subDc = sub.findDecodedScope(domainName);
					if (subDc != null) {
						return subDc;
					}
				}
				return new DecodingContext(fd, this);
			}
		}
		return null;
	}
}
