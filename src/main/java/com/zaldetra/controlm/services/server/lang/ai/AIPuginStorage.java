package com.zaldetra.controlm.services.server.lang.ai;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Where the Application Integrator plugins are kept between runs: the local plugin repository
 * itself, so nothing has to be copied to or from it.
 */
@Component
public class AIPuginStorage {

	private static final Logger log = LoggerFactory.getLogger(AIPuginStorage.class);

	/**
	 * @return true when the repository holds plugins to load
	 */
	public boolean downloadAllFromStorage() throws IOException {
		// True only when the version file lists at least one plugin; nothing is fetched.
		return !AIFileRepo.readFromAIVersionFile().isEmpty();
	}

	public boolean shouldLoadAllDataToStorage() {
		// Always false: the local repository is itself the storage.
		return false;
	}

	public void uploadAllToStorage() throws IOException {
		log.debug("AI plugins are kept in the local repository");
	}

	public void updateVersionFile(File versionFile) {
		log.debug("AI version file {} kept in the local repository", versionFile);
	}

	public void addNewAIPlugIn(String pluginType, Integer pluginVersion) {
		log.debug("AI plugin {} version {} kept in the local repository", pluginType, pluginVersion);
	}
}
