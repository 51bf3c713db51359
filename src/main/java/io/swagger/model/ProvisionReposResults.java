/*
 * Holds a list of ProvisionRepo entries under the name ProvisionRepoConfig, for binding to JSON by
 * Jackson and to XML by Jackson XML and JAXB. The list can be built by passing a whole list to the
 * fluent or bean setter, or by appending one item at a time with addProvisionRepoConfigItem.
 * equals, hashCode and toString all work from that one list.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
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
 * List of local repositories configuration
 */
@ApiModel(description = "List of local repositories configuration")
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ProvisionReposResults")
@XmlRootElement(name = "ProvisionReposResults")
@XmlAccessorType (XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ProvisionReposResults   {
  // Starts as an empty list, so a fresh instance can take items at once. Under the class-level
  // NON_DEFAULT rule, a list that still equals that default is left out of the JSON output. @Valid
  // here cascades validation into each ProvisionRepo element.
  @JsonProperty("ProvisionRepoConfig")
  @JacksonXmlProperty(localName = "ProvisionRepoConfig")
  @Valid
  private List<ProvisionRepo> provisionRepoConfig = new ArrayList<>();

  // Stores the caller's list reference without copying it, so later changes made through either
  // reference are seen by both. Passing null is accepted.
  public ProvisionReposResults provisionRepoConfig(List<ProvisionRepo> provisionRepoConfig) {
    this.provisionRepoConfig = provisionRepoConfig;
    return this;
  }

  public ProvisionReposResults addProvisionRepoConfigItem(ProvisionRepo provisionRepoConfigItem) {
    // This guard is needed because either setter can leave the field null. Without it, add would
    // throw NullPointerException. Duplicates and null items are appended as given.
    if (this.provisionRepoConfig == null) {
      this.provisionRepoConfig = new ArrayList<>();
    }
    this.provisionRepoConfig.add(provisionRepoConfigItem);
    return this;
  }

  /**
   * Get provisionRepoConfig
   * @return provisionRepoConfig
   **/
  
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("ProvisionRepoConfig")
  public List<ProvisionRepo> getProvisionRepoConfig() {
    // Returns the live list, not a copy, so callers can change this object's contents through it.
    return provisionRepoConfig;
  }

  @JsonProperty("ProvisionRepoConfig")
  public void setProvisionRepoConfig(List<ProvisionRepo> provisionRepoConfig) {
    this.provisionRepoConfig = provisionRepoConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProvisionReposResults provisionReposResults = (ProvisionReposResults) o;
    // List equality compares elements in order. Lists [a, b] and [b, a] make two objects unequal.
    return Objects.equals(this.provisionRepoConfig, provisionReposResults.provisionRepoConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(provisionRepoConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProvisionReposResults {\n");
    
    sb.append("    provisionRepoConfig: ").append(toIndentedString(provisionRepoConfig)).append("\n");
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
    // Indents nested lines so a multi-line item lines up under its label. For example, "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
