/*
 * Builds one domain object from the properties a reader hands it. The factory sets the factory and
 * the metadata, then calls init, which loads the type defaults and the auto-created sub objects.
 * After that, consumePropertyWithContext takes each property and routes it to the consuming sub
 * objects first, then to the specialized consumers, and last to the property table. Each property
 * may carry the metadata of where it was given. dictDefaults tracks which stored values are still
 * type defaults, so that a real value may overwrite them. preProcess and postProcessSpecific are
 * empty hooks that subclasses may fill.
 */
package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.ObjectSpan;
import com.zaldetra.controlm.services.server.lang.descriptor.SubType;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptorDefault;
import com.fasterxml.jackson.core.JsonLocation;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A domain object: the properties read for it by their code names, where each was given, which
 * of them are dictionary defaults, and its sub objects.
 */
public class DomainObjectImpl implements DomainObject, DomainObjectBuilder {

	static final Logger log = LoggerFactory.getLogger(DomainObjectImpl.class.getName());

	protected String name;
	protected final TypeDescriptor typeDesc;
	/**
	 * Properties holds strings only; getProperties copies them out sorted by key.
	 */
	protected final Properties props = new Properties();
	protected final DomainObjects subObjects = new DomainObjects();
	/**
	 * These are tried in list order before a property is stored, and the first one that accepts
	 * the property ends the consumption.
	 */
	protected final List<SpecializedConsumer> specializedConsumers = new ArrayList<>();
	protected DomainObjectFactory fact;
	private final Map<String, DomainObjectMetaData> propsMetaData = new HashMap<>();
	/**
	 * Names whose stored value came from the type defaults; an unforced property may still replace
	 * these, and storing or removing a property clears its mark.
	 */
	private final Set<String> dictDefaults = new HashSet<>();
	private DomainObjectMetaData metaData;
	private ObjectSpan span = ObjectSpan.REGULAR;

	public DomainObjectImpl(String name, TypeDescriptor typeDesc) {
		this.name = name;
		this.typeDesc = typeDesc;
	}

	public void setFactory(DomainObjectFactory fact) {
		this.fact = fact;
	}

	public void setMetaData(DomainObjectMetaData metaData) {
		this.metaData = metaData;
	}

	/**
	 * Gives the object the defaults of its type, marked as such, and creates the sub objects its
	 * type always has.
	 */
	public void init() throws CodeInterpretException {
		// Without a type there are no defaults or sub types to apply.
		if (typeDesc == null) {
			return;
		}
		for (Map.Entry<String, TypeDescriptorDefault> ent : typeDesc.getDefaults().entrySet()) {
			List<String> values = ent.getValue().getPossibleValues();
			// Only the first possible value is stored, unforced, so a value already present is
			// kept and not marked; e.g. Values ["N","Y"] stores "N". The mark is added after the
			// call because storing clears it.
			if (!values.isEmpty() && consumePropertyWithContext(ent.getKey(), values.get(0), new ConsumptionContext(false, metaData))) {
				dictDefaults.add(ent.getKey());
			}
		}
		for (SubType subType : typeDesc.getSubTypes()) {
			// The sub object is made only when the factory was set before init, and it gets the
			// same metadata as this object.
			if (subType.isAutoCreated() && subType.getType() != null && fact != null) {
				DomainObjectImpl sub = fact.createDomainObject(subType.getKeyword(), subType.getType(), metaData);
				consumeDomainObject(sub);
			}
		}
	}

	public void preProcess() throws CodeInterpretException {
	}

	public void postProcess() throws CodeInterpretException {
		postProcessSpecific();
	}

	public void postProcessSpecific() throws CodeInterpretException {
	}

	/**
	 * A property consumed by sub types goes to the sub objects of those types; then the specialized
	 * consumers may take it; otherwise it is kept, replacing a value only when forced or when the
	 * value there is a dictionary default.
	 */
	@Override
	public boolean consumePropertyWithContext(String name, String value, ConsumptionContext context) throws CodeInterpretException {
		// Each sub object of each consuming type gets the property through a context with no
		// consumers, so it is not passed on again. If any of them takes it, consumption stops
		// here; otherwise the property falls through to this object.
		if (context.consumersExist()) {
			boolean consumed = false;
			for (String consumer : context.getConsumers()) {
				for (DomainObject sub : subObjects.getObjectsOfType(consumer)) {
					if (sub instanceof DomainObjectImpl) {
						consumed |= ((DomainObjectImpl) sub).consumePropertyWithContext(name, value, context.forConsumer());
					}
				}
			}
			if (consumed) {
				return true;
			}
		}
		for (SpecializedConsumer consumer : specializedConsumers) {
			if (consumer.consume(name, value, context)) {
				return true;
			}
		}
		// An unforced property never overwrites a real stored value, but it does replace a
		// default. For example, default "N" followed by "Y" gives "Y", while "Y" followed by an
		// unforced "Z" keeps "Y" and returns false.
		if (!context.isForce() && props.containsKey(name) && !dictDefaults.contains(name)) {
			return false;
		}
		// A null value stores nothing, yet it still clears the default mark, records the metadata
		// and counts as taken.
		if (value != null) {
			props.setProperty(name, value);
		}
		dictDefaults.remove(name);
		consumeMetaData(name, context.getData());
		return true;
	}

	public boolean consumeProperty(String name, String value, boolean force) throws CodeInterpretException {
		return consumePropertyWithContext(name, value, new ConsumptionContext(force, metaData));
	}

	protected void consumeMetaData(String name, DomainObjectMetaData data) {
		// Without new metadata, any earlier place recorded for the property is kept.
		if (data != null) {
			propsMetaData.put(name, data);
		}
	}

	public boolean consumeDomainObject(DomainObject domainObject) throws CodeInterpretException {
		return subObjects.add(domainObject);
	}

	/**
	 * Takes the properties of another object that this one does not have yet.
	 */
	public void consumeProperties(DomainObject other) throws CodeInterpretException {
		if (other instanceof DomainObjectImpl) {
			DomainObjectImpl otherImpl = (DomainObjectImpl) other;
			// Each copy is unforced, so the values this object already has win; each copied
			// property keeps the other object's metadata for it.
			for (String key : otherImpl.props.stringPropertyNames()) {
				consumePropertyWithContext(key, otherImpl.props.getProperty(key), new ConsumptionContext(false, otherImpl.getPropertyMetaData(key)));
			}
		}
		// This runs for any domain object, including ones that are not DomainObjectImpl; the base
		// version does nothing.
		consumeSpecializedConsumers(other);
	}

	protected void consumeSpecializedConsumers(DomainObject other) {
	}

	public boolean isMarkedAsDefault(String name) {
		return dictDefaults.contains(name);
	}

	public void unmarkAsDictDefault(String name) {
		dictDefaults.remove(name);
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getType() {
		return typeDesc == null ? null : typeDesc.getKeyword();
	}

	@Override
	public TypeDescriptor getTypeDesc() {
		return typeDesc;
	}

	@Override
	public String getProperty(String name) {
		return props.getProperty(name);
	}

	@Override
	public ImmutableMap<String, String> getProperties() {
		ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
		// The TreeSet sorts the keys and ImmutableMap keeps insertion order, so the map lists
		// properties in key order.
		for (String key : new TreeSet<>(props.stringPropertyNames())) {
			builder.put(key, props.getProperty(key));
		}
		return builder.build();
	}

	@Override
	public void addProperty(String key, String value) {
		props.setProperty(key, value);
	}

	public void replaceProperty(String oldKey, String newKey, String value) {
		// Only the value moves; the metadata and the default mark stay under the old key.
		props.remove(oldKey);
		props.setProperty(newKey, value);
	}

	@Override
	public void removeProperty(String key) {
		props.remove(key);
		// The default mark goes with the value, but the recorded metadata is kept.
		dictDefaults.remove(key);
	}

	@Override
	public DomainObjects getSubObjects() {
		return subObjects;
	}

	@Override
	public DomainObjectMetaData getMetaData() {
		return metaData;
	}

	public DomainObjectMetaData getPropertyMetaData(String name) {
		return propsMetaData.get(name);
	}

	@Override
	public JsonLocation getJsonLocation() {
		return metaData == null ? null : metaData.getLocation();
	}

	/**
	 * Where the property was given, or where the object was when the property has no place of
	 * its own.
	 */
	public JsonLocation getJsonLocation(String property) {
		DomainObjectMetaData data = getPropertyMetaData(property);
		return data != null ? data.getLocation() : getJsonLocation();
	}

	public void setSpan(ObjectSpan span) {
		this.span = span;
	}

	public ObjectSpan getSpan() {
		return span;
	}

	/**
	 * ':' separates the parts of a type, so a name may hold it only escaped as "\:".
	 */
	protected void checkNameTypeSeparator() throws CodeInterpretException {
		// Removing every "\:" first leaves only unescaped colons, so "a\:b" passes and "a:b"
		// throws.
		if (name != null && name.replace("\\:", "").contains(":")) {
			throw new CodeInterpretException("The name " + name + " contains ':', which must be written as '\\:'", getJsonLocation());
		}
	}

	protected void throwErrorInProperty(String property, String msg) throws CodeInterpretException {
		throw new CodeInterpretException(msg, getJsonLocation(property));
	}

	public String toStringIndent(int indentChars) {
		// leftPad of an empty string gives indentChars spaces, and each level of sub objects adds
		// two more.
		String indent = StringUtils.leftPad("", indentChars, ' ');
		StringBuilder sb = new StringBuilder();
		sb.append(indent).append(name).append(" (").append(getType()).append(")").append(System.lineSeparator());
		for (Map.Entry<String, String> ent : getProperties().entrySet()) {
			sb.append(indent).append("  ").append(ent.getKey()).append(" : ").append(ent.getValue()).append(System.lineSeparator());
		}
		for (DomainObject sub : subObjects) {
			// Sub objects of other DomainObject kinds are left out of the text.
			if (sub instanceof DomainObjectImpl) {
				sb.append(((DomainObjectImpl) sub).toStringIndent(indentChars + 2));
			}
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return toStringIndent(0);
	}
}
