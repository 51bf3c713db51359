// Stand-in for the SaaS platform library's delivery mode: how this installation is delivered,
// read from the environment of the process.
package com.zaldetra.saas;

public enum DeliveryMode {
    onPrem, SaaS, SaaS_Mock;

    /** Name of the environment variable (or system property) that selects the delivery mode. */
    public static final String ENV_NAME = "DELIVERY_MODE";

    /** The mode named by DELIVERY_MODE (case-insensitive); onPrem when it is unset or unknown. */
    public static DeliveryMode getFromEnvironment() {
        String value = System.getProperty(ENV_NAME, System.getenv(ENV_NAME));
        if (value != null) {
            for (DeliveryMode mode : values()) {
                if (mode.name().equalsIgnoreCase(value.trim())) {
                    return mode;
                }
            }
        }
        return onPrem;
    }

    public boolean isSaas() {
        return this == SaaS;
    }

    public boolean isSaasMock() {
        return this == SaaS_Mock;
    }
}
