/*
 * Wraps a list of SiteStandard objects under the JSON key siteStandards, with fluent, bean and
 * add-item access, equality over the list and an indented toString. The list stays null until it
 * is set or an item is added.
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
public class SiteStandardsList {

  @JsonProperty("siteStandards")
  @Valid
  private List<SiteStandard> siteStandards = null;

  /**
   * Keeps the caller's list itself, so later changes on either side are shared.
   */
  public SiteStandardsList siteStandards(List<SiteStandard> siteStandards) {
    this.siteStandards = siteStandards;
    return this;
  }

  /**
   * Creates the list on first add; a caller-supplied unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public SiteStandardsList addSiteStandardsItem(SiteStandard siteStandardsItem) {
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
    public List<SiteStandard> getSiteStandards() {
    return siteStandards;
  }

  public void setSiteStandards(List<SiteStandard> siteStandards) {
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
    SiteStandardsList siteStandardsList = (SiteStandardsList) o;
    // Equal when both lists are null or hold equal elements in the same order.
    return Objects.equals(this.siteStandards, siteStandardsList.siteStandards);
  }

  @Override
  public int hashCode() {
    return Objects.hash(siteStandards);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardsList {\n");
    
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
    // Indents each nested line by four spaces so SiteStandard entries print one level in.
    return o.toString().replace("\n", "\n    ");
  }
}
