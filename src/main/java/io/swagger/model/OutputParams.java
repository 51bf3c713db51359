/*
 * Holds four optional job-output parameters as a mutable bean that Jackson maps to JSON by
 * property name. Unlike the other models here, it carries no XML root or class-level inclusion
 * annotations, so whether null fields are written depends on how the mapper is configured. Each
 * field has a chaining method that returns this, plus a plain getter and setter.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * OutputParams
 */
@Validated
@NotUndefined
public class OutputParams   {
  /**
   * Every field starts null, meaning not supplied; nothing in this class fills in a default.
   */
  @JsonProperty("ctm")
  private String ctm = null;

  @JsonProperty("orderId")
  private String orderId = null;

  /**
   * A boxed Integer rather than an int, so an absent run count stays null instead of turning into
   * 0.
   */
  @JsonProperty("numberOfRuns")
  private Integer numberOfRuns = null;

  @JsonProperty("outputTable")
  private String outputTable = null;

  /**
   * Chaining form: new OutputParams().ctm(c).orderId(o).numberOfRuns(1) sets three fields and
   * returns the same instance.
   */
  public OutputParams ctm(String ctm) {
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

  /**
   * The plain setters perform no checks, so any string or null is accepted.
   */
  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public OutputParams orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Job&#x27;s order id. HIDDEN.
   * @return orderId
  **/
  
  @ApiModelProperty(value = "Job's order id. HIDDEN.")

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public OutputParams numberOfRuns(Integer numberOfRuns) {
    this.numberOfRuns = numberOfRuns;
    return this;
  }

   /**
   * Job&#x27;s rerun number. HIDDEN.
   * @return numberOfRuns
  **/
  
  @ApiModelProperty(value = "Job's rerun number. HIDDEN.")

  public Integer getNumberOfRuns() {
    return numberOfRuns;
  }

  public void setNumberOfRuns(Integer numberOfRuns) {
    this.numberOfRuns = numberOfRuns;
  }

  public OutputParams outputTable(String outputTable) {
    this.outputTable = outputTable;
    return this;
  }

   /**
   * Job&#x27;s output table name, accepted as a value in search request. HIDDEN.
   * @return outputTable
  **/
  
  @ApiModelProperty(value = "Job's output table name, accepted as a value in search request. HIDDEN.")

  public String getOutputTable() {
    return outputTable;
  }

  public void setOutputTable(String outputTable) {
    this.outputTable = outputTable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OutputParams outputParams = (OutputParams) o;
    // All four fields take part, and Objects.equals compares numberOfRuns by value, so two
    // separate Integer objects holding 3 count as equal.
    return Objects.equals(this.ctm, outputParams.ctm) &&
        Objects.equals(this.orderId, outputParams.orderId) &&
        Objects.equals(this.numberOfRuns, outputParams.numberOfRuns) &&
        Objects.equals(this.outputTable, outputParams.outputTable);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances always hash alike.
    return Objects.hash(ctm, orderId, numberOfRuns, outputTable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OutputParams {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    numberOfRuns: ").append(toIndentedString(numberOfRuns)).append("\n");
    sb.append("    outputTable: ").append(toIndentedString(outputTable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Multi-line values get four spaces after each line break, while single-line values such as
    // numberOfRuns pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
