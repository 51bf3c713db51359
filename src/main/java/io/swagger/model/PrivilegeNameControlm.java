/*
 * Pairs a controlmServer string with a name for JSON and XML exchange through Jackson and JAXB
 * field access. Each field has a fluent method returning this and a bean-style setter, both
 * writing the same field without checks. Equality, hashing and toString use both fields, in the
 * order controlmServer then name.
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
 * PrivilegeNameControlm
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PrivilegeNameControlm")
@XmlRootElement(name="PrivilegeNameControlm")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PrivilegeNameControlm   {
  /**
   * Null by default. With NON_DEFAULT at class level, an unset server is left out of the
   * serialized output.
   */
  @JsonProperty("controlmServer")
  @JacksonXmlProperty(localName = "controlmServer")
  private String controlmServer = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Chainable, for example server then name in one expression, because it returns this after
   * storing the value unchanged.
   */
  public PrivilegeNameControlm controlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
    return this;
  }

  /**
   * Get controlmServer
   * @return controlmServer
   **/
  @ApiModelProperty(value = "")
  public String getControlmServer() {
    return controlmServer;
  }

  public void setControlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
  }

  public PrivilegeNameControlm name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrivilegeNameControlm privilegeNameControlm = (PrivilegeNameControlm) o;
    // Both fields must match, each compared null-safely. An instance with only a name set differs
    // from one that also carries a server.
    return Objects.equals(this.controlmServer, privilegeNameControlm.controlmServer) &&
        Objects.equals(this.name, privilegeNameControlm.name);
  }

  @Override
  public int hashCode() {
    // The order of arguments matters: the result is 31*(31+h(controlmServer))+h(name), so swapping
    // the two strings generally gives a different hash.
    return Objects.hash(controlmServer, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrivilegeNameControlm {\n");
    
    // Null fields print as the word null rather than being skipped.
    sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
