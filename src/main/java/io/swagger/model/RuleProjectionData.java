/*
 * Holds a rule's data: description, name, ruleType and status strings, a Long
 * lastUpdatedTimestamp, an Integer priority and a list of search tags, all bound to JSON and XML
 * under matching names. Every field can be assigned through a plain setter or through a chaining
 * method that returns this. Tags can also be appended one at a time with addSearchTagsItem, which
 * creates the list on demand. equals, hashCode and toString cover the seven fields in declaration
 * order, so adding a field means updating all three.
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
 * RuleProjectionData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleProjectionData")
@XmlRootElement(name="RuleProjectionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleProjectionData   {
  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Boxed Long, null until set; the value is kept exactly as supplied, with no range or unit
   * check.
   */
  @JsonProperty("lastUpdatedTimestamp")
  @JacksonXmlProperty(localName = "lastUpdatedTimestamp")
  private Long lastUpdatedTimestamp = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Boxed Integer so the priority can be missing; no ordering or bounds are applied here.
   */
  @JsonProperty("priority")
  @JacksonXmlProperty(localName = "priority")
  private Integer priority = null;

  /**
   * Free-form string; nothing here restricts it to known rule types.
   */
  @JsonProperty("ruleType")
  @JacksonXmlProperty(localName = "ruleType")
  private String ruleType = null;

  @JsonProperty("searchTags")
  @JacksonXmlProperty(localName = "searchTags")
  @Valid
  private List<String> searchTags = new ArrayList<String>();

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  /**
   * Returns this, e.g. new RuleProjectionData().name("r").ruleType("t").priority(1).
   */
  public RuleProjectionData description(String description) {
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

  public RuleProjectionData lastUpdatedTimestamp(Long lastUpdatedTimestamp) {
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    return this;
  }

  /**
   * Get lastUpdatedTimestamp
   * @return lastUpdatedTimestamp
   **/
  @ApiModelProperty(value = "")
  public Long getLastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
  }

  public RuleProjectionData name(String name) {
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

  public RuleProjectionData priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get priority
   * @return priority
   **/
  @ApiModelProperty(value = "")
  public Integer getPriority() {
    // The returned Integer is null until set, and unboxing it then throws NullPointerException.
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public RuleProjectionData ruleType(String ruleType) {
    this.ruleType = ruleType;
    return this;
  }

  /**
   * Get ruleType
   * @return ruleType
   **/
  @ApiModelProperty(value = "")
  public String getRuleType() {
    return ruleType;
  }

  public void setRuleType(String ruleType) {
    this.ruleType = ruleType;
  }

  /**
   * Stores the given list reference, so the caller and this object share one list afterwards; null
   * is accepted.
   */
  public RuleProjectionData searchTags(List<String> searchTags) {
    this.searchTags = searchTags;
    return this;
  }

  /**
   * Creates a fresh ArrayList if the field is null, e.g. after searchTags(null), then appends; the
   * same tag added twice appears twice.
   */
  public RuleProjectionData addSearchTagsItem(String searchTagsItem) {
    if (this.searchTags == null) {
      this.searchTags = new ArrayList<String>();
    }
    this.searchTags.add(searchTagsItem);
    return this;
  }

  /**
   * Get searchTags
   * @return searchTags
   **/
  @ApiModelProperty(value = "")
  public List<String> getSearchTags() {
    // Returns the live list, so outside edits change this object's equals and hashCode results.
    return searchTags;
  }

  public void setSearchTags(List<String> searchTags) {
    this.searchTags = searchTags;
  }

  public RuleProjectionData status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so a subclass instance never counts as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleProjectionData ruleProjectionData = (RuleProjectionData) o;
    // null matches only null per field, and search tags must hold the same items in the same
    // order.
    return Objects.equals(this.description, ruleProjectionData.description) &&
        Objects.equals(this.lastUpdatedTimestamp, ruleProjectionData.lastUpdatedTimestamp) &&
        Objects.equals(this.name, ruleProjectionData.name) &&
        Objects.equals(this.priority, ruleProjectionData.priority) &&
        Objects.equals(this.ruleType, ruleProjectionData.ruleType) &&
        Objects.equals(this.searchTags, ruleProjectionData.searchTags) &&
        Objects.equals(this.status, ruleProjectionData.status);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals; changing any of them while the object is held in a
    // HashSet or used as a map key leaves it under its old hash.
    return Objects.hash(description, lastUpdatedTimestamp, name, priority, ruleType, searchTags, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleProjectionData {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    lastUpdatedTimestamp: ").append(toIndentedString(lastUpdatedTimestamp)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    ruleType: ").append(toIndentedString(ruleType)).append("\n");
    // Tags print in list form, e.g. [a, b], and a null list prints as null.
    sb.append("    searchTags: ").append(toIndentedString(searchTags)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Indents each line after the first by four spaces, so "x\ny" becomes "x\n    y" and stays
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
