// Stand-in for the SaaS platform library's token check answer: valid, or the reason it is not.
package com.zaldetra.saas.model;

public class IsValidResponse {
    private final boolean valid;
    private final String error;

    public IsValidResponse(boolean valid, String error) {
        this.valid = valid;
        this.error = error;
    }

    public boolean getValid() {
        return valid;
    }

    public String getError() {
        return error;
    }
}
