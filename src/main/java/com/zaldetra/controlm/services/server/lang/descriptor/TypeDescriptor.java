package com.zaldetra.controlm.services.server.lang.descriptor;

import com.zaldetra.controlm.services.server.lang.type.CustomTypeIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A type of the definition language, e.g. "Job:Command". Keywords form a hierarchy by ':'; a type
 * takes the properties of the types above it that it does not define itself.
 */
public class TypeDescriptor extends ObjectDescriptor {

	private final List<SubType> subTypes = new ArrayList<>();
	private final Map<String, TypeDescriptorDefault> defaults = new LinkedHashMap<>();
	private final Set<String> ignoredBytecodeProperties;
	private final CustomTypeIdentifier customTypeIdentifier;

	@SuppressWarnings("unchecked")
	public TypeDescriptor(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
		Map<String, Object> subTypesDef = map("SubTypes");
		if (subTypesDef != null) {
			// Every "SubTypes" value must be a map, or a ClassCastException is thrown.
			subTypesDef.forEach((subKeyword, subDef) -> subTypes.add(new SubType(subKeyword, (Map<String, Object>) subDef, dict)));
		}
		Map<String, Object> defaultsDef = map("Defaults");
		if (defaultsDef != null) {
			// The defaults keep their definition order, and init applies them in that order.
			defaultsDef.forEach((name, value) -> defaults.put(name, new TypeDescriptorDefault(value)));
		}
		// Read once here, unlike "IgnoredProperties", which isIgnoredProperty reads on each call.
		ignoredBytecodeProperties = new HashSet<>(strList("IgnoredBytecodeProperties"));
		String identifierClass = str("CustomTypeIdentifier");
		try {
			// The class needs a no-argument constructor that can be called. A missing class or
			// constructor ends in IllegalArgumentException, and a class that does not implement
			// CustomTypeIdentifier ends in ClassCastException.
			customTypeIdentifier = identifierClass == null ? null
					: (CustomTypeIdentifier) Class.forName(identifierClass).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create type identifier " + identifierClass, e);
		}
	}

	public TypeDescriptor getParentType() {
		// The parent is the keyword up to the last ':', so "Job:zOS:Tape" has the parent
		// "Job:zOS". A parent the dictionary does not know gives null, which ends every upward
		// search.
		int idx = keyword.lastIndexOf(':');
		return idx < 0 ? null : dict.getTypeDescriptor(keyword.substring(0, idx));
	}

	/**
	 * True for this type and every type under it; "Job:zOS:Tape" is of type "Job:zOS".
	 */
	public boolean isTypeOf(String typeKeyword) {
		// Matching on typeKeyword + ":" keeps "Job:Commands" from counting as a "Job:Command".
		return keyword.equals(typeKeyword) || keyword.startsWith(typeKeyword + ":");
	}

	@Override
	public Descriptor getDescriptor(String keyword) {
		Descriptor desc = super.getDescriptor(keyword);
		TypeDescriptor parent = getParentType();
		// This type's properties and aliases win over the parent's. The search climbs the
		// hierarchy until a match is found or no parent is left.
		return desc == null && parent != null ? parent.getDescriptor(keyword) : desc;
	}

	@Override
	public AbstractFieldDescriptor findByDomainName(String domainName) {
		AbstractFieldDescriptor desc = super.findByDomainName(domainName);
		TypeDescriptor parent = getParentType();
		// Each level searches its own nested objects before its parent is asked.
		return desc == null && parent != null ? parent.findByDomainName(domainName) : desc;
	}

	public String getBytecodeType() {
		String type = str("BytecodeType");
		TypeDescriptor parent = getParentType();
		// Taken from the nearest type above that names one. When the result is null, the factory
		// builds a plain domain object.
		return type == null && parent != null ? parent.getBytecodeType() : type;
	}

	/**
	 * The property of the code form that holds the object name.
	 */
	public String getNamePb() {
		String namePb = str("NamePb");
		return namePb != null ? namePb : "name";
	}

	public boolean isAbstracti() {
		return bool("Abstract");
	}

	public String getConstruct() {
		return str("Construct");
	}

	public String getDefaultDerivedType() {
		return str("DefaultDerivedType");
	}

	public String getDecodeSupportMsg() {
		String msg = str("DecodeSupportMsg");
		return msg != null ? msg : keyword;
	}

	public CustomTypeIdentifier getCustomTypeIdentifier() {
		return customTypeIdentifier;
	}

	public List<SubType> getSubTypes() {
		return subTypes;
	}

	public Map<String, TypeDescriptorDefault> getDefaults() {
		return defaults;
	}

	public Set<String> getIgnoredBytecodeProperties() {
		return ignoredBytecodeProperties;
	}

	public boolean isIgnoredProperty(String name) {
		// "IgnoredProperties" is read from the definition on every call.
		return ignoredBytecodeProperties.contains(name) || strList("IgnoredProperties").contains(name);
	}

	public boolean isIgnoredBytecodeMessage(String name) {
		return strList("IgnoredBytecodeMessages").contains(name);
	}

	/**
	 * The code properties and their values that identify an object of this type; the values are
	 * the defaults of these properties. Null when the type names none.
	 */
	public List<Pair<String, List<String>>> getBytecodeTypeIdentifier() {
		// The presence of the key decides, not its content: an empty list gives an empty
		// identifier, not null.
		if (!def.containsKey("BytecodeTypeIdentifier")) {
			return null;
		}
		List<Pair<String, List<String>>> identifier = new ArrayList<>();
		for (String name : strList("BytecodeTypeIdentifier")) {
			TypeDescriptorDefault defValue = defaults.get(name);
			// A property without a default is paired with null, and isPartOfAnIdentifier never
			// matches it.
			identifier.add(Pair.of(name, defValue == null ? null : defValue.getPossibleValues()));
		}
		return identifier;
	}

	/**
	 * True when the code property, with this value (any case), is one of the type identifier's.
	 */
	@Override
	public boolean isPartOfAnIdentifier(String name, String value) {
		List<Pair<String, List<String>>> identifier = getBytecodeTypeIdentifier();
		// The property name must match exactly; only the value ignores case.
		return identifier != null && identifier.stream().anyMatch(ent -> ent.getKey().equals(name)
				&& ent.getValue() != null && ent.getValue().stream().anyMatch(value::equalsIgnoreCase));
	}

	/**
	 * The domain names whose values, through the inverse mapping of their fields, identify an
	 * object of this type. Null when the type names none.
	 */
	public List<String> getBytecodeIdentifier() {
		// As for getBytecodeTypeIdentifier, the presence of the key decides between an empty list
		// and null.
		return def.containsKey("BytecodeIdentifier") ? strList("BytecodeIdentifier") : null;
	}

	/**
	 * The keywords of the sub types kept in the code form under the given name.
	 */
	public List<String> findSubTypesByDomainName(String domainName) {
		List<String> found = new ArrayList<>();
		for (SubType subType : subTypes) {
			// domainName must not be null.
			if (domainName.equals(subType.getDomainName())) {
				found.add(subType.getKeyword());
			}
		}
		TypeDescriptor parent = getParentType();
		// Types above are asked only when this type has no match. Matches from different levels
		// are never merged.
		if (found.isEmpty() && parent != null) {
			return parent.findSubTypesByDomainName(domainName);
		}
		return found;
	}

	/**
	 * The sub type entry, here or in a type above, under which objects of the given type are held.
	 */
	public SubType deepSearchSubType(TypeDescriptor type) {
		for (SubType subType : subTypes) {
			// The first match in definition order wins, so a sub type for "Job" listed before one
			// for "Job:Command" takes Command jobs.
			if (type.isTypeOf(subType.getKeyword())) {
				return subType;
			}
		}
		TypeDescriptor parent = getParentType();
		return parent != null ? parent.deepSearchSubType(type) : null;
	}

	public List<ArrayDescriptor> getArrayDescriptorsForTargetType(TypeDescriptor type) {
		List<ArrayDescriptor> found = new ArrayList<>();
		if (type != null) {
			// A null type finds nothing. The String overload has no such guard.
			collectArrays(found, type.getKeyword(), true);
		}
		return found;
	}

	public List<ArrayDescriptor> getArrayDescriptorsForTargetType(String typeKeyword) {
		List<ArrayDescriptor> found = new ArrayList<>();
		collectArrays(found, typeKeyword, true);
		return found;
	}

	private void collectArrays(List<ArrayDescriptor> found, String typeKeyword, boolean withParents) {
		for (Descriptor desc : descriptors.values()) {
			// Aliases map to the same descriptor, so this check keeps one array from being added
			// twice.
			if (desc instanceof ArrayDescriptor && !found.contains(desc)) {
				String target = ((ArrayDescriptor) desc).getTargetTypeStr();
				// An array holding "Job" also matches "Job:Command", but it does not match "JobX".
				if (target != null && (typeKeyword.equals(target) || typeKeyword.startsWith(target + ":"))) {
					found.add((ArrayDescriptor) desc);
				}
			}
		}
		TypeDescriptor parent = getParentType();
		// Types above are asked only when nothing matched here, so arrays of this type hide those
		// of its parents.
		if (found.isEmpty() && withParents && parent != null) {
			parent.collectArrays(found, typeKeyword, true);
		}
	}
}
