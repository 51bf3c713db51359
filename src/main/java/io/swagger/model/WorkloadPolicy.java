/*
 * Describes one workload policy through six nullable strings: description, last update, name,
 * order number, state and updater, each mapped to a JSON property or XML element of the same name.
 * Every field has a chaining method that returns this and a plain setter that makes the same
 * assignment. An instance can therefore be built in one expression or filled one field at a time.
 * equals, hashCode and toString all walk the six fields in the same order, and two policies are
 * equal only when every field matches.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * WorkloadPolicy
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WorkloadPolicy")
@XmlRootElement(name="WorkloadPolicy")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WorkloadPolicy   {
  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Held as a plain string with no date parsing or format check in this class, so any text is kept
   * as given, including an empty one.
   */
  @JsonProperty("lastUpdate")
  @JacksonXmlProperty(localName = "lastUpdate")
  private String lastUpdate = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * This is also a string, so comparing two orderNo values with compareTo is textual: "10" comes
   * before "9".
   */
  @JsonProperty("orderNo")
  @JacksonXmlProperty(localName = "orderNo")
  private String orderNo = null;

  /**
   * Free text; nothing in this class limits it to a set of known states.
   */
  @JsonProperty("state")
  @JacksonXmlProperty(localName = "state")
  private String state = null;

  @JsonProperty("updatedBy")
  @JacksonXmlProperty(localName = "updatedBy")
  private String updatedBy = null;

  public WorkloadPolicy description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns this, e.g. new WorkloadPolicy().name("p1").state("Active").orderNo("1") sets three
   * fields in one expression.
   */
  public WorkloadPolicy lastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  /**
   * Get lastUpdate
   * @return lastUpdate
   **/
  @ApiModelProperty(value = "")
  public String getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public WorkloadPolicy name(String name) {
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

  public WorkloadPolicy orderNo(String orderNo) {
    this.orderNo = orderNo;
    return this;
  }

  /**
   * Get orderNo
   * @return orderNo
   **/
  @ApiModelProperty(value = "")
  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public WorkloadPolicy state(String state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
   **/
  @ApiModelProperty(value = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public WorkloadPolicy updatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
    return this;
  }

  /**
   * Get updatedBy
   * @return updatedBy
   **/
  @ApiModelProperty(value = "")
  public String getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Because the check uses getClass, a subclass instance never equals a WorkloadPolicy, even
      // when all six field values are the same.
      return false;
    }
    WorkloadPolicy workloadPolicy = (WorkloadPolicy) o;
    return Objects.equals(this.description, workloadPolicy.description) &&
        Objects.equals(this.lastUpdate, workloadPolicy.lastUpdate) &&
        Objects.equals(this.name, workloadPolicy.name) &&
        Objects.equals(this.orderNo, workloadPolicy.orderNo) &&
        Objects.equals(this.state, workloadPolicy.state) &&
        Objects.equals(this.updatedBy, workloadPolicy.updatedBy);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, so equal policies hash alike. Changing any field after
    // the object is inserted into a hash-based collection loses the entry.
    return Objects.hash(description, lastUpdate, name, orderNo, state, updatedBy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkloadPolicy {\n");
    
    // Each line goes through toIndentedString, so a null field prints as null, and the later lines
    // of a multi-line description are indented four more spaces.
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    orderNo: ").append(toIndentedString(orderNo)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    updatedBy: ").append(toIndentedString(updatedBy)).append("\n");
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
