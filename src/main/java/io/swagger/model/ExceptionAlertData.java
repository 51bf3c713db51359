/*
 * Holds ten nullable values for one record: an Integer alertID, a component type and name, a
 * message code and message, severity, status, a dateTime kept as text, an Integer repeatCounter
 * and a comment, all bound to JSON and XML under the root name ExceptionAlertData. Each field has
 * a fluent method that returns this for chaining, plus a getter and a void setter, and none of
 * them check or convert their input. equals, hashCode and toString each walk the same ten fields
 * in declaration order, so a new field must be added to all three to keep them consistent.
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
 * ExceptionAlertData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExceptionAlertData")
@XmlRootElement(name = "ExceptionAlertData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ExceptionAlertData   {
  @JsonProperty("alertID")
  @JacksonXmlProperty(localName = "alertID")
  private Integer alertID = null;

  @JsonProperty("componentType")
  @JacksonXmlProperty(localName = "componentType")
  private String componentType = null;

  @JsonProperty("componentName")
  @JacksonXmlProperty(localName = "componentName")
  private String componentName = null;

  @JsonProperty("messageCode")
  @JacksonXmlProperty(localName = "messageCode")
  private String messageCode = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("severity")
  @JacksonXmlProperty(localName = "severity")
  private String severity = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("dateTime")
  @JacksonXmlProperty(localName = "dateTime")
  private String dateTime = null;

  @JsonProperty("repeatCounter")
  @JacksonXmlProperty(localName = "repeatCounter")
  private Integer repeatCounter = null;

  @JsonProperty("comment")
  @JacksonXmlProperty(localName = "comment")
  private String comment = null;

  /**
   * This is the fluent form of setAlertID: it assigns the value and returns this, so calls chain,
   * for example new ExceptionAlertData().alertID(7).severity(s).
   */
  public ExceptionAlertData alertID(Integer alertID) {
    this.alertID = alertID;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getAlertID() {
    return alertID;
  }

  public void setAlertID(Integer alertID) {
    this.alertID = alertID;
  }

  public ExceptionAlertData componentType(String componentType) {
    this.componentType = componentType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComponentType() {
    return componentType;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  public ExceptionAlertData componentName(String componentName) {
    this.componentName = componentName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComponentName() {
    return componentName;
  }

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  public ExceptionAlertData messageCode(String messageCode) {
    this.messageCode = messageCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessageCode() {
    return messageCode;
  }

  public void setMessageCode(String messageCode) {
    this.messageCode = messageCode;
  }

  public ExceptionAlertData message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ExceptionAlertData severity(String severity) {
    this.severity = severity;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSeverity() {
    return severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

  public ExceptionAlertData status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public ExceptionAlertData dateTime(String dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDateTime() {
    return dateTime;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  /**
   * Accepts null, zero and negative values alike, because no bounds are enforced.
   */
  public ExceptionAlertData repeatCounter(Integer repeatCounter) {
    this.repeatCounter = repeatCounter;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getRepeatCounter() {
    return repeatCounter;
  }

  public void setRepeatCounter(Integer repeatCounter) {
    this.repeatCounter = repeatCounter;
  }

  public ExceptionAlertData comment(String comment) {
    this.comment = comment;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof keeps equals symmetric, because a subclass
    // instance never equals an ExceptionAlertData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionAlertData exceptionAlertData = (ExceptionAlertData) o;
    // Fields are compared with Objects.equals, so two nulls match and a null against a value does
    // not; the && chain stops at the first field that differs.
    return Objects.equals(this.alertID, exceptionAlertData.alertID) &&
        Objects.equals(this.componentType, exceptionAlertData.componentType) &&
        Objects.equals(this.componentName, exceptionAlertData.componentName) &&
        Objects.equals(this.messageCode, exceptionAlertData.messageCode) &&
        Objects.equals(this.message, exceptionAlertData.message) &&
        Objects.equals(this.severity, exceptionAlertData.severity) &&
        Objects.equals(this.status, exceptionAlertData.status) &&
        Objects.equals(this.dateTime, exceptionAlertData.dateTime) &&
        Objects.equals(this.repeatCounter, exceptionAlertData.repeatCounter) &&
        Objects.equals(this.comment, exceptionAlertData.comment);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal alerts get equal hash codes.
    // Changing a field while the object is in a HashSet or is a HashMap key would make it
    // unreachable there.
    return Objects.hash(alertID, componentType, componentName, messageCode, message, severity, status, dateTime, repeatCounter, comment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionAlertData {\n");
    
    sb.append("    alertID: ").append(toIndentedString(alertID)).append("\n");
    sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
    sb.append("    componentName: ").append(toIndentedString(componentName)).append("\n");
    sb.append("    messageCode: ").append(toIndentedString(messageCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
    sb.append("    repeatCounter: ").append(toIndentedString(repeatCounter)).append("\n");
    // A comment containing line breaks prints with each later line indented four spaces by
    // toIndentedString, so "a\nb" shows as "a\n    b".
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
