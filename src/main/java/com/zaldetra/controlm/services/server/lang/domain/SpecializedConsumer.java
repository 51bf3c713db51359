package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;

/**
 * Takes some properties of a domain object in place of the object itself.
 */
interface SpecializedConsumer {

	/**
	 * @return true if the property was taken
	 */
	boolean consume(String name, String value, ConsumptionContext ctxt) throws CodeInterpretException;
}
