/*
 * Pairs a server name with an access-level string, bound to JSON keys and XML elements
 * "ControlmServer" and "Privilege". It has the same two fields as PluginMngAuth in this package
 * but lacks the agent and plugin type. Because equals checks the exact class, an instance of it
 * never equals a PluginMngAuth. Both fields default to null, and null fields are left out when
 * written.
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
 * NON_DEFAULT here compares each property with a new instance whose fields are null, so only
 * fields that were set appear in JSON or XML output.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "PrivilegeControlm")
@XmlRootElement(name = "PrivilegeControlm")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PrivilegeControlm   {
  
  @JsonProperty("ControlmServer")
  @JacksonXmlProperty(localName = "ControlmServer")
  private String controlmServer = null;

  @JsonProperty("Privilege")
  @JacksonXmlProperty(localName = "Privilege")
  private String privilege = null;

  /**
   * Chaining setter. For example, new PrivilegeControlm().controlmServer("s1").privilege("browse")
   * sets both fields and returns the same object.
   */
  public PrivilegeControlm controlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
    return this;
  }

   /**
   * control-M server name
   * @return controlmServer
  **/
  @ApiModelProperty(value = "control-M server name")
  @JsonProperty("ControlmServer")
  public String getControlmServer() {
    return controlmServer;
  }

  @JsonProperty("ControlmServer")
  public void setControlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
  }

  /**
   * Stores any string or null; the access levels named in the getter's comment are not enforced by
   * this class.
   */
  public PrivilegeControlm privilege(String privilege) {
    this.privilege = privilege;
    return this;
  }

   /**
   * access level (full, update, browse)
   * @return privilege
  **/
  @ApiModelProperty(value = "access level (full, update, browse)")
  @JsonProperty("Privilege")
  public String getPrivilege() {
    return privilege;
  }

  @JsonProperty("Privilege")
  public void setPrivilege(String privilege) {
    this.privilege = privilege;
  }


  /**
   * getClass() comparison means subclasses never match, and Objects.equals makes two null fields
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrivilegeControlm privilegeControlm = (PrivilegeControlm) o;
    return Objects.equals(this.controlmServer, privilegeControlm.controlmServer) &&
        Objects.equals(this.privilege, privilegeControlm.privilege);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal pairs always hash alike.
    return Objects.hash(controlmServer, privilege);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrivilegeControlm {\n");
    
    sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
    sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns "null" for an unset field. Otherwise it puts four spaces after every newline so
    // continuation lines line up under the field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
