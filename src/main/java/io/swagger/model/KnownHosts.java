/*
 * Holds two lists of strings, hosts and clusters, for Jackson to map to and from JSON or XML under
 * the KnownHosts root. Both lists start as empty ArrayLists, so a fresh instance has no nulls. The
 * setters and getters hand over list references directly, so this object and its caller share the
 * same list, and equals, hashCode and toString all use both lists.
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
 * KnownHosts
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "KnownHosts")
@XmlRootElement(name = "KnownHosts")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class KnownHosts   {
  @JsonProperty("hosts")
  @JacksonXmlProperty(localName = "hosts")
  private List<String> hosts = new ArrayList<String>();

  @JsonProperty("clusters")
  @JacksonXmlProperty(localName = "clusters")
  private List<String> clusters = new ArrayList<String>();

  /**
   * Stores the given list itself, or null, and returns this; later changes the caller makes to
   * that list show up here.
   */
  public KnownHosts hosts(List<String> hosts) {
    this.hosts = hosts;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getHosts() {
    return hosts;
  }

  public void setHosts(List<String> hosts) {
    this.hosts = hosts;
  }

  public KnownHosts clusters(List<String> clusters) {
    this.clusters = clusters;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getClusters() {
    return clusters;
  }

  public void setClusters(List<String> clusters) {
    this.clusters = clusters;
  }


  /**
   * List comparison is order-sensitive, so hosts [a, b] and [b, a] are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KnownHosts knownHosts = (KnownHosts) o;
    return Objects.equals(this.hosts, knownHosts.hosts) &&
        Objects.equals(this.clusters, knownHosts.clusters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hosts, clusters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KnownHosts {\n");
    
    // A list prints as [a, b]; a list replaced with null through a setter prints as null.
    sb.append("    hosts: ").append(toIndentedString(hosts)).append("\n");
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
