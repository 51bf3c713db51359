package com.zaldetra.controlm.services.server.lang;

/**
 * How far a domain object reaches in the definition; a regular object stands by itself.
 */
public enum ObjectSpan {
	/**
	 * The only span, so every object stands by itself.
	 */
	REGULAR
}
