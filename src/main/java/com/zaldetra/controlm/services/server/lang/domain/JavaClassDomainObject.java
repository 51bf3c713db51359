package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.InterpretMessages;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A domain object whose code form is a plain Java object (a model class), the class named by the
 * BytecodeType of its type. Each property is set through the setter of its name; a property
 * held in a list is added to it.
 */
public class JavaClassDomainObject extends DomainObjectImpl {

	protected final InterpretMessages messages = new InterpretMessages();
	private Object javaObject;

	public JavaClassDomainObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
	}

	/**
	 * A new instance is made on each call through the public no-argument constructor. Every
	 * property not taken by specialFieldTranslation is then set on it. Messages gathered meanwhile
	 * are thrown together only after all properties were tried.
	 */
	public Object toJavaObject() throws CodeInterpretException {
		String className = typeDesc.getBytecodeType();
		try {
			javaObject = Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | NullPointerException e) {
			throw new CodeInterpretException("Type " + getType() + " has no Java form " + className, e, getJsonLocation());
		}
		for (Map.Entry<String, String> ent : getProperties().entrySet()) {
			if (!specialFieldTranslation(ent.getKey(), ent.getValue())) {
				setPropertyToJavaObject(ent.getKey(), ent.getValue());
			}
		}
		if (!messages.isEmpty()) {
			throw new CodeInterpretException(messages);
		}
		return javaObject;
	}

	/**
	 * @return true when the property was set in a way of its own
	 */
	protected boolean specialFieldTranslation(final String name, final Object value) throws CodeInterpretException {
		return false;
	}

	@SuppressWarnings("unchecked")
	protected void setPropertyToJavaObject(String name, Object value) throws CodeInterpretException {
		String property = StringUtils.capitalize(name);
		try {
			// Ways are tried in order: addXItem, then adding to the list returned by getX, then
			// setX. The first that fits takes the value.
			for (Method method : javaObject.getClass().getMethods()) {
				if (method.getName().equals("add" + property + "Item") && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(value)) {
					method.invoke(javaObject, value);
					return;
				}
			}
			for (Method method : javaObject.getClass().getMethods()) {
				if (method.getName().equals("get" + property) && List.class.isAssignableFrom(method.getReturnType())) {
					List<Object> list = (List<Object>) method.invoke(javaObject);
					// A null list falls through to the setter.
					if (list != null) {
						list.add(value);
						return;
					}
				}
			}
			for (Method method : javaObject.getClass().getMethods()) {
				if (method.getName().equals("set" + property) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(value)) {
					method.invoke(javaObject, value);
					return;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new CodeInterpretException("Cannot set " + name + " of " + getName(), e, getJsonLocation(name));
		}
		// A property with no matching method is only traced, not reported as an error.
		log.trace("property {} is not a field of {}", name, javaObject.getClass().getSimpleName());
	}
}
