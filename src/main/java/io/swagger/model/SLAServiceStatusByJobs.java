/*
 * Holds a breakdown of job counts by status as nine text fields. It is nested in SLAService under
 * statusByJobs and mapped to JSON by Jackson through the annotated names. Each field has a
 * chainable method returning this, a getter and a void setter, none of which check or convert
 * values. The equals, hashCode and toString methods each cover all nine fields, and this toString
 * output is the block that SLAService re-indents when it prints itself.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Status By Jobs
 */
@ApiModel(description = "Status By Jobs")
@Validated
@NotUndefined
public class SLAServiceStatusByJobs   {
  /**
   * Every count is a String that starts null, so a key missing from incoming JSON stays null and
   * callers must parse the text before doing arithmetic. Nothing here checks that the counts add
   * up to SLAService's totalJobs. These fields carry no JsonInclude or JsonSetter rule, so how
   * nulls are read and written is left to the mapper's configuration.
   */
  @JsonProperty("executed")
  private String executed = null;

  @JsonProperty("waitCondition")
  private String waitCondition = null;

  @JsonProperty("waitResource")
  private String waitResource = null;

  @JsonProperty("waitUser")
  private String waitUser = null;

  @JsonProperty("waitHost")
  private String waitHost = null;

  @JsonProperty("waitWorkload")
  private String waitWorkload = null;

  @JsonProperty("completed")
  private String completed = null;

  @JsonProperty("error")
  private String error = null;

  @JsonProperty("unknown")
  private String unknown = null;

  /**
   * Chainable setter. For example, new SLAServiceStatusByJobs().executed("3").completed("5") sets
   * two counts in one expression and returns the same instance.
   */
  public SLAServiceStatusByJobs executed(String executed) {
    this.executed = executed;
    return this;
  }

   /**
   * Executed
   * @return executed
  **/
  @ApiModelProperty(value = "Executed")
  public String getExecuted() {
    return executed;
  }

  public void setExecuted(String executed) {
    this.executed = executed;
  }

  public SLAServiceStatusByJobs waitCondition(String waitCondition) {
    this.waitCondition = waitCondition;
    return this;
  }

   /**
   * Wait Condition
   * @return waitCondition
  **/
  @ApiModelProperty(value = "Wait Condition")
  public String getWaitCondition() {
    return waitCondition;
  }

  public void setWaitCondition(String waitCondition) {
    this.waitCondition = waitCondition;
  }

  public SLAServiceStatusByJobs waitResource(String waitResource) {
    this.waitResource = waitResource;
    return this;
  }

   /**
   * Wait Resource
   * @return waitResource
  **/
  @ApiModelProperty(value = "Wait Resource")
  public String getWaitResource() {
    return waitResource;
  }

  public void setWaitResource(String waitResource) {
    this.waitResource = waitResource;
  }

  public SLAServiceStatusByJobs waitUser(String waitUser) {
    this.waitUser = waitUser;
    return this;
  }

   /**
   * Wait User
   * @return waitUser
  **/
  @ApiModelProperty(value = "Wait User")
  public String getWaitUser() {
    return waitUser;
  }

  public void setWaitUser(String waitUser) {
    this.waitUser = waitUser;
  }

  public SLAServiceStatusByJobs waitHost(String waitHost) {
    this.waitHost = waitHost;
    return this;
  }

   /**
   * Wait Host
   * @return waitHost
  **/
  @ApiModelProperty(value = "Wait Host")
  public String getWaitHost() {
    return waitHost;
  }

  public void setWaitHost(String waitHost) {
    this.waitHost = waitHost;
  }

  public SLAServiceStatusByJobs waitWorkload(String waitWorkload) {
    this.waitWorkload = waitWorkload;
    return this;
  }

   /**
   * Wait Workload
   * @return waitWorkload
  **/
  @ApiModelProperty(value = "Wait Workload")
  public String getWaitWorkload() {
    return waitWorkload;
  }

  public void setWaitWorkload(String waitWorkload) {
    this.waitWorkload = waitWorkload;
  }

  public SLAServiceStatusByJobs completed(String completed) {
    this.completed = completed;
    return this;
  }

   /**
   * Completed
   * @return completed
  **/
  @ApiModelProperty(value = "Completed")
  public String getCompleted() {
    return completed;
  }

  public void setCompleted(String completed) {
    this.completed = completed;
  }

  public SLAServiceStatusByJobs error(String error) {
    this.error = error;
    return this;
  }

   /**
   * Error
   * @return error
  **/
  @ApiModelProperty(value = "Error")
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  /**
   * Fills the unknown count the same way as the other chainable methods: the value is stored as
   * given and this is returned.
   */
  public SLAServiceStatusByJobs unknown(String unknown) {
    this.unknown = unknown;
    return this;
  }

   /**
   * Unkwown
   * @return unknown
  **/
  @ApiModelProperty(value = "Unkwown")
  public String getUnknown() {
    return unknown;
  }

  public void setUnknown(String unknown) {
    this.unknown = unknown;
  }


  /**
   * Requires exactly the same class and compares all nine fields with null-tolerant
   * Objects.equals. SLAService.equals relies on this when it compares its nested statusByJobs.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SLAServiceStatusByJobs sLAServiceStatusByJobs = (SLAServiceStatusByJobs) o;
    return Objects.equals(this.executed, sLAServiceStatusByJobs.executed) &&
        Objects.equals(this.waitCondition, sLAServiceStatusByJobs.waitCondition) &&
        Objects.equals(this.waitResource, sLAServiceStatusByJobs.waitResource) &&
        Objects.equals(this.waitUser, sLAServiceStatusByJobs.waitUser) &&
        Objects.equals(this.waitHost, sLAServiceStatusByJobs.waitHost) &&
        Objects.equals(this.waitWorkload, sLAServiceStatusByJobs.waitWorkload) &&
        Objects.equals(this.completed, sLAServiceStatusByJobs.completed) &&
        Objects.equals(this.error, sLAServiceStatusByJobs.error) &&
        Objects.equals(this.unknown, sLAServiceStatusByJobs.unknown);
  }

  /**
   * Hashes the same nine fields that equals uses, so equal breakdowns give equal hashes. That
   * keeps SLAService.hashCode consistent with SLAService.equals, because it hashes this object as
   * one of its values.
   */
  @Override
  public int hashCode() {
    return Objects.hash(executed, waitCondition, waitResource, waitUser, waitHost, waitWorkload, completed, error, unknown);
  }

  /**
   * The closing brace has no trailing line feed. When SLAService re-indents this block, the brace
   * therefore ends the value without leaving an indented blank line after it.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SLAServiceStatusByJobs {\n");
    
    sb.append("    executed: ").append(toIndentedString(executed)).append("\n");
    sb.append("    waitCondition: ").append(toIndentedString(waitCondition)).append("\n");
    sb.append("    waitResource: ").append(toIndentedString(waitResource)).append("\n");
    sb.append("    waitUser: ").append(toIndentedString(waitUser)).append("\n");
    sb.append("    waitHost: ").append(toIndentedString(waitHost)).append("\n");
    sb.append("    waitWorkload: ").append(toIndentedString(waitWorkload)).append("\n");
    sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    unknown: ").append(toIndentedString(unknown)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Same helper as in SLAService. The fields here are plain strings, so the replace only changes
    // output when a value itself contains a line feed.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
