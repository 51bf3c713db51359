package com.zaldetra.controlm.services.server.helpers;

/**
 * Facts about the platform and the way the server runs.
 */
public final class OsHelper {

    private OsHelper() {
    }

    public static boolean isWindows() {
        // The empty default gives false when os.name is unset; any "Windows ..." name matches.
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    /**
     * A developer's run, asked for with -Ddev=true: it reads the debug log settings and, without
     * thrift_server, a local EM.
     */
    public static boolean isDev() {
        // True only when the dev property is "true", in any letter case.
        return Boolean.getBoolean("dev");
    }
}
