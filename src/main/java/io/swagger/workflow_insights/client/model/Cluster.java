/*
 * Describes a cluster with three optional lists: its nodes, plus availability and performance
 * entries for the cluster as a whole. Each Node carries its own lists of the same two kinds. The
 * setters and chained methods keep the caller's list objects without copying them. equals and
 * hashCode delegate to the lists, so they depend on the element classes' own equals and hashCode.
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
 * Cluster
 */
@XmlRootElement(name="Cluster")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Cluster")
public class Cluster   {
  /**
   * Null until set. A null list and an empty list are different values for equals.
   */
  @JsonProperty("nodes")
  @JacksonXmlProperty(localName="nodes")
  @XmlElement(name="nodes")
  private List<Node> nodes = null;

  @JsonProperty("availability")
  @JacksonXmlProperty(localName="availability")
  @XmlElement(name="availability")
  private List<Availability> availability = null;

  @JsonProperty("performance")
  @JacksonXmlProperty(localName="performance")
  @XmlElement(name="performance")
  private List<Performance> performance = null;

  /**
   * Keeps the caller's list itself, so anything added to it afterwards is visible through
   * getNodes.
   */
  public Cluster nodes(List<Node> nodes) {
    this.nodes = nodes;
    return this;
  }

  @Schema(description = "")
  public List<Node> getNodes() {
    return nodes;
  }

  public void setNodes(List<Node> nodes) {
    this.nodes = nodes;
  }

  public Cluster availability(List<Availability> availability) {
    this.availability = availability;
    return this;
  }

  @Schema(description = "")
  public List<Availability> getAvailability() {
    return availability;
  }

  public void setAvailability(List<Availability> availability) {
    this.availability = availability;
  }

  public Cluster performance(List<Performance> performance) {
    this.performance = performance;
    return this;
  }

  @Schema(description = "")
  public List<Performance> getPerformance() {
    return performance;
  }

  public void setPerformance(List<Performance> performance) {
    this.performance = performance;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cluster cluster = (Cluster) o;
    // List equality is element by element in order, so the same nodes in a different order make
    // two clusters unequal.
    return Objects.equals(this.nodes, cluster.nodes) &&
        Objects.equals(this.availability, cluster.availability) &&
        Objects.equals(this.performance, cluster.performance);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the lists uses each list's own hash, which is consistent with the
    // element-wise equals above.
    return Objects.hash(nodes, availability, performance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cluster {\n");
    
    // A list prints through its own toString, in brackets with commas. Each nested Node's line
    // breaks gain four spaces, so its fields sit one level deeper.
    sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
    sb.append("    availability: ").append(toIndentedString(availability)).append("\n");
    sb.append("    performance: ").append(toIndentedString(performance)).append("\n");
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
