/*
 * Pairs a physicalHostname with a port, both held as strings, for JSON and XML binding. equals,
 * hashCode and toString use both fields, and NON_DEFAULT inclusion omits whichever is still null.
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
 * HostnamePortPair
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HostnamePortPair")
@XmlRootElement(name = "HostnamePortPair")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HostnamePortPair   {
  @JsonProperty("physicalHostname")
  @JacksonXmlProperty(localName = "physicalHostname")
  private String physicalHostname = null;

  /**
   * The port is text here, so this class does no numeric parsing or range check. The value is
   * written back exactly as stored.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private String port = null;

  /**
   * Returns this for chaining, as in new HostnamePortPair().physicalHostname(h).port("8080").
   */
  public HostnamePortPair physicalHostname(String physicalHostname) {
    this.physicalHostname = physicalHostname;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPhysicalHostname() {
    return physicalHostname;
  }

  public void setPhysicalHostname(String physicalHostname) {
    this.physicalHostname = physicalHostname;
  }

  public HostnamePortPair port(String port) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostnamePortPair hostnamePortPair = (HostnamePortPair) o;
    // Both fields are compared as strings. Port "80" and "080" are unequal, and hostnames that
    // differ only in letter case are unequal too.
    return Objects.equals(this.physicalHostname, hostnamePortPair.physicalHostname) &&
        Objects.equals(this.port, hostnamePortPair.port);
  }

  @Override
  public int hashCode() {
    // With both fields null this gives 31 * 31 = 961. Otherwise each set field adds its String
    // hash into the same formula.
    return Objects.hash(physicalHostname, port);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostnamePortPair {\n");
    
    sb.append("    physicalHostname: ").append(toIndentedString(physicalHostname)).append("\n");
    // Each value prints bare after its label, as in "    port: 8080".
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
