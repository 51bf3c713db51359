package com.zaldetra.controlm.services.server.configuration;

import com.zaldetra.controlm.services.server.SingleInstance;

import java.util.Properties;

import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What every embedded Jetty server of the EM REST services shares: the properties it runs with,
 * its connectors, and the stop request.
 */
public abstract class EmbeddedJettyBase {

    protected static Logger log = LoggerFactory.getLogger(EmbeddedJettyBase.class.getName());

    protected static EmbeddedJettyBase instance;
    protected static Properties properties = new Properties();
    protected static Server server;

    /** Host to listen on; "any" listens on every interface. */
    protected static String _host;
    protected static int _port;
    protected static int _sslPort;
    protected static String _keystorePath;
    protected static String _keystorePassword;

    public static EmbeddedJettyBase getInstance() {
        return instance;
    }

    public static Properties getProperties() {
        return properties;
    }

    public static int getIntProperty(String name, int defaultValue) {
        // The full int range, so only a value that is missing or not a number falls back to
        // defaultValue.
        return getIntProperty(name, defaultValue, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /** The property as a number, or defaultValue when it is missing, not a number or out of [min, max]. */
    public static int getIntProperty(String name, int defaultValue, int min, int max) {
        String value = properties.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are ignored: " 8080 " reads as 8080.
            int number = Integer.parseInt(value.trim());
            if (number < min || number > max) {
                log.warn("Property {}={} is out of the range {}-{}, using {}", name, value, min, max, defaultValue);
                return defaultValue;
            }
            return number;
        } catch (NumberFormatException e) {
            log.warn("Property {}={} is not a number, using {}", name, value, defaultValue);
            return defaultValue;
        }
    }

    public static boolean getBooleanProperty(String name, boolean defaultValue) {
        String value = properties.getProperty(name);
        // Only "true", in any case, gives true; any other text gives false, not defaultValue.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /** Applies the levels that keep the libraries' logging quiet, unless -DoverrideRestrictedPackages=true. */
    protected static void configLoggerRestrictionsOptional() {
        LoggerUtils.init();
    }

    /** A Java system property (-Dname=value) overrides the loaded property of the same name. */
    protected void enablePropertiesOverride() {
        // Only names already loaded can be overridden; a system property with a new name is not
        // added.
        for (String name : properties.stringPropertyNames()) {
            String value = System.getProperty(name);
            if (value != null) {
                log.info("Property {} is overridden by the system property", name);
                properties.setProperty(name, value);
            }
        }
    }

    /** Stops the instance that runs on this machine, if any, and exits. */
    protected void handleStopRequest() {
        boolean stopped = SingleInstance.stopRunningInstance();
        System.out.println(stopped ? "emconfigrestsrv stopped" : "emconfigrestsrv is not running");
        // Exits with 0 whether or not an instance was stopped.
        System.exit(0);
    }

    /**
     * Adds the server's connectors: HTTP on _host:_port and, when a keystore is set, HTTPS on
     * _host:_sslPort.
     */
    protected void addSSL(Server server) {
        // A null host makes the connectors listen on every interface.
        String host = "any".equals(_host) ? null : _host;
        HttpConfiguration httpConfig = new HttpConfiguration();
        // Keeps the Jetty version out of the Server header.
        httpConfig.setSendServerVersion(false);
        ServerConnector http = new ServerConnector(server, new HttpConnectionFactory(httpConfig));
        http.setHost(host);
        http.setPort(_port);
        server.addConnector(http);

        // Without a keystore only plain HTTP is served and _sslPort is not used.
        if (_keystorePath == null) {
            return;
        }
        SslContextFactory.Server sslContextFactory = new SslContextFactory.Server();
        sslContextFactory.setKeyStorePath(_keystorePath);
        if (_keystorePassword != null) {
            sslContextFactory.setKeyStorePassword(_keystorePassword);
        }
        // Copies the HTTP settings, the hidden server version included, before the HTTPS
        // customizer is added.
        HttpConfiguration httpsConfig = new HttpConfiguration(httpConfig);
        // Marks the requests on this connector as secure and gives them the TLS details.
        httpsConfig.addCustomizer(new SecureRequestCustomizer());
        ServerConnector https = new ServerConnector(server,
                new SslConnectionFactory(sslContextFactory, "http/1.1"), new HttpConnectionFactory(httpsConfig));
        https.setHost(host);
        https.setPort(_sslPort);
        server.addConnector(https);
        log.info("automation api listen with SSL on {}:{}", _host, _sslPort);
    }

    public abstract EmbeddedJettyBase parseArgs(String[] args);

    protected abstract void startJetty() throws Exception;
}
