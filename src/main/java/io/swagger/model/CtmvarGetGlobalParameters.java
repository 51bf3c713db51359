/*
 * Carries a list of variable names as request input, bound by Jackson for JSON and XML and by JAXB
 * through its field. The list starts empty. Names are appended one at a time with
 * addVariableNameItem, or the whole list is replaced through the chainable variableName method or
 * the setter. The getter returns the stored list itself. equals, hashCode and toString depend on
 * the list alone.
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
 * CtmvarGetGlobalParameters
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmvarGetGlobalParameters")
@XmlRootElement(name = "CtmvarGetGlobalParameters")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmvarGetGlobalParameters   {
  /**
   * Starts as an empty list so addVariableNameItem works on a new object without setup; under
   * NON_DEFAULT an empty list is left out of JSON output.
   */
  @JsonProperty("variableName")
  @JacksonXmlProperty(localName = "variableName")
  @Valid
  private List<String> variableName = new ArrayList<String>();

  /**
   * Keeps the caller's list rather than a copy, so later changes to that list show up here; null
   * is accepted.
   */
  public CtmvarGetGlobalParameters variableName(List<String> variableName) {
    this.variableName = variableName;
    return this;
  }

  /**
   * Recreates the list if an earlier call set it to null, then appends; the same name may be added
   * more than once, and order is kept.
   */
  public CtmvarGetGlobalParameters addVariableNameItem(String variableNameItem) {
    if (this.variableName == null) {
      this.variableName = new ArrayList<String>();
    }
    this.variableName.add(variableNameItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getVariableName() {
    return variableName;
  }

  public void setVariableName(List<String> variableName) {
    this.variableName = variableName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmvarGetGlobalParameters ctmvarGetGlobalParameters = (CtmvarGetGlobalParameters) o;
    // List equality depends on order: names ["a","b"] and ["b","a"] make unequal parameter
    // objects.
    return Objects.equals(this.variableName, ctmvarGetGlobalParameters.variableName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(variableName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmvarGetGlobalParameters {\n");
    
    // The list prints in its bracketed form, e.g. [a, b], and a null list prints as null.
    sb.append("    variableName: ").append(toIndentedString(variableName)).append("\n");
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
