/*
 * Wraps a list of workload policies as one JSON object under the key workloadPolicies. The list is
 * null until a setter supplies one or addWorkloadPoliciesItem creates it. equals, hashCode and
 * toString are all derived from that single field.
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

public class WorkloadPolicyList   {
  @JsonProperty("workloadPolicies")
  @Valid
  private List<WorkloadPolicy> workloadPolicies = null;

  public WorkloadPolicyList workloadPolicies(List<WorkloadPolicy> workloadPolicies) {
    this.workloadPolicies = workloadPolicies;
    return this;
  }

  public WorkloadPolicyList addWorkloadPoliciesItem(WorkloadPolicy workloadPoliciesItem) {
    // Allocates the list only on the first add, so an untouched instance holds null, not an empty
    // list.
    if (this.workloadPolicies == null) {
      this.workloadPolicies = new ArrayList<WorkloadPolicy>();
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

  public List<WorkloadPolicy> getWorkloadPolicies() {
    return workloadPolicies;
  }

  public void setWorkloadPolicies(List<WorkloadPolicy> workloadPolicies) {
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
    WorkloadPolicyList workloadPolicyList = (WorkloadPolicyList) o;
    // Null equals only null, and non-null lists must hold equal policies in the same order.
    return Objects.equals(this.workloadPolicies, workloadPolicyList.workloadPolicies);
  }

  @Override
  public int hashCode() {
    return Objects.hash(workloadPolicies);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkloadPolicyList {\n");
    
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
    // Keeps a multi-line list rendering aligned under the workloadPolicies label by indenting each
    // following line by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
