/*
 * Carries the settings used to create a FIFO queue as a JSON model. It has the same six keys as
 * the configuration model, without that model's num_active_jobs, num_jobs_definition and
 * queue_depth counters. Each field is a boxed value that stays null unless it is set through a
 * plain setter or through a chaining method that returns this. equals, hashCode and toString cover
 * exactly these six fields, so a new field has to be added to all three.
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
public class FifoQueueCreateParameters {
  /**
   * Boxed types keep "not supplied" (null) apart from false or 0 for every field.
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

  @JsonProperty("queue_name")
  private String queueName = null;

  @JsonProperty("retention_values_period")
  private Long retentionValuesPeriod = null;

  /**
   * Returns this so that creation parameters can be built in one chained expression, e.g. new
   * FifoQueueCreateParameters().queueName("q1").newdayReset(true).
   */
  public FifoQueueCreateParameters allowAutomaticClean(Boolean allowAutomaticClean) {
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

  public FifoQueueCreateParameters defaultValuesMap(List<FifoQueueNameValueMap> defaultValuesMap) {
    this.defaultValuesMap = defaultValuesMap;
    return this;
  }

  /**
   * The list is allocated on the first call, so no setter call is needed beforehand. After that,
   * items go into the very list that is held, even if a caller supplied it.
   */
  public FifoQueueCreateParameters addDefaultValuesMapItem(FifoQueueNameValueMap defaultValuesMapItem) {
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

  public FifoQueueCreateParameters description(String description) {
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

  public FifoQueueCreateParameters newdayReset(Boolean newdayReset) {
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

  public FifoQueueCreateParameters queueName(String queueName) {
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

  public FifoQueueCreateParameters retentionValuesPeriod(Long retentionValuesPeriod) {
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
   * Equal only for the exact same runtime class with all six fields matching under Objects.equals.
   * Nulls on both sides count as a match, and list order matters.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueCreateParameters fifoQueueCreateParameters = (FifoQueueCreateParameters) o;
    return Objects.equals(this.allowAutomaticClean, fifoQueueCreateParameters.allowAutomaticClean) &&
        Objects.equals(this.defaultValuesMap, fifoQueueCreateParameters.defaultValuesMap) &&
        Objects.equals(this.description, fifoQueueCreateParameters.description) &&
        Objects.equals(this.newdayReset, fifoQueueCreateParameters.newdayReset) &&
        Objects.equals(this.queueName, fifoQueueCreateParameters.queueName) &&
        Objects.equals(this.retentionValuesPeriod, fifoQueueCreateParameters.retentionValuesPeriod);
  }

  /**
   * Uses the same six fields as equals so that equal instances hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(allowAutomaticClean, defaultValuesMap, description, newdayReset, queueName, retentionValuesPeriod);
  }


  /**
   * Produces one line per field, each indented four spaces, with unset fields printed as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueCreateParameters {\n");
    
    sb.append("    allowAutomaticClean: ").append(toIndentedString(allowAutomaticClean)).append("\n");
    sb.append("    defaultValuesMap: ").append(toIndentedString(defaultValuesMap)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    newdayReset: ").append(toIndentedString(newdayReset)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Each newline in a nested value's text gains four spaces, so a multi-line list element is
    // pushed one level deeper than the field name above it.
    return o.toString().replace("\n", "\n    ");
  }
}
