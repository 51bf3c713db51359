package com.zaldetra.controlm.services.server.ArchiveApi;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Ended statuses of archived job runs: the value shown to users and the code the archive server
 * stores.
 */
public enum SearchJobEndedStatusEnum {
    All("All", "0"),
    EndedOK("Ended OK", "1"),
    EndedNotOK("Ended Not OK", "2");

    private final String value;
    private final String jobStateCode;

    SearchJobEndedStatusEnum(String value, String jobStateCode) {
        this.value = value;
        this.jobStateCode = jobStateCode;
    }

    public String getJobStateCode() {
        return jobStateCode;
    }

    /**
     * The code for a status value, ignoring case; IllegalArgumentException for any other value.
     */
    public static String toCode(String value) {
        // A null value matches nothing and throws.
        return Arrays.stream(values())
                .filter(v -> v.value.equalsIgnoreCase(value))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown job status: " + value))
                .jobStateCode;
    }

    /**
     * The status value for a code; an unknown code is returned as it is.
     */
    public static String toValue(String code) {
        // Codes are compared exactly. An unknown code, null included, comes back unchanged rather
        // than failing.
        return Arrays.stream(values())
                .filter(v -> v.jobStateCode.equals(code))
                .map(v -> v.value)
                .findFirst()
                .orElse(code);
    }

    public static String toStr() {
        // For example "[All, Ended OK, Ended Not OK]".
        return Arrays.stream(values()).map(v -> v.value).collect(Collectors.toList()).toString();
    }

    /**
     * Leaves All out: "[Ended OK, Ended Not OK]".
     */
    public static String toStrWithoutAll() {
        return Arrays.stream(values()).filter(v -> v != All).map(v -> v.value).collect(Collectors.toList()).toString();
    }
}
