package com.zaldetra.controlm.services.server.lang.ai;

import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The local repository of Application Integrator plugins: one directory per plugin type and
 * version holding the extracted plugin, and a version file with the installed version of each
 * type. Its place is the property ai.repository (default "ai" in the working directory).
 */
public final class AIFileRepo {

	private static final Logger log = LoggerFactory.getLogger(AIFileRepo.class);

	private static final String VERSION_FILE = "ai_deployed_versions.json";
	private static final ObjectMapper mapper = new ObjectMapper();

	private AIFileRepo() {
	}

	private static Path repoDir() {
		// Read on every call, so a change of the property applies from the next call. A relative
		// path is resolved against the working directory at that time.
		String dir = EmbeddedJettyBase.getProperties() == null ? null : EmbeddedJettyBase.getProperties().getProperty("ai.repository");
		return Path.of(dir != null ? dir : "ai").toAbsolutePath();
	}

	private static Path pluginDir(String pluginType, Integer pluginVersion) {
		return repoDir().resolve(pluginType).resolve(String.valueOf(pluginVersion));
	}

	/**
	 * @return the installed version of each plugin type; empty when none is recorded
	 */
	public static ConcurrentHashMap<String, Integer> readFromAIVersionFile() {
		File versionFile = repoDir().resolve(VERSION_FILE).toFile();
		// A missing file means nothing is installed; an unreadable one also gives an empty map,
		// logged as an error.
		if (!versionFile.exists()) {
			return new ConcurrentHashMap<>();
		}
		try {
			return new ConcurrentHashMap<>(mapper.readValue(versionFile, new TypeReference<Map<String, Integer>>() {}));
		} catch (IOException e) {
			log.error("cannot read AI version file {}: {}", versionFile, e.getMessage());
			return new ConcurrentHashMap<>();
		}
	}

	public static File writeToAIVersionFile(Map<String, Integer> versions) throws IOException {
		// Made first, so the first write on a new installation has a directory to go to.
		Files.createDirectories(repoDir());
		File versionFile = repoDir().resolve(VERSION_FILE).toFile();
		// The whole map is written, replacing what the file held.
		mapper.writeValue(versionFile, versions);
		return versionFile;
	}

	/**
	 * @return the file of the plugin, or null when it has none of that name
	 */
	public static InputStream getResourceFileFromAIRepo(String pluginType, Integer pluginVersion, String fileName) throws IOException {
		File file = pluginDir(pluginType, pluginVersion).resolve(fileName).toFile();
		// The caller must close the returned stream.
		return file.isFile() ? new FileInputStream(file) : null;
	}

	public static File getFileFromAIRepo(String fileName) {
		return repoDir().resolve(fileName).toFile();
	}

	/**
	 * Keeps the plugin archive and extracts it into the directory of its type and version.
	 */
	public static void createAndExtractAIZipFile(String pluginType, Integer pluginVersion, byte[] content) throws IOException {
		if (content == null) {
			throw new IOException("no content for AI plugin " + pluginType + " version " + pluginVersion);
		}
		Path dir = pluginDir(pluginType, pluginVersion);
		Files.createDirectories(dir);
		// The archive is kept as <type>.zip beside the extracted files; an entry of that name
		// overwrites it.
		Files.write(dir.resolve(pluginType + ".zip"), content);
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				// Normalizing before the prefix check rejects entries such as "../x" that would
				// land outside the plugin directory. Files extracted before such an entry stay in
				// place.
				Path target = dir.resolve(entry.getName()).normalize();
				if (!target.startsWith(dir)) {
					throw new IOException("AI plugin " + pluginType + " holds an entry outside its directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					// An archive may list a file before its directory, so the parents are made
					// here.
					Files.createDirectories(target.getParent());
					// Copies only the current entry, since the zip stream ends at the entry
					// boundary.
					Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		log.debug("AI plugin {} version {} extracted to {}", pluginType, pluginVersion, dir);
	}

	/**
	 * Writes the descriptor dictionary of a plugin into its directory.
	 */
	public static File createDescriptorDictionaryFile(String pluginType, Integer pluginVersion, String content, String fileName) throws IOException {
		Path dir = pluginDir(pluginType, pluginVersion);
		Files.createDirectories(dir);
		Path file = dir.resolve(fileName);
		Files.writeString(file, content, StandardCharsets.UTF_8);
		return file.toFile();
	}

	static Path getPluginDir(String pluginType, Integer pluginVersion) {
		return pluginDir(pluginType, pluginVersion);
	}
}
