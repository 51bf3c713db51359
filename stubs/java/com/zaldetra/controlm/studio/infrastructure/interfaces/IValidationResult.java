// Stand-in for the studio validation result: the messages of one validation run.
package com.zaldetra.controlm.studio.infrastructure.interfaces;

import java.util.List;

public interface IValidationResult {
    /** True when no message is an error. */
    boolean isValid();
    boolean hasWarning();
    List<IValidationMessage> getMessages();
    void addMessage(IValidationMessage message);
}
