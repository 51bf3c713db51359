/*
 * Configures Spring MVC for this server: it scans the listed controller packages, serves static
 * files from fixed web and classpath roots plus two directories found on disk, and exposes a
 * Jackson ObjectMapper bean. RESOURCE_LOCATIONS is built once when the class initializes, by
 * probing a downloads folder beside the code location and an AUTO_DEPLOY folder found through
 * environment variables or by walking up parent directories. A directory that is missing or
 * unresolvable is logged and skipped, and startup goes on without it.
 */
package io.swagger.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ComponentScan({ "io.swagger.api", "com.zaldetra.controlm.studio", "com.zaldetra.controlm.services.server" })
@EnableWebMvc
@PropertySource("classpath:swagger.properties")
public class SwaggerUiConfiguration implements WebMvcConfigurer {
	private static final Logger log = LoggerFactory.getLogger(SwaggerUiConfiguration.class.getName());

	private static final String defaultAutoDeployPath = "/AUTO_DEPLOY";
	
	// Search order: EM_AUTO_DEPLOY is returned as given, even if that path does not exist
	// (addLocation then drops it); next, an AUTO_DEPLOY child of EM_HOME; last, the first
	// AUTO_DEPLOY found walking up from the code location. Returns null when nothing matches or a
	// canonical path cannot be resolved.
	private static File getAutoDeployPath() {
		try {
			String autoDeployEnvPath = System.getenv("EM_AUTO_DEPLOY");
			
			if (autoDeployEnvPath != null) {
				log.info("AUTO_DEPLOY path is taken from environment variable: {}", autoDeployEnvPath);
				return new File(autoDeployEnvPath);
			}
			
			String emHome = System.getenv("EM_HOME");

			if (emHome != null) {
				File autoDeployPath = checkForAutoDeployDir(new File(emHome));
				
				if (autoDeployPath != null) {
					return autoDeployPath;
				}
			}
			
			File jarLocation = getJarLocation();
			
			// The loop ends when getParentFile returns null at the root; for example, from
			// /opt/app/lib it checks /opt/app/lib, /opt/app, /opt and then / for an AUTO_DEPLOY
			// entry.
			for (File directory = jarLocation; directory != null; directory = directory.getParentFile()) {
				File autoDeployPath = checkForAutoDeployDir(directory);
				
				if (autoDeployPath != null) {
					return autoDeployPath;
				}
			}
			
			log.warn("Cannot find AUTO_DEPLOY within {} hierarchy", jarLocation.getCanonicalPath());
			
			return null;
		} catch (IOException e) {
			log.warn("Failed to find AUTO_DEPLOY directory", e);
			return null;
		}
	}
	
	// Only existence is checked, so a plain file named AUTO_DEPLOY also matches; the IOException
	// can come from getCanonicalPath in the log call.
	private static File checkForAutoDeployDir(File parent) throws IOException {
		File autoDeploy = new File(parent, "AUTO_DEPLOY");
		
		if (autoDeploy.exists()) {
			log.info("AUTO_DEPLOY path is {}", autoDeploy.getCanonicalPath());
			return autoDeploy;
		}
		
		return null;
	}
		
	// Returns the parent of the code source location (for a jar, the directory holding it); any
	// failure, including a null code source, falls back to the working directory ".".
	private static File getJarLocation() {
		try {
			File source = new File(SwaggerUiConfiguration.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			
			return source.getParentFile();
		} catch (Exception e) {
			log.warn("Failed to get jar location", e);
			return new File(".");
		}
	}
	
	// Built during static initialization, so the disk probing runs once per class load; the order
	// of entries is the order in which Spring looks for a requested file.
	private static final String[] RESOURCE_LOCATIONS = getResourceLocations();
	
	private static String[] getResourceLocations() {
		String[] defaultPaths = {"/", "/webapps",
                "classpath:/META-INF/resources/",
                "classpath:/resources/",
                "classpath:/static/",
                "classpath:/public/"};
		
		// Default roots come first; the downloads folder and AUTO_DEPLOY are appended after them,
		// and only if they exist.
		ArrayList<String> locations = Lists.newArrayList(defaultPaths);
		
		addLocation(locations, new File(getJarLocation(), "downloads"));
		addLocation(locations, getAutoDeployPath());
		
		return locations.toArray(new String[0]);
	}
	
	// Null is skipped silently and a nonexistent file with a warning; an existing directory such
	// as /opt/app/downloads is added as the URI string "file:/opt/app/downloads/", and File.toURI
	// supplies the trailing slash.
	private static void addLocation(List<String> locations, File file) {
		try {
			if (file == null || !file.exists()) {
				if (file != null) {
					log.warn("Location does not exist: {}", file.getCanonicalPath());
				}

				return;
			}

			locations.add(file.getCanonicalFile().toURI().toString());
		} catch (IOException e) {
			log.warn("Failed to get file canonical path: " + file, e);
		}
	}

	// Appends "index.html" to each location, e.g. "classpath:/static/" becomes
	// "classpath:/static/index.html".
	private static final String[] STATIC_INDEX_HTML_RESOURCES =
			Arrays.stream(RESOURCE_LOCATIONS).map(path -> path + "index.html").toArray(String[]::new);
	
	// Each pattern is registered only if no mapping for it exists yet, so a handler added
	// elsewhere for the same pattern is kept.
	@Override
	public void addResourceHandlers(ResourceHandlerRegistry registry) {
		if (!registry.hasMappingForPattern("/webjars/**")) {
			registry.addResourceHandler("/webjars/**").addResourceLocations("classpath:/META-INF/resources/webjars/");
		}

		if (!registry.hasMappingForPattern("/**")) {
			registry.addResourceHandler("/**").addResourceLocations(RESOURCE_LOCATIONS);
		}
	}

	// Output is indented, and dates are written as text through RFC3339DateFormat instead of
	// numeric timestamps.
	@Bean
	public Jackson2ObjectMapperBuilder builder() {
		Jackson2ObjectMapperBuilder builder = new Jackson2ObjectMapperBuilder()
				.indentOutput(true)
				.featuresToDisable(
						SerializationFeature.WRITE_DATES_AS_TIMESTAMPS
				)
				.dateFormat(new RFC3339DateFormat());
		return builder;
	}

	// Inside a @Configuration class this call goes through Spring's bean proxy, so the mapper is
	// built from the registered builder bean.
	@Bean
	public ObjectMapper objectMapper() {
		return builder().build();
	}
}
