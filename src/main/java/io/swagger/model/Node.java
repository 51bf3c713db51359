/*
 * Describes a node by four strings (name, id, role and host) plus lists of Availability and
 * Performance entries, as a mutable bean bound by field for JSON and XML under the root name Node.
 * The strings start null, while the two lists start as empty ArrayLists and are checked for nested
 * validity through @Valid. Each list can be replaced whole with its fluent method or setter, or
 * grown one entry at a time with its add method, which recreates the list if it was set to null.
 * equals, hashCode and toString cover all six fields.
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
 * Node
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Node")
@XmlRootElement(name="Node")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Node   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("id")
  @JacksonXmlProperty(localName = "id")
  private String id = null;

  @JsonProperty("role")
  @JacksonXmlProperty(localName = "role")
  private String role = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Starts empty rather than null, so addAvailabilityItem and callers of getAvailability can
   * append without a null check, unless the list has since been set to null.
   */
  @JsonProperty("availability")
  @JacksonXmlProperty(localName = "availability")
  @Valid
  private List<Availability> availability = new ArrayList<Availability>();

  @JsonProperty("performance")
  @JacksonXmlProperty(localName = "performance")
  @Valid
  private List<Performance> performance = new ArrayList<Performance>();

  public Node name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get role
   * @return role
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get host
   * @return host
   **/
  @ApiModelProperty(value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Stores the caller's list reference itself, so later additions through addAvailabilityItem
   * change that same list. If the list passed here is unmodifiable, those additions throw
   * UnsupportedOperationException.
   */
  public Node availability(List<Availability> availability) {
    this.availability = availability;
    return this;
  }

  public Node addAvailabilityItem(Availability availabilityItem) {
    // Needed after availability(null) or setAvailability(null); without it, the add below would
    // throw NullPointerException.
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

  public Node performance(List<Performance> performance) {
    this.performance = performance;
    return this;
  }

  public Node addPerformanceItem(Performance performanceItem) {
    // Recreates the list when a null was set earlier through performance or setPerformance, so the
    // first item added lands in a fresh list of one.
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
    // Returns the live list, so changes the caller makes to it are seen by this node.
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
    // Lists compare element by element in order. Two nodes with the same Availability entries in
    // different orders are therefore unequal, and an empty list is not equal to null.
    return Objects.equals(this.name, node.name) &&
        Objects.equals(this.id, node.id) &&
        Objects.equals(this.role, node.role) &&
        Objects.equals(this.host, node.host) &&
        Objects.equals(this.availability, node.availability) &&
        Objects.equals(this.performance, node.performance);
  }

  @Override
  public int hashCode() {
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
    // A list prints through its own toString as bracketed, comma-separated entries, and
    // toIndentedString then indents any newlines inside those entries by four spaces.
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
