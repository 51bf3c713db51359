/*
 * Holds the properties of one rule as a mutable bean that Jackson maps to and from JSON or XML as
 * RulePropertiesData, with JAXB reading the fields directly. Each property can be set through a
 * fluent method that returns this, or through a plain setter, and each getter returns the stored
 * reference. The two action lists start empty and can be grown one item at a time. Under
 * NON_DEFAULT inclusion, a property still equal to a fresh instance's value, such as null or an
 * empty action list, is left out of the output.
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
 * RulePropertiesData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RulePropertiesData")
@XmlRootElement(name="RulePropertiesData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RulePropertiesData   {
  @JsonProperty("conditions")
  @JacksonXmlProperty(localName = "conditions")
  private RuleConditions conditions = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("postActions")
  @JacksonXmlProperty(localName = "postActions")
  @Valid
  private List<RuleActionData> postActions = new ArrayList<RuleActionData>();

  /**
   * Same rules as postActions: empty by default, nullable through its setters, each element
   * validated.
   */
  @JsonProperty("preActions")
  @JacksonXmlProperty(localName = "preActions")
  @Valid
  private List<RuleActionData> preActions = new ArrayList<RuleActionData>();

  /**
   * Boxed, so an unset priority stays null; unboxing it into an int while null throws
   * NullPointerException.
   */
  @JsonProperty("priority")
  @JacksonXmlProperty(localName = "priority")
  private Integer priority = null;

  @JsonProperty("ruleType")
  @JacksonXmlProperty(localName = "ruleType")
  private String ruleType = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("lastUpdatedTimestamp")
  @JacksonXmlProperty(localName = "lastUpdatedTimestamp")
  private Long lastUpdatedTimestamp = null;

  /**
   * Stores the value and returns this so calls chain, as in new
   * RulePropertiesData().name("a").priority(1).
   */
  public RulePropertiesData conditions(RuleConditions conditions) {
    this.conditions = conditions;
    return this;
  }

  /**
   * Get conditions
   * @return conditions
   **/
  @ApiModelProperty(value = "")
  public RuleConditions getConditions() {
    return conditions;
  }

  public void setConditions(RuleConditions conditions) {
    this.conditions = conditions;
  }

  public RulePropertiesData description(String description) {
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

  public RulePropertiesData name(String name) {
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

  /**
   * Keeps the given list itself rather than a copy, so later addPostActionsItem calls append to
   * the caller's list.
   */
  public RulePropertiesData postActions(List<RuleActionData> postActions) {
    this.postActions = postActions;
    return this;
  }

  /**
   * Recreates the list when an earlier call set it to null, then appends; null and duplicate items
   * are accepted, and an unmodifiable stored list makes the add throw.
   */
  public RulePropertiesData addPostActionsItem(RuleActionData postActionsItem) {
    if (this.postActions == null) {
      this.postActions = new ArrayList<RuleActionData>();
    }
    this.postActions.add(postActionsItem);
    return this;
  }

  /**
   * Get postActions
   * @return postActions
   **/
  @ApiModelProperty(value = "")
  public List<RuleActionData> getPostActions() {
    // Returns the live list, so edits through it change this object and its equals and hashCode
    // results.
    return postActions;
  }

  public void setPostActions(List<RuleActionData> postActions) {
    this.postActions = postActions;
  }

  public RulePropertiesData preActions(List<RuleActionData> preActions) {
    this.preActions = preActions;
    return this;
  }

  /**
   * Works like addPostActionsItem: a null list is replaced by a new empty one before the item is
   * appended.
   */
  public RulePropertiesData addPreActionsItem(RuleActionData preActionsItem) {
    if (this.preActions == null) {
      this.preActions = new ArrayList<RuleActionData>();
    }
    this.preActions.add(preActionsItem);
    return this;
  }

  /**
   * Get preActions
   * @return preActions
   **/
  @ApiModelProperty(value = "")
  public List<RuleActionData> getPreActions() {
    return preActions;
  }

  public void setPreActions(List<RuleActionData> preActions) {
    this.preActions = preActions;
  }

  public RulePropertiesData priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get priority
   * @return priority
   **/
  @ApiModelProperty(value = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public RulePropertiesData ruleType(String ruleType) {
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

  public RulePropertiesData status(String status) {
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

  public RulePropertiesData lastUpdatedTimestamp(Long lastUpdatedTimestamp) {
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


  /**
   * Lists compare element by element in order, so the same actions in a different order make two
   * instances unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain RulePropertiesData, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RulePropertiesData rulePropertiesData = (RulePropertiesData) o;
    return Objects.equals(this.conditions, rulePropertiesData.conditions) &&
        Objects.equals(this.description, rulePropertiesData.description) &&
        Objects.equals(this.name, rulePropertiesData.name) &&
        Objects.equals(this.postActions, rulePropertiesData.postActions) &&
        Objects.equals(this.preActions, rulePropertiesData.preActions) &&
        Objects.equals(this.priority, rulePropertiesData.priority) &&
        Objects.equals(this.ruleType, rulePropertiesData.ruleType) &&
        Objects.equals(this.status, rulePropertiesData.status) &&
        Objects.equals(this.lastUpdatedTimestamp, rulePropertiesData.lastUpdatedTimestamp);
  }

  /**
   * Hashes exactly the fields equals compares; changing a field after the object is used as a
   * HashMap key or HashSet member leaves it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(conditions, description, name, postActions, preActions, priority, ruleType, status, lastUpdatedTimestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RulePropertiesData {\n");
    
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    postActions: ").append(toIndentedString(postActions)).append("\n");
    sb.append("    preActions: ").append(toIndentedString(preActions)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    ruleType: ").append(toIndentedString(ruleType)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    lastUpdatedTimestamp: ").append(toIndentedString(lastUpdatedTimestamp)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested value printing as A, newline,
    // B comes out as A, newline, four spaces, B.
    return o.toString().replace("\n", "\n    ");
  }
}
