/*
 * Wrapper that holds an ordered list of SetAgentParams under the parameters property, bound to the
 * SetAgentParamsList element. The list starts empty and can be replaced whole or grown one item at
 * a time, and Bean Validation cascades into each element through @Valid.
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
 * SetAgentParamsList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SetAgentParamsList")
@XmlRootElement(name="SetAgentParamsList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SetAgentParamsList   {
  /**
   * Starts as an empty list so callers can add or read without a null check, unless a null is set
   * explicitly.
   */
  @JsonProperty("parameters")
  @JacksonXmlProperty(localName = "parameters")
  @Valid
  private List<SetAgentParams> parameters = new ArrayList<SetAgentParams>();

  public SetAgentParamsList parameters(List<SetAgentParams> parameters) {
    // Keeps the caller's list reference, not a copy, so later changes to that list show up here.
    this.parameters = parameters;
    return this;
  }

  public SetAgentParamsList addParametersItem(SetAgentParams parametersItem) {
    // Recreates the list when a setter has left it null, so adding after setParameters(null) still
    // works.
    if (this.parameters == null) {
      this.parameters = new ArrayList<SetAgentParams>();
    }
    this.parameters.add(parametersItem);
    return this;
  }

  /**
   * Get parameters
   * @return parameters
   **/
  @ApiModelProperty(value = "")
  public List<SetAgentParams> getParameters() {
    return parameters;
  }

  public void setParameters(List<SetAgentParams> parameters) {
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
    SetAgentParamsList setAgentParamsList = (SetAgentParamsList) o;
    // List equality is element by element and order matters: [a, b] and [b, a] are not equal.
    return Objects.equals(this.parameters, setAgentParamsList.parameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SetAgentParamsList {\n");
    
    // Each element's multi-line text is pushed four spaces deeper so nested fields stay inside
    // this object's braces.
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
