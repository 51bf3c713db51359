/*
 * Carries a scheduling-plan reply made of a Boolean flag and a list of JobSchedulingPlan entries,
 * both null until set, mapped to JSON under snake_case keys. The list can be replaced as a whole
 * through the chainable or set method. It can also be grown one entry at a time with
 * addJobsPlansItem, which creates the list on first use. The equals, hashCode and toString methods
 * each cover both fields.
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
public class SchedulingPlanResponse   {
  /**
   * A boxed Boolean, so it has three states: true, false, and null when never set or absent from
   * the JSON. Unboxing the result of isIsRbcRequest into a boolean throws NullPointerException in
   * the null case.
   */
  @JsonProperty("is_rbc_request")
  private Boolean isRbcRequest = null;

  @JsonProperty("jobs_plans")
  @Valid
  private List<JobSchedulingPlan> jobsPlans = null;

  public SchedulingPlanResponse isRbcRequest(Boolean isRbcRequest) {
    this.isRbcRequest = isRbcRequest;
    return this;
  }

   /**
   * Get isRbcRequest
   * @return isRbcRequest
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsRbcRequest() {
    return isRbcRequest;
  }

  public void setIsRbcRequest(Boolean isRbcRequest) {
    this.isRbcRequest = isRbcRequest;
  }

  public SchedulingPlanResponse jobsPlans(List<JobSchedulingPlan> jobsPlans) {
    this.jobsPlans = jobsPlans;
    return this;
  }

  /**
   * Creates an ArrayList only while the list is still null, then appends to it. If the list was
   * supplied through jobsPlans or setJobsPlans, the entry goes into the caller's own list object,
   * and an unmodifiable list passed in would throw here.
   */
  public SchedulingPlanResponse addJobsPlansItem(JobSchedulingPlan jobsPlansItem) {
    if (this.jobsPlans == null) {
      this.jobsPlans = new ArrayList<JobSchedulingPlan>();
    }
    this.jobsPlans.add(jobsPlansItem);
    return this;
  }

   /**
   * Get jobsPlans
   * @return jobsPlans
  **/
  @ApiModelProperty(value = "")
  @Valid
  public List<JobSchedulingPlan> getJobsPlans() {
    // Returns the held list itself, so the caller and this object share the same elements.
    return jobsPlans;
  }

  public void setJobsPlans(List<JobSchedulingPlan> jobsPlans) {
    this.jobsPlans = jobsPlans;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SchedulingPlanResponse schedulingPlanResponse = (SchedulingPlanResponse) o;
    // List equality goes element by element in order, so the same plans in a different order make
    // two responses unequal.
    return Objects.equals(this.isRbcRequest, schedulingPlanResponse.isRbcRequest) &&
        Objects.equals(this.jobsPlans, schedulingPlanResponse.jobsPlans);
  }

  @Override
  public int hashCode() {
    // Hashes the flag and the list, so adding a plan after storing the response in a hash-based
    // collection changes its hash.
    return Objects.hash(isRbcRequest, jobsPlans);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SchedulingPlanResponse {\n");
    
    sb.append("    isRbcRequest: ").append(toIndentedString(isRbcRequest)).append("\n");
    sb.append("    jobsPlans: ").append(toIndentedString(jobsPlans)).append("\n");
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
    // The jobsPlans list prints through its own toString, and any line feeds inside it gain a
    // four-space indent.
    return o.toString().replace("\n", "\n    ");
  }
}
