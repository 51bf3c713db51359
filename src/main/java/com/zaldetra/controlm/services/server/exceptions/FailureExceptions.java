package com.zaldetra.controlm.services.server.exceptions;

/**
 * Return codes the EM sets in a FAILURE exception (its rc) for the cases the callers tell apart.
 */
public enum FailureExceptions {
    TRC_UNKNOWN(-1),
    TRC_OBJECT_NOT_FOUND(2),
    TRC_OBJECT_NOT_UNIQUE(3),
    TRC_UNKNOWN_CTM(4),
    TRC_NO_CTM_CONNECTION(5);

    private final int value;

    FailureExceptions(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any rc that is not listed, such as 0, gives TRC_UNKNOWN.
     */
    public static FailureExceptions toEnum(int rc) {
        for (FailureExceptions f : values()) {
            if (f.value == rc) {
                return f;
            }
        }
        return TRC_UNKNOWN;
    }
}
