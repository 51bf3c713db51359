/*
 * Carries a single text value named agent, readable and writable as JSON or XML under that key.
 * The fluent agent method and setAgent write the same field. Equality, hash and toString depend on
 * that field alone, and a null value is omitted from JSON output.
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
 * AgentMngAuth
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentMngAuth")
@XmlRootElement(name = "AgentMngAuth")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentMngAuth   {
  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  /**
   * Returns this so the call can be chained; passing null clears the value.
   */
  public AgentMngAuth agent(String agent) {
    this.agent = agent;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentMngAuth agentMngAuth = (AgentMngAuth) o;
    // Two instances with null agents compare equal.
    return Objects.equals(this.agent, agentMngAuth.agent);
  }

  @Override
  public int hashCode() {
    return Objects.hash(agent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentMngAuth {\n");
    
    // An agent value of 'a\nb' prints as 'a', a line break and four spaces, then 'b', so the text
    // stays under the field label.
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null instead of failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
