/*
 * Holds an ordered list of Cluster objects for JSON or XML exchange. The list starts empty.
 * addClustersItem appends one element at a time, while clusters and setClusters replace the list
 * with the caller's own. equals and hashCode compare that list element by element, using each
 * Cluster's own equals.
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
 * Topology
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Topology")
@XmlRootElement(name="Topology")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Topology   {
  @JsonProperty("clusters")
  @JacksonXmlProperty(localName = "clusters")
  @Valid
  private List<Cluster> clusters = new ArrayList<Cluster>();

  public Topology clusters(List<Cluster> clusters) {
    this.clusters = clusters;
    return this;
  }

  /**
   * Recreates the list if an earlier setter left it null, then appends. A null element or a
   * repeated Cluster is appended as given.
   */
  public Topology addClustersItem(Cluster clustersItem) {
    if (this.clusters == null) {
      this.clusters = new ArrayList<Cluster>();
    }
    this.clusters.add(clustersItem);
    return this;
  }

  /**
   * Get clusters
   * @return clusters
   **/
  @ApiModelProperty(value = "")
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
    
    // Each Cluster's text passes through the list's toString and then toIndentedString, which
    // shifts every line after the first by four spaces.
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
    return o.toString().replace("\n", "\n    ");
  }
}
