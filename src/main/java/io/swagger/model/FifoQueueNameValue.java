/*
 * Models one parameter as a pair of optional strings, a name and a value, serialized by Jackson to
 * JSON or XML and by JAXB to XML through its fields. Each field has a chaining setter that returns
 * this and a bean setter, so a pair can be built in one expression. Equality, hashing and the
 * printed form use both fields together. Under class-level NON_DEFAULT, a field still null, as on
 * construction, is left out of Jackson output.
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
 * FifoQueueNameValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueNameValue")
@XmlRootElement(name = "FifoQueueNameValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueNameValue   {
  /**
   * Both fields start null and have no required marking, so a pair may hold only a name, only a
   * value or neither.
   */
  @JsonProperty("paramName")
  @JacksonXmlProperty(localName = "paramName")
  private String paramName = null;

  @JsonProperty("paramValue")
  @JacksonXmlProperty(localName = "paramValue")
  private String paramValue = null;

  /**
   * Returns this, so paramName and paramValue can chain; for example, new
   * FifoQueueNameValue().paramName("a").paramValue("1") builds a complete pair.
   */
  public FifoQueueNameValue paramName(String paramName) {
    this.paramName = paramName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getParamName() {
    return paramName;
  }

  public void setParamName(String paramName) {
    this.paramName = paramName;
  }

  public FifoQueueNameValue paramValue(String paramValue) {
    this.paramValue = paramValue;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getParamValue() {
    return paramValue;
  }

  public void setParamValue(String paramValue) {
    this.paramValue = paramValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueNameValue fifoQueueNameValue = (FifoQueueNameValue) o;
    // Both fields must match: name "a" with value null and name "a" with value "1" are not equal.
    return Objects.equals(this.paramName, fifoQueueNameValue.paramName) &&
        Objects.equals(this.paramValue, fifoQueueNameValue.paramValue);
  }

  @Override
  public int hashCode() {
    // Combines both fields in the same order equals checks them, so equal pairs always hash the
    // same.
    return Objects.hash(paramName, paramValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueNameValue {\n");
    
    sb.append("    paramName: ").append(toIndentedString(paramName)).append("\n");
    // Each field prints on its own line, and a null value shows as the text null.
    sb.append("    paramValue: ").append(toIndentedString(paramValue)).append("\n");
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
