package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.LinkedHashMap;

/**
 * Descriptors by keyword, in dictionary order.
 */
public class DescriptorsCollection extends LinkedHashMap<String, Descriptor> {

	/**
	 * Adds no state of its own; iteration follows insertion order, as in LinkedHashMap.
	 */
	private static final long serialVersionUID = 1L;
}
