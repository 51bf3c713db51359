/*
 * Wraps a list of string-to-string maps, each map one set of variables, for Jackson JSON/XML
 * binding under the root name Variables. The list starts empty rather than null, and @Valid marks
 * it for cascaded bean validation. Entries are added one at a time through addVariablesItem, or
 * the whole list is replaced through variables(...) or setVariables; the replacing methods keep
 * the caller's list reference, so later changes to that list show up here.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Variables
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Variables")
@XmlRootElement(name="Variables")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Variables   {
  /**
   * Starts as an empty ArrayList; under NON_DEFAULT inclusion a list still equal to that default
   * is left out of the serialized output.
   */
  @JsonProperty("variables")
  @JacksonXmlProperty(localName = "variables")
  @Valid
  private List<Map<String, String>> variables = new ArrayList<Map<String, String>>();

  public Variables variables(List<Map<String, String>> variables) {
    this.variables = variables;
    return this;
  }

  public Variables addVariablesItem(Map<String, String> variablesItem) {
    // Re-creates the list when a caller has set it to null, so adding after setVariables(null)
    // starts a fresh one-element list instead of throwing.
    if (this.variables == null) {
      this.variables = new ArrayList<Map<String, String>>();
    }
    this.variables.add(variablesItem);
    return this;
  }

  /**
   * Get variables
   * @return variables
   **/
  @ApiModelProperty(value = "")
  public List<Map<String, String>> getVariables() {
    return variables;
  }

  public void setVariables(List<Map<String, String>> variables) {
    this.variables = variables;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Variables variables = (Variables) o;
    // List equality is element-wise and ordered, so the same maps in a different order are not
    // equal.
    return Objects.equals(this.variables, variables.variables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(variables);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Variables {\n");
    
    sb.append("    variables: ").append(toIndentedString(variables)).append("\n");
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
