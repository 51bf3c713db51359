package com.zaldetra.controlm.services.server.lang;

import com.zaldetra.controlm.services.server.lang.domain.DomainObjectBuilder;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the errors found while interpreting one request, so that all of them are reported
 * together.
 */
public class InterpretMessages {

	private static final Logger log = LoggerFactory.getLogger(InterpretMessages.class.getName());

	private final List<InterpretMessage> messages = new ArrayList<>();

	public void add(InterpretMessage msg) {
		messages.add(msg);
	}

	public void addMessage(JsonLocation location, String msg) {
		add(new InterpretMessage(location, msg));
	}

	public boolean isEmpty() {
		return messages.isEmpty();
	}

	public List<InterpretMessage> getMessages() {
		// The live list is returned, so what a caller adds or removes changes this collector.
		return messages;
	}

	/**
	 * The messages of an interpret exception are kept as they are; any other exception becomes one
	 * message with its text.
	 */
	public void handleException(Exception e) {
		if (e instanceof CodeInterpretException) {
			// Each message keeps its own location instead of being merged into the exception text.
			messages.addAll(((CodeInterpretException) e).getMsgs());
		} else {
			// The message of an exception may be null; the class name keeps the reported text
			// non-empty.
			String msg = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
			log.debug("interpret error: {}", msg);
			add(new InterpretMessage(msg));
		}
	}

	public void reportError(CodeInterpretException e, DomainObjectBuilder builder) {
		log.debug("error while interpreting {}: {}", builder, e.getMessage());
		messages.addAll(e.getMsgs());
	}

	public void reportError(String msg, JsonParser jp, DomainObjectBuilder builder) {
		log.debug("error while interpreting {}: {}", builder, msg);
		// The location is where the parser stands now, not where the object began.
		add(new InterpretMessage(jp.getCurrentLocation(), msg));
	}

	/**
	 * Reports the error and skips the value the parser stands on, so that interpretation goes on
	 * with the next property.
	 */
	public void reportErrorAndSkip(String msg, JsonParser jp, DomainObjectBuilder builder) throws IOException {
		reportError(msg, jp, builder);
		// On a field name, move to its value first. Only an object or array needs skipping; a
		// scalar is one token and the parser already stands on all of it.
		JsonToken tok = jp.currentToken();
		if (tok == JsonToken.FIELD_NAME) {
			tok = jp.nextToken();
		}
		if (tok == JsonToken.START_OBJECT || tok == JsonToken.START_ARRAY) {
			jp.skipChildren();
		}
	}

	/**
	 * A string value is accepted when it holds no control characters, unless the field allows them.
	 */
	public boolean verifyCurrentTokenIsStringValue(JsonParser jp, JsonToken token, DomainObjectBuilder builder, boolean allowControlCharacter) throws IOException {
		if (token != JsonToken.VALUE_STRING) {
			// A non-string value is skipped, so an object or array here is not read as the next
			// properties.
			reportErrorAndSkip("Value of " + jp.getCurrentName() + " should be a string; found " + jp.getText(), jp, builder);
			return false;
		}
		// No skip here: the parser stands on a single string token, which is already consumed.
		if (!allowControlCharacter && jp.getText().chars().anyMatch(Character::isISOControl)) {
			reportError("Value of " + jp.getCurrentName() + " contains control characters", jp, builder);
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return messages.stream().map(InterpretMessage::toString).collect(Collectors.joining("; "));
	}
}
