/*
 * Holds ten optional Boolean switches that a JSON payload sets by name, each bound through
 * Jackson's @JsonProperty to a private field. Every switch has three access paths: a fluent method
 * that assigns the value and returns this so calls can chain, a plain setter, and an is-prefixed
 * getter that returns the Boolean wrapper unchanged. Each field starts as null, so a switch that
 * was never supplied stays distinct from false. equals, hashCode and toString all read the same
 * ten fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class BypassOptionAttributes   {
  /**
   * Null here means the switch was never supplied. Because the type is Boolean rather than
   * boolean, code that unboxes it, for example in an if test, throws a NullPointerException until
   * a value is assigned.
   */
  @JsonProperty("timeLimits")
  private Boolean timeLimits = null;

  @JsonProperty("waitForEvents")
  private Boolean waitForEvents = null;

  @JsonProperty("resourcesFromPool")
  private Boolean resourcesFromPool = null;

  @JsonProperty("lockResources")
  private Boolean lockResources = null;

  @JsonProperty("workloadPolicyAndHostRestrictions")
  private Boolean workloadPolicyAndHostRestrictions = null;

  @JsonProperty("schedulingEnvironment")
  private Boolean schedulingEnvironment = null;

  @JsonProperty("pipes")
  private Boolean pipes = null;

  @JsonProperty("pause")
  private Boolean pause = null;

  @JsonProperty("runJobAsDummy")
  private Boolean runJobAsDummy = null;

  @JsonProperty("runJobWithoutPostProcessing")
  private Boolean runJobWithoutPostProcessing = null;

  /**
   * Assigns the value and returns this same instance so calls chain. For example, new
   * BypassOptionAttributes().timeLimits(true).pause(false) sets two switches and leaves the other
   * eight null. The other nine fluent methods follow the same pattern.
   */
  public BypassOptionAttributes timeLimits(Boolean timeLimits) {
    this.timeLimits = timeLimits;
    return this;
  }

   /**
   * Get timeLimits
   * @return timeLimits
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isTimeLimits() {
    // Returns the stored wrapper as is, so null comes back when nothing set it; no default of
    // false is applied.
    return timeLimits;
  }

  /**
   * Performs the same assignment as the fluent form but returns nothing. Passing null returns the
   * switch to its unset state.
   */
  public void setTimeLimits(Boolean timeLimits) {
    this.timeLimits = timeLimits;
  }

  public BypassOptionAttributes waitForEvents(Boolean waitForEvents) {
    this.waitForEvents = waitForEvents;
    return this;
  }

   /**
   * Get waitForEvents
   * @return waitForEvents
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isWaitForEvents() {
    return waitForEvents;
  }

  public void setWaitForEvents(Boolean waitForEvents) {
    this.waitForEvents = waitForEvents;
  }

  public BypassOptionAttributes resourcesFromPool(Boolean resourcesFromPool) {
    this.resourcesFromPool = resourcesFromPool;
    return this;
  }

   /**
   * Get resourcesFromPool
   * @return resourcesFromPool
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isResourcesFromPool() {
    return resourcesFromPool;
  }

  public void setResourcesFromPool(Boolean resourcesFromPool) {
    this.resourcesFromPool = resourcesFromPool;
  }

  public BypassOptionAttributes lockResources(Boolean lockResources) {
    this.lockResources = lockResources;
    return this;
  }

   /**
   * Get lockResources
   * @return lockResources
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isLockResources() {
    return lockResources;
  }

  public void setLockResources(Boolean lockResources) {
    this.lockResources = lockResources;
  }

  public BypassOptionAttributes workloadPolicyAndHostRestrictions(Boolean workloadPolicyAndHostRestrictions) {
    this.workloadPolicyAndHostRestrictions = workloadPolicyAndHostRestrictions;
    return this;
  }

   /**
   * Get workloadPolicyAndHostRestrictions
   * @return workloadPolicyAndHostRestrictions
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isWorkloadPolicyAndHostRestrictions() {
    return workloadPolicyAndHostRestrictions;
  }

  public void setWorkloadPolicyAndHostRestrictions(Boolean workloadPolicyAndHostRestrictions) {
    this.workloadPolicyAndHostRestrictions = workloadPolicyAndHostRestrictions;
  }

  public BypassOptionAttributes schedulingEnvironment(Boolean schedulingEnvironment) {
    this.schedulingEnvironment = schedulingEnvironment;
    return this;
  }

   /**
   * Get schedulingEnvironment
   * @return schedulingEnvironment
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isSchedulingEnvironment() {
    return schedulingEnvironment;
  }

  public void setSchedulingEnvironment(Boolean schedulingEnvironment) {
    this.schedulingEnvironment = schedulingEnvironment;
  }

  public BypassOptionAttributes pipes(Boolean pipes) {
    this.pipes = pipes;
    return this;
  }

   /**
   * Get pipes
   * @return pipes
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isPipes() {
    return pipes;
  }

  public void setPipes(Boolean pipes) {
    this.pipes = pipes;
  }

  public BypassOptionAttributes pause(Boolean pause) {
    this.pause = pause;
    return this;
  }

   /**
   * Get pause
   * @return pause
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isPause() {
    return pause;
  }

  public void setPause(Boolean pause) {
    this.pause = pause;
  }

  public BypassOptionAttributes runJobAsDummy(Boolean runJobAsDummy) {
    this.runJobAsDummy = runJobAsDummy;
    return this;
  }

   /**
   * Get runJobAsDummy
   * @return runJobAsDummy
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isRunJobAsDummy() {
    return runJobAsDummy;
  }

  public void setRunJobAsDummy(Boolean runJobAsDummy) {
    this.runJobAsDummy = runJobAsDummy;
  }

  public BypassOptionAttributes runJobWithoutPostProcessing(Boolean runJobWithoutPostProcessing) {
    this.runJobWithoutPostProcessing = runJobWithoutPostProcessing;
    return this;
  }

   /**
   * Get runJobWithoutPostProcessing
   * @return runJobWithoutPostProcessing
  **/
  @ApiModelProperty(value = "")
  
  public Boolean isRunJobWithoutPostProcessing() {
    return runJobWithoutPostProcessing;
  }

  public void setRunJobWithoutPostProcessing(Boolean runJobWithoutPostProcessing) {
    this.runJobWithoutPostProcessing = runJobWithoutPostProcessing;
  }


  /**
   * Two instances are equal only when all ten switches match pairwise, with null matching only
   * null. An unset switch therefore differs from one set to false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
    // never equals an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BypassOptionAttributes bypassOptionAttributes = (BypassOptionAttributes) o;
    // Objects.equals treats two nulls as equal and avoids a NullPointerException on unset fields;
    // the && chain stops at the first mismatch.
    return Objects.equals(this.timeLimits, bypassOptionAttributes.timeLimits) &&
        Objects.equals(this.waitForEvents, bypassOptionAttributes.waitForEvents) &&
        Objects.equals(this.resourcesFromPool, bypassOptionAttributes.resourcesFromPool) &&
        Objects.equals(this.lockResources, bypassOptionAttributes.lockResources) &&
        Objects.equals(this.workloadPolicyAndHostRestrictions, bypassOptionAttributes.workloadPolicyAndHostRestrictions) &&
        Objects.equals(this.schedulingEnvironment, bypassOptionAttributes.schedulingEnvironment) &&
        Objects.equals(this.pipes, bypassOptionAttributes.pipes) &&
        Objects.equals(this.pause, bypassOptionAttributes.pause) &&
        Objects.equals(this.runJobAsDummy, bypassOptionAttributes.runJobAsDummy) &&
        Objects.equals(this.runJobWithoutPostProcessing, bypassOptionAttributes.runJobWithoutPostProcessing);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes;
    // Objects.hash accepts null entries.
    return Objects.hash(timeLimits, waitForEvents, resourcesFromPool, lockResources, workloadPolicyAndHostRestrictions, schedulingEnvironment, pipes, pause, runJobAsDummy, runJobWithoutPostProcessing);
  }

  @Override
  public String toString() {
    // Builds a multi-line debug text with one labelled field per line, indented four spaces, and
    // ends with a closing brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class BypassOptionAttributes {\n");
    
    // Each value goes through toIndentedString, so a null prints as the word null and a multi-line
    // value stays indented under its label.
    sb.append("    timeLimits: ").append(toIndentedString(timeLimits)).append("\n");
    sb.append("    waitForEvents: ").append(toIndentedString(waitForEvents)).append("\n");
    sb.append("    resourcesFromPool: ").append(toIndentedString(resourcesFromPool)).append("\n");
    sb.append("    lockResources: ").append(toIndentedString(lockResources)).append("\n");
    sb.append("    workloadPolicyAndHostRestrictions: ").append(toIndentedString(workloadPolicyAndHostRestrictions)).append("\n");
    sb.append("    schedulingEnvironment: ").append(toIndentedString(schedulingEnvironment)).append("\n");
    sb.append("    pipes: ").append(toIndentedString(pipes)).append("\n");
    sb.append("    pause: ").append(toIndentedString(pause)).append("\n");
    sb.append("    runJobAsDummy: ").append(toIndentedString(runJobAsDummy)).append("\n");
    sb.append("    runJobWithoutPostProcessing: ").append(toIndentedString(runJobWithoutPostProcessing)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value yields the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces to the right. For example, a value whose text
    // is a\nb becomes a\n    b, which keeps nested output aligned inside the enclosing braces.
    return o.toString().replace("\n", "\n    ");
  }
}
