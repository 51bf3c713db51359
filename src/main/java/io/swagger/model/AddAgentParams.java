/*
 * Gathers the inputs for adding an agent: the agent name, a port, and an optional type, protocol,
 * SSL state, tag and persistent-connection flag. These are held in a bean that Jackson maps to
 * JSON or XML. Each value can be set through a chainable method returning this or through a
 * setter. NON_DEFAULT inclusion leaves still-null fields out of the output. equals and hashCode
 * cover all seven fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Parameters for adding an agent
 */
@ApiModel(description = "Parameters for adding an agent")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddAgentParams")
@XmlRootElement(name = "AddAgentParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddAgentParams   {
  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  /**
   * A boxed Integer: null means no port was given, and no range check is made here, so any int
   * value is stored as passed.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  public AddAgentParams agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * The host name of the agent to add.
   * @return agent
   **/
  @JsonProperty("agent")
  @ApiModelProperty(value = "The host name of the agent to add.")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public AddAgentParams port(Integer port) {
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
  /**
   * These optional settings start null like the fields above; each is bound under the JSON and XML
   * name in its annotation, independent of where it is declared.
   */
  @JsonProperty("agentType")
  @JacksonXmlProperty(localName = "agentType")
  private String agentType = null;

  @JsonProperty("communicationProtocol")
  @JacksonXmlProperty(localName = "communicationProtocol")
  private String communicationProtocol = null;

  @JsonProperty("sslState")
  @JacksonXmlProperty(localName = "sslState")
  private String sslState = null;

  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  /**
   * A boxed Boolean, so an unset flag (null) stays distinct from false.
   */
  @JsonProperty("persistentConnection")
  @JacksonXmlProperty(localName = "persistentConnection")
  private Boolean persistentConnection = null;

  /**
   * Returns this so settings chain, as in new AddAgentParams().agent(a).port(p).agentType(t).
   */
  public AddAgentParams agentType(String agentType) {
    this.agentType = agentType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAgentType() {
    return agentType;
  }

  public void setAgentType(String agentType) {
    this.agentType = agentType;
  }

  public AddAgentParams communicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCommunicationProtocol() {
    return communicationProtocol;
  }

  public void setCommunicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
  }

  public AddAgentParams sslState(String sslState) {
    this.sslState = sslState;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSslState() {
    return sslState;
  }

  public void setSslState(String sslState) {
    this.sslState = sslState;
  }

  public AddAgentParams tag(String tag) {
    this.tag = tag;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public AddAgentParams persistentConnection(Boolean persistentConnection) {
    this.persistentConnection = persistentConnection;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isPersistentConnection() {
    return persistentConnection;
  }

  public void setPersistentConnection(Boolean persistentConnection) {
    this.persistentConnection = persistentConnection;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass comparison, a subclass instance never equals an AddAgentParams.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddAgentParams addAgentParams = (AddAgentParams) o;
    // Compares all seven fields, including agent and port, with Objects.equals, so two nulls match
    // and evaluation stops at the first difference.
    return Objects.equals(this.agent, addAgentParams.agent) &&
        Objects.equals(this.port, addAgentParams.port) &&
        Objects.equals(this.agentType, addAgentParams.agentType) &&
        Objects.equals(this.communicationProtocol, addAgentParams.communicationProtocol) &&
        Objects.equals(this.sslState, addAgentParams.sslState) &&
        Objects.equals(this.tag, addAgentParams.tag) &&
        Objects.equals(this.persistentConnection, addAgentParams.persistentConnection);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, keeping equal objects on equal hash
    // codes.
    return Objects.hash(agent, port, agentType, communicationProtocol, sslState, tag, persistentConnection);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddAgentParams {\n");
    
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
    sb.append("    sslState: ").append(toIndentedString(sslState)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    persistentConnection: ").append(toIndentedString(persistentConnection)).append("\n");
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
    // Indents continuation lines by four spaces; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
