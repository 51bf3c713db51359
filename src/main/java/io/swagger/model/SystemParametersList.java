/*
 * Wraps a list of SystemParameter entries under a "parameters" property, bound to JSON and XML
 * with a "SystemParametersList" root. Entries are added one at a time with addParametersItem or
 * swapped in whole through parameters or setParameters. equals, hashCode and toString all defer to
 * the list, and through it to each SystemParameter.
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
 * SystemParametersList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SystemParametersList")
@XmlRootElement(name="SystemParametersList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SystemParametersList   {
  @JsonProperty("parameters")
  @JacksonXmlProperty(localName = "parameters")
  @Valid
  private List<SystemParameter> parameters = new ArrayList<SystemParameter>();

  /**
   * Stores the given list reference itself, so the caller and this object share one list.
   */
  public SystemParametersList parameters(List<SystemParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  public SystemParametersList addParametersItem(SystemParameter parametersItem) {
    // Restores an empty list if null was set, so adding after setParameters(null) yields a
    // one-entry list.
    if (this.parameters == null) {
      this.parameters = new ArrayList<SystemParameter>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

  /**
   * Get parameters
   * @return parameters
   **/
  @ApiModelProperty(value = "")
  public List<SystemParameter> getParameters() {
    return parameters;
  }

  public void setParameters(List<SystemParameter> parameters) {
    this.parameters = parameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemParametersList systemParametersList = (SystemParametersList) o;
    // Lists are equal only when they hold the same entries in the same order; a null list equals
    // only another null list.
    return Objects.equals(this.parameters, systemParametersList.parameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemParametersList {\n");
    
    sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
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
