package com.zaldetra.controlm.services.server.lang.reverse.code;

import com.zaldetra.controlm.services.server.lang.descriptor.Descriptor;

/**
 * A nested JSON object that is no type of its own, e.g. a Secret value or an object descriptor.
 */
public class CtmJsonNonTypeObject extends CtmCodeObject {

	/**
	 * The descriptor may be null, as for event entries; findDecodedScope then finds nothing.
	 */
	public CtmJsonNonTypeObject(String name, Descriptor descriptor) {
		super(name, descriptor);
	}
}
