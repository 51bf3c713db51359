/*
 * Represents one agent as a hostgroup member: a required host name, application type and tag
 * strings, an optional HostgroupAgentParticipation and a list of ParticipationRule entries. It
 * declares the same host, participation and rule properties with the same annotations as
 * AgentInGroupParams, plus the two extra strings. Fluent setters return this for chaining,
 * annotated setters and getters serve Jackson, and equals, hashCode and toString all cover the
 * same five fields.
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
 * Represents an agent object.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentInHostgroup")
@XmlRootElement(name="AgentInHostgroup")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentInHostgroup   {
  /**
   * Scalar fields start null and, under the class NON_DEFAULT rule, are omitted on write while
   * they remain null.
   */
  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("applicationType")
  @JacksonXmlProperty(localName = "applicationType")
  private String applicationType = null;

  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  /**
   * Nulls.FAIL makes an explicit null in input, such as {"hostgroupAgentParticipation": null},
   * fail deserialization, while omitting the key leaves the field null. On write, NON_ABSENT drops
   * a null value.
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

  public AgentInHostgroup host(String host) {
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
    // @NotNull here means validation reports a null host. No setter rejects null on its own.
    return host;
  }

@JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Fluent setter that returns this, e.g. new AgentInHostgroup().host("h1").applicationType("t").
   */
  public AgentInHostgroup applicationType(String applicationType) {
    this.applicationType = applicationType;
    return this;
  }

  /**
   * Host Group application type. HIDDEN.
   * @return applicationType
   **/
  @ApiModelProperty(value = "Host Group application type. HIDDEN.")
  
    @JsonProperty("applicationType")
  public String getApplicationType() {
    return applicationType;
  }

/**
 * Annotated bean setter through which Jackson delivers the applicationType value from input.
 */
@JsonProperty("applicationType")
  public void setApplicationType(String applicationType) {
    this.applicationType = applicationType;
  }

  public AgentInHostgroup tag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Host Group tag. HIDDEN.
   * @return tag
   **/
  @ApiModelProperty(value = "Host Group tag. HIDDEN.")
  
    @JsonProperty("tag")
  public String getTag() {
    return tag;
  }

@JsonProperty("tag")
  public void setTag(String tag) {
    this.tag = tag;
  }

  public AgentInHostgroup hostgroupAgentParticipation(HostgroupAgentParticipation hostgroupAgentParticipation) {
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
   * Stores the given list by reference, so later outside changes to it show up in this object.
   */
  public AgentInHostgroup participationRules(List<ParticipationRule> participationRules) {
    this.participationRules = participationRules;
    return this;
  }

  /**
   * Recreates the list if it was set to null, then appends. Duplicate rules are kept in call
   * order.
   */
  public AgentInHostgroup addParticipationRulesItem(ParticipationRule participationRulesItem) {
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
    // Returns the internal list itself, so callers can change this object's rules through it.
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
    // The getClass comparison means an instance of a subclass is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentInHostgroup agentInHostgroup = (AgentInHostgroup) o;
    // All five fields must match. Rule lists compare in order, so the same rules in a different
    // order make two instances unequal.
    return Objects.equals(this.host, agentInHostgroup.host) &&
        Objects.equals(this.applicationType, agentInHostgroup.applicationType) &&
        Objects.equals(this.tag, agentInHostgroup.tag) &&
        Objects.equals(this.hostgroupAgentParticipation, agentInHostgroup.hostgroupAgentParticipation) &&
        Objects.equals(this.participationRules, agentInHostgroup.participationRules);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, keeping hash codes consistent with equality.
    return Objects.hash(host, applicationType, tag, hostgroupAgentParticipation, participationRules);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentInHostgroup {\n");
    
    // Each field passes through toIndentedString so nested multi-line output stays aligned under
    // its label.
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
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
    // A null field prints as the word null rather than failing.
    if (o == null) {
      return "null";
    }
    // Replaces every newline with a newline plus four spaces, pushing each line after the first
    // one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
