/*
 * Defines numbered error identifiers for logging; each one prints as the server type from
 * AAPI_SERVER_TYPE, or capi by default, followed by its number.
 */
package com.zaldetra.controlm.services.logging;

import com.zaldetra.saas.EnvironmentVars;
import com.zaldetra.saas.logging.IExpId;

public enum ConfigExpId implements IExpId {
	UNEXPECTED_EXCEPTION(1),
	S3_CONNECTION_ERROR(100),
    SERVER_OUT_OF_MEMORY(200),
	SERVER_NOT_FOUND(201),

	// Requests to internal services
	CMS_REQUEST_FAILURE(210),
	AI_REQUEST_FAILURE(220),
	PENDO_CONFIG_ERROR(230),

	UNAUTHORIZED(300);

	private final int val;
	private static final String serverType = EnvironmentVars.getSystemVariable("AAPI_SERVER_TYPE", "capi");

	@Override
	public String toString() {
		// With the default, UNAUTHORIZED prints as capi300.
		return serverType + val;
	}

	private ConfigExpId(int val) {
		this.val = val;
	}
}
