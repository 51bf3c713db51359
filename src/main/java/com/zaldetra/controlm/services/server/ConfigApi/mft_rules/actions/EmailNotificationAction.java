/*
 * Holds the settings of an MFT rule action that sends an email: subject, message text and the list
 * of recipients. Jackson picks this subtype by its type name and binds each field by its own name
 * through @JsonProperty. The class checks nothing, so any field may be null.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * Selected when objectType is "EmailNotificationAction".
 */
@ApiModel(parent = RuleAction.class)
@JsonTypeName("EmailNotificationAction")
public class EmailNotificationAction extends RuleAction {
    @JsonProperty
    private String emailSubject;

    @JsonProperty
    private String emailMessage;

    @JsonProperty
    private List<String> notifyTo;

    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(final String emailSubject) {
        this.emailSubject = emailSubject;
    }

    public String getEmailMessage() {
        return emailMessage;
    }

    public void setEmailMessage(final String emailMessage) {
        this.emailMessage = emailMessage;
    }

    public List<String> getNotifyTo() {
        return notifyTo;
    }

    public void setNotifyTo(final List<String> notifyTo) {
        this.notifyTo = notifyTo;
    }
}
