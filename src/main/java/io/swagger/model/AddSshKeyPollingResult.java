/*
 * Holds a numeric return code and a text message in a bean that Jackson maps to JSON or XML under
 * the root name AddSshKeyPollingResult. Values are set through chainable methods or setters and
 * read through getters. equals and hashCode compare both fields. NON_DEFAULT inclusion omits any
 * field still null.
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
 * AddSshKeyPollingResult
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddSshKeyPollingResult")
@XmlRootElement(name = "AddSshKeyPollingResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddSshKeyPollingResult   {
  /**
   * A boxed Integer, so null marks a code that was never set, which is distinct from any real code
   * such as 0.
   */
  @JsonProperty("returnCode")
  @JacksonXmlProperty(localName = "returnCode")
  private Integer returnCode = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Returns this so the code and message can be set in one chain.
   */
  public AddSshKeyPollingResult returnCode(Integer returnCode) {
    this.returnCode = returnCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(Integer returnCode) {
    this.returnCode = returnCode;
  }

  public AddSshKeyPollingResult message(String message) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddSshKeyPollingResult addSshKeyPollingResult = (AddSshKeyPollingResult) o;
    // Two results are equal only when both the code and the message match; null matches null.
    return Objects.equals(this.returnCode, addSshKeyPollingResult.returnCode) &&
        Objects.equals(this.message, addSshKeyPollingResult.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(returnCode, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddSshKeyPollingResult {\n");
    
    sb.append("    returnCode: ").append(toIndentedString(returnCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // Indents continuation lines by four spaces; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
