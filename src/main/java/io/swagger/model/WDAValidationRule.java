/*
 * Holds one validation rule as a mutable bean that Jackson and JAXB map to JSON or XML elements
 * with capitalised names such as ValidationScope and Threshold. Each property has a chaining
 * method that sets it and returns the same instance, plus a getter and setter that the mappers
 * use, and all of them store the given value as is with no checks. The required properties are
 * marked by @NotNull on their getters, so a missing scope, metric, operator or threshold only
 * shows up when bean validation runs, not when the object is built. equals, hashCode and toString
 * all cover the same seven fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * NON_DEFAULT at class level makes Jackson drop any property whose value still equals what a new
 * instance holds, so unset strings (null) and an untouched empty MetricParameter list are left out
 * of output.
 */
@ApiModel(description = "Validation rule definition (field-level or dataset-level).")

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAValidationRule")
@XmlRootElement(name = "WDAValidationRule")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDAValidationRule {
  @JsonProperty("ValidationScope")
  @JacksonXmlProperty(localName = "ValidationScope")
  private String validationScope = null;

  @JsonProperty("FieldName")
  @JacksonXmlProperty(localName = "FieldName")
  private String fieldName = null;

  @JsonProperty("Metric")
  @JacksonXmlProperty(localName = "Metric")
  private String metric = null;

  /**
   * Starts as an empty list rather than null so items can be appended at once, though the chaining
   * method and setter may still replace it with null.
   */
  @JsonProperty("MetricParameter")
  @JacksonXmlProperty(localName = "MetricParameter")
  @Valid
  private List<WDAValidationRuleMetricParameter> metricParameter = new ArrayList<WDAValidationRuleMetricParameter>();

  @JsonProperty("Query")
  @JacksonXmlProperty(localName = "Query")
  private String query = null;

  @JsonProperty("Operator")
  @JacksonXmlProperty(localName = "Operator")
  private String operator = null;

  /**
   * Kept as text, and nothing in this class parses or range-checks it.
   */
  @JsonProperty("Threshold")
  @JacksonXmlProperty(localName = "Threshold")
  private String threshold = null;

  /**
   * Returns this instance so calls chain, e.g. new
   * WDAValidationRule().validationScope("FIELD").fieldName(...).metric(...) builds a rule in one
   * expression.
   */
  public WDAValidationRule validationScope(String validationScope) {
    this.validationScope = validationScope;
    return this;
  }

   /**
   * Validation scope (e.g. FIELD, DATASET)
   *
   * @return validationScope
  **/
  @ApiModelProperty(required = true, value = "Validation scope (e.g. FIELD, DATASET)")
  @NotNull

  @JsonProperty("ValidationScope")
  public String getValidationScope() {
    return validationScope;
  }

  @JsonProperty("ValidationScope")
  public void setValidationScope(String validationScope) {
    this.validationScope = validationScope;
  }

  public WDAValidationRule fieldName(String fieldName) {
    this.fieldName = fieldName;
    return this;
  }

   /**
   * Field name when scope is FIELD
   *
   * @return fieldName
  **/
  @ApiModelProperty(value = "Field name when scope is FIELD")

  @JsonProperty("FieldName")
  public String getFieldName() {
    return fieldName;
  }

  @JsonProperty("FieldName")
  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public WDAValidationRule metric(String metric) {
    this.metric = metric;
    return this;
  }

   /**
   * Metric identifier (e.g. maximum, row_count)
   *
   * @return metric
  **/
  @ApiModelProperty(required = true, value = "Metric identifier (e.g. maximum, row_count)")
  @NotNull

  @JsonProperty("Metric")
  public String getMetric() {
    return metric;
  }

  @JsonProperty("Metric")
  public void setMetric(String metric) {
    this.metric = metric;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * rule and in its equals and hashCode; null is accepted.
   */
  public WDAValidationRule metricParameter(List<WDAValidationRuleMetricParameter> metricParameter) {
    this.metricParameter = metricParameter;
    return this;
  }

  public WDAValidationRule addMetricParameterItem(WDAValidationRuleMetricParameter metricParameterItem) {
    // Needed because metricParameter(...) or setMetricParameter may have left the field null, and
    // without this the add would throw a NullPointerException.
    if (this.metricParameter == null) {
      this.metricParameter = new ArrayList<WDAValidationRuleMetricParameter>();
    }
    this.metricParameter.add(metricParameterItem);
    return this;
  }

   /**
   * Optional metric parameters (name/value pairs)
   *
   * @return metricParameter
  **/
  @ApiModelProperty(value = "Optional metric parameters (name/value pairs)")
  @Valid
  @JsonProperty("MetricParameter")
  public List<WDAValidationRuleMetricParameter> getMetricParameter() {
    return metricParameter;
  }

  @JsonProperty("MetricParameter")
  public void setMetricParameter(List<WDAValidationRuleMetricParameter> metricParameter) {
    this.metricParameter = metricParameter;
  }

  public WDAValidationRule query(String query) {
    this.query = query;
    return this;
  }

   /**
   * Optional query expression
   *
   * @return query
  **/
  @ApiModelProperty(value = "Optional query expression")

  @JsonProperty("Query")
  public String getQuery() {
    return query;
  }

  @JsonProperty("Query")
  public void setQuery(String query) {
    this.query = query;
  }

  public WDAValidationRule operator(String operator) {
    this.operator = operator;
    return this;
  }

   /**
   * Comparison operator key (e.g.GreaterThanOrEqual, GreaterThan)
   *
   * @return operator
  **/
  @ApiModelProperty(required = true, value = "Comparison operator key (e.g.GreaterThanOrEqual, GreaterThan)")
  @NotNull

  @JsonProperty("Operator")
  public String getOperator() {
    return operator;
  }

  @JsonProperty("Operator")
  public void setOperator(String operator) {
    this.operator = operator;
  }

  public WDAValidationRule threshold(String threshold) {
    this.threshold = threshold;
    return this;
  }

   /**
   * Threshold value as string
   *
   * @return threshold
  **/
  @ApiModelProperty(required = true, value = "Threshold value as string")
  @NotNull

  @JsonProperty("Threshold")
  public String getThreshold() {
    return threshold;
  }

  @JsonProperty("Threshold")
  public void setThreshold(String threshold) {
    this.threshold = threshold;
  }


  /**
   * getClass is used instead of instanceof, so a subclass instance never equals a plain
   * WDAValidationRule; the parameter lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAValidationRule wdAValidationRule = (WDAValidationRule) o;
    return Objects.equals(this.validationScope, wdAValidationRule.validationScope) &&
           Objects.equals(this.fieldName, wdAValidationRule.fieldName) &&
           Objects.equals(this.metric, wdAValidationRule.metric) &&
           Objects.equals(this.metricParameter, wdAValidationRule.metricParameter) &&
           Objects.equals(this.query, wdAValidationRule.query) &&
           Objects.equals(this.operator, wdAValidationRule.operator) &&
           Objects.equals(this.threshold, wdAValidationRule.threshold);
  }

  /**
   * Built from the same seven fields as equals so the two stay consistent; since every field is
   * mutable, changing one after the rule is stored in a HashSet or used as a HashMap key makes it
   * unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(validationScope, fieldName, metric, metricParameter, query, operator, threshold);
  }

  /**
   * Prints one field per line under the class name, each indented by four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAValidationRule {\n");
    
    sb.append("    validationScope: ").append(toIndentedString(validationScope)).append("\n");
    sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    metricParameter: ").append(toIndentedString(metricParameter)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
    sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
    sb.append("    threshold: ").append(toIndentedString(threshold)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a multi-line value stays nested under its label,
    // e.g. text "x", newline, "y" comes back with "y" pushed four spaces right.
    return o.toString().replace("\n", "\n    ");
  }
}
