// Stand-in for the SaaS platform library's environment variables: a named setting read from the
// JVM's system properties, else from the process environment.
package com.zaldetra.saas;

public class EnvironmentVars {

    public static String getSystemVariable(String name) {
        return getSystemVariable(name, null);
    }

    public static String getSystemVariable(String name, String defaultValue) {
        String value = System.getProperty(name);
        if (value == null) {
            value = System.getenv(name);
        }
        return value != null ? value : defaultValue;
    }
}
