/*
 * Holds three string attributes, a name, a ctmType and a state, and maps them to JSON and XML
 * elements of the same names under a CtmAdvancedDetails root. Instances are built either by
 * chaining the fluent methods, which return this, or through the setters, and
 * CtmAdvancedDetailsList collects them. Equality, hashing and the text form all cover the three
 * fields, so a new field must be added to each.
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
 * CtmAdvancedDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmAdvancedDetails")
@XmlRootElement(name = "CtmAdvancedDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmAdvancedDetails   {
  /**
   * All three fields start null and stay out of Jackson's JSON output until set, under the
   * class-level NON_DEFAULT rule.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("ctmType")
  @JacksonXmlProperty(localName = "ctmType")
  private String ctmType = null;

  @JsonProperty("state")
  @JacksonXmlProperty(localName = "state")
  private String state = null;

  public CtmAdvancedDetails name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CtmAdvancedDetails ctmType(String ctmType) {
    this.ctmType = ctmType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCtmType() {
    return ctmType;
  }

  public void setCtmType(String ctmType) {
    this.ctmType = ctmType;
  }

  public CtmAdvancedDetails state(String state) {
    this.state = state;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmAdvancedDetails ctmAdvancedDetails = (CtmAdvancedDetails) o;
    // Fields are compared in declaration order with null-safe Objects.equals, and the && chain
    // stops at the first mismatch.
    return Objects.equals(this.name, ctmAdvancedDetails.name) &&
        Objects.equals(this.ctmType, ctmAdvancedDetails.ctmType) &&
        Objects.equals(this.state, ctmAdvancedDetails.state);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always get equal hash
    // codes, as HashSet and HashMap require.
    return Objects.hash(name, ctmType, state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmAdvancedDetails {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    ctmType: ").append(toIndentedString(ctmType)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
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
    // A value with no line breaks comes back unchanged, while each embedded newline gains four
    // spaces after it.
    return o.toString().replace("\n", "\n    ");
  }
}
