// Stand-in for the studio custom validator's answer: whether the data is valid and a code.
package com.zaldetra.controlm.studio.applicationServices.validation;

public class ValidationReturn {
    private final boolean valid;
    private final int code;

    public ValidationReturn(boolean valid, int code) {
        this.valid = valid;
        this.code = code;
    }

    public boolean isValid() {
        return valid;
    }

    public int getCode() {
        return code;
    }
}
