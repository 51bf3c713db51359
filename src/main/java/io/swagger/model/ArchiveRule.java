/*
 * Holds one archiving rule as plain string settings plus a list of RuleCriteria entries, read and
 * written as JSON and XML through the Jackson and JAXB annotations. Each setting can be filled
 * through a chaining method that returns this, or through the bean setter that Jackson calls when
 * reading input; both write the same field. Nothing here parses or checks the strings, and an
 * unset setting stays null rather than taking the default its documentation names. equals,
 * hashCode and toString all read the same ten fields, so a new field has to be added to all three
 * to keep them consistent.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Represents a workload archiving rule
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ArchiveRule")
@XmlRootElement(name = "ArchiveRule")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ArchiveRule   {
    /**
     * Every scalar setting is a String that starts at null; under the class-level NON_DEFAULT rule
     * Jackson leaves a property out of output while it still equals the value in a freshly
     * constructed instance, so unset settings are omitted rather than written as null.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    @JsonProperty("description")
    @JacksonXmlProperty(localName = "description")
    private String description = null;

    /**
     * Kept as text, so a size such as "10" is neither parsed nor range-checked here; its unit
     * lives separately in maxOutputSizeType and the two are never combined in this class.
     */
    @JsonProperty("maxOutputSize")
    @JacksonXmlProperty(localName = "maxOutputSize")
    private String maxOutputSize = null;

    @JsonProperty("maxOutputSizeType")
    @JacksonXmlProperty(localName = "maxOutputSizeType")
    private String maxOutputSizeType = null;

    @JsonProperty("trimType")
    @JacksonXmlProperty(localName = "trimType")
    private String trimType = null;

    @JsonProperty("retention")
    @JacksonXmlProperty(localName = "retention")
    private String retention = null;

    @JsonProperty("retentionType")
    @JacksonXmlProperty(localName = "retentionType")
    private String retentionType = null;

    /**
     * Kept as a String rather than a boolean, so whatever text the client sends is stored
     * unchanged and nothing here interprets it.
     */
    @JsonProperty("isActive")
    @JacksonXmlProperty(localName = "isActive")
    private String isActive = null;

    @JsonProperty("archivedType")
    @JacksonXmlProperty(localName = "archivedType")
    private String archivedType = null;

    @JsonProperty("ruleParameters")
    @JacksonXmlProperty(localName = "ruleParameters")
    @Valid
    private List<RuleCriteria> ruleParameters = new ArrayList<>();

    /**
     * Chaining form of setName: it returns this so a rule can be built in one expression, for
     * example new ArchiveRule().name(...).retention(...).
     */
    public ArchiveRule name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The Control-M Workload Archiving rule name.
     * REQUIRED.
     * HIDDEN.
     * @return name
     */
    @ApiModelProperty(value = "The Control-M Workload Archiving rule name. REQUIRED. HIDDEN.")


    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * Void bean setter that Jackson uses on input; it writes the same field as the chaining method
     * above, so the two can be mixed freely.
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public ArchiveRule description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The description of Control-M Workload Archiving rule.
     * HIDDEN.
     * @return description
     */
    @ApiModelProperty(value = "The description of Control-M Workload Archiving rule. HIDDEN.")


    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    public ArchiveRule maxOutputSize(String maxOutputSize) {
        this.maxOutputSize = maxOutputSize;
        return this;
    }

    /**
     * The maximum job&#39;s output size to collect.
     * HIDDEN.
     * @return maxOutputSize
     */
    @ApiModelProperty(value = "The maximum job's output size to collect. HIDDEN.")


    @JsonProperty("maxOutputSize")
    public String getMaxOutputSize() {
        return maxOutputSize;
    }

    @JsonProperty("maxOutputSize")
    public void setMaxOutputSize(String maxOutputSize) {
        this.maxOutputSize = maxOutputSize;
    }

    public ArchiveRule maxOutputSizeType(String maxOutputSizeType) {
        this.maxOutputSizeType = maxOutputSizeType;
        return this;
    }

    /**
     * The maximum job&#39;s output size type to collect - KB or MB.\nThe default is MB.
     * HIDDEN.
     * @return maxOutputSizeType
     */
    @ApiModelProperty(value = "The maximum job's output size type to collect - KB or MB. The default is MB. HIDDEN.")


    @JsonProperty("maxOutputSizeType")
    public String getMaxOutputSizeType() {
        return maxOutputSizeType;
    }

    @JsonProperty("maxOutputSizeType")
    public void setMaxOutputSizeType(String maxOutputSizeType) {
        this.maxOutputSizeType = maxOutputSizeType;
    }

    public ArchiveRule trimType(String trimType) {
        this.trimType = trimType;
        return this;
    }

    /**
     * Trim in case the output exceed the maximum job&#39;s output - Omit , Beginning, End.\nThe default is to Omit.
     * HIDDEN.
     * @return trimType
     */
    @ApiModelProperty(value = "Trim in case the output exceed the maximum job's output - Omit , Beginning, End. The default is to Omit. HIDDEN.")


    @JsonProperty("trimType")
    public String getTrimType() {
        return trimType;
    }

    @JsonProperty("trimType")
    public void setTrimType(String trimType) {
        this.trimType = trimType;
    }

    /**
     * Like the other settings this stores the text as given; a value such as "1" is only
     * meaningful together with retentionType, which is held separately.
     */
    public ArchiveRule retention(String retention) {
        this.retention = retention;
        return this;
    }

    /**
     * The retention period to keep archive job by rule.\nThe default is 1.
     * HIDDEN.
     * @return retention
     */
    @ApiModelProperty(value = "The retention period to keep archive job by rule. The default is 1. HIDDEN.")


    @JsonProperty("retention")
    public String getRetention() {
        return retention;
    }

    @JsonProperty("retention")
    public void setRetention(String retention) {
        this.retention = retention;
    }

    public ArchiveRule retentionType(String retentionType) {
        this.retentionType = retentionType;
        return this;
    }

    /**
     * The retention period type to keep archive job by rule- Years, Months and Days are available.\nThe default is Years.
     * HIDDEN.
     * @return retentionType
     */
    @ApiModelProperty(value = "The retention period type to keep archive job by rule- Years, Months and Days are available. The default is Years. HIDDEN.")


    @JsonProperty("retentionType")
    public String getRetentionType() {
        return retentionType;
    }

    @JsonProperty("retentionType")
    public void setRetentionType(String retentionType) {
        this.retentionType = retentionType;
    }

    public ArchiveRule isActive(String isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Is Control-M Workload Archiving rule is active.
     * HIDDEN.
     * @return isActive
     */
    @ApiModelProperty(value = "Is Control-M Workload Archiving rule is active. HIDDEN.")


    @JsonProperty("isActive")
    public String getIsActive() {
        return isActive;
    }

    @JsonProperty("isActive")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public ArchiveRule archivedType(String archivedType) {
        this.archivedType = archivedType;
        return this;
    }

    /**
     * The rule archived data - logs, output or both.\nThe default is both.
     * HIDDEN.
     * @return archivedType
     */
    @ApiModelProperty(value = "The rule archived data - logs, output or both. The default is both. HIDDEN.")


    @JsonProperty("archivedType")
    public String getArchivedType() {
        return archivedType;
    }

    @JsonProperty("archivedType")
    public void setArchivedType(String archivedType) {
        this.archivedType = archivedType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both; null is accepted and is handled later by addRuleParametersItem.
     */
    public ArchiveRule ruleParameters(List<RuleCriteria> ruleParameters) {
        this.ruleParameters = ruleParameters;
        return this;
    }

    public ArchiveRule addRuleParametersItem(RuleCriteria ruleParametersItem) {
        // The list can be null after ruleParameters(null) or setRuleParameters(null), so a fresh
        // list is created before the first add instead of throwing NullPointerException.
        if (ruleParameters == null) {
            ruleParameters = new ArrayList<>();
        }
        // Appends at the end, keeping insertion order, with no check for duplicates; if the stored
        // list is unmodifiable, this call throws UnsupportedOperationException.
        ruleParameters.add(ruleParametersItem);
        return this;
    }

    /**
     * Rule parameters - ctm, type, jobName, jobType, application, subApplication, jobStatus, folder and library.
     * HIDDEN.
     * @return ruleParameters
     */
    @ApiModelProperty(value = "Rule parameters - ctm, type, jobName, jobType, application, subApplication, jobStatus, folder and library. HIDDEN.")

    @Valid

    @JsonProperty("ruleParameters")
    public List<RuleCriteria> getRuleParameters() {
        // Returns the stored list itself, so callers that add to it change this rule directly.
        return ruleParameters;
    }

    @JsonProperty("ruleParameters")
    public void setRuleParameters(List<RuleCriteria> ruleParameters) {
        this.ruleParameters = ruleParameters;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an ArchiveRule, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArchiveRule archiveRule = (ArchiveRule) o;
        // Objects.equals treats two nulls as equal, so two empty rules match; the list comparison
        // goes element by element in order, so the same criteria in a different order make two
        // rules unequal.
        return Objects.equals(this.name, archiveRule.name) &&
                Objects.equals(this.description, archiveRule.description) &&
                Objects.equals(this.maxOutputSize, archiveRule.maxOutputSize) &&
                Objects.equals(this.maxOutputSizeType, archiveRule.maxOutputSizeType) &&
                Objects.equals(this.trimType, archiveRule.trimType) &&
                Objects.equals(this.retention, archiveRule.retention) &&
                Objects.equals(this.retentionType, archiveRule.retentionType) &&
                Objects.equals(this.isActive, archiveRule.isActive) &&
                Objects.equals(this.archivedType, archiveRule.archivedType) &&
                Objects.equals(this.ruleParameters, archiveRule.ruleParameters);
    }

    /**
     * Hashes exactly the fields equals compares, so equal rules share a hash code; changing a
     * field after using the rule as a HashSet element or HashMap key leaves it filed under its old
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, description, maxOutputSize, maxOutputSizeType, trimType, retention, retentionType, isActive, archivedType, ruleParameters);
    }

    /**
     * Builds a multi-line debug view with one field per line; each value passes through
     * toIndentedString so its own line breaks line up under the field.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ArchiveRule {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    maxOutputSize: ").append(toIndentedString(maxOutputSize)).append("\n");
        sb.append("    maxOutputSizeType: ").append(toIndentedString(maxOutputSizeType)).append("\n");
        sb.append("    trimType: ").append(toIndentedString(trimType)).append("\n");
        sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
        sb.append("    retentionType: ").append(toIndentedString(retentionType)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    archivedType: ").append(toIndentedString(archivedType)).append("\n");
        // Printing the list calls each RuleCriteria's toString, and any line breaks inside them
        // receive the extra indent.
        sb.append("    ruleParameters: ").append(toIndentedString(ruleParameters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a nested value printing as "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", placing its inner lines one level
        // deeper and its closing brace at field depth.
        return o.toString().replace("\n", "\n    ");
    }
}
