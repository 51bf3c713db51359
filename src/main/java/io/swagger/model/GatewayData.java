/*
 * Holds a gateway's name, host and port, read and written as JSON or XML under those property
 * names. Values come in through setters or chained fluent methods returning this and go out
 * unchanged through the getters. equals and hashCode cover all three fields, and toString prints
 * them one per line.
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
 * GatewayData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "GatewayData")
@XmlRootElement(name = "GatewayData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class GatewayData   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Boxed Integer, so an unset port is null rather than 0; unboxing getPort into an int throws
   * when it is null.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  public GatewayData name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "Gateway name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GatewayData host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "Gateway host")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Stores the number as given; no range is applied here.
   */
  public GatewayData port(Integer port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "Gateway port")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is reached only after the exact-class check above, so it cannot fail.
    GatewayData gatewayData = (GatewayData) o;
    // Objects.equals compares ports by value, so two separate Integer objects holding 8080 match
    // even though == would compare references.
    return Objects.equals(this.name, gatewayData.name) &&
        Objects.equals(this.host, gatewayData.host) &&
        Objects.equals(this.port, gatewayData.port);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals so equal gateways hash alike.
    return Objects.hash(name, host, port);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GatewayData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    // A null port prints as the word null because toIndentedString handles null first.
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null; otherwise four spaces follow each newline, so "a\nb" becomes
    // "a\n    b".
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
