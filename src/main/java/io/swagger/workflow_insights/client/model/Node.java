/*
 * Describes one node of a cluster: four identifying strings (name, id, role, host) plus its own
 * availability and performance lists, which use the same element types as Cluster. Fields start
 * null and are filled by the chained methods, the setters, or Jackson and JAXB through the
 * annotated fields. The lists are held by reference, not copied. Equality and hashing cover all
 * six fields, so two nodes with the same id but different lists are not equal.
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
 * Node
 */
@XmlRootElement(name="Node")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Node")
public class Node   {
  /**
   * All six fields follow one pattern: the JSON property, the Jackson XML element and the JAXB
   * element share the field's name.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName="name")
  @XmlElement(name="name")
  private String name = null;

  @JsonProperty("id")
  @JacksonXmlProperty(localName="id")
  @XmlElement(name="id")
  private String id = null;

  @JsonProperty("role")
  @JacksonXmlProperty(localName="role")
  @XmlElement(name="role")
  private String role = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName="host")
  @XmlElement(name="host")
  private String host = null;

  /**
   * Per-node entries, kept separate from the cluster-wide list in Cluster.availability.
   */
  @JsonProperty("availability")
  @JacksonXmlProperty(localName="availability")
  @XmlElement(name="availability")
  private List<Availability> availability = null;

  @JsonProperty("performance")
  @JacksonXmlProperty(localName="performance")
  @XmlElement(name="performance")
  private List<Performance> performance = null;

  public Node name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Node id(String id) {
    this.id = id;
    return this;
  }

  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Node role(String role) {
    this.role = role;
    return this;
  }

  @Schema(description = "")
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public Node host(String host) {
    this.host = host;
    return this;
  }

  @Schema(description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Assigns the given list directly, so a later change to that list shows through getAvailability.
   */
  public Node availability(List<Availability> availability) {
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

  public Node performance(List<Performance> performance) {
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
    Node node = (Node) o;
    // Compares all six fields, lists included, so two snapshots of the same node taken before and
    // after a change to its availability or performance compare unequal.
    return Objects.equals(this.name, node.name) &&
        Objects.equals(this.id, node.id) &&
        Objects.equals(this.role, node.role) &&
        Objects.equals(this.host, node.host) &&
        Objects.equals(this.availability, node.availability) &&
        Objects.equals(this.performance, node.performance);
  }

  @Override
  public int hashCode() {
    // Hashes the lists as well, so a Node stored in a HashSet can no longer be found there if its
    // lists change after insertion.
    return Objects.hash(name, id, role, host, availability, performance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Node {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    // The nested lists print through List.toString. Each Availability inside them has its line
    // breaks shifted four spaces, so its fields sit under this field's label.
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
    // For a role of "a\nb", the output reads a, then a line starting with four spaces and b.
    return o.toString().replace("\n", "\n    ");
  }

}
