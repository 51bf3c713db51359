/*
 * Describes a named group with a tag, an application type and a list of AgentInGroupParams, bound
 * to JSON and XML. The list is filled either through the list setters or through
 * addAgentslistItem. Because of @Valid, Bean Validation cascades into each list entry. equals,
 * hashCode and toString all use the four fields in the same order.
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
 * HostGroupData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HostGroupData")
@XmlRootElement(name = "HostGroupData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HostGroupData   {
  @JsonProperty("hostgroup")
  @JacksonXmlProperty(localName = "hostgroup")
  private String hostgroup = null;

  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  @JsonProperty("applicationType")
  @JacksonXmlProperty(localName = "applicationType")
  private String applicationType = null;

  /**
   * Starts as an empty list so addAgentslistItem can append without creating one in the common
   * case. Under NON_DEFAULT inclusion an empty list matches the fresh-instance default and is
   * omitted from output.
   */
  @JsonProperty("agentslist")
  @JacksonXmlProperty(localName = "agentslist")
  @Valid
  private List<AgentInGroupParams> agentslist = new ArrayList<AgentInGroupParams>();

  public HostGroupData hostgroup(String hostgroup) {
    this.hostgroup = hostgroup;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHostgroup() {
    return hostgroup;
  }

  public void setHostgroup(String hostgroup) {
    this.hostgroup = hostgroup;
  }

  public HostGroupData tag(String tag) {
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

  public HostGroupData applicationType(String applicationType) {
    this.applicationType = applicationType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getApplicationType() {
    return applicationType;
  }

  public void setApplicationType(String applicationType) {
    this.applicationType = applicationType;
  }

  /**
   * Keeps the caller's list object, so a later addAgentslistItem appends into that same list. If
   * an unmodifiable list is passed here, that add throws UnsupportedOperationException.
   */
  public HostGroupData agentslist(List<AgentInGroupParams> agentslist) {
    this.agentslist = agentslist;
    return this;
  }

  public HostGroupData addAgentslistItem(AgentInGroupParams agentslistItem) {
    // Needed because agentslist(null) or setAgentslist(null) can leave the field null. A fresh
    // list is then created on the first add.
    if (this.agentslist == null) {
      this.agentslist = new ArrayList<AgentInGroupParams>();
    }
    this.agentslist.add(agentslistItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<AgentInGroupParams> getAgentslist() {
    // Returns the live list rather than a copy, so callers that add or remove through it change
    // this object's equality and hash.
    return agentslist;
  }

  public void setAgentslist(List<AgentInGroupParams> agentslist) {
    this.agentslist = agentslist;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostGroupData hostGroupData = (HostGroupData) o;
    // Compares agentslist with List.equals, which depends on order and on each AgentInGroupParams'
    // own equals.
    return Objects.equals(this.hostgroup, hostGroupData.hostgroup) &&
        Objects.equals(this.tag, hostGroupData.tag) &&
        Objects.equals(this.applicationType, hostGroupData.applicationType) &&
        Objects.equals(this.agentslist, hostGroupData.agentslist);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hostgroup, tag, applicationType, agentslist);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostGroupData {\n");
    
    sb.append("    hostgroup: ").append(toIndentedString(hostgroup)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    applicationType: ").append(toIndentedString(applicationType)).append("\n");
    // The list prints through its own toString, as in [a, b], and any newlines inside element text
    // are indented by four spaces.
    sb.append("    agentslist: ").append(toIndentedString(agentslist)).append("\n");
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
