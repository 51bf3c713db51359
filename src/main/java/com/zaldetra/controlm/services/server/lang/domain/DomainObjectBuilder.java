package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.CodeInterpretException;

/**
 * What takes the properties read for a domain object.
 */
public interface DomainObjectBuilder {

	/**
	 * @return true if the property was taken
	 */
	boolean consumePropertyWithContext(String name, String value, ConsumptionContext context) throws CodeInterpretException;

	/**
	 * The value kept so far, or null.
	 */
	String getProperty(String name);

	DomainObjectMetaData getMetaData();
}
