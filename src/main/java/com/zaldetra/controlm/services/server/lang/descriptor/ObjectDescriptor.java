package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.Map;

/**
 * A JSON object and the descriptors of its properties; nested objects are object descriptors
 * themselves.
 */
public class ObjectDescriptor extends Descriptor {

	protected final DescriptorsCollection descriptors = new DescriptorsCollection();
	private final DescriptorsCollection calculatedDescriptors = new DescriptorsCollection();

	@SuppressWarnings("unchecked")
	public ObjectDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
		// Only map-valued entries describe properties; scalar entries of the definition are
		// skipped.
		for (Map.Entry<String, Object> ent : this.def.entrySet()) {
			if (!(ent.getValue() instanceof Map)) {
				continue;
			}
			Map<String, Object> entDef = (Map<String, Object>) ent.getValue();
			Descriptor desc = create(ent.getKey(), entDef, dict);
			// An entry whose "Type" is none of the four descriptor kinds is skipped without
			// notice.
			if (desc == null) {
				continue;
			}
			descriptors.put(ent.getKey(), desc);
			for (String alias : toStrList(entDef.get("FieldAliases"))) {
				// An alias never replaces a keyword or alias already there. A property defined
				// later under the same keyword still replaces the alias, since that step uses put.
				descriptors.putIfAbsent(alias, desc);
			}
			if (desc instanceof CalculatedFieldDescriptor) {
				calculatedDescriptors.put(ent.getKey(), desc);
			}
		}
	}

	private static Descriptor create(String keyword, Map<String, Object> def, TypesDictionary dict) {
		Object type = def.get("Type");
		if ("FieldDescriptor".equals(type)) {
			return new FieldDescriptor(keyword, def, dict);
		} else if ("CalculatedFieldDescriptor".equals(type)) {
			return new CalculatedFieldDescriptor(keyword, def, dict);
		} else if ("ArrayDescriptor".equals(type)) {
			return new ArrayDescriptor(keyword, def, dict);
		} else if ("ObjectDescriptor".equals(type)) {
			return new ObjectDescriptor(keyword, def, dict);
		}
		return null;
	}

	/**
	 * The descriptor of a JSON keyword (or one of its aliases), or null.
	 */
	public Descriptor getDescriptor(String keyword) {
		return descriptors.get(keyword);
	}

	public DescriptorsCollection getFieldDescriptors() {
		return descriptors;
	}

	/**
	 * The calculated fields of this object only, not of nested objects.
	 */
	public DescriptorsCollection getCalculatedDescriptorsShallow() {
		return calculatedDescriptors;
	}

	/**
	 * The field, here or in a nested object, whose code form has the given name.
	 */
	public AbstractFieldDescriptor findByDomainName(String domainName) {
		// Own fields are searched before any nested object, so a direct field wins over a nested
		// one with the same domain name. domainName must not be null.
		for (Descriptor desc : descriptors.values()) {
			if (desc instanceof AbstractFieldDescriptor && domainName.equals(desc.getDomainName())) {
				return (AbstractFieldDescriptor) desc;
			}
		}
		for (Descriptor desc : descriptors.values()) {
			if (desc instanceof ObjectDescriptor) {
				AbstractFieldDescriptor found = ((ObjectDescriptor) desc).findByDomainName(domainName);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
