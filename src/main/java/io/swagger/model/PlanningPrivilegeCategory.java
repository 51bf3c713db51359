/*
 * Holds four planning privilege settings, each an access-level string, and maps them to JSON and
 * XML element names that start with a capital letter. Values move in through the chained methods
 * or the annotated setters that Jackson calls, and move out through the getters. equals, hashCode
 * and toString each cover all four fields in declaration order, so they must change together
 * whenever a field is added.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * JAXB binds the fields directly; the XmlRootElement name and the Jackson XML root name are the
 * same, so both libraries write the same root element.
 */
@Validated
@NotUndefined
@XmlRootElement(name = "PlanningPrivilegeCategory")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(
    localName = "PlanningPrivilegeCategory"
)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PlanningPrivilegeCategory   {
  /**
   * The wire names are PascalCase and differ from the camelCase Java names, so renaming a field
   * keeps the JSON and XML names only while this annotation stays as written.
   */
  @JsonProperty("PeriodicalStatistics")
  @JacksonXmlProperty(localName = "PeriodicalStatistics")
  private String periodicalStatistics = null;

  /**
   * No annotation on this or the other privilege fields limits the value to the access levels
   * listed in the getter documentation, so any string, and also null, is stored.
   */
  @JsonProperty("ForecastOrBatchImpactManagerConfig")
  @JacksonXmlProperty(localName = "ForecastOrBatchImpactManagerConfig")
  private String forecastOrBatchImpactManagerConfig = null;

  @JsonProperty("PromotionRules")
  @JacksonXmlProperty(localName = "PromotionRules")
  private String promotionRules = null;

  @JsonProperty("PromoteAction")
  @JacksonXmlProperty(localName = "PromoteAction")
  private String promoteAction = null;

  /**
   * Sets the field on this instance and returns it; chained calls can set all four categories on
   * one object.
   */
  public PlanningPrivilegeCategory periodicalStatistics(String periodicalStatistics) {
    this.periodicalStatistics = periodicalStatistics;
    return this;
  }

   /**
   * Periodical Statistics access level (None, Browse, Update, Full)
   * @return periodicalStatistics
  **/
  @ApiModelProperty(value = "Periodical Statistics access level (None, Browse, Update, Full)")
  @JsonProperty("PeriodicalStatistics")
  public String getPeriodicalStatistics() {
    // Returns null when the category was not supplied, which is different from an explicit level
    // string.
    return periodicalStatistics;
  }

  /**
   * The setters carry the same JSON name as the field, so deserializing a PeriodicalStatistics key
   * ends up here.
   */
  @JsonProperty("PeriodicalStatistics")
  public void setPeriodicalStatistics(String periodicalStatistics) {
    this.periodicalStatistics = periodicalStatistics;
  }

  public PlanningPrivilegeCategory forecastOrBatchImpactManagerConfig(String forecastOrBatchImpactManagerConfig) {
    this.forecastOrBatchImpactManagerConfig = forecastOrBatchImpactManagerConfig;
    return this;
  }

   /**
   * Forecast/BIM Configuration access level (None, Browse, Update, Full)
   * @return forecastOrBatchImpactManagerConfig
  **/
  @ApiModelProperty(value = "Forecast/BIM Configuration access level (None, Browse, Update, Full)")
  @JsonProperty("ForecastOrBatchImpactManagerConfig")
  public String getForecastOrBatchImpactManagerConfig() {
    return forecastOrBatchImpactManagerConfig;
  }

  @JsonProperty("ForecastOrBatchImpactManagerConfig")
  public void setForecastOrBatchImpactManagerConfig(String forecastOrBatchImpactManagerConfig) {
    this.forecastOrBatchImpactManagerConfig = forecastOrBatchImpactManagerConfig;
  }

  public PlanningPrivilegeCategory promotionRules(String promotionRules) {
    this.promotionRules = promotionRules;
    return this;
  }

   /**
   * Promotion Rules access level (None, Browse, Update, Full)
   * @return promotionRules
  **/
  @ApiModelProperty(value = "Promotion Rules access level (None, Browse, Update, Full)")
  @JsonProperty("PromotionRules")
  public String getPromotionRules() {
    return promotionRules;
  }

  @JsonProperty("PromotionRules")
  public void setPromotionRules(String promotionRules) {
    this.promotionRules = promotionRules;
  }

  public PlanningPrivilegeCategory promoteAction(String promoteAction) {
    this.promoteAction = promoteAction;
    return this;
  }

   /**
   * Promote Action access level (None, Browse, Update, Full)
   * @return promoteAction
  **/
  @ApiModelProperty(value = "Promote Action access level (None, Browse, Update, Full)")
  @JsonProperty("PromoteAction")
  public String getPromoteAction() {
    return promoteAction;
  }

  @JsonProperty("PromoteAction")
  public void setPromoteAction(String promoteAction) {
    this.promoteAction = promoteAction;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only another PlanningPrivilegeCategory of the exact same class can be equal; the field
    // comparisons are case-sensitive, so Full and full differ.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanningPrivilegeCategory planningPrivilegeCategory = (PlanningPrivilegeCategory) o;
    return Objects.equals(this.periodicalStatistics, planningPrivilegeCategory.periodicalStatistics) &&
        Objects.equals(this.forecastOrBatchImpactManagerConfig, planningPrivilegeCategory.forecastOrBatchImpactManagerConfig) &&
        Objects.equals(this.promotionRules, planningPrivilegeCategory.promotionRules) &&
        Objects.equals(this.promoteAction, planningPrivilegeCategory.promoteAction);
  }

  @Override
  public int hashCode() {
    // With all four fields null, Objects.hash returns 31^4 = 923521; setting any field changes
    // this in line with equals.
    return Objects.hash(periodicalStatistics, forecastOrBatchImpactManagerConfig, promotionRules, promoteAction);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanningPrivilegeCategory {\n");
    
    // Lines use the camelCase Java names, not the PascalCase JSON names, so this output cannot be
    // pasted back in as input.
    sb.append("    periodicalStatistics: ").append(toIndentedString(periodicalStatistics)).append("\n");
    sb.append("    forecastOrBatchImpactManagerConfig: ").append(toIndentedString(forecastOrBatchImpactManagerConfig)).append("\n");
    sb.append("    promotionRules: ").append(toIndentedString(promotionRules)).append("\n");
    sb.append("    promoteAction: ").append(toIndentedString(promoteAction)).append("\n");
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
    // Gives nested text four extra spaces after each newline; plain one-line level strings pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  
}
