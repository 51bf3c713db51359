/*
 * Records the directory of each plugin type's extracted plugin in the repository. Loading first
 * checks that the directory exists and replaces any earlier entry for the type. Removal drops the
 * entry by type.
 */
package com.zaldetra.controlm.services.server.lang.ai;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The validation plugins of the installed Application Integrator plugin types: the extracted
 * plugin directory of each type.
 */
public class AIValidationImpl {

	private static final Logger log = LoggerFactory.getLogger(AIValidationImpl.class);

	/**
	 * The map is static, so every instance shares one registry; a concurrent map lets loads and
	 * removals come from different threads.
	 */
	private static final Map<String, Path> validationPlugins = new ConcurrentHashMap<>();

	public void createAndLoadValidationPlugin(String pluginType, Integer pluginVersion) {
		Path dir = AIFileRepo.getPluginDir(pluginType, pluginVersion);
		if (!Files.isDirectory(dir)) {
			throw new IllegalStateException("AI plugin " + pluginType + " version " + pluginVersion + " is not in the repository");
		}
		validationPlugins.put(pluginType, dir);
		log.debug("validation plugin of {} loaded from {}", pluginType, dir);
	}

	public void removeValidationPlugin(String pluginType, String plugInFormName) {
		// plugInFormName is used only in the log message; nothing is logged when the type was
		// never loaded.
		if (validationPlugins.remove(pluginType) != null) {
			log.debug("validation plugin of {} ({}) removed", pluginType, plugInFormName);
		}
	}
}
