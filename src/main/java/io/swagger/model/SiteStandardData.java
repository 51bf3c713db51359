/*
 * Groups four optional lists that make up a site standard's content: condition format parts, field
 * rules, business parameters and internal rules. Every list starts null rather than empty. Each
 * has a plain setter, a fluent setter, and an add...Item method that creates the list on first
 * use. @Valid on the fields and getters cascades validation into every element of a non-null list.
 * equals, hashCode and toString cover all four lists and compare them in element order.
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
 * No XML annotations or class-level inclusion rule apply here, so serialization follows the
 * mapper's own settings.
 */
@Validated
@NotUndefined
public class SiteStandardData {
  /**
   * Null by default, so getConditionFormatParts returns null rather than an empty list until a
   * value is set or added. Callers that iterate it must check for null.
   */
  @JsonProperty("conditionFormatParts")
  @Valid
  private List<ConditionFormatPart> conditionFormatParts = null;

  /**
   * Null by default, like conditionFormatParts.
   */
  @JsonProperty("fieldRules")
  @Valid
  private List<SiteStandardFieldRule> fieldRules = null;

  @JsonProperty("businessParameters")
  @Valid
  private List<SiteStandardBusinessParameter> businessParameters = null;

  @JsonProperty("internalRules")
  @Valid
  private List<SiteStandardInternalRule> internalRules = null;

  /**
   * Keeps the caller's list reference. A later addConditionFormatPartsItem appends into that same
   * list, which fails if the list is unmodifiable.
   */
  public SiteStandardData conditionFormatParts(List<ConditionFormatPart> conditionFormatParts) {
    this.conditionFormatParts = conditionFormatParts;
    return this;
  }

  public SiteStandardData addConditionFormatPartsItem(ConditionFormatPart conditionFormatPartsItem) {
    // The first add creates an ArrayList. For example, two calls on a new instance give a list of
    // size 2 in call order.
    if (this.conditionFormatParts == null) {
      this.conditionFormatParts = new ArrayList<ConditionFormatPart>();
    }
    this.conditionFormatParts.add(conditionFormatPartsItem);
    return this;
  }

  /**
   * Get conditionFormatParts
   *
   * @return conditionFormatParts
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<ConditionFormatPart> getConditionFormatParts() {
    // Returns the live list or null; changes made through it affect this object.
    return conditionFormatParts;
  }

  public void setConditionFormatParts(List<ConditionFormatPart> conditionFormatParts) {
    this.conditionFormatParts = conditionFormatParts;
  }

  public SiteStandardData fieldRules(List<SiteStandardFieldRule> fieldRules) {
    this.fieldRules = fieldRules;
    return this;
  }

  public SiteStandardData addFieldRulesItem(SiteStandardFieldRule fieldRulesItem) {
    // Same lazy creation as conditionFormatParts. Duplicates and null items are kept as given.
    if (this.fieldRules == null) {
      this.fieldRules = new ArrayList<SiteStandardFieldRule>();
    }
    this.fieldRules.add(fieldRulesItem);
    return this;
  }

  /**
   * Get fieldRules
   *
   * @return fieldRules
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<SiteStandardFieldRule> getFieldRules() {
    return fieldRules;
  }

  public void setFieldRules(List<SiteStandardFieldRule> fieldRules) {
    this.fieldRules = fieldRules;
  }

  public SiteStandardData businessParameters(List<SiteStandardBusinessParameter> businessParameters) {
    this.businessParameters = businessParameters;
    return this;
  }

  public SiteStandardData addBusinessParametersItem(SiteStandardBusinessParameter businessParametersItem) {
    // The list is created on the first add, so a new instance needs no setup before appending.
    if (this.businessParameters == null) {
      this.businessParameters = new ArrayList<SiteStandardBusinessParameter>();
    }
    this.businessParameters.add(businessParametersItem);
    return this;
  }

  /**
   * Get businessParameters
   *
   * @return businessParameters
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<SiteStandardBusinessParameter> getBusinessParameters() {
    return businessParameters;
  }

  public void setBusinessParameters(List<SiteStandardBusinessParameter> businessParameters) {
    this.businessParameters = businessParameters;
  }

  public SiteStandardData internalRules(List<SiteStandardInternalRule> internalRules) {
    this.internalRules = internalRules;
    return this;
  }

  public SiteStandardData addInternalRulesItem(SiteStandardInternalRule internalRulesItem) {
    // Creates the internal rules list when it is still null, then appends.
    if (this.internalRules == null) {
      this.internalRules = new ArrayList<SiteStandardInternalRule>();
    }
    this.internalRules.add(internalRulesItem);
    return this;
  }

  /**
   * Get internalRules
   *
   * @return internalRules
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<SiteStandardInternalRule> getInternalRules() {
    // Null unless set or added to; the caller owns no copy.
    return internalRules;
  }

  public void setInternalRules(List<SiteStandardInternalRule> internalRules) {
    this.internalRules = internalRules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardData siteStandardData = (SiteStandardData) o;
    // A null list and an empty list are unequal. For example, fieldRules null differs from
    // fieldRules set to an empty list.
    return Objects.equals(this.conditionFormatParts, siteStandardData.conditionFormatParts) &&
        Objects.equals(this.fieldRules, siteStandardData.fieldRules) &&
        Objects.equals(this.businessParameters, siteStandardData.businessParameters) &&
        Objects.equals(this.internalRules, siteStandardData.internalRules);
  }

  @Override
  public int hashCode() {
    // Hashes the same four lists that equals compares.
    return Objects.hash(conditionFormatParts, fieldRules, businessParameters, internalRules);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardData {\n");

    sb.append("    conditionFormatParts: ").append(toIndentedString(conditionFormatParts)).append("\n");
    sb.append("    fieldRules: ").append(toIndentedString(fieldRules)).append("\n");
    sb.append("    businessParameters: ").append(toIndentedString(businessParameters)).append("\n");
    // Each list prints through its own toString, and its elements' line breaks are indented by
    // toIndentedString.
    sb.append("    internalRules: ").append(toIndentedString(internalRules)).append("\n");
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
    // Indents the inner lines of nested output by four spaces; null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
