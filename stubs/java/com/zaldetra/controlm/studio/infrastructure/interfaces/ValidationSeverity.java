// Stand-in for the studio validation severities, each with the number a message carries.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public enum ValidationSeverity {
    Info(0), Warning(1), Error(2);

    private final int value;

    ValidationSeverity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
