/*
 * Reads the SaaS mode, SaaS mock and external emergency URL environment variables once when the
 * class loads, keeps them in static fields, and exposes them as static flags and a Value wrapper.
 * isSaaSMode combines the two flags, each counted as true only for the text TRUE in any letter
 * case. Instance methods supply an upgrade notification: getUpgradeNotification looks for
 * upgradeNotification.txt in the user's home directory, falls back to the UPGRADE_NOTIFICATION
 * variable, and URL-decodes the chosen text.
 */
package com.zaldetra.controlm.services.server;

import io.swagger.model.UpgradeNotification;
import io.swagger.model.Value;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EnvironmentHelper {

    private static final Logger log = LoggerFactory.getLogger(EnvironmentHelper.class.getName());

    /**
     * CONTROLM_SAAS_MODE
     */
    public static final String ENV_MODE = "CONTROLM_SAAS_MODE";
    /**
     * Raw values are held in static fields shared by every instance and caller; the static block
     * fills them once, and the public setters can replace them later.
     */
    private static String isSaaSMode;

    /**
     * CONTROLM_SAAS_MOCK
     */
    public static final String ENV_MOCK = "CONTROLM_SAAS_MOCK";
    private static String isSaaSMock;

    /**
     * EXT_EMERGENCY_URL
     */
    public static final String EXT_EMERGENCY_URL = "EXT_EMERGENCY_URL";
    private static String extEmergencyUrl;

    /**
     * Static init
     */
    static {
        // Each variable is read in its own try, so a failure on one leaves only that field null; a
        // null field makes its flag read as false. System.getenv throws SecurityException when a
        // security manager denies access.
        try {
            setIsSaaSMode(System.getenv(ENV_MODE));
        } catch (NullPointerException exp) {
            log.error("EnvironmentHelper",
                      "static block - NullPointerException: failed to read environment parameter " + ENV_MODE + " fallback to OnPrem Configuration",
                      null,
                      null,
                      exp);

        } catch (SecurityException exs) {
            log.error("EnvironmentHelper",
                      "static block - SecurityException: failed to read environment parameter " + ENV_MODE + " fallback to OnPrem Configuration",
                      null,
                      null,
                      exs);

        }

        try {
            setIsSaaSMock(System.getenv(ENV_MOCK));

        } catch (NullPointerException exp) {
            log.error("EnvironmentHelper",
                      "static block - NullPointerException: failed to read environment parameter " + ENV_MOCK + " fallback to OnPrem Configuration",
                      null,
                      null,
                      exp);
        } catch (SecurityException exs) {
            log.error("EnvironmentHelper",
                      "static block - SecurityException: failed to read environment parameter " + ENV_MOCK + " fallback to OnPrem Configuration",
                      null,
                      null,
                      exs);

        }

        try {
            setExtEmergencyURL(System.getenv(EXT_EMERGENCY_URL));
        } catch (NullPointerException exp) {
            log.error("EnvironmentHelper", "static block - NullPointerException: failed to read environment parameter " + EXT_EMERGENCY_URL, exp);
        } catch (SecurityException exs) {
            log.error("EnvironmentHelper", "static block - SecurityException: failed to read environment parameter  " + EXT_EMERGENCY_URL, exs);
        }
    }


    /**
     * Checks if the server is running in SaaS mode or SaaS Mock mode
     *
     * @return true if either SaaS mode or SaaS mock mode is enabled
     */
    public static boolean isSaaSMode() {
        // SaaS is reported when either variable is true, so a mock setting alone is enough.
        return isSaaSModeInternal() || isSaaSMockInternal();
    }

    /**
     * Checks if the server is running in SaaS mode
     *
     * @return true if SaaS mode is enabled
     */
    private static boolean isSaaSModeInternal() {
        // The match is case-insensitive on the exact word: "true" or "True" become "TRUE" and
        // match, while "yes", "1" or a value with surrounding spaces do not; an unset variable
        // falls back to "false".
        String currentMode = getIsSaaSMode() != null ? getIsSaaSMode().toUpperCase() : "false";

        return (currentMode.equals("TRUE"));
    }

    public static String getIsSaaSMode() {
        return isSaaSMode;
    }

    /**
     * Because the field is static, a value set here changes every later isSaaSMode result across
     * the application.
     */
    public static void setIsSaaSMode(String isSaaSMode) {
        EnvironmentHelper.isSaaSMode = isSaaSMode;
    }

    /**
     * Checks if the server is running in SaaS Mock mode
     *
     * @return true if SaaS mock mode is enabled
     */
    private static boolean isSaaSMockInternal() {
        String currentMock = getIsSaaSMock() != null ? getIsSaaSMock().toUpperCase() : "false";

        return (currentMock.equals("TRUE"));
    }

    public static String getIsSaaSMock() {
        return isSaaSMock;
    }

    public static void setIsSaaSMock(String isSaaSMock) {
        EnvironmentHelper.isSaaSMock = isSaaSMock;
    }


    private static void setExtEmergencyURL(String extEmergencyURL) {
        extEmergencyUrl = extEmergencyURL;
        log.info("EnvironmentHelper", "EXT_EMERGENCY_URL parameter " + EXT_EMERGENCY_URL);
    }


    /**
     * Builds a new Value on each call; its value is null when EXT_EMERGENCY_URL was unset or could
     * not be read.
     */
    public static Value getExtEmergencyURL() {
        Value extEmergencyURLStr = new Value();
        extEmergencyURLStr.setValue(extEmergencyUrl);
        return extEmergencyURLStr;
    }

    /**
     * UPGRADE_NOTIFICATION
     */
    public static final String ENV_UPGRADE_NOTIFICATION = "UPGRADE_NOTIFICATION";

    /**
     * Read fresh on every call rather than cached at class load like the other variables.
     */
    public String getUpgradeNotificationEnv() {
        return System.getenv(ENV_UPGRADE_NOTIFICATION);
    }

    /**
     * HOME is preferred over USERPROFILE; with HOME=/home/ops the result is
     * /home/ops/upgradeNotification.txt. The File is returned whether or not that file exists.
     */
    public File getUpgradeNotificationFile() {
        String homeDirectory = System.getenv("HOME");
        if (homeDirectory == null) {
            homeDirectory = System.getenv("USERPROFILE"); // Check for Windows User Profile directory
        }
        if (homeDirectory == null) {
            // getUpgradeNotification does not catch this exception, so with neither variable set
            // that call fails instead of returning an empty notification.
            throw new IllegalStateException("HOME or USERPROFILE environment variable is not set.");
        }
        Path path = Path.of(homeDirectory, "upgradeNotification.txt");
        log.debug("EnvironmentHelper - Upgrade Notification - getUpgradeNotificationFile from file: " + path);
        return new File(path.toString());
    }

    /**
     * Reads the upgrade notification message from the home directory file or, if absent, the environment
     *
     * @return The upgrade notification
     */
    public UpgradeNotification getUpgradeNotification() {
        UpgradeNotification upgradeNotification = new UpgradeNotification();
        try {
            String upgradeNotificationEnv = getUpgradeNotificationEnv();
            log.debug("EnvironmentHelper", "upgradeNotificationEnv = " + upgradeNotificationEnv);
            String message = "";

            // read message from File or Environment
            log.debug("EnvironmentHelper - Upgrade Notification - reading from file");
            File file = getUpgradeNotificationFile();
            // An existing file wins over the environment variable even when it is empty, in which
            // case the message stays empty and none is set; only the first line of the file is
            // used.
            if (file != null && file.exists()) {
                log.debug("EnvironmentHelper - Upgrade Notification - file exists");
                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                    String line = br.readLine();
                    if (line != null) {
                        message = line;
                    }
                }
            } else if (upgradeNotificationEnv != null && !upgradeNotificationEnv.isEmpty()) {
                log.debug("EnvironmentHelper - Upgrade Notification - reading from system environment");
                message = getUpgradeNotificationEnv();
            }
            // When the text is empty no message is set, so the caller gets a notification whose
            // message was never assigned.
            if (message != null && !message.isEmpty()) {
                // The text is URL-decoded, so "%20" becomes a space and "+" also becomes a space;
                // a malformed escape such as "%zz" leaves the text as it was read.
                try {
                    upgradeNotification.setMessage(URLDecoder.decode(message, "UTF-8"));
                } catch (IllegalArgumentException e) {
                    log.warn("EnvironmentHelper - Upgrade Notification - message is not URL-encoded, using it as read", e);
                    upgradeNotification.setMessage(message);
                }
            }
        } catch (NullPointerException e) {
            log.error("EnvironmentHelper", "static block - NullPointerException: failed to read environment parameter " + ENV_UPGRADE_NOTIFICATION, e);
        } catch (SecurityException e) {
            log.error("EnvironmentHelper", "static block - SecurityException: failed to read environment parameter  " + ENV_UPGRADE_NOTIFICATION, e);
        } catch (FileNotFoundException e) {
            log.error("EnvironmentHelper", "static block - FileNotFoundException: failed to read environment parameter  " + ENV_UPGRADE_NOTIFICATION, e);
        } catch (IOException e) {
            log.error("EnvironmentHelper", "static block - IOException: failed to read environment parameter  " + ENV_UPGRADE_NOTIFICATION, e);
        }
        return upgradeNotification;
    }
}
