/*
 * Holds nine string fields, which Jackson maps to and from JSON or XML: applicationType,
 * applicationVersion, b2bActivated, currentState, lastUpdate, pluginVersion, status, statusMessage
 * and version. Every field is plain text, so flags, timestamps and version numbers are neither
 * parsed nor compared by meaning. Fluent setters return this for chaining. equals, hashCode and
 * toString each walk the nine fields in the same declared order.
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
 * PluginData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PluginData")
@XmlRootElement(name="PluginData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PluginData   {
  @JsonProperty("applicationType")
  @JacksonXmlProperty(localName = "applicationType")
  private String applicationType = null;

  @JsonProperty("applicationVersion")
  @JacksonXmlProperty(localName = "applicationVersion")
  private String applicationVersion = null;

  @JsonProperty("b2bActivated")
  @JacksonXmlProperty(localName = "b2bActivated")
  private String b2bActivated = null;

  @JsonProperty("currentState")
  @JacksonXmlProperty(localName = "currentState")
  private String currentState = null;

  @JsonProperty("lastUpdate")
  @JacksonXmlProperty(localName = "lastUpdate")
  private String lastUpdate = null;

  @JsonProperty("pluginVersion")
  @JacksonXmlProperty(localName = "pluginVersion")
  private String pluginVersion = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("statusMessage")
  @JacksonXmlProperty(localName = "statusMessage")
  private String statusMessage = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  /**
   * The fluent form sets the field and returns this, so calls such as new
   * PluginData().status(s).version(v) chain. The plain setter below does the same without
   * returning anything.
   */
  public PluginData applicationType(String applicationType) {
    this.applicationType = applicationType;
    return this;
  }

  /**
   * Get applicationType
   * @return applicationType
   **/
  @ApiModelProperty(value = "")
  public String getApplicationType() {
    return applicationType;
  }

  public void setApplicationType(String applicationType) {
    this.applicationType = applicationType;
  }

  public PluginData applicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
    return this;
  }

  /**
   * Get applicationVersion
   * @return applicationVersion
   **/
  @ApiModelProperty(value = "")
  public String getApplicationVersion() {
    return applicationVersion;
  }

  public void setApplicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
  }

  public PluginData b2bActivated(String b2bActivated) {
    this.b2bActivated = b2bActivated;
    return this;
  }

  /**
   * Get b2bActivated
   * @return b2bActivated
   **/
  @ApiModelProperty(value = "")
  public String getB2bActivated() {
    return b2bActivated;
  }

  public void setB2bActivated(String b2bActivated) {
    this.b2bActivated = b2bActivated;
  }

  public PluginData currentState(String currentState) {
    this.currentState = currentState;
    return this;
  }

  /**
   * Get currentState
   * @return currentState
   **/
  @ApiModelProperty(value = "")
  public String getCurrentState() {
    return currentState;
  }

  public void setCurrentState(String currentState) {
    this.currentState = currentState;
  }

  public PluginData lastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  /**
   * Get lastUpdate
   * @return lastUpdate
   **/
  @ApiModelProperty(value = "")
  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public PluginData pluginVersion(String pluginVersion) {
    this.pluginVersion = pluginVersion;
    return this;
  }

  /**
   * Get pluginVersion
   * @return pluginVersion
   **/
  @ApiModelProperty(value = "")
  public String getPluginVersion() {
    return pluginVersion;
  }

  public void setPluginVersion(String pluginVersion) {
    this.pluginVersion = pluginVersion;
  }

  public PluginData status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public PluginData statusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
    return this;
  }

  /**
   * Get statusMessage
   * @return statusMessage
   **/
  @ApiModelProperty(value = "")
  public String getStatusMessage() {
    return statusMessage;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  public PluginData version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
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
    // Because this compares getClass, a subclass of PluginData never equals a PluginData, even
    // when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PluginData pluginData = (PluginData) o;
    // All nine fields must match for equality, so a change in any single field, even lastUpdate
    // alone, makes two otherwise identical objects unequal.
    return Objects.equals(this.applicationType, pluginData.applicationType) &&
        Objects.equals(this.applicationVersion, pluginData.applicationVersion) &&
        Objects.equals(this.b2bActivated, pluginData.b2bActivated) &&
        Objects.equals(this.currentState, pluginData.currentState) &&
        Objects.equals(this.lastUpdate, pluginData.lastUpdate) &&
        Objects.equals(this.pluginVersion, pluginData.pluginVersion) &&
        Objects.equals(this.status, pluginData.status) &&
        Objects.equals(this.statusMessage, pluginData.statusMessage) &&
        Objects.equals(this.version, pluginData.version);
  }

  @Override
  public int hashCode() {
    // Hashes the nine values in declared order, staying consistent with equals. Starting from 1,
    // each step multiplies by 31 and adds the field's hash, with null adding 0; int overflow
    // simply wraps.
    return Objects.hash(applicationType, applicationVersion, b2bActivated, currentState, lastUpdate, pluginVersion, status, statusMessage, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PluginData {\n");
    
    sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
    sb.append("    applicationVersion: ").append(toIndentedString(applicationVersion)).append("\n");
    sb.append("    b2bActivated: ").append(toIndentedString(b2bActivated)).append("\n");
    sb.append("    currentState: ").append(toIndentedString(currentState)).append("\n");
    sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
    sb.append("    pluginVersion: ").append(toIndentedString(pluginVersion)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    // A multi-line status message prints with each continuation line indented four extra spaces,
    // so "failed\nretry" becomes "failed\n    retry" under its label.
    sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing field prints as null, so toString works on a freshly constructed, empty instance.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
