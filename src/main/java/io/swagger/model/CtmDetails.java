/*
 * Describes one entry by eight string attributes, name, host, state, desiredState, status,
 * message, osType and version, and maps each to a same-named JSON and XML element under a
 * CtmDetails root. Values arrive through Jackson binding, through the fluent methods that return
 * this for chaining, or through the setters, and nothing here checks or converts them. equals,
 * hashCode and toString each walk the eight fields in the same declared order. CtmDetailsList
 * groups instances of this type.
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
 * CtmDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmDetails")
@XmlRootElement(name = "CtmDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmDetails   {
  /**
   * Every field defaults to null, which under the class-level NON_DEFAULT rule keeps it out of
   * JSON output, so a partly filled instance serialises only the fields that were set.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("state")
  @JacksonXmlProperty(localName = "state")
  private String state = null;

  /**
   * Held as a separate string from state, and nothing in this class relates the two values.
   */
  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("osType")
  @JacksonXmlProperty(localName = "osType")
  private String osType = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  /**
   * Each fluent method returns this, so new CtmDetails().name(n).host(h).state(s) gives one
   * instance with three fields set and five still null.
   */
  public CtmDetails name(String name) {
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

  public CtmDetails host(String host) {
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

  public CtmDetails state(String state) {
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

  public CtmDetails desiredState(String desiredState) {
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

  public CtmDetails status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CtmDetails message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public CtmDetails osType(String osType) {
    this.osType = osType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  public CtmDetails version(String version) {
    this.version = version;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison excludes subclasses and also rejects null before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmDetails ctmDetails = (CtmDetails) o;
    // All eight fields must match, and null equals null, so two empty instances are equal.
    return Objects.equals(this.name, ctmDetails.name) &&
        Objects.equals(this.host, ctmDetails.host) &&
        Objects.equals(this.state, ctmDetails.state) &&
        Objects.equals(this.desiredState, ctmDetails.desiredState) &&
        Objects.equals(this.status, ctmDetails.status) &&
        Objects.equals(this.message, ctmDetails.message) &&
        Objects.equals(this.osType, ctmDetails.osType) &&
        Objects.equals(this.version, ctmDetails.version);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals checks, so equal objects always share a hash code;
    // adding a field to one and not the other breaks hashed collections.
    return Objects.hash(name, host, state, desiredState, status, message, osType, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmDetails {\n");
    
    // Each field goes on its own line indented four spaces, with null values printed as the word
    // null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
    // For a message holding the two lines x\ny the output is x\n    y, so the second line lines up
    // under the field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
