/*
 * Holds a sender rule condition as two arrays of text: user names and company names. Jackson
 * selects this subtype by its type name and binds each array by field name; either stays null when
 * absent. The getters hand out the stored arrays, so changes made through them show in this
 * object.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

/**
 * Selected when objectType is "SenderCondition".
 */
@ApiModel(parent = RuleCondition.class)
@JsonTypeName("SenderCondition")
public class SenderCondition extends RuleCondition {
    @JsonProperty
    private String[] userName;

    @JsonProperty
    private String[] companyName;

    public String[] getUserName() {
        return userName;
    }

    public void setUserName(final String[] userName) {
        this.userName = userName;
    }

    public String[] getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String[] companyName) {
        this.companyName = companyName;
    }
}
