/*
 * Pairs one valid value for a file metric parameter with its description, both nullable strings
 * bound by Jackson under WDAFileMetricParamValidValue. The chainable methods and the setters write
 * the same fields, and equals, hashCode and toString read both.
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
 * WDAFileMetricParamValidValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAFileMetricParamValidValue")
@XmlRootElement(name="WDAFileMetricParamValidValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDAFileMetricParamValidValue   {
  /**
   * Both fields start null and, under NON_DEFAULT inclusion, are omitted from the output until
   * set.
   */
  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  public WDAFileMetricParamValidValue value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "Valid value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Returns this so value and description can be set together, e.g. new
   * WDAFileMetricParamValidValue().value("csv").description("Comma separated").
   */
  public WDAFileMetricParamValidValue description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty(value = "Description of the value")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAFileMetricParamValidValue wDAFileMetricParamValidValue = (WDAFileMetricParamValidValue) o;
    // A value with a different description counts as a different entry, since both fields must
    // match.
    return Objects.equals(this.value, wDAFileMetricParamValidValue.value) &&
        Objects.equals(this.description, wDAFileMetricParamValidValue.description);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so instances can go into hash sets without breaking the
    // equals/hashCode contract.
    return Objects.hash(value, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAFileMetricParamValidValue {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
    // Null prints as null; otherwise each line after the first moves four spaces in, e.g. "v\nw"
    // becomes "v\n    w".
    return o.toString().replace("\n", "\n    ");
  }
}
