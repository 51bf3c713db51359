/*
 * Holds integer codes for a timeout, a partial failure and a total failure.
 */
package com.zaldetra.controlm.services.server.ConfigApi;

public class ErrorCodes {
	public static final int TIMEOUT = 10001;
	public static final int FAILED_PARTLY = 100;
	public static final int FAILED_TOTTALLY = 200;
}
