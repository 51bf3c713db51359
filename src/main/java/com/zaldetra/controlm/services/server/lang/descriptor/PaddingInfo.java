package com.zaldetra.controlm.services.server.lang.descriptor;

/**
 * The length a field value is padded to with leading zeros.
 */
public class PaddingInfo {

	private final int length;

	public PaddingInfo(int length) {
		// The length is not checked; zero or a negative value is kept as given.
		this.length = length;
	}

	public int getLength() {
		return length;
	}
}
