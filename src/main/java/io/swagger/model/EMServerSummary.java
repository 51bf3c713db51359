/*
 * Describes one server as six optional strings (name, host, os, version, status, message) that
 * Jackson reads and writes as JSON or XML under the same names, and that EMServersSummaryList
 * collects into a list. Each field has a fluent setter that returns this for chaining, plus a
 * plain getter and setter pair for bean binding. equals, hashCode and toString each cover all six
 * fields, so adding a field means updating all three.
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
 * EMServerSummary
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EMServerSummary")
@XmlRootElement(name = "EMServerSummary")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EMServerSummary   {
  /**
   * All fields start null; with NON_DEFAULT inclusion at class level, any field still null is
   * omitted when the object is serialized to JSON.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("os")
  @JacksonXmlProperty(localName = "os")
  private String os = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Fluent form of setName: it assigns the name and returns this, so a summary can be built as new
   * EMServerSummary().name(n).host(h).status(s) without temporaries.
   */
  public EMServerSummary name(String name) {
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

  public EMServerSummary host(String host) {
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

  public EMServerSummary os(String os) {
    this.os = os;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public EMServerSummary version(String version) {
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

  public EMServerSummary status(String status) {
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

  public EMServerSummary message(String message) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof limits equality to objects of exactly this
    // type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EMServerSummary eMServerSummary = (EMServerSummary) o;
    // Compares field by field through Objects.equals, which treats two nulls as equal, so two
    // freshly constructed summaries are equal.
    return Objects.equals(this.name, eMServerSummary.name) &&
        Objects.equals(this.host, eMServerSummary.host) &&
        Objects.equals(this.os, eMServerSummary.os) &&
        Objects.equals(this.version, eMServerSummary.version) &&
        Objects.equals(this.status, eMServerSummary.status) &&
        Objects.equals(this.message, eMServerSummary.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, in the same order, so equal instances
    // always share a hash code.
    return Objects.hash(name, host, os, version, status, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EMServerSummary {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    os: ").append(toIndentedString(os)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces so a multi-line value stays inside the braces; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
