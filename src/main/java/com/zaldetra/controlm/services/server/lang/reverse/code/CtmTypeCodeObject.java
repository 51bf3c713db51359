package com.zaldetra.controlm.services.server.lang.reverse.code;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.zaldetra.controlm.services.server.lang.reverse.decoders.SpecificDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * A code object of a type of the dictionary.
 */
public abstract class CtmTypeCodeObject extends CtmCodeObject {

	private final List<SpecificDecoder> specificDecoders = new ArrayList<>();

	protected CtmTypeCodeObject(String name, TypeDescriptor typeDesc) {
		super(name, typeDesc);
	}

	public TypeDescriptor getTypeDesc() {
		// The constructor only takes a TypeDescriptor, so the cast holds; it is null for an object
		// built without a type.
		return (TypeDescriptor) descriptor;
	}

	@Override
	public boolean isTypeObject() {
		return true;
	}

	/**
	 * Decoders that turn some code properties of the object into JSON properties their own way.
	 */
	public List<SpecificDecoder> getSpecificDecoders() {
		// The live list is returned; adding to it works like addSpecificDecoder.
		return specificDecoders;
	}

	public void addSpecificDecoder(SpecificDecoder decoder) {
		specificDecoders.add(decoder);
	}
}
