// Stand-in for the studio validation result: the messages of a validation run; valid while none is
// an error.
package com.zaldetra.controlm.studio.applicationServices.validation;

import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationMessage;
import com.zaldetra.controlm.studio.infrastructure.interfaces.IValidationResult;
import com.zaldetra.controlm.studio.infrastructure.interfaces.ValidationSeverity;

import java.util.ArrayList;
import java.util.List;

public class ValidationResult implements IValidationResult {
    private final List<IValidationMessage> messages = new ArrayList<>();

    @Override
    public boolean isValid() {
        return messages.stream().noneMatch(m -> m.getSeverity() >= ValidationSeverity.Error.getValue());
    }

    @Override
    public boolean hasWarning() {
        return messages.stream().anyMatch(m -> m.getSeverity() == ValidationSeverity.Warning.getValue());
    }

    @Override
    public List<IValidationMessage> getMessages() {
        return messages;
    }

    @Override
    public void addMessage(IValidationMessage message) {
        messages.add(message);
    }

    public void addMessage(String contextPath, ValidationSeverity severity, String message, String displayName) {
        ValidationMessage msg = new ValidationMessage();
        msg.setContextPath(contextPath);
        msg.setSeverity(severity.getValue());
        msg.setMessage(message);
        msg.setDisplayName(displayName);
        messages.add(msg);
    }

    @Override
    public String toString() {
        return messages.toString();
    }
}
