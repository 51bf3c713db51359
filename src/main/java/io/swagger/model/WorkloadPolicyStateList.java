/*
 * Wraps a list of WorkloadPolicyState elements under the JSON key workloadPolicies, the same key
 * the policy list wrapper uses. The list stays null until a setter stores one or
 * addWorkloadPoliciesItem creates it. equals, hashCode and toString depend only on that field.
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

public class WorkloadPolicyStateList   {
  @JsonProperty("workloadPolicies")
  @Valid
  private List<WorkloadPolicyState> workloadPolicies = null;

  /**
   * Stores the given list reference as is, so the caller and this object share one list.
   */
  public WorkloadPolicyStateList workloadPolicies(List<WorkloadPolicyState> workloadPolicies) {
    this.workloadPolicies = workloadPolicies;
    return this;
  }

  public WorkloadPolicyStateList addWorkloadPoliciesItem(WorkloadPolicyState workloadPoliciesItem) {
    // This is true only before the first add or after a setter stored null; either way a new empty
    // list is made before appending.
    if (this.workloadPolicies == null) {
      this.workloadPolicies = new ArrayList<WorkloadPolicyState>();
    }
    this.workloadPolicies.add(workloadPoliciesItem);
    return this;
  }

  /**
   * Get workloadPolicies
   * @return workloadPolicies
  **/
  @ApiModelProperty(value = "")

  @Valid

  public List<WorkloadPolicyState> getWorkloadPolicies() {
    return workloadPolicies;
  }

  public void setWorkloadPolicies(List<WorkloadPolicyState> workloadPolicies) {
    this.workloadPolicies = workloadPolicies;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkloadPolicyStateList workloadPolicyStateList = (WorkloadPolicyStateList) o;
    return Objects.equals(this.workloadPolicies, workloadPolicyStateList.workloadPolicies);
  }

  @Override
  public int hashCode() {
    // Uses only the list, matching equals, so two wrappers holding equal lists produce the same
    // hash.
    return Objects.hash(workloadPolicies);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkloadPolicyStateList {\n");
    
    sb.append("    workloadPolicies: ").append(toIndentedString(workloadPolicies)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
