/*
 * Pairs a component, identified by name, type, host and extension, with the state it should be in,
 * all as strings that Jackson maps to JSON or XML properties of the same names. Each field has a
 * fluent setter for chaining plus a getter and setter, and equals, hashCode and toString cover all
 * five fields.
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
 * EmComponentDesiredState
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EmComponentDesiredState")
@XmlRootElement(name = "EmComponentDesiredState")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EmComponentDesiredState   {
  /**
   * Every field starts null, and class-level NON_DEFAULT inclusion drops null fields from JSON
   * output, so an object with only some fields set serializes just those.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("extension")
  @JacksonXmlProperty(localName = "extension")
  private String extension = null;

  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  /**
   * Sets name and returns this for chaining, as in new
   * EmComponentDesiredState().name(n).desiredState(s).
   */
  public EmComponentDesiredState name(String name) {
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

  public EmComponentDesiredState type(String type) {
    this.type = type;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public EmComponentDesiredState host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public EmComponentDesiredState extension(String extension) {
    this.extension = extension;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public EmComponentDesiredState desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDesiredState() {
    return desiredState;
  }

  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means only an exact EmComponentDesiredState can match; null returns false
    // before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmComponentDesiredState emComponentDesiredState = (EmComponentDesiredState) o;
    // All five fields must match via Objects.equals, which counts null on both sides as a match.
    return Objects.equals(this.name, emComponentDesiredState.name) &&
        Objects.equals(this.type, emComponentDesiredState.type) &&
        Objects.equals(this.host, emComponentDesiredState.host) &&
        Objects.equals(this.extension, emComponentDesiredState.extension) &&
        Objects.equals(this.desiredState, emComponentDesiredState.desiredState);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields in the same order as equals, keeping hash codes consistent with
    // equality.
    return Objects.hash(name, type, host, extension, desiredState);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmComponentDesiredState {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    extension: ").append(toIndentedString(extension)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field renders as the text null instead of raising a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces, e.g. "x\ny" becomes "x\n    y", so
    // it stays aligned with the surrounding output.
    return o.toString().replace("\n", "\n    ");
  }
}
