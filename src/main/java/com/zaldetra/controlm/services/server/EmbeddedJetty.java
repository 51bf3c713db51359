/*
 * Starts the embedded Jetty REST server. main sets up logging, reads settings through parseArgs,
 * checks that only one instance runs, and then calls startJetty. parseArgs builds a Properties
 * object from a properties file, fixed timeout overrides and command-line pairs. It copies the
 * results into the shared static RunEnvironment fields and the inherited host, port and keystore
 * fields. startJetty builds a servlet context with request filters, a Spring DispatcherServlet
 * over an annotation-configured context, and a static base directory extracted from the classpath
 * to a temp folder. A shutdown hook deletes that folder.
 */
package com.zaldetra.controlm.services.server;

import com.zaldetra.controlm.services.localInvoker.CMBridge;
import com.zaldetra.controlm.services.server.configuration.DisableFilter;
import com.zaldetra.controlm.services.server.configuration.EmbeddedJettyBase;
import com.zaldetra.controlm.services.server.configuration.LoggerUtils;
import com.zaldetra.controlm.services.server.configuration.RestErrorHandler;
import com.zaldetra.controlm.services.server.helpers.HttpHelper;
import com.zaldetra.controlm.services.server.helpers.OsHelper;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.FolderNameTransformer;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.JobNameTransformer;
import com.zaldetra.controlm.services.server.lang.descriptor.nameTransform.SubFolderNameTransformer;
import com.zaldetra.controlm.studio.infrastructure.ResourceLocator;
import com.zaldetra.saas.DeliveryMode;
import com.zaldetra.saas.RunEnvironment;

import io.swagger.api.ApiOriginFilter;
import io.swagger.configuration.SwaggerUiConfiguration;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.MultipartConfigElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.eclipse.jetty.ee11.servlet.ServletContextHandler;
import org.eclipse.jetty.ee11.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

public class EmbeddedJetty extends EmbeddedJettyBase {
    /**
     * Default value of the thrift_server property, used in case it is not redefined.
     */
    public static final String THRIFT_SERVER_URL_IS_NOT_REDEFINED = "THRIFT_SERVER_URL_IS_NOT_REDEFINED";

    /**
     * Default value of the saas_services_server property, used in case it is not redefined.
     */
    public static final String SAAS_SERVER_URL_IS_NOT_REDEFINED = "SAAS_EM_SEREVER_NOT_DEFINED";

    /**
     * The default saas server URL if not defined via properties.
     */
    protected static final String DEFAULT_EM_SAAS_SERVER_URL = "http://auth-service";

    /**
     * Stores this object in the inherited static instance field. main creates exactly one, so
     * later static lookups see this server.
     */
    EmbeddedJetty() {
        instance = this;
    }

    /**
     * Initialize the static Logger field of the class to enable subclasses
     * to use the same logger.
     */
    static void setLogger() {
        // The logger is assigned before the dev check, so non-dev runs still get a logger and
        // return without touching the log4j2 configuration.
        log = LoggerFactory.getLogger(EmbeddedJetty.class.getName());
        if (!OsHelper.isDev())
            return;
        //Implementation for using a debug properties file to debug the server.

        // Use the configuration file given with -Dlog4j2.configurationFile, or else the default file
        // named after the processName.
        String defaultFileLocation = "common\\src\\main\\resources\\%s-log4j2-debug.properties".formatted(RunEnvironment.processName);
        String logConfigFileName = System.getProperty("log4j2.configurationFile", defaultFileLocation);
        if (logConfigFileName.startsWith("file:")) {
            // A value such as file:/C:/logs/x.properties loses its 5-character scheme here,
            // leaving /C:/logs/x.properties. On Windows the leading slash is then dropped, giving
            // C:/logs/x.properties.
            logConfigFileName = logConfigFileName.substring(5);
            // if we are on Windows we need to remove the leading '/' before the drive letter
            if (OsHelper.isWindows() && logConfigFileName.startsWith("/")) {
                logConfigFileName = logConfigFileName.substring(1);
            }
        }
        // Setting the config location makes log4j2 reconfigure itself from the chosen debug file
        // while the process is running.
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        context.setConfigLocation(new File(logConfigFileName).toURI());
        log.info("RUNNING IN DEBUG MODE");
        log.info("=====================");
        log.info("using log4j2 configuration file: {}", logConfigFileName);
    }

    public static void main(String[] args) throws Exception {
        // Logging is configured first so that every later step, including argument parsing, can
        // log.
        LoggerUtils.setLoggerFileName(args);
        setLogger();
        configLoggerRestrictionsOptional();
        try {
            log.info("start jetty server");
            log.debug("parsing start command");
            // This is set before parseArgs, whose host choice calls RunEnvironment.isSaas().
            RunEnvironment.deliveryMode = DeliveryMode.getFromEnvironment();
            EmbeddedJetty theServer = new EmbeddedJetty().parseArgs(args);

            log.info("deliveryMode: {}", RunEnvironment.deliveryMode);
            log.info("appName: {}", RunEnvironment.appName);
            log.info("appVersion: {}", RunEnvironment.appVersion);
            log.debug("Classpath: {}", System.getProperty("java.class.path"));

            // lockInstance returns false when another instance already holds the lock. startJetty
            // blocks in join until the server stops, so main does not return while the server is
            // running.
            if (SingleInstance.lockInstance()) {
                log.info("Server not running, staring the server");
                theServer.startJetty();
            } else {
                log.info("emconfigrestsrv is already running, only one instance is allowed");
                System.err.println("emconfigrestsrv is already running, only one instance is allowed");
                System.exit(1);
            }
        }
        catch (Exception e){
            // Any startup failure is logged and ends the process with status 1. This includes the
            // RuntimeException thrown for an unknown mode.
            log.error("An exception has occurred when starting the server, exiting...",e);
            System.exit(1);
        }
    }

    /**
     * This path is looked up through ResourceLocator first; the dev file name is used as a
     * classpath fallback when that lookup returns null.
     */
    protected static final String propertiesFilename = ".." + File.separator + "automation-api" + File.separator + "automation-api.properties";
    protected static final String devPropertiesFilename = "configuration-api.properties";


    /**
     * optional - parse command line arguments
     *
     * @param args "-<property name> <property value> ... [stop]"
     */
    @Override
    public EmbeddedJetty parseArgs(String[] args) {
        properties = new Properties();

        // The workbench flag is true only when EM_HOME is set and EM_HOME/etc/workbench exists. It
        // is written before the file is loaded, so a workbench key in the file replaces it.
        String emhome = System.getenv("EM_HOME");
        if (emhome != null && new File(emhome + File.separator + "etc" + File.separator + "workbench").exists()) {
            properties.put("workbench", "true");
        } else {
            properties.put("workbench", "false");
        }

        InputStream propertiesFile = null;
        try {
            propertiesFile = ResourceLocator.getResource(propertiesFilename);
            if (propertiesFile == null) {
                propertiesFile = EmbeddedJetty.class.getClassLoader().getResourceAsStream(devPropertiesFilename);
            }
            if (propertiesFile != null) {
                properties.load(propertiesFile);
            } else {
               log.warn("Failed to find " + devPropertiesFilename + ".");
            }
        } catch (IOException e) {
            log.warn("Failed to load " + devPropertiesFilename + ".", e);
        } finally {
            // The stream is closed in finally whether or not load succeeded, and a failed close is
            // only logged.
            if (null != propertiesFile) {
                try {
                    propertiesFile.close();
                } catch (IOException e) {
                    log.warn("Failed to close " + devPropertiesFilename + " resource, it will close when the jvm will terminate, may be an issue in upgrade", e);
                }
            }
        }

        // These fixed values are set after the file is loaded, so they override the same keys from
        // the file. Command-line pairs are applied afterwards and can still override them.
        properties.setProperty("timeout.Ctmcm_mft_b2b_rest_create_request", "300");
        log.info("Increase timeout for request Ctmcm_mft_b2b_rest_create_request from 60 to 300 seconds");
        properties.setProperty("timeout.Ctmcm_mft_b2b_rest_update_request", "300");
        log.info("Increase timeout for request Ctmcm_mft_b2b_rest_update_request from 60 to 300 seconds");
        properties.setProperty("timeout.Ctmagent_troubleshooting_request", "300");
        log.info("Increase timeout for request Ctmagent_troubleshooting_request from 60 to 300 seconds");
        properties.setProperty("timeout.Ctmcm_mft_b2b_rest_delete_request", "300");
        log.info("Increase timeout for request Ctmcm_mft_b2b_rest_delete_request from 60 to 300 seconds");
        properties.setProperty("timeout.Collect_measurements_and_reports_request", "300");
        log.info("Increase timeout for request Collect_measurements_and_reports_request from 60 to 300 seconds");
        properties.setProperty("timeout.Ctmserver_create_ssh_key_request", "300");
        log.info("Increase timeout for request Ctmserver_create_ssh_key_request from 60 to 300 seconds");
        properties.setProperty("timeout.Ctmcm_test_validation_rule_request", "300");
        log.info("timeout.Ctmcm_test_validation_rule_request from 60 to 300 seconds");

        enablePropertiesOverride();

        boolean stopWasRequested = false;
        // Arguments are read in pairs: "-config.port 9000" sets config.port to 9000 and skips the
        // value, and any other token except stop is ignored. A trailing "-name" with no value, or
        // an empty argument, throws an exception, which makes main exit with status 1.
        for (int i = 0; i < args.length; i++) {
            if (args[i].charAt(0) == '-') {
                // format of -<property name> <property-value>
                // strip the leading char and set as property
                properties.setProperty(args[i].substring(1), args[i + 1]);
                // skip the value in the input args
                i++;
            } else if (args[i].equals("stop")) {
                stopWasRequested = true;
            }
        }

        // In SaaS mode the host is the literal "any"; otherwise it defaults to loopback 127.0.0.1.
        // Each port is read through the inherited getIntProperty with a default and a 1024 to
        // 65535 range.
        _host = RunEnvironment.isSaas() ? "any" : properties.getProperty("host", "127.0.0.1");
        _port = getIntProperty("config.port", 32080, 1024, 65535);
        log.info("automation api listen on {}:{}", _host, _port);

        _keystorePassword = properties.getProperty("keystore_password");

        RunEnvironment.nsHost = properties.getProperty("ns_host");
        RunEnvironment.nsPort = getIntProperty("ns_port", 13075, 1024, 65535);


        RunEnvironment.thriftServerURL = properties.getProperty("thrift_server", THRIFT_SERVER_URL_IS_NOT_REDEFINED);
        RunEnvironment.thriftClientVersion= properties.getProperty("thrift_client_version");

        if (OsHelper.isDev() && THRIFT_SERVER_URL_IS_NOT_REDEFINED.equals(RunEnvironment.thriftServerURL)){
            RunEnvironment.thriftServerURL = "http://localhost:18080";
        }
        RunEnvironment.saasEMSwaggerServerURL = properties.getProperty("saas_services_server", SAAS_SERVER_URL_IS_NOT_REDEFINED);
        if (!OsHelper.isDev() && RunEnvironment.saasEMSwaggerServerURL.equals(SAAS_SERVER_URL_IS_NOT_REDEFINED)){
            RunEnvironment.saasEMSwaggerServerURL = DEFAULT_EM_SAAS_SERVER_URL;
        }

        RunEnvironment.guiServerName = properties.getProperty("gui_server");

        RunEnvironment.commScope = properties.getProperty("communication_xml_scope");

        // The token timeout defaults to 1800 seconds, which is 30 minutes, and must be at least 1.
        RunEnvironment.token_timeout_seconds = getIntProperty("token_timeout", 1800, 1, Integer.MAX_VALUE);
        RunEnvironment.isURITokenAllowed = Boolean.parseBoolean(properties.getProperty("allow_token_in_uri"));

        // Each transformer supplies the property key that names its mapping. The translation map
        // is created lazily, so it stays null unless at least one of these keys is set.
        List<String> transKeys = new LinkedList<>();
        transKeys.add(new SubFolderNameTransformer().getMappingSystemProperty());
        transKeys.add(new FolderNameTransformer().getMappingSystemProperty());
        transKeys.add(new JobNameTransformer().getMappingSystemProperty());

        for (String key : transKeys) {
            String value = properties.getProperty(key);
            if (value != null) {
                if (RunEnvironment.elmentNameTranslationMap == null) {
                    RunEnvironment.elmentNameTranslationMap = new HashMap<>();
                }
                RunEnvironment.elmentNameTranslationMap.put(key, value);
            }
        }

        log.info("automation api token timeout = {}", RunEnvironment.token_timeout_seconds);
        if (RunEnvironment.guiServerName != null) {
            log.info("Setting Automation api to use gui server {}",RunEnvironment.guiServerName);
        }

        // A blank gui_server such as "  " is still logged above, but from here on it is treated as
        // not set.
        if (RunEnvironment.guiServerName != null && RunEnvironment.guiServerName.trim().isEmpty()) {
            RunEnvironment.guiServerName = null;
        }

        _sslPort = getIntProperty("sslPort", 32081, 1024, 65535);
        _keystorePath = properties.getProperty("keystore_path");
        _keystorePassword = properties.getProperty("keystore_password");
        String mode = properties.getProperty("mode", "remote");

        if (properties.containsKey("date_format")) {
            HttpHelper.setUserDateFormat(properties.getProperty("date_format"));
            log.info("Overriding Locale date format with {}", properties.getProperty("date_format"));

        }
        // The stop request is handled only after every property has been parsed, and before the
        // mode is applied.
        if (stopWasRequested) {
            handleStopRequest();
        }
        configureOrb(mode);
        return this;
    }

    /**
     * Mode local, in any letter case, switches RunEnvironment to local. Mode remote with no
     * ns_host sets the placeholders None and port 0. Any other value, such as "local " with a
     * trailing space, throws.
     */
    private void configureOrb(String mode) {
        if (mode.equalsIgnoreCase("local")) {
            RunEnvironment.setLocal();
        } else if (mode.equalsIgnoreCase("remote")) {
            if (RunEnvironment.nsHost == null) {
                log.info("Corba is not supported anymore, it was removed from EM, no need to figure out NS host/port");
                RunEnvironment.nsPort = 0;
                RunEnvironment.nsHost = "None";
            }
        } else {
            throw new RuntimeException("Unknown mode: " + mode);
        }


        // The keystore path is shown only when a password is present; otherwise the text <no
        // password> is logged.
        log.debug("port: " +
                _port + ", ns: " + RunEnvironment.nsHost + "@" + RunEnvironment.nsPort + ", keystore: " +
                (_keystorePassword == null ? "<no password>" : _keystorePath));
    }
    @Override
    protected void startJetty() throws Exception {

        // Up to 500 worker threads handle requests. The handler and SSL setup are attached before
        // start, and join then blocks the calling thread until the server stops.
        QueuedThreadPool threadPool = new QueuedThreadPool();
        threadPool.setMaxThreads(500);
        server = new Server(threadPool);

        server.setHandler(getServletContextHandler(getContext()));

        addSSL(server);

        server.start();
        server.join();
    }

    protected static ServletContextHandler getServletContextHandler(WebApplicationContext context) throws IOException {
        // Construct the context handler
        ServletContextHandler contextHandler = new ServletContextHandler();
        contextHandler.setErrorHandler(new RestErrorHandler());
        contextHandler.setContextPath("/");
        contextHandler.addFilter(TrailingSlashFilter.class,"/*", EnumSet.of(DispatcherType.REQUEST));

        // Add cross origin support only if EnableCrossOrigin is set
        EmbeddedJetty.getInstance();
        // Any value, even false, enables the cross-origin filter, because the code checks only
        // that EnableCrossOrigin is present.
        if (EmbeddedJetty.getProperties().get("EnableCrossOrigin") != null) {
            contextHandler.addFilter(ApiOriginFilter.class,"/*", EnumSet.of(DispatcherType.REQUEST));
        }

        contextHandler.addFilter(DisableFilter.class,"/*", EnumSet.of(DispatcherType.REQUEST));

        // Create and register the servlet container
        ServletHolder servlet = new ServletHolder(new DispatcherServlet(context));
        // Multipart uploads use data/tmp as their location, resolved against the working
        // directory.
        servlet.getRegistration().setMultipartConfig(new MultipartConfigElement("data/tmp"));
        contextHandler.addServlet(servlet,"/*");
        // ContextLoaderListener refreshes the Spring context when the servlet context starts, and
        // the DispatcherServlet reuses that same context.
        contextHandler.addEventListener(new ContextLoaderListener(context));

        // Extract the embedded webapp from the JAR/classpath to a temp directory on disk
        File webappDir = extractWebappToDisk();
        // Each start extracts into a new temp directory, and that directory becomes the handler's
        // base for static resources.
        ResourceFactory resourceFactory = ResourceFactory.root();
        Resource baseResource = resourceFactory.newResource(webappDir.toPath());
        contextHandler.setBaseResource(baseResource);
        // Requests with ambiguous encoded paths are decoded by the servlet handler instead of
        // being rejected.
        contextHandler.getServletHandler().setDecodeAmbiguousURIs(true);

        return contextHandler;
    }

    /**
     * Extract the webapp resources from the classpath (usually inside the JAR) to a temporary directory on disk.
     */
    protected static File extractWebappToDisk() throws IOException {
        Path tempDir = Files.createTempDirectory("emconfig-webapp");
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(EmbeddedJetty.class.getClassLoader());
        // Use the wildcard pattern so that files nested in sub-directories are also extracted, not just the top-level files.
        org.springframework.core.io.Resource[] resources = resolver.getResources("classpath*:webapp/**");

        for (org.springframework.core.io.Resource resource : resources) {
            if (resource.isReadable()) {
                String uri = resource.getURI().toString();
                // Strip the "webapp/" prefix so that the relative path under tempDir is correct
                int idx = uri.lastIndexOf("webapp/");
                // For an entry such as jar:file:/app.jar!/webapp/js/app.js, the text after the
                // last webapp/ is js/app.js, which is written to tempDir/js/app.js. Directory
                // entries ending in / and the webapp root itself are skipped.
                if (idx >= 0) {
                    String relative = uri.substring(idx + "webapp/".length());
                    if (!relative.isEmpty() && !relative.endsWith("/")) {
                        File dest = new File(tempDir.toFile(), relative);
                        File parent = dest.getParentFile();
                        if (parent != null) {
                            // We ignore the return value because the directory might already exist.
                            // If we couldn't create it, the copy below throws for the missing destination anyway.
                            //noinspection ResultOfMethodCallIgnored
                            parent.mkdirs();
                        }
                        try (InputStream in = resource.getInputStream()) {
                            // classpath*: can return entries from several jars. REPLACE_EXISTING
                            // lets a later match with the same relative path overwrite an earlier
                            // one instead of failing.
                            Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }

        // Register a shutdown hook to delete the webapp directory when the JVM exits
        registerWebappCleanupHook(tempDir.toFile());

        log.info("Extracted embedded webapp to {}", tempDir);
        return tempDir.toFile();
    }

    /**
     * Registers a JVM shutdown hook that recursively deletes the extracted webapp directory on exit.
     */
    private static void registerWebappCleanupHook(File dir) {
        // The hook runs only on a normal JVM shutdown, so the directory remains if the process is
        // forcibly killed.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteRecursivelyQuietly(dir)));
    }

    /** Recursively deletes a file or directory tree, ignoring any errors. */
    private static void deleteRecursivelyQuietly(File file) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory. listFiles returns null for plain files, which ends the recursion.
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursivelyQuietly(child);
            }
        }
        // We ignore the return value since there's nothing to do if not managing to delete here
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }

    protected static <T> String getPackageName(Class<T> cls) {
        // The package name serves as a scan location for the annotation-based context.
        return cls.getPackage().getName();
    }

    /**
     * Initializes the application context and registers the annotated configuration packages
     */
    protected static WebApplicationContext getContext() {
        AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
        // Each package name is scanned as a base package for components and configuration classes:
        // the Swagger UI package, this server's MVC config package and the CMBridge package.
        context.setConfigLocations(getPackageName(SwaggerUiConfiguration.class),
                getPackageName(ConfigAppConfig.class),
                getPackageName(CMBridge.class));
        // dev applies only when no profile is explicitly activated.
        context.getEnvironment().setDefaultProfiles("dev");

        // The context is returned without being refreshed; the listener and servlet registered in
        // getServletContextHandler refresh it when the server starts.
        return context;
    }
}
