/*
 * Describes one request to change an agent system parameter: the server the agent is connected to,
 * the agent, the parameter name and its new value, all as strings. Each field is mapped by the
 * same name on both the field and its getter. Each has a fluent method returning this and a setter
 * writing the same field, and is left out of JSON output while null. Equality and hash use all
 * four fields in the same order.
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
 * AgentSysParamSetData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentSysParamSetData")
@XmlRootElement(name = "AgentSysParamSetData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentSysParamSetData   {
  /**
   * None of the four fields carries a constraint annotation, so this class accepts null or empty
   * values for any of them.
   */
  @JsonProperty("server")
  @JacksonXmlProperty(localName = "server")
  private String server = null;

  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  public AgentSysParamSetData server(String server) {
    this.server = server;
    return this;
  }

  /**
   * The Server the agent is connected to.
   * @return server
   **/
  @JsonProperty("server")
  @ApiModelProperty(value = "The Server the agent is connected to.")
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  public AgentSysParamSetData agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * The agent.
   * @return agent
   **/
  @JsonProperty("agent")
  @ApiModelProperty(value = "The agent.")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public AgentSysParamSetData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The name of the agent system parameter.
   * @return name
   **/
  @JsonProperty("name")
  @ApiModelProperty(value = "The name of the agent system parameter.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns this, so a full request can be built in one chain, for example
   * server(s).agent(a).name(n).value(v).
   */
  public AgentSysParamSetData value(String value) {
    this.value = value;
    return this;
  }

  /**
   * The new value of the parameter.
   * @return value
   **/
  @JsonProperty("value")
  @ApiModelProperty(value = "The new value of the parameter.")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentSysParamSetData agentSysParamSetData = (AgentSysParamSetData) o;
    // All four fields must match for equality; two nulls in the same field count as a match.
    return Objects.equals(this.server, agentSysParamSetData.server) &&
        Objects.equals(this.agent, agentSysParamSetData.agent) &&
        Objects.equals(this.name, agentSysParamSetData.name) &&
        Objects.equals(this.value, agentSysParamSetData.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals, so equal requests hash alike.
    return Objects.hash(server, agent, name, value);
  }

  @Override
  public String toString() {
    // The text is the class header and a closing brace only, identical for every instance whatever
    // the field values.
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentSysParamSetData {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
