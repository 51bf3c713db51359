/*
 * Declares three constants in a fixed order, naming diagnostic data collection targets.
 */
package com.zaldetra.controlm.services.server.ConfigApi.model;

public enum DiagnosticDataCollectionTarget {

    EM ,
    CTM_Server,
    Agent
}
