/*
 * Serves as the base type of every rule action, and Jackson picks the concrete subclass from the
 * objectType value in the JSON. Because the type id is visible, the same value is also stored in
 * the objectType field. Every action also carries an ActionFailsBehaviour that sets what follows
 * when the action fails.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * With EXISTING_PROPERTY, Jackson writes no extra type id and relies on the objectType field as it
 * stands. A serialized action therefore reads back as the right subclass only if objectType holds
 * its JsonTypeName, such as "RunCommandAction".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property="objectType", visible = true)
@JsonSubTypes({@JsonSubTypes.Type(value = EmailNotificationAction.class),
        @JsonSubTypes.Type(value = MoveCopyFileAction .class),
        @JsonSubTypes.Type(value = OrderFolderJobAction.class),
        @JsonSubTypes.Type(value = RaiseConditionAction.class),
        @JsonSubTypes.Type(value = RunCommandAction.class)})
@ApiModel(subTypes = {EmailNotificationAction.class,
        MoveCopyFileAction .class,
        OrderFolderJobAction.class,
        RaiseConditionAction.class,
        RunCommandAction.class}, discriminator = "objectType")
public class RuleAction {
    // Groups the failure settings that each action carries, namely what to do with the next action
    // and whether to delete the file.
    public static class ActionFailsBehaviour {

        public enum NextActionBehaviour {Abort, Skip, Continue};

        /**
         * Defaults to Abort when the JSON gives no value.
         */
        @JsonProperty
        protected NextActionBehaviour nextActionBehaviour = NextActionBehaviour.Abort;

        @JsonProperty(value = "isDeleteFile")
        protected boolean isDeleteFile;

        public NextActionBehaviour getNextActionBehaviour() {
            return nextActionBehaviour;
        }

        public void setNextActionBehaviour(final NextActionBehaviour nextActionBehaviour) {
            this.nextActionBehaviour = nextActionBehaviour;
        }

        public boolean getIsDeleteFile() {
            return isDeleteFile;
        }

        public void setIsDeleteFile(final boolean deleteFile) {
            isDeleteFile = deleteFile;
        }

    }

    @ApiModelProperty(required = true)
    protected String objectType;

    // Starts as a fresh instance, so the getter is non-null unless a setter call or a JSON null
    // replaces it.
    @JsonProperty
    protected ActionFailsBehaviour actionFailsBehaviour = new ActionFailsBehaviour();

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public ActionFailsBehaviour getActionFailsBehaviour() {
        return actionFailsBehaviour;
    }

    public void setActionFailsBehaviour(final ActionFailsBehaviour actionFailsBehaviour) {
        this.actionFailsBehaviour = actionFailsBehaviour;
    }

}
