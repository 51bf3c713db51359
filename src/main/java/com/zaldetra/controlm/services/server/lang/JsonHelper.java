package com.zaldetra.controlm.services.server.lang;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reading helpers for the JSON form of a definition.
 */
public final class JsonHelper {

	public static final String TYPE_PROPERTY = "Type";

	private JsonHelper() {
	}

	/**
	 * Reads the "Type" property the parser stands on and moves to the token after it. Without such
	 * a property the default type is returned; when there is none either, an error is reported and
	 * null returned.
	 *
	 * @param name the name of the object, for the message
	 */
	public static String readTypeProperty(String name, String defaultType, JsonParser jp, InterpretMessages msgs) throws IOException {
		// With no Type property nothing is read, so the parser stays on the current token.
		if (jp.currentToken() != JsonToken.FIELD_NAME || !TYPE_PROPERTY.equals(jp.getCurrentName())) {
			if (defaultType == null) {
				// The error is reported only when there is no default; null is returned then.
				msgs.reportError("The object " + name + " should begin with a Type property", jp, null);
			}
			return defaultType;
		}
		JsonToken tok = jp.nextToken();
		if (tok != JsonToken.VALUE_STRING) {
			msgs.reportErrorAndSkip("The Type of " + name + " should be a string; found " + jp.getText(), jp, null);
			// Past the skipped value, as after a good Type, so the caller goes on from the same
			// place.
			jp.nextToken();
			return defaultType;
		}
		String type = jp.getText();
		jp.nextToken();
		return type;
	}
}
