/*
 * Outcomes of a trial field check; TrialService keeps a VALID value and nulls an INVALID one.
 */
package com.zaldetra.controlm.services.server.ConfigApi.trial;

public enum TrialValidationResult {
    VALID,
    /**
     * Only the days check returns this, when start date plus days falls before today; the days are
     * still kept.
     */
    EXPIRED,
    INVALID
}
