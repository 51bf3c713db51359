/*
 * Reports the outcome of processing one site standard policies file: the file name, a count of
 * successfully added policies, whether the file is a valid deploy descriptor, and lists of added
 * policy names and error messages. Every field is boxed or a list and starts null, so "not
 * reported" stays distinct from zero, false or empty. The lists can be set whole or grown one item
 * at a time through the add methods. The count is stored separately from the added-policy list,
 * and nothing here keeps the two in step.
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

/**
 * SiteStandardPoliciesFileResults
 */
@Validated
@NotUndefined
public class SiteStandardPoliciesFileResults {
  @JsonProperty("siteStandardPoliciesFile")
  private String siteStandardPoliciesFile = null;

  /**
   * Boxed Integer, so null means no count was set, which differs from an explicit 0.
   */
  @JsonProperty("successSiteStandardPoliciesCount")
  private Integer successSiteStandardPoliciesCount = null;

  @JsonProperty("isDeployDescriptorValid")
  private Boolean isDeployDescriptorValid = null;

  @JsonProperty("addedSiteStandardPolicies")
  @Valid
  private List<String> addedSiteStandardPolicies = null;

  @JsonProperty("errors")
  @Valid
  private List<String> errors = null;

  /**
   * Returns this so calls can be chained, for example new
   * SiteStandardPoliciesFileResults().siteStandardPoliciesFile("a").successSiteStandardPoliciesCount(2).
   */
  public SiteStandardPoliciesFileResults siteStandardPoliciesFile(String siteStandardPoliciesFile) {
    this.siteStandardPoliciesFile = siteStandardPoliciesFile;
    return this;
  }

  /**
   * The name of a specific site standard policies file.
   * @return siteStandardPoliciesFile
   **/
  @ApiModelProperty(value = "The name of a specific site standard policies file.")
  public String getSiteStandardPoliciesFile() {
    return siteStandardPoliciesFile;
  }

  public void setSiteStandardPoliciesFile(String siteStandardPoliciesFile) {
    this.siteStandardPoliciesFile = siteStandardPoliciesFile;
  }

  public SiteStandardPoliciesFileResults successSiteStandardPoliciesCount(Integer successSiteStandardPoliciesCount) {
    this.successSiteStandardPoliciesCount = successSiteStandardPoliciesCount;
    return this;
  }

  /**
   * Determines the number of successfully added site standard policies.
   * @return successSiteStandardPoliciesCount
   **/
  @ApiModelProperty(value = "Determines the number of successfully added site standard policies.")
  public Integer getSuccessSiteStandardPoliciesCount() {
    return successSiteStandardPoliciesCount;
  }

  public void setSuccessSiteStandardPoliciesCount(Integer successSiteStandardPoliciesCount) {
    this.successSiteStandardPoliciesCount = successSiteStandardPoliciesCount;
  }

  public SiteStandardPoliciesFileResults isDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
    return this;
  }

  /**
   * Determines if the site standard policies file file is a valid deploy descriptor file.
   * @return isDeployDescriptorValid
   **/
  @ApiModelProperty(value = "Determines if the site standard policies file file is a valid deploy descriptor file.")
  public Boolean isIsDeployDescriptorValid() {
    // Returns the boxed value, which is null when never set, so unboxing it directly in a
    // condition would throw NullPointerException.
    return isDeployDescriptorValid;
  }

  public void setIsDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
  }

  public SiteStandardPoliciesFileResults addedSiteStandardPolicies(List<String> addedSiteStandardPolicies) {
    this.addedSiteStandardPolicies = addedSiteStandardPolicies;
    return this;
  }

  /**
   * Creates the list on the first append; after a list has been passed in, appends go into that
   * caller's list, which must support add.
   */
  public SiteStandardPoliciesFileResults addAddedSiteStandardPoliciesItem(String addedSiteStandardPoliciesItem) {
    if (this.addedSiteStandardPolicies == null) {
      this.addedSiteStandardPolicies = new ArrayList<>();
    }
    this.addedSiteStandardPolicies.add(addedSiteStandardPoliciesItem);
    return this;
  }

  /**
   * Get addedSiteStandardPolicies
   * @return addedSiteStandardPolicies
   **/
  @ApiModelProperty(value = "")
  public List<String> getAddedSiteStandardPolicies() {
    // Returns the stored list itself, so changes made through it by a caller also change this
    // object's equals and hashCode results.
    return addedSiteStandardPolicies;
  }

  public void setAddedSiteStandardPolicies(List<String> addedSiteStandardPolicies) {
    this.addedSiteStandardPolicies = addedSiteStandardPolicies;
  }

  public SiteStandardPoliciesFileResults errors(List<String> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Same lazy creation as the added-policies list, so errors stays null until the first message is
   * appended.
   */
  public SiteStandardPoliciesFileResults addErrorsItem(String errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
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
    SiteStandardPoliciesFileResults siteStandardPoliciesFileResults = (SiteStandardPoliciesFileResults) o;
    // Compares all five fields null-safely; lists must match element by element in the same order,
    // so the same errors in a different order make two results unequal.
    return Objects.equals(this.siteStandardPoliciesFile, siteStandardPoliciesFileResults.siteStandardPoliciesFile) &&
        Objects.equals(this.successSiteStandardPoliciesCount, siteStandardPoliciesFileResults.successSiteStandardPoliciesCount) &&
        Objects.equals(this.isDeployDescriptorValid, siteStandardPoliciesFileResults.isDeployDescriptorValid) &&
        Objects.equals(this.addedSiteStandardPolicies, siteStandardPoliciesFileResults.addedSiteStandardPolicies) &&
        Objects.equals(this.errors, siteStandardPoliciesFileResults.errors);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal results hash alike; changing a list after
    // storing the object in a hash-based collection changes its hash.
    return Objects.hash(siteStandardPoliciesFile, successSiteStandardPoliciesCount, isDeployDescriptorValid, addedSiteStandardPolicies, errors);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardPoliciesFileResults {\n");
    
    // Each field goes through toIndentedString, so unset fields print as the word null.
    sb.append("    siteStandardPoliciesFile: ").append(toIndentedString(siteStandardPoliciesFile)).append("\n");
    sb.append("    successSiteStandardPoliciesCount: ").append(toIndentedString(successSiteStandardPoliciesCount)).append("\n");
    sb.append("    isDeployDescriptorValid: ").append(toIndentedString(isDeployDescriptorValid)).append("\n");
    sb.append("    addedSiteStandardPolicies: ").append(toIndentedString(addedSiteStandardPolicies)).append("\n");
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
    // Shifts every line after the first four spaces right, so multi-line values stay indented
    // under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
