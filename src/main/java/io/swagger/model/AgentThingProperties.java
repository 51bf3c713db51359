/*
 * Describes an agent as attached to a server: the server name, the agent's host name, the port the
 * server uses to reach it, and a tag. Each field has a fluent method returning this for chaining
 * and a bean setter writing the same field. Mapping names are declared on both the field and its
 * getter. Fields left null are omitted from JSON output, and equality and hash use all four
 * fields.
 */
package io.swagger.model;

import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentThingProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentThingProperties")
@XmlRootElement(name = "AgentThingProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentThingProperties   {
  @JsonProperty("server")
  @JacksonXmlProperty(localName = "server")
  private String server = null;

  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  /**
   * A nullable Integer, so an absent port stays null and is omitted rather than sent as 0; no
   * range check is applied, so values outside 1 to 65535 are stored as given.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  /**
   * Free text with no format rule applied here.
   */
  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  public AgentThingProperties server(String server) {
    this.server = server;
    return this;
  }

  /**
   * The Server the agent is added to.
   * @return server
   **/
  @JsonProperty("server")
  @ApiModelProperty(value = "The Server the agent is added to.")
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  public AgentThingProperties agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * The host name of the agent.
   * @return agent
   **/
  @JsonProperty("agent")
  @ApiModelProperty(value = "The host name of the agent.")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  /**
   * Accepts null to clear the port, and an int argument is boxed automatically.
   */
  public AgentThingProperties port(Integer port) {
    this.port = port;
    return this;
  }

  /**
   * The port the Server connects to the agent on.
   * @return port
   **/
  @JsonProperty("port")
  @ApiModelProperty(value = "The port the Server connects to the agent on.")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public AgentThingProperties tag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * The tag of the agent.
   * @return tag
   **/
  @JsonProperty("tag")
  @ApiModelProperty(value = "The tag of the agent.")
  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentThingProperties agentThingProperties = (AgentThingProperties) o;
    // Port goes through Objects.equals, so Integer values are compared by value rather than
    // identity; two null ports count as equal.
    return Objects.equals(this.server, agentThingProperties.server) &&
        Objects.equals(this.agent, agentThingProperties.agent) &&
        Objects.equals(this.port, agentThingProperties.port) &&
        Objects.equals(this.tag, agentThingProperties.tag);
  }

  @Override
  public int hashCode() {
    return Objects.hash(server, agent, port, tag);
  }

  @Override
  public String toString() {
    // Prints only the class header and closing brace, so the text is the same for every instance.
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentThingProperties {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
