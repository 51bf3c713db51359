// Stand-in for the SaaS platform library's multi-message exception: carries a list of error texts.
package com.zaldetra.saas.model;

import java.util.List;

public class ErrorMessagesException extends Exception {
    private final List<String> errors;

    public ErrorMessagesException(List<String> errors) {
        super(String.join("\n", errors));
        this.errors = errors;
    }

    public List<String> getErrors() {
        return errors;
    }
}
