/*
 * Wraps a list of AgentDetails records as a single JSON or XML document under the key agents. The
 * list can be replaced whole through agents or setAgents, or grown one item at a time through
 * addAgentsItem. @Valid makes bean validation descend into each element. Equality, hash and the
 * text form derive from the list alone.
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
 * AgentDetailsList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentDetailsList")
@XmlRootElement(name = "AgentDetailsList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentDetailsList   {
  /**
   * Starts empty rather than null so reads and appends work at once; a list still equal to this
   * empty default is left out of JSON output.
   */
  @JsonProperty("agents")
  @JacksonXmlProperty(localName = "agents")
  @Valid
  private List<AgentDetails> agents = new ArrayList<AgentDetails>();

  /**
   * Keeps the caller's list itself, so later changes to it show through here; null is accepted.
   */
  public AgentDetailsList agents(List<AgentDetails> agents) {
    this.agents = agents;
    return this;
  }

  public AgentDetailsList addAgentsItem(AgentDetails agentsItem) {
    // Recreates the list if a setter stored null, so appending after setAgents(null) still works;
    // duplicates are kept.
    if (this.agents == null) {
      this.agents = new ArrayList<AgentDetails>();
    }
    this.agents.add(agentsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<AgentDetails> getAgents() {
    return agents;
  }

  public void setAgents(List<AgentDetails> agents) {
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
    AgentDetailsList agentDetailsList = (AgentDetailsList) o;
    // List equality compares elements in order, so the same agents in another order are not equal.
    return Objects.equals(this.agents, agentDetailsList.agents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(agents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentDetailsList {\n");
    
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
    return o.toString().replace("\n", "\n    ");
  }
}
