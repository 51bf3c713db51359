/*
 * Holds the configuration of a FIFO queue as a JSON model. Jackson maps each snake_case key, such
 * as queue_depth, onto a boxed field, so a key missing from the input leaves its field null.
 * Values are set through the plain setters or through the fluent methods that return the same
 * instance for chaining, and are read back through getters. equals, hashCode and toString each
 * walk the same nine fields, so a new field has to be added to all three as well as given
 * accessors.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated

@NotUndefined
public class FifoQueueConfigurationData {
  /**
   * Every field is a boxed type that starts as null, so a key that was never sent or set stays
   * distinguishable from an explicit false or 0.
   */
  @JsonProperty("allow_automatic_clean")
  private Boolean allowAutomaticClean = null;

  @JsonProperty("default_values_map")
  @Valid
  private List<FifoQueueNameValueMap> defaultValuesMap = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("newday_reset")
  private Boolean newdayReset = null;

  @JsonProperty("num_active_jobs")
  private Long numActiveJobs = null;

  @JsonProperty("num_jobs_definition")
  private Long numJobsDefinition = null;

  @JsonProperty("queue_depth")
  private Long queueDepth = null;

  @JsonProperty("queue_name")
  private String queueName = null;

  @JsonProperty("retention_values_period")
  private Long retentionValuesPeriod = null;

  /**
   * Fluent form of the setter: it assigns and returns this, so calls chain, e.g. new
   * FifoQueueConfigurationData().queueName("q1").queueDepth(10L) yields one object with both
   * fields set and the other seven still null.
   */
  public FifoQueueConfigurationData allowAutomaticClean(Boolean allowAutomaticClean) {
    this.allowAutomaticClean = allowAutomaticClean;
    return this;
  }

  /**
   * Get allowAutomaticClean
   * @return allowAutomaticClean
  **/
  @ApiModelProperty(value = "")


public Boolean isAllowAutomaticClean() {
    return allowAutomaticClean;
  }

  public void setAllowAutomaticClean(Boolean allowAutomaticClean) {
    this.allowAutomaticClean = allowAutomaticClean;
  }

  public FifoQueueConfigurationData defaultValuesMap(List<FifoQueueNameValueMap> defaultValuesMap) {
    this.defaultValuesMap = defaultValuesMap;
    return this;
  }

  /**
   * Creates an empty ArrayList on the first call, so items can be added to a fresh object without
   * calling the setter first. Once a list is held, each item is appended to that same list object,
   * including one the caller passed in earlier.
   */
  public FifoQueueConfigurationData addDefaultValuesMapItem(FifoQueueNameValueMap defaultValuesMapItem) {
    if (this.defaultValuesMap == null) {
      this.defaultValuesMap = new ArrayList<FifoQueueNameValueMap>();
    }
    this.defaultValuesMap.add(defaultValuesMapItem);
    return this;
  }

  /**
   * Get defaultValuesMap
   * @return defaultValuesMap
  **/
  @ApiModelProperty(value = "")
      @Valid
    public List<FifoQueueNameValueMap> getDefaultValuesMap() {
    return defaultValuesMap;
  }

  public void setDefaultValuesMap(List<FifoQueueNameValueMap> defaultValuesMap) {
    this.defaultValuesMap = defaultValuesMap;
  }

  public FifoQueueConfigurationData description(String description) {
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

  public FifoQueueConfigurationData newdayReset(Boolean newdayReset) {
    this.newdayReset = newdayReset;
    return this;
  }

  /**
   * Get newdayReset
   * @return newdayReset
  **/
  @ApiModelProperty(value = "")


public Boolean isNewdayReset() {
    return newdayReset;
  }

  public void setNewdayReset(Boolean newdayReset) {
    this.newdayReset = newdayReset;
  }

  /**
   * numActiveJobs, numJobsDefinition and queueDepth are stored as given; nothing here checks their
   * range or keeps them consistent with one another.
   */
  public FifoQueueConfigurationData numActiveJobs(Long numActiveJobs) {
    this.numActiveJobs = numActiveJobs;
    return this;
  }

  /**
   * Get numActiveJobs
   * @return numActiveJobs
  **/
  @ApiModelProperty(value = "")


public Long getNumActiveJobs() {
    return numActiveJobs;
  }

  public void setNumActiveJobs(Long numActiveJobs) {
    this.numActiveJobs = numActiveJobs;
  }

  public FifoQueueConfigurationData numJobsDefinition(Long numJobsDefinition) {
    this.numJobsDefinition = numJobsDefinition;
    return this;
  }

  /**
   * Get numJobsDefinition
   * @return numJobsDefinition
  **/
  @ApiModelProperty(value = "")


public Long getNumJobsDefinition() {
    return numJobsDefinition;
  }

  public void setNumJobsDefinition(Long numJobsDefinition) {
    this.numJobsDefinition = numJobsDefinition;
  }

  public FifoQueueConfigurationData queueDepth(Long queueDepth) {
    this.queueDepth = queueDepth;
    return this;
  }

  /**
   * Get queueDepth
   * @return queueDepth
  **/
  @ApiModelProperty(value = "")


public Long getQueueDepth() {
    return queueDepth;
  }

  public void setQueueDepth(Long queueDepth) {
    this.queueDepth = queueDepth;
  }

  public FifoQueueConfigurationData queueName(String queueName) {
    this.queueName = queueName;
    return this;
  }

  /**
   * Get queueName
   * @return queueName
  **/
  @ApiModelProperty(value = "")


public String getQueueName() {
    return queueName;
  }

  public void setQueueName(String queueName) {
    this.queueName = queueName;
  }

  public FifoQueueConfigurationData retentionValuesPeriod(Long retentionValuesPeriod) {
    this.retentionValuesPeriod = retentionValuesPeriod;
    return this;
  }

  /**
   * Get retentionValuesPeriod
   * @return retentionValuesPeriod
  **/
  @ApiModelProperty(value = "")


public Long getRetentionValuesPeriod() {
    return retentionValuesPeriod;
  }

  public void setRetentionValuesPeriod(Long retentionValuesPeriod) {
    this.retentionValuesPeriod = retentionValuesPeriod;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and all nine fields
   * match under Objects.equals, which counts two nulls as equal. Because it uses getClass rather
   * than instanceof, a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueConfigurationData fifoQueueConfigurationData = (FifoQueueConfigurationData) o;
    // The list is compared with List.equals, so both lists need equal elements in the same order;
    // [a, b] and [b, a] are not equal.
    return Objects.equals(this.allowAutomaticClean, fifoQueueConfigurationData.allowAutomaticClean) &&
        Objects.equals(this.defaultValuesMap, fifoQueueConfigurationData.defaultValuesMap) &&
        Objects.equals(this.description, fifoQueueConfigurationData.description) &&
        Objects.equals(this.newdayReset, fifoQueueConfigurationData.newdayReset) &&
        Objects.equals(this.numActiveJobs, fifoQueueConfigurationData.numActiveJobs) &&
        Objects.equals(this.numJobsDefinition, fifoQueueConfigurationData.numJobsDefinition) &&
        Objects.equals(this.queueDepth, fifoQueueConfigurationData.queueDepth) &&
        Objects.equals(this.queueName, fifoQueueConfigurationData.queueName) &&
        Objects.equals(this.retentionValuesPeriod, fifoQueueConfigurationData.retentionValuesPeriod);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal objects always get equal hashes.
   * Change both together if fields change.
   */
  @Override
  public int hashCode() {
    return Objects.hash(allowAutomaticClean, defaultValuesMap, description, newdayReset, numActiveJobs, numJobsDefinition, queueDepth, queueName, retentionValuesPeriod);
  }


  /**
   * Builds a multi-line dump with one field per line, indented four spaces, and prints unset
   * fields as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueConfigurationData {\n");
    
    sb.append("    allowAutomaticClean: ").append(toIndentedString(allowAutomaticClean)).append("\n");
    sb.append("    defaultValuesMap: ").append(toIndentedString(defaultValuesMap)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    newdayReset: ").append(toIndentedString(newdayReset)).append("\n");
    sb.append("    numActiveJobs: ").append(toIndentedString(numActiveJobs)).append("\n");
    sb.append("    numJobsDefinition: ").append(toIndentedString(numJobsDefinition)).append("\n");
    sb.append("    queueDepth: ").append(toIndentedString(queueDepth)).append("\n");
    sb.append("    queueName: ").append(toIndentedString(queueName)).append("\n");
    sb.append("    retentionValuesPeriod: ").append(toIndentedString(retentionValuesPeriod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // A nested value whose toString prints the three lines "class X {", "    a: 1", "}" has its
    // second and third lines shifted four more spaces right, so they line up under this object's
    // field.
    return o.toString().replace("\n", "\n    ");
  }
}
