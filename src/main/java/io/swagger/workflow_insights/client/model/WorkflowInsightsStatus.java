/*
 * Holds the status as a list of Topology objects under the element name topology, mapped for both
 * JSON and XML. The list reference is kept as passed, with no copy. Equality and hashing follow
 * the list's ordered, element-wise rules. Because each Topology prints on several lines, toString
 * depends on toIndentedString to keep that nested text in line.
 */
package io.swagger.workflow_insights.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * WorkflowInsightsStatus
 */
@XmlRootElement(name="WorkflowInsightsStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="WorkflowInsightsStatus")
public class WorkflowInsightsStatus   {
  /**
   * Null until set, and left null by an input that has no topology element.
   */
  @JsonProperty("topology")
  @JacksonXmlProperty(localName="topology")
  @XmlElement(name="topology")
  private List<Topology> topology = null;

  /**
   * Stores the given list reference unchanged and returns this for chaining.
   */
  public WorkflowInsightsStatus topology(List<Topology> topology) {
    this.topology = topology;
    return this;
  }

  @Schema(description = "")
  public List<Topology> getTopology() {
    return topology;
  }

  public void setTopology(List<Topology> topology) {
    this.topology = topology;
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
    // Two statuses are equal only when their lists match in length, order and each element's
    // equals.
    return Objects.equals(this.topology, workflowInsightsStatus.topology);
  }

  @Override
  public int hashCode() {
    return Objects.hash(topology);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowInsightsStatus {\n");
    
    sb.append("    topology: ").append(toIndentedString(topology)).append("\n");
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
    // A list of one Topology whose clusters is null prints as "[class Topology {", then "
    // clusters: null", then "    }]", each nested line four spaces deeper than in Topology's own
    // output.
    return o.toString().replace("\n", "\n    ");
  }

}
