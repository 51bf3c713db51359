/*
 * Pairs a secret's name with its value as a bean that Jackson reads and writes under the element
 * SecretKeyValue. Both fields start null and are set through chaining methods or void setters.
 * equals and hashCode use both fields, while toString shows only the name.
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
 * SecretKeyValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SecretKeyValue")
@XmlRootElement(name="SecretKeyValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SecretKeyValue   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Left out of Jackson output while null, per the class-level NON_DEFAULT rule.
   */
  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  public SecretKeyValue name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "The name of the secret")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public SecretKeyValue value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "The value of the secret")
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
    SecretKeyValue other = (SecretKeyValue) o;
    // The value takes part in equality, so two entries with the same name but different values are
    // not equal even though their toString output matches.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecretKeyValue {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // The literal is passed instead of the field, so every instance prints ****, whether the value
    // is null or set; toString alone cannot show whether a value exists.
    sb.append("    value: ").append(toIndentedString("****")).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
