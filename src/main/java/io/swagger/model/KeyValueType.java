/*
 * Holds a name, type, value and defaultValue as text for Jackson to map to and from JSON or XML
 * under the KeyValueType root; KeyValueTypeListResult groups these into a list. All four fields
 * start null and are stored exactly as given, and the class-level NON_DEFAULT rule leaves
 * still-null fields out of written output. Each field has a chaining setter returning this
 * instance, a plain setter and a getter; equals, hashCode and toString read all four fields in one
 * order.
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
 * KeyValueType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "KeyValueType")
@XmlRootElement(name = "KeyValueType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class KeyValueType   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  @JsonProperty("defaultValue")
  @JacksonXmlProperty(localName = "defaultValue")
  private String defaultValue = null;

  /**
   * Chaining setters assign and return this, so new KeyValueType().name(n).type(t) leaves value
   * and defaultValue null.
   */
  public KeyValueType name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public KeyValueType type(String type) {
    this.type = type;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * value and defaultValue are independent; setting value never fills or clears defaultValue.
   */
  public KeyValueType value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public KeyValueType defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }


  /**
   * Only an object of exactly this class can match; then all four fields must agree, with
   * Objects.equals treating two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyValueType keyValueType = (KeyValueType) o;
    return Objects.equals(this.name, keyValueType.name) &&
        Objects.equals(this.type, keyValueType.type) &&
        Objects.equals(this.value, keyValueType.value) &&
        Objects.equals(this.defaultValue, keyValueType.defaultValue);
  }

  /**
   * Uses the same four fields as equals, so equal instances get equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, type, value, defaultValue);
  }

  /**
   * Prints four indented label lines in field order, for instance type: null when type was never
   * set.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyValueType {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
