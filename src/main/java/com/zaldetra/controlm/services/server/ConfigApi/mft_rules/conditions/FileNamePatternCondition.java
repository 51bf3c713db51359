/*
 * Holds a rule condition on file names: a pattern string plus flags for regex, case matching and
 * exclusion. RuleCondition's type info picks this class when objectType is
 * "FileNamePatternCondition". Only the settings live here; no matching is done in this class.
 */
package com.zaldetra.controlm.services.server.ConfigApi.mft_rules.conditions;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonTypeName;

import io.swagger.annotations.ApiModel;

@ApiModel(parent = RuleCondition.class)
@JsonTypeName("FileNamePatternCondition")
@JsonPropertyOrder(value = {"patterns", "isRegex","isMatchCharacterCases", "isExcludeFiles"})
public class FileNamePatternCondition extends RuleCondition {
    @JsonProperty
    private String pattern;

    // The explicit names keep the "is" prefix in each JSON key, matching the getIs accessors, and
    // all three flags default to false when absent.
    @JsonProperty(value = "isRegex")
    private boolean isRegex;

    @JsonProperty(value = "isMatchCharacterCases")
    private boolean isMatchCharacterCases;

    @JsonProperty(value = "isExcludeFiles")
    private boolean isExcludeFiles;


    public String getPattern() {
        return pattern;
    }

    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

    public boolean getIsRegex() {
        return isRegex;
    }

    public void setIsRegex(final boolean regex) {
        isRegex = regex;
    }

    public boolean getIsMatchCharacterCases() {
        return isMatchCharacterCases;
    }

    public void setIsMatchCharacterCases(final boolean matchCharacterCases) {
        isMatchCharacterCases = matchCharacterCases;
    }

    public boolean getIsExcludeFiles() {
        return isExcludeFiles;
    }

    public void setIsExcludeFiles(final boolean excludeFiles) {
        isExcludeFiles = excludeFiles;
    }
}
