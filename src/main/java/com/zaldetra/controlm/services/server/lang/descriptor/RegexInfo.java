package com.zaldetra.controlm.services.server.lang.descriptor;

import java.util.List;

/**
 * How a field value is split (by a pattern), checked part by part and joined again in its code
 * form.
 */
public class RegexInfo {

	private final String encodePat;
	private final String encodeJoin;
	private final List<String> encodedTypes;

	public RegexInfo(String encodePat, String encodeJoin, List<String> encodedTypes) {
		// The list is held, not copied, so later changes to it show here.
		this.encodePat = encodePat;
		this.encodeJoin = encodeJoin;
		this.encodedTypes = encodedTypes;
	}

	public String getEncodePat() {
		return encodePat;
	}

	public String getEncodeJoin() {
		return encodeJoin;
	}

	/**
	 * Patterns each part must match, taken in turn; empty when any part is accepted.
	 */
	public List<String> getEncodedTypes() {
		return encodedTypes;
	}
}
