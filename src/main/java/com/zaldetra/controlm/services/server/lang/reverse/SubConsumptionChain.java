package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;

import java.util.List;

/**
 * A type and the chain of sub types under it, from the decoded object upward, whose properties
 * it may take.
 */
public class SubConsumptionChain {

	private final List<TypeDescriptor> consumersChain;
	private final TypeDescriptor consumingType;

	/**
	 * The list is held as given. Its first element is the sub type that the chain starts from, and
	 * SubTypeHelper reads it.
	 */
	public SubConsumptionChain(List<TypeDescriptor> consumersChain, TypeDescriptor consumingType) {
		this.consumersChain = consumersChain;
		this.consumingType = consumingType;
	}

	public List<TypeDescriptor> getConsumersChain() {
		return consumersChain;
	}

	public TypeDescriptor getConsumingType() {
		return consumingType;
	}
}
