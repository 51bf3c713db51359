/*
 * Carries one log line returned for a job: the raw full line, the message, the formatted message,
 * a message code, a local timestamp kept as ISO 8601 text, and a list of LogDataArguments objects.
 * Jackson binds each field to the snake_case key on its annotation. Values arrive through the
 * fluent methods, the setters or deserialization. They are read back by the getters and by equals,
 * hashCode and toString, which all cover the same six fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * LogJobResultItem
 */
@Validated
@NotUndefined
public class LogJobResultItem {
  @JsonProperty("data_arguments")
  @Valid
  private List<LogDataArguments> dataArguments = null;

  @JsonProperty("formatted_message")
  private String formattedMessage = null;

  @JsonProperty("full_line")
  private String fullLine = null;

  /**
   * Kept as a plain String; nothing in this class parses or checks the format, so any text is
   * stored as given.
   */
  @JsonProperty("local_timestamp_iso8601")
  private String localTimestampIso8601 = null;

  @JsonProperty("message")
  private String message = null;

  @JsonProperty("message_code")
  private String messageCode = null;

  public LogJobResultItem dataArguments(List<LogDataArguments> dataArguments) {
    this.dataArguments = dataArguments;
    return this;
  }

  /**
   * Creates the list on first use because dataArguments starts null; e.g. two calls on a fresh
   * item leave a list of size two in call order. A list passed in earlier through dataArguments or
   * setDataArguments is appended to in place.
   */
  public LogJobResultItem addDataArgumentsItem(LogDataArguments dataArgumentsItem) {
    if (this.dataArguments == null) {
      this.dataArguments = new ArrayList<LogDataArguments>();
    }
    this.dataArguments.add(dataArgumentsItem);
    return this;
  }

   /**
   * Get dataArguments
   * @return dataArguments
  **/
  @Valid
  @ApiModelProperty(value = "")
  public List<LogDataArguments> getDataArguments() {
    // Returns the stored list itself, so changes made through it show up in this object, in equals
    // and in hashCode.
    return dataArguments;
  }

  /**
   * Replaces the reference wholesale; passing null brings back the not-yet-created state that
   * addDataArgumentsItem handles.
   */
  public void setDataArguments(List<LogDataArguments> dataArguments) {
    this.dataArguments = dataArguments;
  }

  public LogJobResultItem formattedMessage(String formattedMessage) {
    this.formattedMessage = formattedMessage;
    return this;
  }

   /**
   * Get formattedMessage
   * @return formattedMessage
  **/
  @ApiModelProperty(value = "")
  public String getFormattedMessage() {
    return formattedMessage;
  }

  public void setFormattedMessage(String formattedMessage) {
    this.formattedMessage = formattedMessage;
  }

  public LogJobResultItem fullLine(String fullLine) {
    this.fullLine = fullLine;
    return this;
  }

   /**
   * Get fullLine
   * @return fullLine
  **/
  @ApiModelProperty(value = "")
  public String getFullLine() {
    return fullLine;
  }

  public void setFullLine(String fullLine) {
    this.fullLine = fullLine;
  }

  public LogJobResultItem localTimestampIso8601(String localTimestampIso8601) {
    this.localTimestampIso8601 = localTimestampIso8601;
    return this;
  }

   /**
   * Get localTimestampIso8601
   * @return localTimestampIso8601
  **/
  @ApiModelProperty(value = "")
  public String getLocalTimestampIso8601() {
    return localTimestampIso8601;
  }

  public void setLocalTimestampIso8601(String localTimestampIso8601) {
    this.localTimestampIso8601 = localTimestampIso8601;
  }

  public LogJobResultItem message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public LogJobResultItem messageCode(String messageCode) {
    this.messageCode = messageCode;
    return this;
  }

   /**
   * Get messageCode
   * @return messageCode
  **/
  @ApiModelProperty(value = "")
  public String getMessageCode() {
    return messageCode;
  }

  public void setMessageCode(String messageCode) {
    this.messageCode = messageCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogJobResultItem logJobResultItem = (LogJobResultItem) o;
    // List comparison goes by position and element, so the same arguments in a different order
    // make two items unequal.
    return Objects.equals(this.dataArguments, logJobResultItem.dataArguments) &&
        Objects.equals(this.formattedMessage, logJobResultItem.formattedMessage) &&
        Objects.equals(this.fullLine, logJobResultItem.fullLine) &&
        Objects.equals(this.localTimestampIso8601, logJobResultItem.localTimestampIso8601) &&
        Objects.equals(this.message, logJobResultItem.message) &&
        Objects.equals(this.messageCode, logJobResultItem.messageCode);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, so equal items always produce equal hashes.
    return Objects.hash(dataArguments, formattedMessage, fullLine, localTimestampIso8601, message, messageCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogJobResultItem {\n");
    
    // The list also goes through toIndentedString, so multi-line output from its elements is
    // indented to sit under this field.
    sb.append("    dataArguments: ").append(toIndentedString(dataArguments)).append("\n");
    sb.append("    formattedMessage: ").append(toIndentedString(formattedMessage)).append("\n");
    sb.append("    fullLine: ").append(toIndentedString(fullLine)).append("\n");
    sb.append("    localTimestampIso8601: ").append(toIndentedString(localTimestampIso8601)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    messageCode: ").append(toIndentedString(messageCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for a missing value; otherwise each newline is followed by four
    // spaces, which keeps nested lines aligned inside the braces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
