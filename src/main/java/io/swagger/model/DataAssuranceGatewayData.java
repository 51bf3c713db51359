/*
 * Holds six optional text fields describing a gateway connection, which Jackson and JAXB map to
 * and from JSON or XML under the element name DataAssuranceGatewayData. Each field is written
 * either by a fluent method that returns the same instance or by a void setter, and read by a
 * getter; none of them checks or converts the value. Class-level NON_DEFAULT inclusion makes
 * Jackson leave out fields still at their initial null. Equality, hashing and the text form all
 * cover the same six fields, so two instances filled with the same values compare equal and hash
 * alike.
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
 * DataAssuranceGatewayData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataAssuranceGatewayData")
@XmlRootElement(name = "DataAssuranceGatewayData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataAssuranceGatewayData   {
  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Kept as text rather than a number, so no range or format check happens; a value such as "8443"
   * or an empty string is stored exactly as given.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private String port = null;

  @JsonProperty("aapiUrl")
  @JacksonXmlProperty(localName = "aapiUrl")
  private String aapiUrl = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * An unparsed string; nothing in this class reads it as a time or orders two values.
   */
  @JsonProperty("lastSuccessConnectionTime")
  @JacksonXmlProperty(localName = "lastSuccessConnectionTime")
  private String lastSuccessConnectionTime = null;

  /**
   * Returns this rather than a copy, so calls chain: new
   * DataAssuranceGatewayData().host("h").port("1") sets both fields on one object.
   */
  public DataAssuranceGatewayData host(String host) {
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

  public DataAssuranceGatewayData port(String port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public DataAssuranceGatewayData aapiUrl(String aapiUrl) {
    this.aapiUrl = aapiUrl;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAapiUrl() {
    return aapiUrl;
  }

  public void setAapiUrl(String aapiUrl) {
    this.aapiUrl = aapiUrl;
  }

  public DataAssuranceGatewayData status(String status) {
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

  public DataAssuranceGatewayData message(String message) {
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

  public DataAssuranceGatewayData lastSuccessConnectionTime(String lastSuccessConnectionTime) {
    this.lastSuccessConnectionTime = lastSuccessConnectionTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLastSuccessConnectionTime() {
    return lastSuccessConnectionTime;
  }

  public void setLastSuccessConnectionTime(String lastSuccessConnectionTime) {
    this.lastSuccessConnectionTime = lastSuccessConnectionTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is never equal to
    // one of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataAssuranceGatewayData dataAssuranceGatewayData = (DataAssuranceGatewayData) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.host, dataAssuranceGatewayData.host) &&
        Objects.equals(this.port, dataAssuranceGatewayData.port) &&
        Objects.equals(this.aapiUrl, dataAssuranceGatewayData.aapiUrl) &&
        Objects.equals(this.status, dataAssuranceGatewayData.status) &&
        Objects.equals(this.message, dataAssuranceGatewayData.message) &&
        Objects.equals(this.lastSuccessConnectionTime, dataAssuranceGatewayData.lastSuccessConnectionTime);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes, as
    // hash-based collections require.
    return Objects.hash(host, port, aapiUrl, status, message, lastSuccessConnectionTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataAssuranceGatewayData {\n");
    
    // Each value passes through toIndentedString, so a null field prints as the word null instead
    // of failing.
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    aapiUrl: ").append(toIndentedString(aapiUrl)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    lastSuccessConnectionTime: ").append(toIndentedString(lastSuccessConnectionTime)).append("\n");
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
    // Example: the value "a\nb" becomes "a\n    b", which places its second line under the
    // four-space field indent that toString uses.
    return o.toString().replace("\n", "\n    ");
  }
}
