/*
 * Carries four values for a server-add request, ctm, id, host and port, as a bean that Jackson
 * maps to JSON or XML. Each value is set through a chainable method or a setter and read through a
 * getter. equals, hashCode and toString all use the four fields. Fields left null are dropped from
 * serialized output under NON_DEFAULT inclusion.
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
 * AddServerParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddServerParams")
@XmlRootElement(name = "AddServerParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddServerParams   {
  @JsonProperty("ctm")
  @JacksonXmlProperty(localName = "ctm")
  private String ctm = null;

  @JsonProperty("id")
  @JacksonXmlProperty(localName = "id")
  private String id = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * A boxed Integer: null means no port was given, and no range check is made here.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  /**
   * Returns this, allowing new AddServerParams().ctm(c).id(i).host(h).port(p) in one expression.
   */
  public AddServerParams ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public AddServerParams id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public AddServerParams host(String host) {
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

  public AddServerParams port(Integer port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "")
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
    // getClass equality excludes subclass instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddServerParams addServerParams = (AddServerParams) o;
    // Fields are compared in the order ctm, id, host, port, stopping at the first mismatch; two
    // nulls match.
    return Objects.equals(this.ctm, addServerParams.ctm) &&
        Objects.equals(this.id, addServerParams.id) &&
        Objects.equals(this.host, addServerParams.host) &&
        Objects.equals(this.port, addServerParams.port);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects hash alike.
    return Objects.hash(ctm, id, host, port);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddServerParams {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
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
    // For example, a value "h\nx" is printed as "h\n    x".
    return o.toString().replace("\n", "\n    ");
  }
}
