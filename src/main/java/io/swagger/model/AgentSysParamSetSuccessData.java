/*
 * Reports the outcome of setting an agent system parameter: a message plus two lists of text
 * entries, one for agents that were updated and one for agents that were not. Both lists start
 * empty and have no add method. Entries are added either by replacing a list or by appending to
 * the one a getter returns. A list still equal to its empty default, or a null message, is left
 * out of JSON output. Equality and hash use all three fields.
 */
package io.swagger.model;

import java.util.List;
import java.util.ArrayList;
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
 * AgentSysParamSetSuccessData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentSysParamSetSuccessData")
@XmlRootElement(name = "AgentSysParamSetSuccessData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentSysParamSetSuccessData   {
  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Starts as an empty list, so the getter never returns null unless a setter stored null.
   */
  @JsonProperty("updatedAgents")
  @JacksonXmlProperty(localName = "updatedAgents")
  private List<String> updatedAgents = new ArrayList<>();

  @JsonProperty("failedAgents")
  @JacksonXmlProperty(localName = "failedAgents")
  private List<String> failedAgents = new ArrayList<>();

  public AgentSysParamSetSuccessData message(String message) {
    this.message = message;
    return this;
  }

  /**
   * The outcome of the request.
   * @return message
   **/
  @JsonProperty("message")
  @ApiModelProperty(value = "The outcome of the request.")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Keeps the list passed in rather than a copy, so later changes the caller makes to it show in
   * the response.
   */
  public AgentSysParamSetSuccessData updatedAgents(List<String> updatedAgents) {
    this.updatedAgents = updatedAgents;
    return this;
  }

  /**
   * The agents (server:agent) whose parameter was set.
   * @return updatedAgents
   **/
  @JsonProperty("updatedAgents")
  @ApiModelProperty(value = "The agents (server:agent) whose parameter was set.")
  public List<String> getUpdatedAgents() {
    return updatedAgents;
  }

  public void setUpdatedAgents(List<String> updatedAgents) {
    this.updatedAgents = updatedAgents;
  }

  public AgentSysParamSetSuccessData failedAgents(List<String> failedAgents) {
    this.failedAgents = failedAgents;
    return this;
  }

  /**
   * The agents (server:agent) whose parameter was not set, with the reason.
   * @return failedAgents
   **/
  @JsonProperty("failedAgents")
  @ApiModelProperty(value = "The agents (server:agent) whose parameter was not set, with the reason.")
  public List<String> getFailedAgents() {
    return failedAgents;
  }

  public void setFailedAgents(List<String> failedAgents) {
    this.failedAgents = failedAgents;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentSysParamSetSuccessData other = (AgentSysParamSetSuccessData) o;
    // Lists compare element by element in order, so the same agents in another order make the
    // objects unequal.
    return Objects.equals(this.message, other.message) &&
        Objects.equals(this.updatedAgents, other.updatedAgents) &&
        Objects.equals(this.failedAgents, other.failedAgents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message, updatedAgents, failedAgents);
  }

  @Override
  public String toString() {
    // The text holds no field values, only the class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentSysParamSetSuccessData {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
