/*
 * Response body that pairs a text message with a list of AgentInGroupParams, mapped to JSON and
 * XML under the same property names. Callers fill it either through the chainable methods, which
 * return this, or through plain setters; both paths write the same two fields that equals,
 * hashCode and toString read. Under NON_DEFAULT inclusion, values equal to those of a freshly
 * constructed instance are left out when serialized.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentsInGroupSuccessData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentsInGroupSuccessData")
@XmlRootElement(name = "AgentsInGroupSuccessData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentsInGroupSuccessData   {
  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("agents")
  @JacksonXmlProperty(localName = "agents")
  @Valid
  private List<AgentInGroupParams> agents = new ArrayList<AgentInGroupParams>();

  public AgentsInGroupSuccessData message(String message) {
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

  public AgentsInGroupSuccessData agents(List<AgentInGroupParams> agents) {
    // Stores the caller's list reference, not a copy, so later changes to that list show up here;
    // null is accepted and later repaired by addAgentsItem.
    this.agents = agents;
    return this;
  }

  public AgentsInGroupSuccessData addAgentsItem(AgentInGroupParams agentsItem) {
    // Recreates the list when it was set to null, so adding after setAgents(null) starts a fresh
    // one-element list instead of throwing.
    if (this.agents == null) {
      this.agents = new ArrayList<AgentInGroupParams>();
    }
    this.agents.add(agentsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<AgentInGroupParams> getAgents() {
    // Returns the live list, so mutating it changes this object's equality and hash.
    return agents;
  }

  public void setAgents(List<AgentInGroupParams> agents) {
    this.agents = agents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentsInGroupSuccessData agentsInGroupSuccessData = (AgentsInGroupSuccessData) o;
    // Null-safe comparison: two instances that both have a null message and equal agent lists in
    // the same order are equal.
    return Objects.equals(this.message, agentsInGroupSuccessData.message) &&
        Objects.equals(this.agents, agentsInGroupSuccessData.agents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message, agents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentsInGroupSuccessData {\n");
    
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    agents: ").append(toIndentedString(agents)).append("\n");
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
    // Indents nested lines: a value printing as "a\nb" becomes "a\n    b", staying aligned under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
