/*
 * Defines one component to be managed: its type, logical name, host, desired state, start command,
 * host OS, check interval and extra start parameters, all held as strings. Jackson maps each field
 * to a JSON or XML property of the same name, and any field never set stays null and is omitted
 * from JSON by the class's NON_DEFAULT inclusion. Fluent setters return this so a definition can
 * be assembled in one expression, while the getters and setters serve bean binding. equals,
 * hashCode and toString each cover all eight fields.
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
 * EmComponentDef
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EmComponentDef")
@XmlRootElement(name = "EmComponentDef")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EmComponentDef   {
  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Kept as free text; nothing in this class restricts it to the values named in the getter's
   * description, so any string is stored and serialized as given.
   */
  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  @JsonProperty("invokeCommand")
  @JacksonXmlProperty(localName = "invokeCommand")
  private String invokeCommand = null;

  @JsonProperty("osType")
  @JacksonXmlProperty(localName = "osType")
  private String osType = null;

  /**
   * Held as a string even though it describes seconds, so callers must parse it themselves; a
   * value such as "30" is stored and serialized verbatim.
   */
  @JsonProperty("checkInterval")
  @JacksonXmlProperty(localName = "checkInterval")
  private String checkInterval = null;

  @JsonProperty("additionalParameters")
  @JacksonXmlProperty(localName = "additionalParameters")
  private String additionalParameters = null;

  /**
   * Returns this so calls can be chained, e.g. new EmComponentDef().type(t).name(n).host(h), with
   * each step overwriting only its own field.
   */
  public EmComponentDef type(String type) {
    this.type = type;
    return this;
  }

  @ApiModelProperty(value = "The type of the EM component")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public EmComponentDef name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "The logical name of the EM component")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public EmComponentDef host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "The hostname of the server where the EM component runs")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public EmComponentDef desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

  @ApiModelProperty(value = "The desired state of the EM component (Up, Down or Ignored)")
  public String getDesiredState() {
    return desiredState;
  }

  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }

  public EmComponentDef invokeCommand(String invokeCommand) {
    this.invokeCommand = invokeCommand;
    return this;
  }

  @ApiModelProperty(value = "The command that starts the EM component")
  public String getInvokeCommand() {
    return invokeCommand;
  }

  public void setInvokeCommand(String invokeCommand) {
    this.invokeCommand = invokeCommand;
  }

  public EmComponentDef osType(String osType) {
    this.osType = osType;
    return this;
  }

  @ApiModelProperty(value = "The operating system of the host (Unix or Windows)")
  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  public EmComponentDef checkInterval(String checkInterval) {
    this.checkInterval = checkInterval;
    return this;
  }

  @ApiModelProperty(value = "The interval in seconds between checks of the component")
  public String getCheckInterval() {
    return checkInterval;
  }

  public void setCheckInterval(String checkInterval) {
    this.checkInterval = checkInterval;
  }

  public EmComponentDef additionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
    return this;
  }

  @ApiModelProperty(value = "Additional parameters of the component's start")
  public String getAdditionalParameters() {
    return additionalParameters;
  }

  public void setAdditionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclasses and other types are never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmComponentDef other = (EmComponentDef) o;
    // Compares all eight fields with Objects.equals, where null equals null, so two definitions
    // are equal only when every field matches or is null on both sides.
    return Objects.equals(this.type, other.type) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.host, other.host) &&
        Objects.equals(this.desiredState, other.desiredState) &&
        Objects.equals(this.invokeCommand, other.invokeCommand) &&
        Objects.equals(this.osType, other.osType) &&
        Objects.equals(this.checkInterval, other.checkInterval) &&
        Objects.equals(this.additionalParameters, other.additionalParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals uses, so any field added to one must be added to
    // both to keep equal objects on equal hashes.
    return Objects.hash(type, name, host, desiredState, invokeCommand, osType, checkInterval, additionalParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmComponentDef {\n");
    // Each line prints a label and then the field through toIndentedString, so an unset field
    // shows as null.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("    invokeCommand: ").append(toIndentedString(invokeCommand)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    checkInterval: ").append(toIndentedString(checkInterval)).append("\n");
    sb.append("    additionalParameters: ").append(toIndentedString(additionalParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Same indenting helper as the other models: null gives "null", and every newline gains four
   * spaces so values that span several lines stay aligned under their label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
