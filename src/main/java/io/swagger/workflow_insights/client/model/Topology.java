/*
 * Wraps a single list of Cluster entries for reading from or writing to JSON or XML under the
 * element name clusters. The list is stored and returned by reference, with no copy, so changes a
 * caller makes to it after setting it show through the getter. equals and hashCode follow
 * List.equals and List.hashCode, which depend on element order and on each element's own equals.
 * toString indents the list's printed form under a "clusters:" label.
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
 * Topology
 */
@XmlRootElement(name="Topology")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Topology")
public class Topology   {
  /**
   * Null until set, which is distinct from an empty list: toString prints null for one and [] for
   * the other.
   */
  @JsonProperty("clusters")
  @JacksonXmlProperty(localName="clusters")
  @XmlElement(name="clusters")
  private List<Cluster> clusters = null;

  /**
   * Keeps the caller's list object itself, so adding to it later changes this Topology too.
   */
  public Topology clusters(List<Cluster> clusters) {
    this.clusters = clusters;
    return this;
  }

  @Schema(description = "")
  public List<Cluster> getClusters() {
    return clusters;
  }

  public void setClusters(List<Cluster> clusters) {
    this.clusters = clusters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Topology topology = (Topology) o;
    // Compares the lists element by element in order, so the same clusters in a different order
    // are not equal.
    return Objects.equals(this.clusters, topology.clusters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clusters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Topology {\n");
    
    sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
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
    // Indents each nested line by four more spaces, so a multi-line element's text stays beneath
    // the "clusters:" entry.
    return o.toString().replace("\n", "\n    ");
  }

}
