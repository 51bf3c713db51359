/*
 * Turns the JSON of a descriptor dictionary into type descriptors and aliases in the shared
 * dictionary. fill walks the entries in the map's iteration order, adds each type as soon as it is
 * built, and returns the types it added. The post-process variant then goes over those types and
 * logs a warning for each sub type or array target that the dictionary cannot resolve; it removes
 * nothing.
 */
package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Fills the types dictionary from the JSON form of a descriptor dictionary: keyword to type
 * definition ("Type": "TypeDescriptor"), and "Aliases" from other keywords to keywords.
 */
@Component
public class TypesDictionaryUtil {

	private static final Logger log = LoggerFactory.getLogger(TypesDictionaryUtil.class.getName());

	private final TypesDictionaryImpl dict;

	public TypesDictionaryUtil(TypesDictionaryImpl dict) {
		this.dict = dict;
	}

	public void fillDescriptor(Map<String, Map<String, Object>> typeDescriptorsJson) {
		fill(typeDescriptorsJson);
	}

	/**
	 * Fills the dictionary, then checks that the types the new ones refer to are known.
	 */
	public void fillDescriptorIncludePostProcess(Map<String, Map<String, Object>> typeDescriptorsJson) {
		// The checks run only after every entry has been added, so a type may refer to one defined
		// later in the same JSON.
		for (TypeDescriptor desc : fill(typeDescriptorsJson)) {
			for (SubType subType : desc.getSubTypes()) {
				if (subType.getType() == null) {
					log.warn("type {} holds unknown sub type {}", desc.getKeyword(), subType.getKeyword());
				}
			}
			for (Descriptor fieldDesc : desc.getFieldDescriptors().values()) {
				if (fieldDesc instanceof ArrayDescriptor && ((ArrayDescriptor) fieldDesc).getTargetType() == null) {
					log.warn("array {} of type {} holds unknown type {}", fieldDesc.getKeyword(), desc.getKeyword(),
							((ArrayDescriptor) fieldDesc).getTargetTypeStr());
				}
			}
		}
	}

	private List<TypeDescriptor> fill(Map<String, Map<String, Object>> typeDescriptorsJson) {
		List<TypeDescriptor> added = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> ent : typeDescriptorsJson.entrySet()) {
			if ("Aliases".equals(ent.getKey())) {
				// The "Aliases" entry is not a type; each of its keys maps to the keyword it
				// stands for.
				ent.getValue().forEach((alias, keyword) -> dict.addAlias(alias, String.valueOf(keyword)));
			} else if ("TypeDescriptor".equals(ent.getValue().get("Type"))) {
				// The descriptor is built with the dictionary itself, so its parent and sub type
				// lookups go through the dictionary when they are called; a type with the same
				// keyword replaces the earlier one.
				TypeDescriptor desc = new TypeDescriptor(ent.getKey(), ent.getValue(), dict);
				dict.addTypeDescriptor(desc);
				added.add(desc);
			} else {
				log.warn("ignoring dictionary entry {} of type {}", ent.getKey(), ent.getValue().get("Type"));
			}
		}
		return added;
	}
}
