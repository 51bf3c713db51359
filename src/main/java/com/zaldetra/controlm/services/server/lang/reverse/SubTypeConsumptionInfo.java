package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;

/**
 * The chain through which an ancestor takes a property, and its descriptor there.
 */
public class SubTypeConsumptionInfo {

	private final SubConsumptionChain chain;
	private final Descriptor desc;

	/**
	 * desc is the descriptor the locator found on the consuming type of the chain.
	 */
	public SubTypeConsumptionInfo(SubConsumptionChain chain, Descriptor desc) {
		this.chain = chain;
		this.desc = desc;
	}

	public SubConsumptionChain getChain() {
		return chain;
	}

	public Descriptor getDesc() {
		return desc;
	}
}
