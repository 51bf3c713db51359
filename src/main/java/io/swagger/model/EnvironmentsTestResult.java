/*
 * Holds a nullable Boolean flag and a message string, bound to JSON and XML under the root name
 * EnvironmentsTestResult. Each field has a fluent method that returns this for chaining, plus a
 * plain getter and setter. equals and hashCode both use the two fields, and toString prints them
 * one per line through toIndentedString.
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
 * EnvironmentsTestResult
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EnvironmentsTestResult")
@XmlRootElement(name = "EnvironmentsTestResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EnvironmentsTestResult   {
  @JsonProperty("isSuccess")
  @JacksonXmlProperty(localName = "isSuccess")
  private Boolean isSuccess = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  public EnvironmentsTestResult isSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public EnvironmentsTestResult message(String message) {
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
    EnvironmentsTestResult environmentsTestResult = (EnvironmentsTestResult) o;
    // Objects.equals treats two null fields as equal, so two fresh instances compare equal and,
    // because hashCode hashes the same two fields, they also share a hash code.
    return Objects.equals(this.isSuccess, environmentsTestResult.isSuccess) &&
        Objects.equals(this.message, environmentsTestResult.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isSuccess, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvironmentsTestResult {\n");
    
    sb.append("    isSuccess: ").append(toIndentedString(isSuccess)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
