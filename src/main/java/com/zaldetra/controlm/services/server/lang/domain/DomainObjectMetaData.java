package com.zaldetra.controlm.services.server.lang.domain;

import com.fasterxml.jackson.core.JsonLocation;

/**
 * Where in the JSON a domain object or property was given.
 */
public class DomainObjectMetaData {

	/**
	 * Kept so errors about the object or property can point back to its place in the JSON.
	 */
	private final JsonLocation location;

	public DomainObjectMetaData(JsonLocation location) {
		this.location = location;
	}

	public JsonLocation getLocation() {
		return location;
	}
}
