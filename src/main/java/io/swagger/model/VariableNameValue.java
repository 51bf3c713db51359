/*
 * Pairs a variable name with its value as two nullable strings, serialized by Jackson under the
 * JSON keys and XML elements variableName and variableValue. Both fields start null, and with the
 * class-level NON_DEFAULT inclusion Jackson leaves out any field still at that default, so an
 * unset name or value is omitted rather than written as null. equals, hashCode and toString all
 * read both fields, so an instance used as a map key or set element must not be changed
 * afterwards.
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
 * VariableNameValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "VariableNameValue")
@XmlRootElement(name="VariableNameValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class VariableNameValue   {
  @JsonProperty("variableName")
  @JacksonXmlProperty(localName = "variableName")
  private String variableName = null;

  @JsonProperty("variableValue")
  @JacksonXmlProperty(localName = "variableValue")
  private String variableValue = null;

  /**
   * Chainable form of setVariableName: it writes the same field and returns this.
   */
  public VariableNameValue variableName(String variableName) {
    this.variableName = variableName;
    return this;
  }

  /**
   * Get variableName
   * @return variableName
   **/
  @ApiModelProperty(value = "")
  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public VariableNameValue variableValue(String variableValue) {
    this.variableValue = variableValue;
    return this;
  }

  /**
   * Get variableValue
   * @return variableValue
   **/
  @ApiModelProperty(value = "")
  public String getVariableValue() {
    return variableValue;
  }

  public void setVariableValue(String variableValue) {
    this.variableValue = variableValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableNameValue variableNameValue = (VariableNameValue) o;
    // Both fields must match; Objects.equals treats two nulls as equal, so two freshly constructed
    // instances compare equal.
    return Objects.equals(this.variableName, variableNameValue.variableName) &&
        Objects.equals(this.variableValue, variableNameValue.variableValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(variableName, variableValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableNameValue {\n");
    
    // A null field prints as the text null through toIndentedString instead of throwing.
    sb.append("    variableName: ").append(toIndentedString(variableName)).append("\n");
    sb.append("    variableValue: ").append(toIndentedString(variableValue)).append("\n");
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
