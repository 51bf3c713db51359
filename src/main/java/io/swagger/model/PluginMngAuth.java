/*
 * Holds one authorization entry made of four strings: server, agent, plugin type and privilege.
 * Jackson binds them to JSON keys and XML elements that start with a capital letter, such as
 * "ControlmServer". Each property can be set three ways: by the chaining method that returns this,
 * by the plain setter Jackson calls while reading, or by direct field binding under JAXB. equals,
 * hashCode and toString read the same four fields, so a new field has to be added to all three to
 * keep equal objects hashing alike. No method checks or trims the values.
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
 * NON_DEFAULT at class level makes Jackson compare each property with a freshly built instance,
 * where every field is null, so a property still null is left out of the written JSON or XML.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "PluginMngAuth")
@XmlRootElement(name = "PluginMngAuth")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PluginMngAuth   {
  
  /**
   * The field and both accessors carry the same name "ControlmServer", so Jackson merges them into
   * a single property instead of emitting two keys.
   */
  @JsonProperty("ControlmServer")
  @JacksonXmlProperty(localName = "ControlmServer")
  private String controlmServer = null;

  @JsonProperty("Agent")
  @JacksonXmlProperty(localName = "Agent")
  private String agent = null;

  @JsonProperty("PluginType")
  @JacksonXmlProperty(localName = "PluginType")
  private String pluginType = null;

  @JsonProperty("Privilege")
  @JacksonXmlProperty(localName = "Privilege")
  private String privilege = null;

  /**
   * Stores the value as given, null included, and returns this so calls can chain. For example,
   * new PluginMngAuth().controlmServer("s1").agent("a1") leaves pluginType and privilege null.
   */
  public PluginMngAuth controlmServer(String controlmServer) {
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

  public PluginMngAuth agent(String agent) {
    this.agent = agent;
    return this;
  }

   /**
   * agent name
   * @return agent
  **/
  @ApiModelProperty(value = "agent name")
  @JsonProperty("Agent")
  public String getAgent() {
    return agent;
  }

  @JsonProperty("Agent")
  public void setAgent(String agent) {
    this.agent = agent;
  }

  public PluginMngAuth pluginType(String pluginType) {
    this.pluginType = pluginType;
    return this;
  }

   /**
   * plugin type
   * @return pluginType
  **/
  @ApiModelProperty(value = "plugin type")
  @JsonProperty("PluginType")
  public String getPluginType() {
    return pluginType;
  }

  @JsonProperty("PluginType")
  public void setPluginType(String pluginType) {
    this.pluginType = pluginType;
  }

  /**
   * Any string or null is stored; the levels named in the getter's comment are not checked
   * anywhere in this class.
   */
  public PluginMngAuth privilege(String privilege) {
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
   * getClass() is used instead of instanceof, so a subclass instance never equals a plain
   * PluginMngAuth holding the same values. Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PluginMngAuth pluginMngAuth = (PluginMngAuth) o;
    return Objects.equals(this.controlmServer, pluginMngAuth.controlmServer) &&
        Objects.equals(this.agent, pluginMngAuth.agent) &&
        Objects.equals(this.pluginType, pluginMngAuth.pluginType) &&
        Objects.equals(this.privilege, pluginMngAuth.privilege);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects give equal hashes, and null
    // fields do not throw.
    return Objects.hash(controlmServer, agent, pluginType, privilege);
  }


  @Override
  public String toString() {
    // Prints one labelled line per field and shows unset fields as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class PluginMngAuth {\n");
    
    sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    pluginType: ").append(toIndentedString(pluginType)).append("\n");
    sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null" instead of throwing. Otherwise every newline gets four spaces
    // after it, so a value "a\nb" prints as "a\n    b" and stays aligned under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
