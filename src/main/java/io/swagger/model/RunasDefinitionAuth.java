/*
 * Pairs a server name with a privilege string as one authorization entry. Jackson maps it to JSON
 * and XML under capitalised property names. Neither field is validated here, and the privilege is
 * not checked against any fixed set of levels. equals, hashCode and toString read both fields.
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
 * NON_DEFAULT at class level drops properties that match a new instance. Both fields start as
 * null, so unset values are omitted from the output.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunasDefinitionAuth")
@XmlRootElement(name = "RunasDefinitionAuth")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class RunasDefinitionAuth {
  @JsonProperty("ControlmServer")
  @JacksonXmlProperty(localName = "ControlmServer")
  private String controlmServer = null;

  /**
   * Any string is accepted; the levels listed in the getter's description are not enforced by this
   * class.
   */
  @JsonProperty("Privilege")
  @JacksonXmlProperty(localName = "Privilege")
  private String privilege = null;

  public RunasDefinitionAuth controlmServer(String controlmServer) {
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

  public RunasDefinitionAuth privilege(String privilege) {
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
   * Both fields are compared with Objects.equals, so two unset entries are equal. The getClass
   * test keeps subclass instances unequal to plain ones.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunasDefinitionAuth runasDefinitionAuth = (RunasDefinitionAuth) o;
    return Objects.equals(this.controlmServer, runasDefinitionAuth.controlmServer) &&
        Objects.equals(this.privilege, runasDefinitionAuth.privilege);
  }

  /**
   * Hashes the same two fields that equals compares.
   */
  @Override
  public int hashCode() {
    return Objects.hash(controlmServer, privilege);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunasDefinitionAuth {\n");
    sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
    sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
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
  
        // Indents the lines after the first by four spaces, e.g. "x\ny" becomes "x\n    y"; null
        // was already turned into "null" above.
        return o.toString().replace("\n", "\n    ");
    }
}
