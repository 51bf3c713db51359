package com.zaldetra.controlm.services.server.lang.domain;

import com.zaldetra.controlm.services.server.lang.descriptor.TypeDescriptor;
import com.fasterxml.jackson.core.JsonLocation;

import java.util.Map;

/**
 * An object of the definition (folder, job, tag ...) in its domain form: typed properties by
 * their code names, and sub objects.
 */
public interface DomainObject {

	String getName();

	String getType();

	TypeDescriptor getTypeDesc();

	/**
	 * Keyed by the code name, not the JSON keyword.
	 */
	String getProperty(String name);

	Map<String, String> getProperties();

	void addProperty(String key, String value);

	void removeProperty(String key);

	DomainObjects getSubObjects();

	/**
	 * DomainObjectImpl returns null here when it has no metadata.
	 */
	JsonLocation getJsonLocation();
}
