/*
 * Reports the outcome of processing one workload policies file: its name, a count of successfully
 * added policies, whether the deploy descriptor was valid, the added policy names and any error
 * messages. Every field starts as null, so an unset value stays distinct from zero, false or an
 * empty list. The two lists are created only when their first item is appended. Fluent methods
 * return this for chaining, and equals, hashCode and toString each cover all five fields.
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

public class WorkloadPoliciesFileResults   {
  @JsonProperty("workLoadPoliciesFile")
  private String workLoadPoliciesFile = null;

  /**
   * A boxed Integer, so null (never set) stays distinct from 0.
   */
  @JsonProperty("successWorkpoliciesCount")
  private Integer successWorkpoliciesCount = null;

  /**
   * A boxed Boolean with three states: null when unset, otherwise true or false.
   */
  @JsonProperty("isDeployDescriptorValid")
  private Boolean isDeployDescriptorValid = null;

  /**
   * Stays null until addAddedWorkloadPoliciesItem or a setter supplies a list, so readers of
   * getAddedWorkloadPolicies must handle null.
   */
  @JsonProperty("addedWorkloadPolicies")
  @Valid
  private List<String> addedWorkloadPolicies = null;

  @JsonProperty("errors")
  @Valid
  private List<String> errors = null;

  public WorkloadPoliciesFileResults workLoadPoliciesFile(String workLoadPoliciesFile) {
    this.workLoadPoliciesFile = workLoadPoliciesFile;
    return this;
  }

  /**
   * The name of a specific workLoad policies file.
   * @return workLoadPoliciesFile
  **/
  @ApiModelProperty(value = "The name of a specific workLoad policies file.")


  public String getWorkLoadPoliciesFile() {
    return workLoadPoliciesFile;
  }

  public void setWorkLoadPoliciesFile(String workLoadPoliciesFile) {
    this.workLoadPoliciesFile = workLoadPoliciesFile;
  }

  public WorkloadPoliciesFileResults successWorkpoliciesCount(Integer successWorkpoliciesCount) {
    this.successWorkpoliciesCount = successWorkpoliciesCount;
    return this;
  }

  /**
   * Determines the number of successfully added workload policies.
   * @return successWorkpoliciesCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully added workload policies.")


  public Integer getSuccessWorkpoliciesCount() {
    return successWorkpoliciesCount;
  }

  public void setSuccessWorkpoliciesCount(Integer successWorkpoliciesCount) {
    this.successWorkpoliciesCount = successWorkpoliciesCount;
  }

  public WorkloadPoliciesFileResults isDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
    return this;
  }

  /**
   * Determines if the workLoad policies file file is a valid deploy descriptor file.
   * @return isDeployDescriptorValid
  **/
  @ApiModelProperty(value = "Determines if the workLoad policies file file is a valid deploy descriptor file.")


  public Boolean isIsDeployDescriptorValid() {
    // Returns the boxed value, which is null when never set, so unboxing it straight into a
    // boolean throws NullPointerException.
    return isDeployDescriptorValid;
  }

  public void setIsDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
  }

  public WorkloadPoliciesFileResults addedWorkloadPolicies(List<String> addedWorkloadPolicies) {
    this.addedWorkloadPolicies = addedWorkloadPolicies;
    return this;
  }

  /**
   * Creates the list lazily on the first call; later calls append in order and keep duplicates.
   */
  public WorkloadPoliciesFileResults addAddedWorkloadPoliciesItem(String addedWorkloadPoliciesItem) {
    if (this.addedWorkloadPolicies == null) {
      this.addedWorkloadPolicies = new ArrayList<String>();
    }
    this.addedWorkloadPolicies.add(addedWorkloadPoliciesItem);
    return this;
  }

  /**
   * Get addedWorkloadPolicies
   * @return addedWorkloadPolicies
  **/
  @ApiModelProperty(value = "")


  public List<String> getAddedWorkloadPolicies() {
    // Returns the stored list itself, which may be null and which callers can mutate in place.
    return addedWorkloadPolicies;
  }

  public void setAddedWorkloadPolicies(List<String> addedWorkloadPolicies) {
    this.addedWorkloadPolicies = addedWorkloadPolicies;
  }

  public WorkloadPoliciesFileResults errors(List<String> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Uses the same lazy creation as addAddedWorkloadPoliciesItem: the first error allocates the
   * list, so an object with no errors reports null, not an empty list.
   */
  public WorkloadPoliciesFileResults addErrorsItem(String errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<String>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Get errors
   * @return errors
  **/
  @ApiModelProperty(value = "")


  public List<String> getErrors() {
    return errors;
  }

  public void setErrors(List<String> errors) {
    this.errors = errors;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkloadPoliciesFileResults workloadPoliciesFileResults = (WorkloadPoliciesFileResults) o;
    // Compares all five fields with Objects.equals, so null matches only null and lists must match
    // element by element in order; a result whose errors list is null differs from one with an
    // empty errors list.
    return Objects.equals(this.workLoadPoliciesFile, workloadPoliciesFileResults.workLoadPoliciesFile) &&
        Objects.equals(this.successWorkpoliciesCount, workloadPoliciesFileResults.successWorkpoliciesCount) &&
        Objects.equals(this.isDeployDescriptorValid, workloadPoliciesFileResults.isDeployDescriptorValid) &&
        Objects.equals(this.addedWorkloadPolicies, workloadPoliciesFileResults.addedWorkloadPolicies) &&
        Objects.equals(this.errors, workloadPoliciesFileResults.errors);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps equal objects at equal hash
    // codes; both must change together when a field is added.
    return Objects.hash(workLoadPoliciesFile, successWorkpoliciesCount, isDeployDescriptorValid, addedWorkloadPolicies, errors);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkloadPoliciesFileResults {\n");
    
    sb.append("    workLoadPoliciesFile: ").append(toIndentedString(workLoadPoliciesFile)).append("\n");
    sb.append("    successWorkpoliciesCount: ").append(toIndentedString(successWorkpoliciesCount)).append("\n");
    sb.append("    isDeployDescriptorValid: ").append(toIndentedString(isDeployDescriptorValid)).append("\n");
    sb.append("    addedWorkloadPolicies: ").append(toIndentedString(addedWorkloadPolicies)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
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
    // Null prints as the text null; otherwise each newline gains four spaces, so an error message
    // "x\ny" prints as "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
