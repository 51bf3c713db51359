/*
 * Describes one agent to be placed in a hostgroup: a required host name, an optional
 * HostgroupAgentParticipation value and a list of ParticipationRule entries. Jackson reads and
 * writes it through the annotated setters and getters, and bean validation checks it through
 * @NotNull and @Valid. Fluent setters and addParticipationRulesItem let code build instances by
 * chaining. equals, hashCode and toString each cover the same three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentInGroupParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentInGroupParams")
@XmlRootElement(name="AgentInGroupParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentInGroupParams   {
  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * The field-level NON_ABSENT rule overrides the class NON_DEFAULT rule, so a null value is left
   * out on write. Nulls.FAIL makes Jackson reject input that gives an explicit JSON null here,
   * e.g. {"hostgroupAgentParticipation": null}. Omitting the key keeps the field null without
   * error.
   */
  @JsonProperty("hostgroupAgentParticipation")
  @JacksonXmlProperty(localName = "hostgroupAgentParticipation")
  @JsonInclude(value=JsonInclude.Include.NON_ABSENT, content=JsonInclude.Include.ALWAYS)
  @JsonSetter(nulls=Nulls.FAIL)
  private HostgroupAgentParticipation hostgroupAgentParticipation = null;

  @JsonProperty("participationRules")
  @JacksonXmlProperty(localName = "participationRules")
  @Valid
  private List<ParticipationRule> participationRules = new ArrayList<ParticipationRule>();

  public AgentInGroupParams host(String host) {
    this.host = host;
    return this;
  }

  /**
   * The hostname of the agent.
   * @return host
   **/
  @ApiModelProperty(required = true, value = "The hostname of the agent.")
      @NotNull

    @JsonProperty("host")
  public String getHost() {
    // @NotNull on this getter means a validated instance with a null host produces a violation.
    // The fluent and bean setters themselves still accept null.
    return host;
  }

@JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  public AgentInGroupParams hostgroupAgentParticipation(HostgroupAgentParticipation hostgroupAgentParticipation) {
    this.hostgroupAgentParticipation = hostgroupAgentParticipation;
    return this;
  }

  /**
   * Get hostgroupAgentParticipation
   * @return hostgroupAgentParticipation
   **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("hostgroupAgentParticipation")
  public HostgroupAgentParticipation getHostgroupAgentParticipation() {
    return hostgroupAgentParticipation;
  }

@JsonProperty("hostgroupAgentParticipation")
  public void setHostgroupAgentParticipation(HostgroupAgentParticipation hostgroupAgentParticipation) {
    this.hostgroupAgentParticipation = hostgroupAgentParticipation;
  }

  /**
   * Stores the given reference without copying it, and null is accepted.
   */
  public AgentInGroupParams participationRules(List<ParticipationRule> participationRules) {
    this.participationRules = participationRules;
    return this;
  }

  /**
   * Recreates the list if a setter left it null, then appends. Duplicates are kept, and call order
   * fixes list order.
   */
  public AgentInGroupParams addParticipationRulesItem(ParticipationRule participationRulesItem) {
    if (this.participationRules == null) {
      this.participationRules = new ArrayList<ParticipationRule>();
    }
    this.participationRules.add(participationRulesItem);
    return this;
  }

  /**
   * The host condition. HIDDEN.
   * @return participationRules
   **/
  @ApiModelProperty(value = "The host condition. HIDDEN.")
  
    @Valid
    @JsonProperty("participationRules")
  public List<ParticipationRule> getParticipationRules() {
    return participationRules;
  }

@JsonProperty("participationRules")
  public void setParticipationRules(List<ParticipationRule> participationRules) {
    this.participationRules = participationRules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentInGroupParams agentInGroupParams = (AgentInGroupParams) o;
    // Lists compare element by element in order, using each ParticipationRule's own equals.
    return Objects.equals(this.host, agentInGroupParams.host) &&
        Objects.equals(this.hostgroupAgentParticipation, agentInGroupParams.hostgroupAgentParticipation) &&
        Objects.equals(this.participationRules, agentInGroupParams.participationRules);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances share a hash code.
    return Objects.hash(host, hostgroupAgentParticipation, participationRules);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentInGroupParams {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    hostgroupAgentParticipation: ").append(toIndentedString(hostgroupAgentParticipation)).append("\n");
    sb.append("    participationRules: ").append(toIndentedString(participationRules)).append("\n");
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
    // Keeps the nested participation value and the rule list's output indented one level below
    // this object's fields.
    return o.toString().replace("\n", "\n    ");
  }
}
