package com.zaldetra.controlm.services.server.executionEngine;

import java.util.Map;
import java.util.Set;

/**
 * Job state codes as held in a job's STATE property, and the text shown for each. The text of
 * the ended state is completed by the job's STATUS ("OK" or "Not OK").
 */
public class JobState {

    public static final String WAIT_CONDITION = "1";
    public static final String WAIT_RESOURCE = "2";
    public static final String WAIT_USER = "3";
    public static final String EXECUTING = "4";
    public static final String ENDED = "5";
    public static final String WAIT_HOST = "6";

    /**
     * "Ended " keeps its trailing space so STATUS can be appended directly, giving "Ended OK" or
     * "Ended Not OK".
     */
    private static final Map<String, String> stateStrings = Map.of(
            WAIT_CONDITION, "Wait Condition",
            WAIT_RESOURCE, "Wait Resource",
            WAIT_USER, "Wait User",
            EXECUTING, "Executing",
            ENDED, "Ended ",
            WAIT_HOST, "Wait Host");

    /**
     * Only EXECUTING and ENDED are not waiting.
     */
    private static final Set<String> waitStates = Set.of(WAIT_CONDITION, WAIT_RESOURCE, WAIT_USER, WAIT_HOST);

    /**
     * Returns "" for a null or unknown state.
     */
    public static String getStateString(String state) {
        // The null check is needed because Map.of maps throw NullPointerException on a null key.
        return state == null ? "" : stateStrings.getOrDefault(state, "");
    }

    public static boolean isWait(String state) {
        // Set.of sets also throw on contains(null).
        return state != null && waitStates.contains(state);
    }
}
