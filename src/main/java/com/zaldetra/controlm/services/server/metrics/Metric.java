/*
 * Each constant holds a dotted metric name in its public name field.
 */
package com.zaldetra.controlm.services.server.metrics;

/**
 * Names of the metrics the server reports.
 */
public enum Metric {
    TIMING_A_REQ_IN_AAPI("aapi.request.time"),
    TIMING_A_REQ_IN_TOTAL("aapi.request.total_time"),
    API_ERROR("aapi.request.error"),
    API_TOKEN_CREATED("aapi.token.created"),
    API_TOKEN_USED("aapi.token.used");

    /**
     * This field is separate from Enum.name(), which still returns the constant's identifier such
     * as API_ERROR.
     */
    public final String name;

    Metric(String name) {
        this.name = name;
    }
}
