// Stand-in for the SaaS platform library's run environment: the process-wide settings that the
// server's start fills in from its properties and that the rest of the code reads.
package com.zaldetra.saas;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RunEnvironment {
    public static String processName = "emconfigrestsrv";
    public static String appName = "emconfigrestsrv";
    public static String appVersion = RunEnvironment.class.getPackage().getImplementationVersion();
    public static DeliveryMode deliveryMode = DeliveryMode.onPrem;

    public static String thriftServerURL;
    public static String thriftClientVersion;
    public static long thriftGuiCallbackTimeout = 60000;
    public static String saasEMSwaggerServerURL;
    public static String guiServerName;
    public static String commScope;
    public static String nsHost;
    public static int nsPort;
    public static int token_timeout_seconds = 1800;
    public static boolean isURITokenAllowed;
    public static boolean isWorkbench;
    public static Map<String, String> elmentNameTranslationMap;

    public static Charset jsonCharset = StandardCharsets.UTF_8;
    public static Charset defaultCharset = Charset.defaultCharset();
    public static boolean forceArrayFormat;
    public static boolean fullArrayFormat;
    public static boolean allowDeployIfAuthorIsNotCurrentUser = true;
    public static int orderFolderIterations = 3;
    public static long ctmParamsUpdateInterval = 60000;
    public static SaasEnvVars saasEnvVars = new SaasEnvVars();

    private static boolean local;

    /** Variables that the SaaS platform gives each tenant's processes. */
    public static class SaasEnvVars {
        public String tenantName = EnvironmentVars.getSystemVariable("TENANT_NAME");
    }

    public static void setLocal() {
        local = true;
    }

    public static boolean isLocal() {
        return local;
    }

    public static boolean isSaas() {
        return deliveryMode == DeliveryMode.SaaS;
    }

    public static boolean isSaasMock() {
        return deliveryMode == DeliveryMode.SaaS_Mock;
    }

    public static boolean isSaaSOrMock() {
        return isSaas() || isSaasMock();
    }
}
