/*
 * Groups three lists, of Node, Availability and Performance objects, into one model that Jackson
 * and JAXB bind under the element names nodes, availability and performance. Each list starts
 * empty. It can be replaced wholesale by its chaining method or setter, or grown one element at a
 * time by its add method, which recreates the list if it has been set to null. Validation cascades
 * into every element through @Valid. equals, hashCode and toString delegate to the lists, so
 * element order and element equality decide whether two clusters match.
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
 * Cluster
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Cluster")
@XmlRootElement(name="Cluster")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Cluster   {
  /**
   * Starts as an empty list so add calls work without a prior set; an empty list equals the
   * default value and so is omitted under NON_DEFAULT inclusion.
   */
  @JsonProperty("nodes")
  @JacksonXmlProperty(localName = "nodes")
  @Valid
  private List<Node> nodes = new ArrayList<Node>();

  @JsonProperty("availability")
  @JacksonXmlProperty(localName = "availability")
  @Valid
  private List<Availability> availability = new ArrayList<Availability>();

  @JsonProperty("performance")
  @JacksonXmlProperty(localName = "performance")
  @Valid
  private List<Performance> performance = new ArrayList<Performance>();

  public Cluster nodes(List<Node> nodes) {
    // Stores the caller's list itself, not a copy, so later addNodesItem calls change that same
    // list, and the caller's own changes show up here.
    this.nodes = nodes;
    return this;
  }

  public Cluster addNodesItem(Node nodesItem) {
    // Needed because nodes(null) or setNodes(null) can leave the field null; without this check
    // the add below would throw NullPointerException.
    if (this.nodes == null) {
      this.nodes = new ArrayList<Node>();
    }
    this.nodes.add(nodesItem);
    return this;
  }

  /**
   * Get nodes
   * @return nodes
   **/
  @ApiModelProperty(value = "")
  public List<Node> getNodes() {
    // Returns the live list; adding to it changes this cluster's state and its hash.
    return nodes;
  }

  public void setNodes(List<Node> nodes) {
    this.nodes = nodes;
  }

  public Cluster availability(List<Availability> availability) {
    this.availability = availability;
    return this;
  }

  public Cluster addAvailabilityItem(Availability availabilityItem) {
    if (this.availability == null) {
      this.availability = new ArrayList<Availability>();
    }
    this.availability.add(availabilityItem);
    return this;
  }

  /**
   * Get availability
   * @return availability
   **/
  @ApiModelProperty(value = "")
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

  public Cluster addPerformanceItem(Performance performanceItem) {
    if (this.performance == null) {
      this.performance = new ArrayList<Performance>();
    }
    this.performance.add(performanceItem);
    return this;
  }

  /**
   * Get performance
   * @return performance
   **/
  @ApiModelProperty(value = "")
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
    // List equality is order-sensitive, so clusters holding the same nodes in a different order
    // are not equal.
    return Objects.equals(this.nodes, cluster.nodes) &&
        Objects.equals(this.availability, cluster.availability) &&
        Objects.equals(this.performance, cluster.performance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nodes, availability, performance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Cluster {\n");
    
    // A list prints through its own toString; each newline in an element's multi-line output gains
    // four spaces so nested blocks stay indented.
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
