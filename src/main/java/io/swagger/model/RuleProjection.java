/*
 * Holds a summary of a rule: description, name, status and triggerType strings, a Long
 * lastUpdatedTimestamp, an Integer priority and a list of search tags, all bound to JSON and XML
 * under the same names. Each field has a chaining method that returns this and a plain setter. The
 * tag list also has addSearchTagsItem, which creates the list when it is null. equals, hashCode
 * and toString walk all seven fields in declaration order, so a new field must be added to all
 * three.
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
 * RuleProjection
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleProjection")
@XmlRootElement(name="RuleProjection")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleProjection   {
  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Boxed so it can be absent; the number is stored as given, with no check on its range or unit.
   */
  @JsonProperty("lastUpdatedTimestamp")
  @JacksonXmlProperty(localName = "lastUpdatedTimestamp")
  private Long lastUpdatedTimestamp = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Boxed Integer, null until set; nothing here orders rules by it.
   */
  @JsonProperty("priority")
  @JacksonXmlProperty(localName = "priority")
  private Integer priority = null;

  @JsonProperty("searchTags")
  @JacksonXmlProperty(localName = "searchTags")
  @Valid
  private List<String> searchTags = new ArrayList<String>();

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("triggerType")
  @JacksonXmlProperty(localName = "triggerType")
  private String triggerType = null;

  /**
   * Returns this so setters chain, e.g. new
   * RuleProjection().name("r1").priority(5).addSearchTagsItem("x").
   */
  public RuleProjection description(String description) {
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

  public RuleProjection lastUpdatedTimestamp(Long lastUpdatedTimestamp) {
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

  public RuleProjection name(String name) {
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

  public RuleProjection priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get priority
   * @return priority
   **/
  @ApiModelProperty(value = "")
  public Integer getPriority() {
    // Unboxing the result to int while it is null throws NullPointerException.
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  /**
   * Keeps the caller's list reference, so later edits made through either side are shared; null is
   * stored as is.
   */
  public RuleProjection searchTags(List<String> searchTags) {
    this.searchTags = searchTags;
    return this;
  }

  /**
   * Replaces a null list with a new ArrayList before adding, so the first call after
   * searchTags(null) yields a one-item list; duplicate tags are kept.
   */
  public RuleProjection addSearchTagsItem(String searchTagsItem) {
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
    // Returns the live list; adding to it changes this object's equality and hash.
    return searchTags;
  }

  public void setSearchTags(List<String> searchTags) {
    this.searchTags = searchTags;
  }

  public RuleProjection status(String status) {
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

  public RuleProjection triggerType(String triggerType) {
    this.triggerType = triggerType;
    return this;
  }

  /**
   * Get triggerType
   * @return triggerType
   **/
  @ApiModelProperty(value = "")
  public String getTriggerType() {
    return triggerType;
  }

  public void setTriggerType(String triggerType) {
    this.triggerType = triggerType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleProjection ruleProjection = (RuleProjection) o;
    // Each field matches only an equal value or null against null; tag lists must match in content
    // and order.
    return Objects.equals(this.description, ruleProjection.description) &&
        Objects.equals(this.lastUpdatedTimestamp, ruleProjection.lastUpdatedTimestamp) &&
        Objects.equals(this.name, ruleProjection.name) &&
        Objects.equals(this.priority, ruleProjection.priority) &&
        Objects.equals(this.searchTags, ruleProjection.searchTags) &&
        Objects.equals(this.status, ruleProjection.status) &&
        Objects.equals(this.triggerType, ruleProjection.triggerType);
  }

  @Override
  public int hashCode() {
    // A change to any of the seven fields changes the hash, so mutate an instance only while it is
    // not a key in a hash-based collection.
    return Objects.hash(description, lastUpdatedTimestamp, name, priority, searchTags, status, triggerType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleProjection {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // Numbers print through their own toString, with no formatting.
    sb.append("    lastUpdatedTimestamp: ").append(toIndentedString(lastUpdatedTimestamp)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    // Tags print in list form, e.g. [a, b].
    sb.append("    searchTags: ").append(toIndentedString(searchTags)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    triggerType: ").append(toIndentedString(triggerType)).append("\n");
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
    // Line breaks inside a value gain four spaces so the text stays under its label: "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
