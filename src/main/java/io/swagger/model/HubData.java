/*
 * Holds six string attributes of a hub for JSON and XML binding: ctm, agent, host, cmVersion,
 * status and siteName. Each field has a chaining setter that returns this, a plain setter and an
 * annotated getter. equals, hashCode and toString all walk the six fields in the same order. Under
 * NON_DEFAULT inclusion only fields set to non-null values are serialized.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * HubData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HubData")
@XmlRootElement(name = "HubData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HubData   {
  @JsonProperty("ctm")
  @JacksonXmlProperty(localName = "ctm")
  private String ctm = null;

  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("cmVersion")
  @JacksonXmlProperty(localName = "cmVersion")
  private String cmVersion = null;

  /**
   * Free text with no check of allowed values. Any string is accepted, stored and compared exactly
   * as given.
   */
  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("siteName")
  @JacksonXmlProperty(localName = "siteName")
  private String siteName = null;

  /**
   * Chaining setters return this, so a full record can be built in one expression such as new
   * HubData().ctm(s).agent(a).host(h).
   */
  public HubData ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  @ApiModelProperty(value = "server of the hub")
  public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public HubData agent(String agent) {
    this.agent = agent;
    return this;
  }

  @ApiModelProperty(value = "Node ID of the hub agent")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public HubData host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "Host of the hub agent")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public HubData cmVersion(String cmVersion) {
    this.cmVersion = cmVersion;
    return this;
  }

  @ApiModelProperty(value = "Version of the MFT control module")
  public String getCmVersion() {
    return cmVersion;
  }

  public void setCmVersion(String cmVersion) {
    this.cmVersion = cmVersion;
  }

  public HubData status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "B2B status of the hub (B2BActivated)")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public HubData siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @ApiModelProperty(value = "Site of the hub")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HubData hubData = (HubData) o;
    // All six fields must match, with null equal only to null. A difference in any one field, even
    // cmVersion, makes two hubs unequal.
    return Objects.equals(this.ctm, hubData.ctm) &&
        Objects.equals(this.agent, hubData.agent) &&
        Objects.equals(this.host, hubData.host) &&
        Objects.equals(this.cmVersion, hubData.cmVersion) &&
        Objects.equals(this.status, hubData.status) &&
        Objects.equals(this.siteName, hubData.siteName);
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals. Swapping two fields' values generally gives a
    // different hash, because Objects.hash weights each position by a power of 31.
    return Objects.hash(ctm, agent, host, cmVersion, status, siteName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HubData {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    cmVersion: ").append(toIndentedString(cmVersion)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    // Each line holds the label, a colon and the value. A null prints as the word null, so an
    // unset field and a field holding the text "null" look the same here.
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    // A null becomes the text "null", and each newline in the value gains four following spaces,
    // so "x\ny" becomes "x\n    y".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
