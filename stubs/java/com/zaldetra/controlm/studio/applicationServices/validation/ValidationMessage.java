// Stand-in for the studio validation message: one finding, where it is and how severe.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;

public class ValidationMessage implements IValidationMessage {
    private String message;
    private int severity;
    private String contextPath;
    private String displayName;
    private String displayContextBasePath;

    @Override public String getMessage() { return message; }
    @Override public void setMessage(String message) { this.message = message; }
    @Override public int getSeverity() { return severity; }
    @Override public void setSeverity(int severity) { this.severity = severity; }
    @Override public String getContextPath() { return contextPath; }
    @Override public void setContextPath(String contextPath) { this.contextPath = contextPath; }
    @Override public String getDisplayName() { return displayName; }
    @Override public void setDisplayName(String displayName) { this.displayName = displayName; }
    @Override public String getDisplayContextBasePath() { return displayContextBasePath; }
    @Override public void setDisplayContextBasePath(String displayContextBasePath) { this.displayContextBasePath = displayContextBasePath; }

    @Override
    public String toString() {
        return contextPath + ": " + message + " (severity " + severity + ")";
    }
}
