/*
 * Declares a two-way field handler: encode writes a field into a DomainObjectBuilder while reading
 * JSON through a JsonParser, and decode produces a PropertyValue for a field of a CtmCodeObject.
 */
package com.zaldetra.controlm.services.server.lang.field;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;
import com.zaldetra.controlm.services.server.lang.descriptor.FieldDescriptor;
import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.zaldetra.controlm.services.server.lang.reverse.PropertyValue;
import com.zaldetra.controlm.services.server.lang.reverse.code.CtmCodeObject;
import com.fasterxml.jackson.core.JsonParser;

public interface CustomFieldIdentifier {

    PropertyValue decode(CtmCodeObject obj, FieldDescriptor desc, PropertyValue pv)
			throws CodeInterpretException;

	void encode(String jsonFile, DomainObjectBuilder parent, JsonParser jp, FieldDescriptor desc) throws CodeInterpretException;

	/**
	 * Defaults to false, so an implementation opts in only by overriding it.
	 */
	default boolean shouldReevaluateDefault() { return false;}
}
