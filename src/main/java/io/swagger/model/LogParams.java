/*
 * Groups the values that identify one job's log: a ctm value, an order id, a run count and a log
 * table name, with JSON keys spelled exactly like the camelCase field names. Values go in through
 * the fluent methods or the setters and come out through the getters. equals, hashCode and
 * toString all read the same four fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * LogParams
 */
@Validated
@NotUndefined
public class LogParams {
  @JsonProperty("ctm")
  private String ctm = null;

  @JsonProperty("orderId")
  private String orderId = null;

  /**
   * This is the only field that is not a String. Because it is a nullable Integer, an absent key
   * leaves it null rather than zero, and toString prints it with Integer's own text.
   */
  @JsonProperty("numberOfRuns")
  private Integer numberOfRuns = null;

  @JsonProperty("logTable")
  private String logTable = null;

  /**
   * Each fluent method stores its value and returns this, so a full set of parameters can be built
   * in one chained expression.
   */
  public LogParams ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

   /**
   * The name of the Control-M server in which the job was ordered from. HIDDEN.
   * @return ctm
  **/
  @ApiModelProperty(value = "The name of the Control-M server in which the job was ordered from. HIDDEN.")
  public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public LogParams orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Job&#39;s order id. HIDDEN.
   * @return orderId
  **/
  @ApiModelProperty(value = "Job's order id. HIDDEN.")
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public LogParams numberOfRuns(Integer numberOfRuns) {
    this.numberOfRuns = numberOfRuns;
    return this;
  }

   /**
   * Job&#39;s rerun number. HIDDEN.
   * @return numberOfRuns
  **/
  @ApiModelProperty(value = "Job's rerun number. HIDDEN.")
  public Integer getNumberOfRuns() {
    return numberOfRuns;
  }

  public void setNumberOfRuns(Integer numberOfRuns) {
    this.numberOfRuns = numberOfRuns;
  }

  public LogParams logTable(String logTable) {
    this.logTable = logTable;
    return this;
  }

   /**
   * Job&#39;s log table name, accepted as a value in search request. HIDDEN.
   * @return logTable
  **/
  @ApiModelProperty(value = "Job's log table name, accepted as a value in search request. HIDDEN.")
  public String getLogTable() {
    return logTable;
  }

  public void setLogTable(String logTable) {
    this.logTable = logTable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LogParams logParams = (LogParams) o;
    // Integer values are compared with equals, not by identity, so two separately boxed values of
    // 5 still match.
    return Objects.equals(this.ctm, logParams.ctm) &&
        Objects.equals(this.orderId, logParams.orderId) &&
        Objects.equals(this.numberOfRuns, logParams.numberOfRuns) &&
        Objects.equals(this.logTable, logParams.logTable);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals uses; adding a field to one without the other would let
    // equal objects hash differently in hash-based collections.
    return Objects.hash(ctm, orderId, numberOfRuns, logTable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LogParams {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    numberOfRuns: ").append(toIndentedString(numberOfRuns)).append("\n");
    sb.append("    logTable: ").append(toIndentedString(logTable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null; otherwise every newline in the value gains four following
    // spaces, e.g. "x\ny" becomes "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
