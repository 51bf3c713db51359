/*
 * Holds one interpreter message with an optional JSON location; only the four-argument constructor
 * sets the id and context path. toString adds the line and column when there is a location.
 */
package com.zaldetra.controlm.services.server.lang;

import com.fasterxml.jackson.core.JsonLocation;

/**
 * One message of the interpreter, with the place in the JSON it refers to when known.
 */
public class InterpretMessage {

	private final JsonLocation location;
	private final String message;
	private String id;
	private String contextPath;

	public InterpretMessage(String message) {
		this(null, message);
	}

	public InterpretMessage(JsonLocation location, String message) {
		this.location = location;
		this.message = message;
	}

	public InterpretMessage(JsonLocation location, String message, String id, String contextPath) {
		this(location, message);
		this.id = id;
		this.contextPath = contextPath;
	}

	public JsonLocation getLocation() {
		return location;
	}

	public String getMessage() {
		return message;
	}

	public String getId() {
		return id;
	}

	public String getContextPath() {
		return contextPath;
	}

	@Override
	public String toString() {
		// A message with no location, such as one made from a plain exception, is returned as bare
		// text.
		if (location == null) {
			return message;
		}
		return message + " (line " + location.getLineNr() + ", column " + location.getColumnNr() + ")";
	}
}
