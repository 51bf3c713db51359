/*
 * Carries a workflow insights status as two lists, topology entries and system parameters, mapped
 * to JSON and XML under the same element names. Both lists start empty rather than null. Callers
 * either hand over whole lists through the fluent or bean setters or append items one at a time.
 * equals, hashCode and toString all read the same two fields.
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
 * With NON_DEFAULT at class level, Jackson omits any property that still equals its value in a
 * default-constructed instance, so a list left as the empty initial ArrayList is dropped from
 * output.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "WorkflowInsightsStatus")
@XmlRootElement(name = "WorkflowInsightsStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class WorkflowInsightsStatus   {
  @JacksonXmlProperty(localName = "topology")
  @JsonProperty("topology")
  @Valid
  private List<Topology> topology = new ArrayList<Topology>();

  @JacksonXmlProperty(localName = "systemParameters")
  @JsonProperty("systemParameters")
  @Valid
  private List<SystemParameter> systemParameters = new ArrayList<SystemParameter>();

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up
   * here; null is accepted and later replaced by addTopologyItem.
   */
  public WorkflowInsightsStatus topology(List<Topology> topology) {
    this.topology = topology;
    return this;
  }

  public WorkflowInsightsStatus addTopologyItem(Topology topologyItem) {
    // This branch is taken only after a setter has stored null, since the field starts as an empty
    // list.
    if (this.topology == null) {
      this.topology = new ArrayList<Topology>();
    }
    this.topology.add(topologyItem);
    return this;
  }

  /**
   * Get topology
   * @return topology
   */
  @ApiModelProperty(value = "")
  @Valid

@JsonProperty("topology")
  public List<Topology> getTopology() {
    // Returns the live list, so mutating it changes this object's equals and hashCode results.
    return topology;
  }

  @JsonProperty("topology")
  public void setTopology(List<Topology> topology) {
    this.topology = topology;
  }

  public WorkflowInsightsStatus systemParameters(List<SystemParameter> systemParameters) {
    this.systemParameters = systemParameters;
    return this;
  }

  public WorkflowInsightsStatus addSystemParametersItem(SystemParameter systemParametersItem) {
    if (this.systemParameters == null) {
      this.systemParameters = new ArrayList<SystemParameter>();
    }
    this.systemParameters.add(systemParametersItem);
    return this;
  }

  /**
   * Get systemParameters
   * @return systemParameters
   */
  @ApiModelProperty(value = "")
  @Valid

@JsonProperty("systemParameters")
  public List<SystemParameter> getSystemParameters() {
    return systemParameters;
  }

  @JsonProperty("systemParameters")
  public void setSystemParameters(List<SystemParameter> systemParameters) {
    this.systemParameters = systemParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowInsightsStatus workflowInsightsStatus = (WorkflowInsightsStatus) o;
    // Lists compare element by element in order, so the same items in a different order, or an
    // empty list against null, make the objects unequal.
    return Objects.equals(this.topology, workflowInsightsStatus.topology) &&
        Objects.equals(this.systemParameters, workflowInsightsStatus.systemParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(topology, systemParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowInsightsStatus {\n");
    
    sb.append("    topology: ").append(toIndentedString(topology)).append("\n");
    sb.append("    systemParameters: ").append(toIndentedString(systemParameters)).append("\n");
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
    // Indents every line after the first by four spaces, for example "a\nb" becomes "a\n    b", so
    // nested toString output lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
