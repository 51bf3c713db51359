/*
 * Holds the settings of a rule action that orders a job from a folder, with hold and order-now
 * flags, a folder to order into and a list of variables. RuleAction's type info picks this class
 * when objectType is "OrderFolderJobAction". It is a plain data model of accessors with no logic.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.actions;

import com.zaldetra.controlm.services.server.ConfigApi.mft_rules.properties.KeyValueProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel(parent = RuleAction.class)
@JsonTypeName("OrderFolderJobAction")
public class OrderFolderJobAction extends RuleAction {
    @JsonProperty
    private String folderName;

    @JsonProperty
    private String jobName;

    /**
     * Explicit names keep the "is" prefix in the JSON keys to match the getIsOrderNow and
     * getIsHold accessors, and both flags default to false.
     */
    @JsonProperty(value = "isOrderNow")
    private boolean isOrderNow;

    @JsonProperty(value = "isHold")
    private boolean isHold;

    @JsonProperty
    private String orderIntoFolder;

    /**
     * Stays null when the JSON has no variables key, so callers must handle null as well as an
     * empty list.
     */
    @JsonProperty
    private List<KeyValueProperties> variables;



    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(final String folderName) {
        this.folderName = folderName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(final String jobName) {
        this.jobName = jobName;
    }

    public boolean getIsHold() {
        return isHold;
    }

    public void setIsHold(final boolean hold) {
        isHold = hold;
    }

    public boolean getIsOrderNow() {
        return isOrderNow;
    }

    public void setIsOrderNow(final boolean orderNow) {
        isOrderNow = orderNow;
    }

    public String getOrderIntoFolder() {
        return orderIntoFolder;
    }

    public void setOrderIntoFolder(final String orderIntoFolder) {
        this.orderIntoFolder = orderIntoFolder;
    }

    public List<KeyValueProperties> getVariables() {
        return variables;
    }

    public void setVariables(List<KeyValueProperties> variables) {
        this.variables = variables;
    }

    /**
     * With folderName "F1" and jobName "J1" this gives "'Order Job' [F1, J1]", and a null field
     * prints as "null".
     */
    @Override
    public String toString() {
        String ret = "'Order Job' [%s, %s]";
        return ret.formatted(folderName, jobName);
    }
}
