/*
 * Wraps one list of site standard policy details for JSON binding under the key
 * siteStandardPolicies. Equality, hashing and text output all depend on that single list, which
 * starts null and is created only when the first item is appended.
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
 * SiteStandardPolicyDetailsList
 */
@Validated
@NotUndefined
public class SiteStandardPolicyDetailsList   {
  @JsonProperty("siteStandardPolicies")
  @Valid
  private List<SiteStandardPolicyDetails> siteStandardPolicies = null;

  public SiteStandardPolicyDetailsList siteStandardPolicies(List<SiteStandardPolicyDetails> siteStandardPolicies) {
    this.siteStandardPolicies = siteStandardPolicies;
    return this;
  }

  /**
   * Creates an ArrayList on first use; if a list was supplied earlier, the item is added to that
   * same object, which must therefore accept add.
   */
  public SiteStandardPolicyDetailsList addSiteStandardPoliciesItem(SiteStandardPolicyDetails siteStandardPoliciesItem) {
    if (this.siteStandardPolicies == null) {
      this.siteStandardPolicies = new ArrayList<>();
    }
    this.siteStandardPolicies.add(siteStandardPoliciesItem);
    return this;
  }

  /**
   * Get siteStandardPolicies
   * @return siteStandardPolicies
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<SiteStandardPolicyDetails> getSiteStandardPolicies() {
    return siteStandardPolicies;
  }

  public void setSiteStandardPolicies(List<SiteStandardPolicyDetails> siteStandardPolicies) {
    this.siteStandardPolicies = siteStandardPolicies;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardPolicyDetailsList siteStandardPolicyDetailsList = (SiteStandardPolicyDetailsList) o;
    // Delegates to List.equals, so both lists must hold equal elements in the same order, and a
    // null list equals only another null list.
    return Objects.equals(this.siteStandardPolicies, siteStandardPolicyDetailsList.siteStandardPolicies);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the list in a one-element array, giving 31 plus the list's hash rather
    // than the list's hash itself; a null list hashes to 31.
    return Objects.hash(siteStandardPolicies);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardPolicyDetailsList {\n");
    
    sb.append("    siteStandardPolicies: ").append(toIndentedString(siteStandardPolicies)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
