/*
 * Translates between audit annotation codes (the constant names) and their descriptions through
 * one bidirectional map built at class load, with descriptions stored lower-cased. Both lookups
 * return null on no match, and also for DB_MAINT when isSaaS is true.
 */
package com.zaldetra.controlm.services.server.cms.validation.systemsettings;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.bidimap.DualHashBidiMap;

public enum Annotations {
    AUTH("Authentication"),
    SCHED("Scheduling definitions"),
    J_CONT("Active Job Operations"),
    J_INFO("Active Job Information"),
    RES("Active Job Prerequisites"),
    ALERT("Alerts handling"),
    ACCOUNT("Account management"),
    OPER("Component operations"),
    CONFIG("Configuration management"),
    DB_MAINT("Database Maintenance"),
    HIGH_AVAIL("High Availability"),
    CTMSEC("Security");

    Annotations(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    private final String description;

    private static final BidiMap bidiMap = new DualHashBidiMap();

    static {
        // Descriptions must stay unique, since a DualHashBidiMap put with an existing value drops
        // the earlier key.
        for (Annotations annotation : Annotations.values()) {
            bidiMap.put(annotation.toString(), annotation.getDescription().toLowerCase());
        }
    }

    /**
     * Matches case-insensitively: "Database Maintenance" gives "DB_MAINT" unless isSaaS is true.
     * description must be non-null.
     */
    public static String getAnnotationByDescription(String description, boolean isSaaS) {
        if (isSaaS && description.equalsIgnoreCase("database maintenance")) {
            return null;
        }

        return (String) bidiMap.getKey(description.toLowerCase());
    }

    /**
     * Returns the lower-cased form, so "AUTH" yields "authentication"; the code match is
     * case-sensitive.
     */
    public static String getDescriptionByAnnotation(String annotation, boolean isSaaS) {
        if (isSaaS && annotation.equals("DB_MAINT")) {
            return null;
        }

        return (String) bidiMap.get(annotation);
    }
}
