/*
 * Carries six string values describing a step (name, title, status, start time, end time and
 * message), each bound to a JSON and XML element of the same name. Each field has a chaining
 * setter that returns the same object and a void setter for Jackson, and both write the same
 * field. The start and end times are plain strings, so no date format is parsed or checked here.
 * equals, hashCode and toString each cover all six fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * NON_DEFAULT at class level drops from output every field still equal to its initial null, so a
 * step with only a name serializes to just stepName.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HighAvailabilityStepData")
@XmlRootElement(name = "HighAvailabilityStepData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class HighAvailabilityStepData   {

    @JsonProperty("stepName")
    @JacksonXmlProperty(localName = "stepName")

    private String stepName = null;

    @JsonProperty("stepTitle")
    @JacksonXmlProperty(localName = "stepTitle")

    private String stepTitle = null;

    @JsonProperty("stepStatus")
    @JacksonXmlProperty(localName = "stepStatus")

    private String stepStatus = null;

    /**
     * The start and end times are text, so sorting or comparing them depends on the format the
     * producer chose; this class never parses them.
     */
    @JsonProperty("stepStartTime")
    @JacksonXmlProperty(localName = "stepStartTime")

    private String stepStartTime = null;

    @JsonProperty("stepEndTime")
    @JacksonXmlProperty(localName = "stepEndTime")

    private String stepEndTime = null;

    @JsonProperty("stepMessage")
    @JacksonXmlProperty(localName = "stepMessage")

    private String stepMessage = null;

    /**
     * Sets the field and returns this so setup chains in one expression, e.g. new
     * HighAvailabilityStepData().stepName("s1").stepStatus("done").
     */
    public HighAvailabilityStepData stepName(String stepName) {
        this.stepName = stepName;
        return this;
    }

    /**
     * Get stepName
     * @return stepName
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepName")
    public String getStepName() {
        return stepName;
    }

    /**
     * Jackson uses this annotated setter when reading input; an explicit null in the input is
     * stored as null, which the field already holds after construction.
     */
    @JsonProperty("stepName")
    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public HighAvailabilityStepData stepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
        return this;
    }

    /**
     * Get stepTitle
     * @return stepTitle
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepTitle")
    public String getStepTitle() {
        return stepTitle;
    }

    @JsonProperty("stepTitle")
    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public HighAvailabilityStepData stepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
        return this;
    }

    /**
     * Get stepStatus
     * @return stepStatus
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepStatus")
    public String getStepStatus() {
        return stepStatus;
    }

    @JsonProperty("stepStatus")
    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }

    public HighAvailabilityStepData stepStartTime(String stepStartTime) {
        this.stepStartTime = stepStartTime;
        return this;
    }

    /**
     * Get stepStartTime
     * @return stepStartTime
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepStartTime")
    public String getStepStartTime() {
        return stepStartTime;
    }

    @JsonProperty("stepStartTime")
    public void setStepStartTime(String stepStartTime) {
        this.stepStartTime = stepStartTime;
    }

    public HighAvailabilityStepData stepEndTime(String stepEndTime) {
        this.stepEndTime = stepEndTime;
        return this;
    }

    /**
     * Get stepEndTime
     * @return stepEndTime
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepEndTime")
    public String getStepEndTime() {
        return stepEndTime;
    }

    @JsonProperty("stepEndTime")
    public void setStepEndTime(String stepEndTime) {
        this.stepEndTime = stepEndTime;
    }

    public HighAvailabilityStepData stepMessage(String stepMessage) {
        this.stepMessage = stepMessage;
        return this;
    }

    /**
     * Get stepMessage
     * @return stepMessage
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("stepMessage")
    public String getStepMessage() {
        return stepMessage;
    }

    @JsonProperty("stepMessage")
    public void setStepMessage(String stepMessage) {
        this.stepMessage = stepMessage;
    }


    /**
     * Equal only for the exact same class with all six fields matching under Objects.equals;
     * because two nulls count as equal, two freshly built instances are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HighAvailabilityStepData highAvailabilityStepData = (HighAvailabilityStepData) o;
        return Objects.equals(stepName, highAvailabilityStepData.stepName) &&
                Objects.equals(stepTitle, highAvailabilityStepData.stepTitle) &&
                Objects.equals(stepStatus, highAvailabilityStepData.stepStatus) &&
                Objects.equals(stepStartTime, highAvailabilityStepData.stepStartTime) &&
                Objects.equals(stepEndTime, highAvailabilityStepData.stepEndTime) &&
                Objects.equals(stepMessage, highAvailabilityStepData.stepMessage);
    }

    /**
     * Uses the same six fields as equals, so equal steps hash alike; two fresh instances both hash
     * to Objects.hash of six nulls.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            stepName,
            stepTitle,
            stepStatus,
            stepStartTime,
            stepEndTime,
            stepMessage);
    }


    /**
     * Lists each field on its own indented line, e.g. a step with only stepName "s1" prints "
     * stepName: s1" followed by five field lines that end in null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HighAvailabilityStepData {\n");
        
        sb.append("    stepName: ").append(toIndentedString(stepName)).append("\n");
        sb.append("    stepTitle: ").append(toIndentedString(stepTitle)).append("\n");
        sb.append("    stepStatus: ").append(toIndentedString(stepStatus)).append("\n");
        sb.append("    stepStartTime: ").append(toIndentedString(stepStartTime)).append("\n");
        sb.append("    stepEndTime: ").append(toIndentedString(stepEndTime)).append("\n");
        sb.append("    stepMessage: ").append(toIndentedString(stepMessage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, the same as a field holding the string "null".
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, so any continuation lines of a multi-line value
        // stay indented under their label.
        return o.toString().replace("\n", "\n    ");
    }

}
