// Stand-in for the studio validation exception: a failure of a validation run, with where and how
// severe it is.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;

public class ValidationException extends Exception {
    private final String contextPath;
    private final ValidationSeverity severity;
    private final String fieldName;
    private final Object value;

    public ValidationException(Throwable cause, String contextPath, ValidationSeverity severity, String fieldName, Object value, String message) {
        super(message, cause);
        this.contextPath = contextPath;
        this.severity = severity;
        this.fieldName = fieldName;
        this.value = value;
    }

    public String getContextPath() { return contextPath; }
    public ValidationSeverity getSeverity() { return severity; }
    public String getFieldName() { return fieldName; }
    public Object getValue() { return value; }
}
