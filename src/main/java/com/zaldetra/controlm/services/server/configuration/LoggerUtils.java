package com.zaldetra.controlm.services.server.configuration;

import com.zaldetra.controlm.services.logging.GetProcessId;
import com.zaldetra.controlm.services.server.helpers.OsHelper;
import com.zaldetra.saas.RunEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.slf4j.Logger;

/**
 * Static helpers for Log4j2 level control and log file naming. The class cannot be instantiated.
 */
public final class LoggerUtils {

    /**
     * Set by init from the system property of the same name. When true, no package levels are
     * forced.
     */
    static boolean overrideRestrictedPackages;

    private LoggerUtils() {
    }

    /**
     * Shared and mutable. Filled only by init, and read by updateRestrictedPackagesLogLevel.
     */
    public static HashMap<String, Level> restrictedPackages = new HashMap<>();

    /**
     * Calling it again puts the same entries back and registers another listener on the logger
     * context.
     */
    public static void init() {
        overrideRestrictedPackages = Boolean.parseBoolean(System.getProperty("overrideRestrictedPackages", "false"));
        if (!overrideRestrictedPackages) {
            // Set the jetty & springframework packages to INFO level to reduce verbosity in logs
            restrictedPackages.put("org.eclipse.jetty.server.HttpConnection", Level.INFO);
            restrictedPackages.put("org.eclipse.jetty.http.HttpParser", Level.INFO);
            restrictedPackages.put("org.eclipse.jetty.server.HttpChannel", Level.INFO);
            restrictedPackages.put("org.eclipse.jetty.server.HttpInput", Level.INFO);
            restrictedPackages.put("org.eclipse.jetty.server.HttpOutput", Level.INFO);
            restrictedPackages.put("org.eclipse.jetty.io.ChannelEndPoint", Level.INFO);
            restrictedPackages.put("org.springframework", Level.INFO);
            updateRestrictedPackagesLogLevel();
            // Add property change listener to handle Log4j2 reconfiguration events
            addPropertyChangeListenerToLoggerContext();
        }
    }

    /**
     * Registers a PropertiesReconfiguration listener on the current Log4j2 logger context.
     */
    private static void addPropertyChangeListenerToLoggerContext() {
        // false asks for the current logger context, which is the one the levels were applied to.
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        ctx.addPropertyChangeListener(new PropertiesReconfiguration());
    }

    public static HashMap<String, Level> getRestrictedPackages() {
        return restrictedPackages;
    }

    /**
     * The operation suffix is set only for a non-null operation other than "start",
     * case-insensitive.
     */
    public static void setLoggerFileName(String[] args) {
        System.setProperty("PID", GetProcessId.getPID());
        if (args != null) {
            String operation = getOperation(args);

            // For example, args {"-x","v","stop"} gives the operation property "_stop".
            if (operation != null && !"start".equalsIgnoreCase(operation))
                System.setProperty("operation", "_" + operation);
        }
    }

    /**
     * Only even indices are checked, which treats each flag as followed by a value. An empty
     * argument makes charAt throw, so null is returned.
     */
    protected static String getOperation(String[] args) {
        try {
            for (int i = 0; i < args.length; i++, i++) {
                if (args[i].charAt(0) != '-') {
                    return args[i];
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the log level for the specified logger name in a Log4j2 environment.
     * Returns the previous log level before the change.
     */
    public static Level setLogLevel(Level lvl, String loggerName, Logger log) {
        log.debug("Change debug level to {}", lvl.name());
        LoggerContext ctx = (LoggerContext)LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        // A null name maps to "", which addresses the root logger config.
        if ( loggerName == null) {
            loggerName = "";
        }
        // Log4j2 returns the nearest ancestor config when no exact one exists. That ancestor is
        // the one whose level changes.
        LoggerConfig loggerConfig = config.getLoggerConfig( loggerName );
        Level old = loggerConfig.getLevel();
        if(!old.equals(lvl)) {
            log.info("change debug level from {} to {}", old.name() , lvl.name());
            loggerConfig.setLevel(lvl);
            ctx.updateLoggers();
        }
        else{
            log.info("no need to change debug level since it is already {}", lvl.name());
        }
        return old;  // Return old level (for possible restoration outside)
    }
    /**
     * Does nothing outside dev. The default path is relative and uses Windows separators.
     */
    static void setLogger(Logger log) {
        if (!OsHelper.isDev()) {
            return;
        }

        String defaultFileLocation = String.format("common\\src\\main\\resources\\%s-log4j2-debug.properties", RunEnvironment.processName);
        String logConfigFileName = System.getProperty("log4j2.configurationFile", defaultFileLocation);
        // Strips a "file:" URI prefix. On Windows, "file:/C:/x.properties" becomes
        // "C:/x.properties".
        if (logConfigFileName.startsWith("file:")) {
            logConfigFileName = logConfigFileName.substring(5);
            if (OsHelper.isWindows() && logConfigFileName.startsWith("/")) logConfigFileName = logConfigFileName.substring(1);
        }
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        context.setConfigLocation(new File(logConfigFileName).toURI());

        log.info("RUNNING IN DEBUG MODE");
        log.info("=====================");
        log.info("using log4j2 configuration file: {}", new File(logConfigFileName).getAbsolutePath());
        log.trace("TRACE message test");
        log.debug("DEBUG message test");
        log.info("INFO message test");
    }

    /**
     * Updates the logging level for all packages defined in the restrictedPackages map.
     * Ensures that each specified package has an associated LoggerConfig with the desired level.
     * If a LoggerConfig does not exist for a package, it creates and adds one.
     */
    protected static void updateRestrictedPackagesLogLevel() {
        HashMap<String, Level> restrictedPackages = LoggerUtils.getRestrictedPackages();
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        boolean levelUpdated = false;

        // First pass: Update existing loggers that match our restricted packages
        for (String loggerName : config.getLoggers().keySet()) {
            // The root logger has an empty name and is never changed here.
            if (!loggerName.isEmpty()) {
                for (Map.Entry<String, Level> entry : restrictedPackages.entrySet()) {
                    String packagePrefix = entry.getKey();
                    Level restrictedLevel = entry.getValue();
                    if (loggerName.startsWith(packagePrefix)) {
                        LoggerConfig loggerConfig = config.getLoggerConfig(loggerName);
                        if (!loggerConfig.getLevel().equals(restrictedLevel)) {
                            loggerConfig.setLevel(restrictedLevel);
                            levelUpdated = true;
                        }
                    }
                }
            }
        }

        // Second pass: Ensure each restricted package has its own LoggerConfig
        for (Map.Entry<String, Level> entry : restrictedPackages.entrySet()) {
            String packageName = entry.getKey();
            Level restrictedLevel = entry.getValue();

            // This may return an ancestor config, which is why the name check below is needed
            // before adding.
            LoggerConfig loggerConfig = config.getLoggerConfig(packageName);

            // If no exact-matching logger config exists, create one
            if (loggerConfig == null || !loggerConfig.getName().equals(packageName)) {
                // additive true, so events still reach parent appenders.
                config.addLogger(packageName, new LoggerConfig(packageName, restrictedLevel, true));
                levelUpdated = true;
            }
        }

        // Update loggers if any changes were made
        if (levelUpdated) {
            ctx.updateLoggers();
        }
    }

    /**
     * Prints the first {@code levels} lines of the given exception's stack trace to the specified logger at ERROR level.
     *
     * <p>If the number of stack trace elements is less than {@code levels}, only available lines are printed.</p>
     *
     * <p>Example usage:
     * <pre>
     *     try {
     *         // some code
     *     } catch (Exception e) {
     *         LoggerUtils.printLimitedStackTraceError(LOGGER,2, e);
     *     }
     * </pre>
     * </p>
     *
     * @param loggerToUse The SLF4J {@link Logger} instance to use for logging.
     * @param levels The number of stack trace lines to print.
     * @param e The exception whose stack trace should be printed.
     */
    public static void printLimitedStackTraceError(Logger loggerToUse, int levels, Exception e) {
        loggerToUse.error("Error: {}", e.toString());

        // Caps at the trace length, so a large levels value cannot overrun. Zero or a negative
        // value logs only the summary line.
        int n = Math.min(levels, e.getStackTrace().length);
        for (int i = 0; i < n; i++) {
            loggerToUse.error("  at {}", e.getStackTrace()[i]);
        }
    }

    /**
     * Prints the first {@code levels} lines of the given exception's stack trace to the specified logger at WARN level.
     *
     * <p>If the number of stack trace elements is less than {@code levels}, only available lines are printed.</p>
     *
     * <p>Example usage:
     * <pre>
     *     try {
     *         // some code
     *     } catch (Exception e) {
     *         LoggerUtils.printLimitedStackTraceWarn(LOGGER,2, e);
     *     }
     * </pre>
     * </p>
     *
     * @param loggerToUse The SLF4J {@link Logger} instance to use for logging.
     * @param levels The number of stack trace lines to print.
     * @param e The exception whose stack trace should be printed.
     */
    public static void printLimitedStackTraceWarn(Logger loggerToUse, int levels, Exception e) {
        loggerToUse.warn("Error: {}", e.toString());

        // Same capping as the ERROR variant.
        int n = Math.min(levels, e.getStackTrace().length);
        for (int i = 0; i < n; i++) {
            loggerToUse.warn("  at {}", e.getStackTrace()[i]);
        }
    }

    /**
     * Prints the current thread's call stack to the provided SLF4J {@code log}, but only
     * when the logger has TRACE level enabled (i.e. {@code log.isTraceEnabled()}).
     *
     * <p>This helper returns immediately if the {@code log} parameter is {@code null}
     * or if TRACE is not enabled to avoid the cost of obtaining and formatting a stack trace
     * in the normal fast path.</p>
     *
     * <p>Implementation details:
     * - Uses the current thread's stack trace ({@code Thread.currentThread().getStackTrace()}).
     * - Skips the first two elements (the getStackTrace call and this helper) and
     *   prints at most 10 frames.
     * - Produces a compact multi-line message suitable for TRACE-level diagnostics.</p>
     *
     * <p>Example usage:
     * <pre>
     *     LoggerUtils.printCallStack(LOGGER);
     * </pre>
     * </p>
     *
     * @param log SLF4J {@link Logger} to receive the stack trace. If {@code null} or TRACE
     *            is disabled, the method is a no-op.
     */
    public static void printCallStack(Logger log) {
        if (log != null && log.isTraceEnabled()) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            StringBuilder sb = new StringBuilder("Call stack:")
                    .append(System.lineSeparator());

            // Skip getStackTrace() and this method
            for (int i = 2; i < Math.min(stack.length, 12); i++) {
                sb.append("\tat ").append(stack[i]).append(System.lineSeparator());
            }

            log.trace(sb.toString());
        }
    }
}
