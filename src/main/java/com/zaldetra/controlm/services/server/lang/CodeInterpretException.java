/*
 * An exception that always holds an InterpretMessages list. The single-message constructors wrap
 * one InterpretMessage, with the JSON location when given and null otherwise. The list constructor
 * keeps the caller's list and uses its text as the exception message.
 */
package com.zaldetra.controlm.services.server.lang;

import com.fasterxml.jackson.core.JsonLocation;

import java.util.List;

/**
 * A user error found while interpreting a definition; carries one message or a whole list.
 */
public class CodeInterpretException extends Exception {

	private static final long serialVersionUID = 1L;

	private final InterpretMessages msgs;

	public CodeInterpretException(String msg) {
		this(msg, null, null);
	}

	public CodeInterpretException(String msg, JsonLocation location) {
		this(msg, null, location);
	}

	public CodeInterpretException(String msg, Throwable cause, JsonLocation location) {
		super(msg, cause);
		msgs = new InterpretMessages();
		msgs.add(new InterpretMessage(location, msg));
	}

	public CodeInterpretException(InterpretMessage msg) {
		super(msg.getMessage());
		msgs = new InterpretMessages();
		msgs.add(msg);
	}

	public CodeInterpretException(InterpretMessages msgs) {
		// The exception message is the list's text at construction; messages added to the same
		// list later show in getMsgs but not in getMessage.
		super(msgs.toString());
		this.msgs = msgs;
	}

	public List<InterpretMessage> getMsgs() {
		return msgs.getMessages();
	}
}
