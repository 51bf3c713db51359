/*
 * Holds a rule condition on virtual folders: folder names, folder patterns, an optional
 * subdirectory and flags for regex and case sensitivity. RuleCondition's type info picks this
 * class when objectType is "VirtualFolderCondition". It is a plain data model with no matching
 * logic.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

@JsonTypeName("VirtualFolderCondition")
@ApiModel(parent = RuleCondition.class)
public class VirtualFolderCondition extends RuleCondition {
    /**
     * Both arrays stay null when absent. The getters return the stored array itself, so changing
     * an element through them changes this condition.
     */
    @JsonProperty
    private String[] virtualFolderName;

    @JsonProperty
    private String[] virtualFolderPattern;

    @JsonProperty
    private String subDirectory;

    @JsonProperty(value = "isRegex")
    private boolean isRegex;

    /**
     * The explicit names keep the "is" prefix in the JSON keys, and both flags default to false
     * when absent.
     */
    @JsonProperty(value = "isCaseSensitive")
    private boolean isCaseSensitive;

    public String[] getVirtualFolderName() {
        return virtualFolderName;
    }

    public void setVirtualFolderName(final String[] virtualFolderName) {
        this.virtualFolderName = virtualFolderName;
    }

    public String getSubDirectory() {
        return subDirectory;
    }

    public void setSubDirectory(final String subDirectory) {
        this.subDirectory = subDirectory;
    }

    public boolean getIsRegex() {
        return isRegex;
    }

    public void setIsRegex(final boolean regex) {
        isRegex = regex;
    }

    public boolean getIsCaseSensitive() {
        return isCaseSensitive;
    }

    public void setIsCaseSensitive(final boolean caseSensitive) {
        isCaseSensitive = caseSensitive;
    }

    public String[] getVirtualFolderPattern() {
        return virtualFolderPattern;
    }

    public void setVirtualFolderPattern(final String[] virtualFolderPattern) {
        this.virtualFolderPattern = virtualFolderPattern;
    }

}
