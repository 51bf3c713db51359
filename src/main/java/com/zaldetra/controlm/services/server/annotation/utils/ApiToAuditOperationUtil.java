package com.zaldetra.controlm.services.server.annotation.utils;

import java.util.Collections;
import java.util.List;

/**
 * Markers and name handling for the API to audit operation mapping.
 */
public class ApiToAuditOperationUtil {

    /**
     * The operation changes nothing that is audited, so it needs no annotation.
     */
    public static final List<String> read_only_operation = Collections.singletonList("READ ONLY OPERATION");

    /**
     * The operation is not in the mapping.
     */
    public static final List<String> unmatched = Collections.singletonList("UNMATCHED OPERATION");

    private ApiToAuditOperationUtil() {
    }

    /**
     * "ConfigApi.addAgent" gives "ConfigApiAddAgent".
     */
    public static String removeDot(String operationName) {
        if (operationName == null) {
            return "";
        }
        int dot = operationName.indexOf('.');
        // With no dot, or only a final dot, the dots are just dropped: "abc." gives "abc".
        if (dot < 0 || dot == operationName.length() - 1) {
            return operationName.replace(".", "");
        }
        // Only the first dot is handled: "a.b.c" gives "aB.c".
        return operationName.substring(0, dot) + Character.toUpperCase(operationName.charAt(dot + 1)) + operationName.substring(dot + 2);
    }
}
