package com.zaldetra.controlm.services.server.model;

/**
 * The text of a workload policy state as the EM reports it.
 */
public class PolicyStateMessages {

    private PolicyStateMessages() {
    }

    public static String parseStateTypeThrift(int state) {
        switch (state) {
            case 0:
                return "Inactive";
            case 1:
                return "Active";
            case 2:
                return "Partially Active";
            default:
                return "Unknown";
        }
    }
}
