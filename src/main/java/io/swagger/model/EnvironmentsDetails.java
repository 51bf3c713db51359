/*
 * Wraps a list of EnvironmentDetails entries for JSON and XML binding under the root name
 * EnvironmentsDetails. The list can be replaced whole through environments or setEnvironments, or
 * grown one entry at a time through addEnvironmentsItem. equals, hashCode and toString all read
 * that single list, so two instances are equal exactly when their lists hold equal elements in the
 * same order.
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
 * EnvironmentsDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EnvironmentsDetails")
@XmlRootElement(name = "EnvironmentsDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EnvironmentsDetails   {
  @JsonProperty("environments")
  @JacksonXmlProperty(localName = "environments")
  @Valid
  private List<EnvironmentDetails> environments = new ArrayList<EnvironmentDetails>();

  public EnvironmentsDetails environments(List<EnvironmentDetails> environments) {
    // Keeps the caller's list itself, so later changes made through either reference are seen by
    // both.
    this.environments = environments;
    return this;
  }

  public EnvironmentsDetails addEnvironmentsItem(EnvironmentDetails environmentsItem) {
    // Only null triggers a new list; otherwise the item is appended in place to the current list,
    // which may be one the caller passed in, and an unmodifiable list would throw here.
    if (this.environments == null) {
      this.environments = new ArrayList<EnvironmentDetails>();
    }
    this.environments.add(environmentsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<EnvironmentDetails> getEnvironments() {
    return environments;
  }

  public void setEnvironments(List<EnvironmentDetails> environments) {
    this.environments = environments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnvironmentsDetails environmentsDetails = (EnvironmentsDetails) o;
    return Objects.equals(this.environments, environmentsDetails.environments);
  }

  @Override
  public int hashCode() {
    return Objects.hash(environments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvironmentsDetails {\n");
    
    sb.append("    environments: ").append(toIndentedString(environments)).append("\n");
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
    // Example: a nested value printing as "a\nb" becomes "a\n    b", so its later lines line up
    // under the field's indent.
    return o.toString().replace("\n", "\n    ");
  }
}
