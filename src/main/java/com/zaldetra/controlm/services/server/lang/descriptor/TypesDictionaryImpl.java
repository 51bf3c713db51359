/*
 * Holds the known type descriptors by keyword, plus aliases that point one keyword at another.
 * Both are kept in concurrent maps, so lookups can run while types are added or removed. A lookup
 * tries the keyword itself first and then its alias.
 */
package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TypesDictionaryImpl implements TypesDictionary {

	private static final Logger log = LoggerFactory.getLogger(TypesDictionaryImpl.class.getName());

	private final Map<String, TypeDescriptor> types = new ConcurrentHashMap<>();
	private final Map<String, String> aliases = new ConcurrentHashMap<>();

	@Override
	public TypeDescriptor getTypeDescriptor(String keyword) {
		if (keyword == null) {
			return null;
		}
		TypeDescriptor desc = types.get(keyword);
		// An alias resolves one step only: if its target is itself an alias, the lookup gives
		// null.
		if (desc == null && aliases.containsKey(keyword)) {
			desc = types.get(aliases.get(keyword));
		}
		return desc;
	}

	@Override
	public List<TypeDescriptor> getNonAbstractDerivedTypes(TypeDescriptor type) {
		// The ':' suffix keeps a type from matching itself or a longer sibling name; "Job:"
		// excludes "JobX" but includes deeper levels such as "Job:zOS:Tape".
		String prefix = type.getKeyword() + ":";
		return types.values().stream()
				.filter(td -> td.getKeyword().startsWith(prefix) && !td.isAbstracti())
				.sorted((td1, td2) -> td1.getKeyword().compareTo(td2.getKeyword()))
				.collect(Collectors.toList());
	}

	public void addTypeDescriptor(TypeDescriptor desc) {
		log.trace("adding type {} to the dictionary", desc.getKeyword());
		types.put(desc.getKeyword(), desc);
	}

	public void addAlias(String alias, String keyword) {
		aliases.put(alias, keyword);
	}

	public void delTypeDescriptor(String keyword) {
		log.debug("removing type {} from the dictionary", keyword);
		types.remove(keyword);
		// Aliases that pointed at the removed keyword are dropped as well, so they stop resolving.
		aliases.values().removeIf(keyword::equals);
	}
}
