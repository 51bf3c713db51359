package com.zaldetra.controlm.services.server.model;

import com.zaldetra.ctmem.thrift.WorkloadDefState;

/**
 * The text of a workload policy state as the EM reports it.
 */
public class PolicyStateMessages {

    /**
     * Holds static helpers only and is not instantiated.
     */
    private PolicyStateMessages() {
    }

    public static String parseStateTypeThrift(WorkloadDefState state) {
        // Null, and every state besides the two named ones, read as "Unknown".
        if (state == null) {
            return "Unknown";
        }
        switch (state) {
            case WL_STATE_INACTIVE:
                return "Inactive";
            case WL_STATE_ACTIVE:
                return "Active";
            default:
                return "Unknown";
        }
    }
}
