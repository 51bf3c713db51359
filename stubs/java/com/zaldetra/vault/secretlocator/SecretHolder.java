// Stand-in for the vault library's secret holder: receives what reading a stored secret locator
// reports (its error, when the locator can't be read or is not valid).
package com.zaldetra.vault.secretlocator;

public class SecretHolder {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
