/*
 * Holds the outcome of one validation rule as three nullable strings, mapped to JSON properties or
 * XML elements of the same names. Each field can be set through a chaining method that returns
 * this, or through a plain setter that makes the same assignment. equals, hashCode and toString
 * all read the same three fields, so two instances are equal only when every field matches.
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
 * WDATestValidationRuleResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDATestValidationRuleResponse")
@XmlRootElement(name="WDATestValidationRuleResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDATestValidationRuleResponse   {
  /**
   * The API model describes this as Passed or Failed, but the class accepts any string, including
   * null.
   */
  @JsonProperty("result")
  @JacksonXmlProperty(localName = "result")
  private String result = null;

  @JsonProperty("actualValue")
  @JacksonXmlProperty(localName = "actualValue")
  private String actualValue = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Does the same assignment as setResult but returns this, so calls can be chained, e.g. new
   * WDATestValidationRuleResponse().result("Passed").message("ok").
   */
  public WDATestValidationRuleResponse result(String result) {
    this.result = result;
    return this;
  }

  @ApiModelProperty(value = "Passed or Failed")
  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public WDATestValidationRuleResponse actualValue(String actualValue) {
    this.actualValue = actualValue;
    return this;
  }

  @ApiModelProperty(value = "Value of the metric")
  public String getActualValue() {
    return actualValue;
  }

  public void setActualValue(String actualValue) {
    this.actualValue = actualValue;
  }

  public WDATestValidationRuleResponse message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "Outcome of the rule")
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
    // Comparing with getClass rather than instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDATestValidationRuleResponse wDATestValidationRuleResponse = (WDATestValidationRuleResponse) o;
    return Objects.equals(this.result, wDATestValidationRuleResponse.result) &&
        Objects.equals(this.actualValue, wDATestValidationRuleResponse.actualValue) &&
        Objects.equals(this.message, wDATestValidationRuleResponse.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hash codes;
    // Objects.hash accepts null fields.
    return Objects.hash(result, actualValue, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDATestValidationRuleResponse {\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    actualValue: ").append(toIndentedString(actualValue)).append("\n");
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
    // For example, a message "line1\nline2" becomes "line1\n    line2", which lines the
    // continuation up under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }
}
