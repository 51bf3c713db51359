/*
 * Carries the fields of a FIFO-queue update request, each bound by Jackson to a snake_case JSON
 * key and each starting as null. A field the caller never supplies therefore stays null and can be
 * told apart from one supplied with a value. Fields are set either through chaining methods that
 * return this, so a request can be built in one expression, or through plain setters. The list
 * field also has an add method that creates the list on first use. Equality, hash and the
 * multi-line text form all cover the same six fields.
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
public class FifoQueueUpdateParameters {
  @JsonProperty("queue_name")
  private String queueName = null;

  /**
   * Boxed Boolean rather than boolean, so true, false and not given can all be held. The getter
   * below is named with is, yet it returns the boxed value and can return null.
   */
  @JsonProperty("update_allow_automatic_clean")
  private Boolean updateAllowAutomaticClean = null;

  @JsonProperty("update_default_values_map")
  @Valid
  private List<FifoQueueNameValueMap> updateDefaultValuesMap = null;

  @JsonProperty("update_description")
  private String updateDescription = null;

  @JsonProperty("update_newday_reset")
  private Boolean updateNewdayReset = null;

  /**
   * Boxed Long, so an absent retention period stays null instead of becoming 0.
   */
  @JsonProperty("update_retention_values_period")
  private Long updateRetentionValuesPeriod = null;

  public FifoQueueUpdateParameters queueName(String queueName) {
    this.queueName = queueName;
    return this;
  }

  /**
   * Get queueName
   * @return queueName
   */
  @ApiModelProperty(value = "")

  public String getQueueName() {
    return queueName;
  }

  public void setQueueName(String queueName) {
    this.queueName = queueName;
  }

  public FifoQueueUpdateParameters updateAllowAutomaticClean(Boolean updateAllowAutomaticClean) {
    this.updateAllowAutomaticClean = updateAllowAutomaticClean;
    return this;
  }

  /**
   * Get updateAllowAutomaticClean
   * @return updateAllowAutomaticClean
   */
  @ApiModelProperty(value = "")

  public Boolean isUpdateAllowAutomaticClean() {
    return updateAllowAutomaticClean;
  }

  public void setUpdateAllowAutomaticClean(Boolean updateAllowAutomaticClean) {
    this.updateAllowAutomaticClean = updateAllowAutomaticClean;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up in this object.
   */
  public FifoQueueUpdateParameters updateDefaultValuesMap(List<FifoQueueNameValueMap> updateDefaultValuesMap) {
    this.updateDefaultValuesMap = updateDefaultValuesMap;
    return this;
  }

  public FifoQueueUpdateParameters addUpdateDefaultValuesMapItem(FifoQueueNameValueMap updateDefaultValuesMapItem) {
    // The list is created only on the first add. For example, two calls on a fresh object leave a
    // list holding exactly those two items in call order. If a list was set earlier, the item is
    // appended to that same list.
    if (this.updateDefaultValuesMap == null) {
      this.updateDefaultValuesMap = new ArrayList<FifoQueueNameValueMap>();
    }
    this.updateDefaultValuesMap.add(updateDefaultValuesMapItem);
    return this;
  }

   /**
   * Get updateDefaultValuesMap
   * @return updateDefaultValuesMap
  **/
  @ApiModelProperty(value = "")

  @Valid

  public List<FifoQueueNameValueMap> getUpdateDefaultValuesMap() {
    // Returns the stored list itself, so callers that modify it change this object. It is null
    // until a list is set or an item is added.
    return updateDefaultValuesMap;
  }

  public void setUpdateDefaultValuesMap(List<FifoQueueNameValueMap> updateDefaultValuesMap) {
    this.updateDefaultValuesMap = updateDefaultValuesMap;
  }

  public FifoQueueUpdateParameters updateDescription(String updateDescription) {
    this.updateDescription = updateDescription;
    return this;
  }

  /**
   * Get updateDescription
   * @return updateDescription
   */
  @ApiModelProperty(value = "")

  public String getUpdateDescription() {
    return updateDescription;
  }

  public void setUpdateDescription(String updateDescription) {
    this.updateDescription = updateDescription;
  }

  public FifoQueueUpdateParameters updateNewdayReset(Boolean updateNewdayReset) {
    this.updateNewdayReset = updateNewdayReset;
    return this;
  }

  /**
   * Get updateNewdayReset
   * @return updateNewdayReset
   */
  @ApiModelProperty(value = "")

  public Boolean isUpdateNewdayReset() {
    return updateNewdayReset;
  }

  public void setUpdateNewdayReset(Boolean updateNewdayReset) {
    this.updateNewdayReset = updateNewdayReset;
  }

  public FifoQueueUpdateParameters updateRetentionValuesPeriod(Long updateRetentionValuesPeriod) {
    this.updateRetentionValuesPeriod = updateRetentionValuesPeriod;
    return this;
  }

  /**
   * Get updateRetentionValuesPeriod
   * @return updateRetentionValuesPeriod
   */
  @ApiModelProperty(value = "")

  public Long getUpdateRetentionValuesPeriod() {
    return updateRetentionValuesPeriod;
  }

  public void setUpdateRetentionValuesPeriod(Long updateRetentionValuesPeriod) {
    this.updateRetentionValuesPeriod = updateRetentionValuesPeriod;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueUpdateParameters fifoQueueUpdateParameters = (FifoQueueUpdateParameters) o;
    // Two updates are equal only when all six fields match by Objects.equals, with null matching
    // null. The lists compare element by element, in order.
    return Objects.equals(this.queueName, fifoQueueUpdateParameters.queueName) &&
        Objects.equals(this.updateAllowAutomaticClean, fifoQueueUpdateParameters.updateAllowAutomaticClean) &&
        Objects.equals(this.updateDefaultValuesMap, fifoQueueUpdateParameters.updateDefaultValuesMap) &&
        Objects.equals(this.updateDescription, fifoQueueUpdateParameters.updateDescription) &&
        Objects.equals(this.updateNewdayReset, fifoQueueUpdateParameters.updateNewdayReset) &&
        Objects.equals(this.updateRetentionValuesPeriod, fifoQueueUpdateParameters.updateRetentionValuesPeriod);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal objects give equal hashes. Changing a
    // field, or the stored list, after the object is placed in a hash set changes its hash.
    return Objects.hash(queueName, updateAllowAutomaticClean, updateDefaultValuesMap, updateDescription, updateNewdayReset, updateRetentionValuesPeriod);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueUpdateParameters {\n");
    
    sb.append("    queueName: ").append(toIndentedString(queueName)).append("\n");
    sb.append("    updateAllowAutomaticClean: ").append(toIndentedString(updateAllowAutomaticClean)).append("\n");
    sb.append("    updateDefaultValuesMap: ").append(toIndentedString(updateDefaultValuesMap)).append("\n");
    sb.append("    updateDescription: ").append(toIndentedString(updateDescription)).append("\n");
    sb.append("    updateNewdayReset: ").append(toIndentedString(updateNewdayReset)).append("\n");
    sb.append("    updateRetentionValuesPeriod: ").append(toIndentedString(updateRetentionValuesPeriod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as null. A multi-line value, such as the list's elements, has four more
    // spaces added after each line break so it nests under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
