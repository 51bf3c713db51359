/*
 * Holds process information as six text fields (name, title, status, start time, end time,
 * message) and an ordered list of HighAvailabilityStepData steps, mapped to JSON and XML elements
 * of the same names. Values are set through fluent methods that return the same instance for
 * chaining, or through setters that overwrite the field. Nothing is derived or checked here beyond
 * cascaded bean validation of the steps. Steps can also be built up one at a time with
 * addProcessStepsItem. equals, hashCode and toString cover the same seven fields, so instances
 * holding equal values compare equal and hash alike.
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
 * JAXB and Jackson XML both name the root element HighAvailabilityProgressInformation. FIELD
 * access makes JAXB bind the private fields directly rather than the getters.
 */
@Validated
@NotUndefined
@XmlRootElement(name = "HighAvailabilityProgressInformation")
@XmlAccessorType(XmlAccessType.FIELD)

@JacksonXmlRootElement(localName = "HighAvailabilityProgressInformation")

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HighAvailabilityProgressInformation   {
  
  /**
   * The six text fields start null and, under the class-level NON_DEFAULT rule, stay out of
   * serialized output until they are given a value.
   */
  @JsonProperty("processName")
  @JacksonXmlProperty(localName = "processName")
  private String processName = null;

  
  @JsonProperty("processTitle")
  @JacksonXmlProperty(localName = "processTitle")
  private String processTitle = null;

  
  @JsonProperty("processStatus")
  @JacksonXmlProperty(localName = "processStatus")
  private String processStatus = null;

  
  /**
   * Start and end times are plain strings with no parsing or format check. Whatever text arrives
   * is stored and returned unchanged, and no ordering between start and end is enforced.
   */
  @JsonProperty("processStartTime")
  @JacksonXmlProperty(localName = "processStartTime")
  private String processStartTime = null;

  
  @JsonProperty("processEndTime")
  @JacksonXmlProperty(localName = "processEndTime")
  private String processEndTime = null;

  
  @JsonProperty("processMessage")
  @JacksonXmlProperty(localName = "processMessage")
  private String processMessage = null;

  
  @JsonProperty("processSteps")
  @JacksonXmlProperty(localName = "processSteps")
    
  @Valid
  private List<HighAvailabilityStepData> processSteps = new ArrayList<>();

  public HighAvailabilityProgressInformation processName(String processName) {
    this.processName = processName;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processName")
  public String getProcessName() {
    return processName;
  }
  @JsonProperty("processName")
  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public HighAvailabilityProgressInformation processTitle(String processTitle) {
    this.processTitle = processTitle;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processTitle")
  public String getProcessTitle() {
    return processTitle;
  }
  @JsonProperty("processTitle")
  public void setProcessTitle(String processTitle) {
    this.processTitle = processTitle;
  }

  public HighAvailabilityProgressInformation processStatus(String processStatus) {
    this.processStatus = processStatus;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processStatus")
  public String getProcessStatus() {
    return processStatus;
  }
  @JsonProperty("processStatus")
  public void setProcessStatus(String processStatus) {
    this.processStatus = processStatus;
  }

  public HighAvailabilityProgressInformation processStartTime(String processStartTime) {
    this.processStartTime = processStartTime;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processStartTime")
  public String getProcessStartTime() {
    return processStartTime;
  }
  @JsonProperty("processStartTime")
  public void setProcessStartTime(String processStartTime) {
    this.processStartTime = processStartTime;
  }

  public HighAvailabilityProgressInformation processEndTime(String processEndTime) {
    this.processEndTime = processEndTime;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processEndTime")
  public String getProcessEndTime() {
    return processEndTime;
  }
  @JsonProperty("processEndTime")
  public void setProcessEndTime(String processEndTime) {
    this.processEndTime = processEndTime;
  }

  public HighAvailabilityProgressInformation processMessage(String processMessage) {
    this.processMessage = processMessage;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("processMessage")
  public String getProcessMessage() {
    return processMessage;
  }
  @JsonProperty("processMessage")
  public void setProcessMessage(String processMessage) {
    this.processMessage = processMessage;
  }

  /**
   * Replaces the whole list with the caller's reference; nothing is copied, so mutations through
   * either reference are shared.
   */
  public HighAvailabilityProgressInformation processSteps(List<HighAvailabilityStepData> processSteps) {
    this.processSteps = processSteps;
    return this;
  }

  /**
   * Appends one step in call order, recreating the list first if it was set to null. For example,
   * two calls on a fresh instance give a two-element list in that order.
   */
  public HighAvailabilityProgressInformation addProcessStepsItem(HighAvailabilityStepData processStepsItem) {
  if (this.processSteps == null) {
    this.processSteps = new ArrayList<>();
  }

  this.processSteps.add(processStepsItem);
  return this;
  }

  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("processSteps")
  public List<HighAvailabilityStepData> getProcessSteps() {
    return processSteps;
  }
  @JsonProperty("processSteps")
  public void setProcessSteps(List<HighAvailabilityStepData> processSteps) {
    this.processSteps = processSteps;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HighAvailabilityProgressInformation highAvailabilityProgressInformation = (HighAvailabilityProgressInformation) o;
    // All seven fields take part, including the step list, whose comparison delegates to
    // HighAvailabilityStepData.equals element by element and in order.
    return Objects.equals(processName, highAvailabilityProgressInformation.processName) &&
        Objects.equals(processTitle, highAvailabilityProgressInformation.processTitle) &&
        Objects.equals(processStatus, highAvailabilityProgressInformation.processStatus) &&
        Objects.equals(processStartTime, highAvailabilityProgressInformation.processStartTime) &&
        Objects.equals(processEndTime, highAvailabilityProgressInformation.processEndTime) &&
        Objects.equals(processMessage, highAvailabilityProgressInformation.processMessage) &&
        Objects.equals(processSteps, highAvailabilityProgressInformation.processSteps);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hash codes. Changing
    // a field afterwards changes the hash, which matters if an instance sits in a hash-based
    // collection.
    return Objects.hash(processName, processTitle, processStatus, processStartTime, processEndTime, processMessage, processSteps);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HighAvailabilityProgressInformation {\n");
    
    sb.append("    processName: ").append(toIndentedString(processName)).append("\n");
    sb.append("    processTitle: ").append(toIndentedString(processTitle)).append("\n");
    sb.append("    processStatus: ").append(toIndentedString(processStatus)).append("\n");
    sb.append("    processStartTime: ").append(toIndentedString(processStartTime)).append("\n");
    sb.append("    processEndTime: ").append(toIndentedString(processEndTime)).append("\n");
    sb.append("    processMessage: ").append(toIndentedString(processMessage)).append("\n");
    // The step list prints through its own toString, and toIndentedString shifts any line breaks
    // inside it by four spaces.
    sb.append("    processSteps: ").append(toIndentedString(processSteps)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
