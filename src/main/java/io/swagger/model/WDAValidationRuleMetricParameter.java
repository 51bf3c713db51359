/*
 * Carries one name and value pair of nullable strings, read and written as JSON properties or XML
 * elements named name and value. The chaining methods and the setters assign the same fields.
 * equals and hashCode both use only these two fields, so an instance works as a map key or set
 * member as long as it is not changed.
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
 * WDAValidationRuleMetricParameter
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAValidationRuleMetricParameter")
@XmlRootElement(name="WDAValidationRuleMetricParameter")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDAValidationRuleMetricParameter   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  /**
   * Returns this, so a parameter can be built in one expression, such as new
   * WDAValidationRuleMetricParameter().name("limit").value("10").
   */
  public WDAValidationRuleMetricParameter name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "Parameter name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public WDAValidationRuleMetricParameter value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "Parameter value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAValidationRuleMetricParameter wDAValidationRuleMetricParameter = (WDAValidationRuleMetricParameter) o;
    // Objects.equals treats two nulls as equal, so two parameters that have neither a name nor a
    // value compare equal.
    return Objects.equals(this.name, wDAValidationRuleMetricParameter.name) &&
        Objects.equals(this.value, wDAValidationRuleMetricParameter.value);
  }

  @Override
  public int hashCode() {
    // Changing name or value after the object is put in a HashSet, or used as a HashMap key,
    // changes this hash, and the entry can then no longer be found.
    return Objects.hash(name, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAValidationRuleMetricParameter {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // Continuation lines of a multi-line value get four extra spaces, so "a\nb" prints as "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }
}
