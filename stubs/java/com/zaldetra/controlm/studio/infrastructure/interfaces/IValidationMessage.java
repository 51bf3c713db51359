// Stand-in for the studio validation message: one finding, where it is and how severe.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

public interface IValidationMessage {
    String getMessage();
    void setMessage(String message);
    int getSeverity();
    void setSeverity(int severity);
    String getContextPath();
    void setContextPath(String contextPath);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getDisplayContextBasePath();
    void setDisplayContextBasePath(String displayContextBasePath);
}
