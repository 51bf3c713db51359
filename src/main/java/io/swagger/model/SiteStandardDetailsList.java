/*
 * Wraps one list of site standard details for JSON binding under the key siteStandards, and
 * equality, hashing and text output all depend on that list alone. The list starts null and is
 * created only when the first item is appended, so an untouched instance and one given an empty
 * list are not equal.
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
 * SiteStandardDetailsList
 */
@Validated
@NotUndefined
public class SiteStandardDetailsList   {
  /**
   * Stays null until a list is passed in or an item is appended.
   */
  @JsonProperty("siteStandards")
  @Valid
  private List<SiteStandardDetails> siteStandards = null;

  public SiteStandardDetailsList siteStandards(List<SiteStandardDetails> siteStandards) {
    this.siteStandards = siteStandards;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without setting a list first; if a
   * list was supplied earlier, items go into that same list object, which must then accept add.
   */
  public SiteStandardDetailsList addSiteStandardsItem(SiteStandardDetails siteStandardsItem) {
    if (this.siteStandards == null) {
      this.siteStandards = new ArrayList<>();
    }
    this.siteStandards.add(siteStandardsItem);
    return this;
  }

  /**
   * Get siteStandards
   * @return siteStandards
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<SiteStandardDetails> getSiteStandards() {
    return siteStandards;
  }

  public void setSiteStandards(List<SiteStandardDetails> siteStandards) {
    this.siteStandards = siteStandards;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardDetailsList siteStandardDetailsList = (SiteStandardDetailsList) o;
    return Objects.equals(this.siteStandards, siteStandardDetailsList.siteStandards);
  }

  @Override
  public int hashCode() {
    return Objects.hash(siteStandards);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardDetailsList {\n");
    
    sb.append("    siteStandards: ").append(toIndentedString(siteStandards)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested model's multi-line text lines
    // up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
