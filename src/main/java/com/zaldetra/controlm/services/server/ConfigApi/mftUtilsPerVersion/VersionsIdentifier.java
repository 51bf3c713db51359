/*
 * Contract for turning a map of EM and CM versions into one key comparing both with a threshold.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mftUtilsPerVersion;

import java.util.Map;

public interface VersionsIdentifier {
    public static final String EM_VERSION = "emVersion";
    public static final String CM_VERSION = "cmVersion";

    public String getVersionString(Map<String, String> versions,String relevantVersion);
}
