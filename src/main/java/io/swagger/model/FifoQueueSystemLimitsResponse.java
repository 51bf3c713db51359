/*
 * Holds the limits reported for FIFO queues, three numeric limits plus a message and a status, as
 * a plain JSON-mapped value object. Jackson binds each field to its snake_case key, and callers
 * can build an instance with chained fluent methods or plain setters. Unlike the request wrappers,
 * no field declares its own inclusion or null-handling rule, so those follow the mapper's
 * configuration, and an explicit JSON null is simply stored as null. All five fields take part in
 * equals, hashCode and toString.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * System limits information for fifo_queue
 */
@Validated
@NotUndefined
public class FifoQueueSystemLimitsResponse {
  /**
   * Boxed Long rather than long, so a key absent from the JSON stays null instead of becoming 0.
   */
  @JsonProperty("max_number_of_queues")
  private Long maxNumberOfQueues = null;

  /**
   * Also a boxed Long; null means no value was supplied, which toString prints as null.
   */
  @JsonProperty("max_value_size")
  private Long maxValueSize = null;

  @JsonProperty("max_values_per_queue")
  private Long maxValuesPerQueue = null;

  /**
   * Free-text field; the mapping puts no length or format limit on it.
   */
  @JsonProperty("message")
  private String message = null;

  /**
   * Boxed like the limits, so null marks a missing status rather than a zero.
   */
  @JsonProperty("status")
  private Long status = null;

  /**
   * Every fluent method in this class returns this, e.g. new
   * FifoQueueSystemLimitsResponse().maxNumberOfQueues(10L).status(1L) sets two fields and leaves
   * the other three null.
   */
  public FifoQueueSystemLimitsResponse maxNumberOfQueues(Long maxNumberOfQueues) {
    this.maxNumberOfQueues = maxNumberOfQueues;
    return this;
  }

  /**
   * Get maxNumberOfQueues
   * @return maxNumberOfQueues
  **/
  @ApiModelProperty(value = "")
  
  public Long getMaxNumberOfQueues() {
    return maxNumberOfQueues;
  }

  public void setMaxNumberOfQueues(Long maxNumberOfQueues) {
    this.maxNumberOfQueues = maxNumberOfQueues;
  }

  public FifoQueueSystemLimitsResponse maxValueSize(Long maxValueSize) {
    this.maxValueSize = maxValueSize;
    return this;
  }

  /**
   * Get maxValueSize
   * @return maxValueSize
  **/
  @ApiModelProperty(value = "")
  
  public Long getMaxValueSize() {
    return maxValueSize;
  }

  public void setMaxValueSize(Long maxValueSize) {
    this.maxValueSize = maxValueSize;
  }

  public FifoQueueSystemLimitsResponse maxValuesPerQueue(Long maxValuesPerQueue) {
    this.maxValuesPerQueue = maxValuesPerQueue;
    return this;
  }

  /**
   * Get maxValuesPerQueue
   * @return maxValuesPerQueue
  **/
  @ApiModelProperty(value = "")
  
  public Long getMaxValuesPerQueue() {
    return maxValuesPerQueue;
  }

  public void setMaxValuesPerQueue(Long maxValuesPerQueue) {
    this.maxValuesPerQueue = maxValuesPerQueue;
  }

  public FifoQueueSystemLimitsResponse message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public FifoQueueSystemLimitsResponse status(Long status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  
  public Long getStatus() {
    return status;
  }

  public void setStatus(Long status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps equality symmetric: a subclass instance never equals this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueSystemLimitsResponse fifoQueueSystemLimitsResponse = (FifoQueueSystemLimitsResponse) o;
    // All five fields must match; Objects.equals compares the Long values, not their identity, and
    // counts two nulls as equal.
    return Objects.equals(this.maxNumberOfQueues, fifoQueueSystemLimitsResponse.maxNumberOfQueues) &&
        Objects.equals(this.maxValueSize, fifoQueueSystemLimitsResponse.maxValueSize) &&
        Objects.equals(this.maxValuesPerQueue, fifoQueueSystemLimitsResponse.maxValuesPerQueue) &&
        Objects.equals(this.message, fifoQueueSystemLimitsResponse.message) &&
        Objects.equals(this.status, fifoQueueSystemLimitsResponse.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, in declaration order, so equal responses
    // hash alike.
    return Objects.hash(maxNumberOfQueues, maxValueSize, maxValuesPerQueue, message, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueSystemLimitsResponse {\n");
    
    // Each line prints one field by name, e.g. a maxNumberOfQueues of 10 appears as "
    // maxNumberOfQueues: 10" and an unset one as "    maxNumberOfQueues: null".
    sb.append("    maxNumberOfQueues: ").append(toIndentedString(maxNumberOfQueues)).append("\n");
    sb.append("    maxValueSize: ").append(toIndentedString(maxValueSize)).append("\n");
    sb.append("    maxValuesPerQueue: ").append(toIndentedString(maxValuesPerQueue)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // Only a value whose text contains a newline is changed; a single-line value such as a Long
    // passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
