package com.zaldetra.controlm.services.server.lang.reverse;

import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;
import com.zaldetra.controlm.services.server.lang.reverse.BytecodeDecoderWorker.DescLocator;

import java.util.List;

public final class SubTypeHelper {

	private SubTypeHelper() {
	}

	/**
	 * The first chain whose consuming type has a descriptor (found by the locator) consumed by the
	 * sub type the chain starts from.
	 */
	public static SubTypeConsumptionInfo findChainMatch(List<SubConsumptionChain> chains, DescLocator locator) {
		// Chains are tried in list order. For chains from
		// generateSubTypeConsumptionChainsFromParentsChain, the nearest ancestor wins.
		for (SubConsumptionChain chain : chains) {
			Descriptor desc = locator.locate(chain.getConsumingType());
			// Each chain must hold at least one consumer, or get(0) throws.
			if (desc != null && desc.getConsumedBySubType().contains(chain.getConsumersChain().get(0).getKeyword())) {
				return new SubTypeConsumptionInfo(chain, desc);
			}
		}
		return null;
	}
}
