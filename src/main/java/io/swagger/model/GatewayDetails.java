/*
 * Describes one gateway in detail: connection data (name, host, port), its OS type, a status with
 * message, current and desired state, a check interval, a command to invoke and extra parameters.
 * Every member except port is a String and each starts as null, with a fluent setter returning
 * this, a plain setter and a getter. It is read and written as JSON or XML under the field names,
 * and null members stay out of the output under the NON_DEFAULT rule. equals, hashCode and
 * toString all cover the same eleven members.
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
 * GatewayDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "GatewayDetails")
@XmlRootElement(name = "GatewayDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class GatewayDetails   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Boxed Integer, so an unset port is null, not 0; callers unboxing getPort must handle that.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  /**
   * Free text; nothing here limits it to a set of known values.
   */
  @JsonProperty("osType")
  @JacksonXmlProperty(localName = "osType")
  private String osType = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * currentState and desiredState are separate, unconnected fields; nothing here compares or syncs
   * them.
   */
  @JsonProperty("currentState")
  @JacksonXmlProperty(localName = "currentState")
  private String currentState = null;

  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  /**
   * Held as a String, so no unit or number parsing happens here; readers must parse it themselves.
   */
  @JsonProperty("checkInterval")
  @JacksonXmlProperty(localName = "checkInterval")
  private String checkInterval = null;

  /**
   * Stored and returned unchanged, with no parsing or checking of its content.
   */
  @JsonProperty("invokeCommand")
  @JacksonXmlProperty(localName = "invokeCommand")
  private String invokeCommand = null;

  /**
   * A single string, not a map or list, so any structure inside it is up to the code that reads
   * it.
   */
  @JsonProperty("additionalParameters")
  @JacksonXmlProperty(localName = "additionalParameters")
  private String additionalParameters = null;

  /**
   * Returns this so several values can be set in one chain, such as new
   * GatewayDetails().name(n).host(h).port(p).
   */
  public GatewayDetails name(String name) {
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

  public GatewayDetails host(String host) {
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

  public GatewayDetails port(Integer port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getPort() {
    return port;
  }

  /**
   * Stores the value as given, null included; no range is applied.
   */
  public void setPort(Integer port) {
    this.port = port;
  }

  public GatewayDetails osType(String osType) {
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

  public GatewayDetails status(String status) {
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

  public GatewayDetails message(String message) {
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

  public GatewayDetails currentState(String currentState) {
    this.currentState = currentState;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCurrentState() {
    return currentState;
  }

  public void setCurrentState(String currentState) {
    this.currentState = currentState;
  }

  /**
   * Changing desiredState has no effect on currentState or status.
   */
  public GatewayDetails desiredState(String desiredState) {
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

  public GatewayDetails checkInterval(String checkInterval) {
    this.checkInterval = checkInterval;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCheckInterval() {
    return checkInterval;
  }

  public void setCheckInterval(String checkInterval) {
    this.checkInterval = checkInterval;
  }

  public GatewayDetails invokeCommand(String invokeCommand) {
    this.invokeCommand = invokeCommand;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getInvokeCommand() {
    return invokeCommand;
  }

  public void setInvokeCommand(String invokeCommand) {
    this.invokeCommand = invokeCommand;
  }

  public GatewayDetails additionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
    return this;
  }

  @ApiModelProperty(value = "")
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
    // getClass comparison means a subclass instance is never equal to a GatewayDetails, even with
    // identical values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GatewayDetails gatewayDetails = (GatewayDetails) o;
    // All eleven members must match, so two reports of the same gateway differing only in message
    // or status are unequal; Objects.equals also compares the port by value, not by reference.
    return Objects.equals(this.name, gatewayDetails.name) &&
        Objects.equals(this.host, gatewayDetails.host) &&
        Objects.equals(this.port, gatewayDetails.port) &&
        Objects.equals(this.osType, gatewayDetails.osType) &&
        Objects.equals(this.status, gatewayDetails.status) &&
        Objects.equals(this.message, gatewayDetails.message) &&
        Objects.equals(this.currentState, gatewayDetails.currentState) &&
        Objects.equals(this.desiredState, gatewayDetails.desiredState) &&
        Objects.equals(this.checkInterval, gatewayDetails.checkInterval) &&
        Objects.equals(this.invokeCommand, gatewayDetails.invokeCommand) &&
        Objects.equals(this.additionalParameters, gatewayDetails.additionalParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven members as equals; changing any of them changes the hash, so an
    // instance should not be changed while it is a key in a hash-based collection.
    return Objects.hash(name, host, port, osType, status, message, currentState, desiredState, checkInterval, invokeCommand, additionalParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GatewayDetails {\n");
    
    // Each member goes through toIndentedString, so null members print as the word null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    currentState: ").append(toIndentedString(currentState)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("    checkInterval: ").append(toIndentedString(checkInterval)).append("\n");
    sb.append("    invokeCommand: ").append(toIndentedString(invokeCommand)).append("\n");
    // The closing brace follows the last member line with no blank line in between.
    sb.append("    additionalParameters: ").append(toIndentedString(additionalParameters)).append("\n");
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
    // Puts four spaces after each newline, keeping multi-line values such as a long message
    // indented under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
