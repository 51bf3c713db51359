package com.zaldetra.controlm.services.server.lang.descriptor;

import com.zaldetra.controlm.services.server.helpers.VersionHelper;
import com.zaldetra.saas.RunEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decides whether something that needs a minimum automation API version is offered by this one,
 * the version on the first line of version.txt.
 */
public final class RequiredVersionPolicy {

	private static final Logger log = LoggerFactory.getLogger(RequiredVersionPolicy.class.getName());

	/**
	 * Read once, when the class loads. It is null when version.txt is missing, empty or
	 * unreadable, or when its first line is blank.
	 */
	private static final String CURRENT_VERSION = readCurrentVersion();

	private RequiredVersionPolicy() {
	}

	/**
	 * In SaaS or mock mode the SaaS minimum applies when it is set.
	 */
	public static boolean permitsAapiVersion(String minAapiVersion, String minAapiVersionSaas) {
		// A blank SaaS minimum falls back to minAapiVersion.
		String min = RunEnvironment.isSaaSOrMock() && StringUtils.isNotBlank(minAapiVersionSaas) ? minAapiVersionSaas : minAapiVersion;
		return permits(min);
	}

	/**
	 * A decoded property is shown only when this version supports its field.
	 */
	public static boolean permitsDecodedProperty(String minAapiVersion) {
		return permits(minAapiVersion);
	}

	private static boolean permits(String min) {
		// No minimum, or no known current version, permits everything.
		if (StringUtils.isBlank(min) || CURRENT_VERSION == null) {
			return true;
		}
		// An equal version permits.
		return VersionHelper.compareProductVersion(CURRENT_VERSION, min) >= 0;
	}

	private static String readCurrentVersion() {
		try (InputStream in = RequiredVersionPolicy.class.getClassLoader().getResourceAsStream("version.txt")) {
			if (in == null) {
				return null;
			}
			// Only the first line counts, with surrounding whitespace trimmed.
			String line = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
			return StringUtils.trimToNull(line);
		} catch (IOException e) {
			log.warn("cannot read version.txt: {}", e.getMessage());
			return null;
		}
	}
}
