/*
 * Supplies the FIFO version-check bypass, letting an environment variable override the Spring
 * property.
 */
package com.zaldetra.controlm.services.server.fifo;

import com.zaldetra.controlm.utils.Utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Runtime test-only switches for FIFO version gating in role authorization.
 */
@Component
public class FifoFeatureFlags
{
	private static final String ENV_SKIP_VERSION_CHECK = "FIFO_SKIP_VERSION_CHECK";

	@Value("${fifo.skip.version.check:false}")
	private boolean skipVersionCheck;

	public boolean isVersionCheckSkipped()
	{
		String env = Utils.getSystemVariable(ENV_SKIP_VERSION_CHECK);
		// A non-blank environment value wins: "TRUE" gives true, while any other text gives false.
		// Only when the variable is unset or blank does the property apply, defaulting to false.
		if (env != null && !env.isBlank())
		{
			return Boolean.parseBoolean(env.trim());
		}
		return skipVersionCheck;
	}
}
