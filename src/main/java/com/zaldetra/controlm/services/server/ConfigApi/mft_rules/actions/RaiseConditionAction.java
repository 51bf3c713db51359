/*
 * Holds the settings of an MFT rule action that raises a condition: the condition name and its
 * date, both kept as plain text. Jackson picks this subtype by its type name and binds each field
 * by name; no value is checked here.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

/**
 * Selected when objectType is "RaiseConditionAction".
 */
@ApiModel(parent = RuleAction.class)
@JsonTypeName("RaiseConditionAction")
public class RaiseConditionAction extends RuleAction {
    @JsonProperty
    private String condition;

    @JsonProperty
    private String conditionDate;

    public String getCondition() {
        return condition;
    }

    public void setCondition(final String condition) {
        this.condition = condition;
    }

    public String getConditionDate() {
        return conditionDate;
    }

    public void setConditionDate(final String conditionDate) {
        this.conditionDate = conditionDate;
    }
}
