// Stand-in for the studio plugin SDK's validation message: a plugin's finding, with a severity
// named as a ValidationSeverity constant.
package com.zaldetra.controlm.studio.pluginSdk;

public interface IPluginValidationMessage {
    String getSeverity();
    String getMessage();
}
