/*
 * Holds the settings of a rule action that runs the command at commandPath. The success return
 * codes are kept as one string, exactly as received, and are not parsed here. RuleAction's type
 * info picks this class when objectType is "RunCommandAction".
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

@JsonTypeName("RunCommandAction")
@ApiModel(parent = RuleAction.class)
public class RunCommandAction extends RuleAction {
    @JsonProperty
    private String commandPath;

    @JsonProperty
    private String successReturnCodes;

    public String getCommandPath() {
        return commandPath;
    }

    public void setCommandPath(final String commandPath) {
        this.commandPath = commandPath;
    }

    public String getSuccessReturnCodes() {
        return successReturnCodes;
    }

    public void setSuccessReturnCodes(final String successReturnCodes) {
        this.successReturnCodes = successReturnCodes;
    }

    /**
     * A commandPath of "/opt/run.sh" gives "'Run Command' [/opt/run.sh]".
     */
    @Override
    public String toString() {
        return "'Run Command' [%s]".formatted(commandPath);
    }
}
