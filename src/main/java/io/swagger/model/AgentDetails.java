/*
 * Holds the descriptive state of one agent host for mapping to and from JSON and XML: eight string
 * properties (node id, status, version, operating system, tag, type, SSL state and communication
 * protocol) plus two string lists of hostgroup names and associated agents. Each property has a
 * fluent setter that returns this for chaining, and a getter and setter that Jackson binds through
 * @JsonProperty. Each list also has an add method that creates the list when it is missing.
 * equals, hashCode and toString all cover the same ten fields, so they agree with one another.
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
 * AgentDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentDetails")
@XmlRootElement(name="AgentDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentDetails   {
  /**
   * Scalar fields start as null. Under the class-level NON_DEFAULT rule, Jackson leaves out any
   * property whose value equals the one a freshly constructed instance has, so an unset nodeid is
   * omitted on write.
   */
  @JsonProperty("nodeid")
  @JacksonXmlProperty(localName = "nodeid")
  private String nodeid = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("hostgroups")
  @JacksonXmlProperty(localName = "hostgroups")
  @Valid
  private List<String> hostgroups = new ArrayList<String>();

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  @JsonProperty("operatingSystem")
  @JacksonXmlProperty(localName = "operatingSystem")
  private String operatingSystem = null;

  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  /**
   * Starts empty for the same reasons as hostgroups, and is omitted on write while it stays empty.
   */
  @JsonProperty("associatedAgents")
  @JacksonXmlProperty(localName = "associatedAgents")
  @Valid
  private List<String> associatedAgents = new ArrayList<String>();

  @JsonProperty("sslState")
  @JacksonXmlProperty(localName = "sslState")
  private String sslState = null;

  @JsonProperty("communicationProtocol")
  @JacksonXmlProperty(localName = "communicationProtocol")
  private String communicationProtocol = null;

  /**
   * Fluent setter: it assigns the value and returns this so calls chain, e.g. new
   * AgentDetails().nodeid("n1").status("up"). Jackson binds input through the annotated setNodeid
   * instead.
   */
  public AgentDetails nodeid(String nodeid) {
    this.nodeid = nodeid;
    return this;
  }

  /**
   * agent machine
   * @return nodeid
   **/
  @ApiModelProperty(value = "agent machine")
  
    @JsonProperty("nodeid")
  public String getNodeid() {
    return nodeid;
  }

/**
 * Bean setter annotated for Jackson, so a nodeid value read from input arrives here. Unlike the
 * fluent form, it returns nothing.
 */
@JsonProperty("nodeid")
  public void setNodeid(String nodeid) {
    this.nodeid = nodeid;
  }

  public AgentDetails status(String status) {
    this.status = status;
    return this;
  }

  /**
   * agent status
   * @return status
   **/
  @ApiModelProperty(value = "agent status")
  
    @JsonProperty("status")
  public String getStatus() {
    return status;
  }

@JsonProperty("status")
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Stores the caller's list reference without copying, so later changes made through either
   * reference are shared. A null argument is accepted and is repaired by the next
   * addHostgroupsItem call.
   */
  public AgentDetails hostgroups(List<String> hostgroups) {
    this.hostgroups = hostgroups;
    return this;
  }

  /**
   * Appends one name, first recreating the list if a setter left it null. Duplicates and null
   * items are kept, because ArrayList allows both. Example: after hostgroups(null),
   * addHostgroupsItem("g1") yields [g1].
   */
  public AgentDetails addHostgroupsItem(String hostgroupsItem) {
    if (this.hostgroups == null) {
      this.hostgroups = new ArrayList<String>();
    }
    this.hostgroups.add(hostgroupsItem);
    return this;
  }

  /**
   * list of hostgroups names containing the agent
   * @return hostgroups
   **/
  @ApiModelProperty(value = "list of hostgroups names containing the agent")
  
    @JsonProperty("hostgroups")
  public List<String> getHostgroups() {
    // Returns the internal list itself, so a caller that adds to it changes this object's state
    // and its equals and hashCode results.
    return hostgroups;
  }

@JsonProperty("hostgroups")
  public void setHostgroups(List<String> hostgroups) {
    this.hostgroups = hostgroups;
  }

  public AgentDetails version(String version) {
    this.version = version;
    return this;
  }

  /**
   * agent version string i.e. - 9.0.20.080
   * @return version
   **/
  @ApiModelProperty(value = "agent version string i.e. - 9.0.20.080")
  
    @JsonProperty("version")
  public String getVersion() {
    return version;
  }

@JsonProperty("version")
  public void setVersion(String version) {
    this.version = version;
  }

  public AgentDetails operatingSystem(String operatingSystem) {
    this.operatingSystem = operatingSystem;
    return this;
  }

  /**
   * agent operating system long name i.e - Microsoft Windows Server 2016  (Build 14393)
   * @return operatingSystem
   **/
  @ApiModelProperty(value = "agent operating system long name i.e - Microsoft Windows Server 2016  (Build 14393)")
  
    @JsonProperty("operatingSystem")
  public String getOperatingSystem() {
    return operatingSystem;
  }

@JsonProperty("operatingSystem")
  public void setOperatingSystem(String operatingSystem) {
    this.operatingSystem = operatingSystem;
  }

  public AgentDetails tag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * the agent tag
   * @return tag
   **/
  @ApiModelProperty(value = "the agent tag")
  
    @JsonProperty("tag")
  public String getTag() {
    return tag;
  }

@JsonProperty("tag")
  public void setTag(String tag) {
    this.tag = tag;
  }

  public AgentDetails type(String type) {
    this.type = type;
    return this;
  }

  /**
   * The type of the host - agent or agentless host
   * @return type
   **/
  @ApiModelProperty(value = "The type of the host - agent or agentless host")
  
    @JsonProperty("type")
  public String getType() {
    return type;
  }

@JsonProperty("type")
  public void setType(String type) {
    this.type = type;
  }

  /**
   * As with hostgroups, the given list is stored by reference, not copied.
   */
  public AgentDetails associatedAgents(List<String> associatedAgents) {
    this.associatedAgents = associatedAgents;
    return this;
  }

  /**
   * Uses the same lazy creation as addHostgroupsItem. Items are kept in call order, which matters
   * because list equality is order-sensitive.
   */
  public AgentDetails addAssociatedAgentsItem(String associatedAgentsItem) {
    if (this.associatedAgents == null) {
      this.associatedAgents = new ArrayList<String>();
    }
    this.associatedAgents.add(associatedAgentsItem);
    return this;
  }

  /**
   * The associated agents if type is agentless
   * @return associatedAgents
   **/
  @ApiModelProperty(value = "The associated agents if type is agentless")
  
    @JsonProperty("associatedAgents")
  public List<String> getAssociatedAgents() {
    return associatedAgents;
  }

@JsonProperty("associatedAgents")
  public void setAssociatedAgents(List<String> associatedAgents) {
    this.associatedAgents = associatedAgents;
  }

  public AgentDetails sslState(String sslState) {
    this.sslState = sslState;
    return this;
  }

  /**
   * The agent ssl state
   * @return sslState
   **/
  @ApiModelProperty(value = "The agent ssl state")
  
    @JsonProperty("sslState")
  public String getSslState() {
    return sslState;
  }

@JsonProperty("sslState")
  public void setSslState(String sslState) {
    this.sslState = sslState;
  }

  public AgentDetails communicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
    return this;
  }

  /**
   * The communication protocol used by the agent
   * @return communicationProtocol
   **/
  @ApiModelProperty(value = "The communication protocol used by the agent")
  
    @JsonProperty("communicationProtocol")
  public String getCommunicationProtocol() {
    return communicationProtocol;
  }

@JsonProperty("communicationProtocol")
  public void setCommunicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an AgentDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentDetails agentDetails = (AgentDetails) o;
    // Objects.equals treats two nulls as equal and compares lists element by element in order, so
    // [a, b] and [b, a] make two objects unequal.
    return Objects.equals(this.nodeid, agentDetails.nodeid) &&
        Objects.equals(this.status, agentDetails.status) &&
        Objects.equals(this.hostgroups, agentDetails.hostgroups) &&
        Objects.equals(this.version, agentDetails.version) &&
        Objects.equals(this.operatingSystem, agentDetails.operatingSystem) &&
        Objects.equals(this.tag, agentDetails.tag) &&
        Objects.equals(this.type, agentDetails.type) &&
        Objects.equals(this.associatedAgents, agentDetails.associatedAgents) &&
        Objects.equals(this.sslState, agentDetails.sslState) &&
        Objects.equals(this.communicationProtocol, agentDetails.communicationProtocol);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
    // Mutating a list after the object is placed in a HashSet changes its hash.
    return Objects.hash(nodeid, status, hostgroups, version, operatingSystem, tag, type, associatedAgents, sslState, communicationProtocol);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentDetails {\n");
    
    // Each value passes through toIndentedString so that a multi-line value lines up under its
    // label.
    sb.append("    nodeid: ").append(toIndentedString(nodeid)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    hostgroups: ").append(toIndentedString(hostgroups)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    operatingSystem: ").append(toIndentedString(operatingSystem)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    associatedAgents: ").append(toIndentedString(associatedAgents)).append("\n");
    sb.append("    sslState: ").append(toIndentedString(sslState)).append("\n");
    sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException from
    // toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. A nested value printing "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", which nests it one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
