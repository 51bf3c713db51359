/*
 * Gathers five request parameters, four strings (host, ctype, extension, command) and a Boolean
 * flag em, into a model that Jackson and JAXB bind to elements of the same names. Each value is
 * set by a chaining method or setter and read by a getter; the flag's getter is named isEm. No
 * value is checked here, and equals, hashCode and toString all span the five fields.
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
 * CtlRequestParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtlRequestParams")
@XmlRootElement(name = "CtlRequestParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtlRequestParams   {
  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("ctype")
  @JacksonXmlProperty(localName = "ctype")
  private String ctype = null;

  @JsonProperty("extension")
  @JacksonXmlProperty(localName = "extension")
  private String extension = null;

  @JsonProperty("command")
  @JacksonXmlProperty(localName = "command")
  private String command = null;

  /**
   * Boxed Boolean, so there are three states: true, false, and null for not given; under
   * NON_DEFAULT inclusion the null state is omitted from output.
   */
  @JsonProperty("em")
  @JacksonXmlProperty(localName = "em")
  private Boolean em = null;

  public CtlRequestParams host(String host) {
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

  public CtlRequestParams ctype(String ctype) {
    this.ctype = ctype;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCtype() {
    return ctype;
  }

  public void setCtype(String ctype) {
    this.ctype = ctype;
  }

  public CtlRequestParams extension(String extension) {
    this.extension = extension;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  /**
   * Chaining example: new CtlRequestParams().host("h").command("c").em(true) returns one object
   * with those three set, while ctype and extension stay null.
   */
  public CtlRequestParams command(String command) {
    this.command = command;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCommand() {
    return command;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public CtlRequestParams em(Boolean em) {
    this.em = em;
    return this;
  }

  /**
   * Returns the boxed value, which is null when em was never set; unboxing it into a boolean then
   * throws NullPointerException, so check for null first.
   */
  @ApiModelProperty(value = "")
  public Boolean isEm() {
    return em;
  }

  public void setEm(Boolean em) {
    this.em = em;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtlRequestParams ctlRequestParams = (CtlRequestParams) o;
    // Compares field by field in declaration order; em null and em false count as different.
    return Objects.equals(this.host, ctlRequestParams.host) &&
        Objects.equals(this.ctype, ctlRequestParams.ctype) &&
        Objects.equals(this.extension, ctlRequestParams.extension) &&
        Objects.equals(this.command, ctlRequestParams.command) &&
        Objects.equals(this.em, ctlRequestParams.em);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping hash and equality consistent; mutating any field
    // changes the hash.
    return Objects.hash(host, ctype, extension, command, em);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtlRequestParams {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    ctype: ").append(toIndentedString(ctype)).append("\n");
    sb.append("    extension: ").append(toIndentedString(extension)).append("\n");
    sb.append("    command: ").append(toIndentedString(command)).append("\n");
    // Boolean values print as true, false or null through toIndentedString.
    sb.append("    em: ").append(toIndentedString(em)).append("\n");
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
    // Continuation lines of a multi-line value gain four spaces, so "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
