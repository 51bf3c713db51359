package com.zaldetra.controlm.services.server.lang.reverse.code;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.SubConsumptionChain;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A JSON object of a type; an anonymous one (an array element) is written without its name.
 */
public class CtmJsonTypeObject extends CtmTypeCodeObject {

	private final boolean anonymous;

	public CtmJsonTypeObject(String name, TypeDescriptor typeDesc, boolean anonymous) {
		super(name, typeDesc);
		this.anonymous = anonymous;
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	/**
	 * From the types of an object and its ancestors (the object's first), the chains by which each
	 * ancestor may take properties of the sub types under it: the n-th ancestor with the n types
	 * below it.
	 */
	public static List<SubConsumptionChain> generateSubTypeConsumptionChainsFromParentsChain(LinkedList<TypeDescriptor> parentsChain) {
		// E.g. [A, B, C] gives ([A], B) and ([A, B], C). A list of fewer than two types gives no
		// chain.
		List<SubConsumptionChain> chains = new ArrayList<>();
		for (int i = 1; i < parentsChain.size(); i++) {
			// subList is a view, so it is copied to keep each chain apart from parentsChain.
			chains.add(new SubConsumptionChain(new ArrayList<>(parentsChain.subList(0, i)), parentsChain.get(i)));
		}
		return chains;
	}
}
