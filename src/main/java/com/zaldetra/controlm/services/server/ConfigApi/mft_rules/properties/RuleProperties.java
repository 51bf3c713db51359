/*
 * Models one MFT file transfer rule as Jackson reads and writes it: name, description, trigger
 * type, priority, status and last-update time, plus ordered lists of conditions, pre-transfer
 * actions and actions. The lists hold the RuleCondition and RuleAction base types, and Jackson
 * picks each entry's concrete class from its type name. Status starts as Active and the three
 * lists start empty, so JSON that leaves them out yields those values instead of null.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties;

import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions.RuleAction;
import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions.RuleCondition;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * An MFT file transfer rule as the MFT server keeps it: what triggers it, the conditions a file
 * must meet, and the actions run before and after the transfer.
 */
public class RuleProperties {

    /**
     * Jackson binds these by constant name, so the JSON text must match it exactly, such as
     * "Upload".
     */
    public enum TriggerType {Upload, Download, Push}

    public enum Status {
        Active, Inactive;

        /**
         * Returns the constant name unchanged, so Inactive gives "Inactive".
         */
        public String toValue() {
            return name();
        }
    }

    @JsonProperty
    private String name;

    @JsonProperty
    private String description;

    @JsonProperty
    private TriggerType triggerType;

    /**
     * Boxed, so a missing priority stays null rather than becoming 0.
     */
    @JsonProperty
    private Integer priority;

    @JsonProperty
    private Status status = Status.Active;

    /**
     * Milliseconds since the epoch; 0 when not given.
     */
    @JsonProperty
    private long lastUpdatedEpochMilli;

    @JsonProperty
    private List<RuleCondition> conditions = new ArrayList<>();

    /**
     * Actions run before the transfer, kept apart from those in actions.
     */
    @JsonProperty
    private List<RuleAction> preActions = new ArrayList<>();

    @JsonProperty
    private List<RuleAction> actions = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public TriggerType getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(final TriggerType triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    public long getLastUpdatedEpochMilli() {
        return lastUpdatedEpochMilli;
    }

    public void setLastUpdatedEpochMilli(final long lastUpdatedEpochMilli) {
        this.lastUpdatedEpochMilli = lastUpdatedEpochMilli;
    }

    public List<RuleCondition> getConditions() {
        return conditions;
    }

    public void setConditions(final List<RuleCondition> conditions) {
        this.conditions = conditions;
    }

    public List<RuleAction> getPreActions() {
        return preActions;
    }

    public void setPreActions(final List<RuleAction> preActions) {
        this.preActions = preActions;
    }

    public List<RuleAction> getActions() {
        return actions;
    }

    public void setActions(final List<RuleAction> actions) {
        this.actions = actions;
    }
}
