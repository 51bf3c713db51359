package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.Map;

/**
 * A type whose objects a type holds as sub objects, under the domain name given.
 */
public class SubType extends Descriptor {

	public SubType(String keyword, Map<String, Object> def, TypesDictionary dict) {
		super(keyword, def, dict);
	}

	public boolean isRepeated() {
		return bool("Repeated");
	}

	public boolean isAutoCreated() {
		return bool("AutoCreated");
	}

	public TypeDescriptor getType() {
		// The keyword is used as the type keyword; this is null when the dictionary does not know
		// that type.
		return dict.getTypeDescriptor(keyword);
	}
}
