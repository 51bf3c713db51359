/*
 * Holds three optional string values, a from and a to rerun count and an order id, which Jackson
 * maps to and from the snake_case JSON keys named on each field. Values go in through the fluent
 * methods, which return this for chaining, or through the plain setters. equals, hashCode and
 * toString all read the same three fields, so they stay consistent with one another.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * LogJobParameters
 */
@Validated
@NotUndefined
public class LogJobParameters {
  /**
   * Every field starts null, so an unset key reads back as null and two fresh instances compare
   * equal.
   */
  @JsonProperty("from_rerun_count")
  private String fromRerunCount = null;

  @JsonProperty("order_id")
  private String orderId = null;

  @JsonProperty("to_rerun_count")
  private String toRerunCount = null;

  /**
   * Stores the value and returns this, so calls can be chained, e.g. new
   * LogJobParameters().orderId(a).toRerunCount(b).
   */
  public LogJobParameters fromRerunCount(String fromRerunCount) {
    this.fromRerunCount = fromRerunCount;
    return this;
  }

   /**
   * Get fromRerunCount
   * @return fromRerunCount
  **/
  @ApiModelProperty(value = "")
  public String getFromRerunCount() {
    return fromRerunCount;
  }

  public void setFromRerunCount(String fromRerunCount) {
    this.fromRerunCount = fromRerunCount;
  }

  public LogJobParameters orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Get orderId
   * @return orderId
  **/
  @ApiModelProperty(value = "")
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public LogJobParameters toRerunCount(String toRerunCount) {
    this.toRerunCount = toRerunCount;
    return this;
  }

   /**
   * Get toRerunCount
   * @return toRerunCount
  **/
  @ApiModelProperty(value = "")
  public String getToRerunCount() {
    return toRerunCount;
  }

  public void setToRerunCount(String toRerunCount) {
    this.toRerunCount = toRerunCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a LogJobParameters.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogJobParameters logJobParameters = (LogJobParameters) o;
    return Objects.equals(this.fromRerunCount, logJobParameters.fromRerunCount) &&
        Objects.equals(this.orderId, logJobParameters.orderId) &&
        Objects.equals(this.toRerunCount, logJobParameters.toRerunCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike; with all three
    // fields null the result is 31 cubed, 29791.
    return Objects.hash(fromRerunCount, orderId, toRerunCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogJobParameters {\n");
    
    sb.append("    fromRerunCount: ").append(toIndentedString(fromRerunCount)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    toRerunCount: ").append(toIndentedString(toRerunCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing; any other value has four spaces
    // inserted after each newline, so "a\nb" becomes "a\n    b" and nested lines sit under the
    // field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
