/*
 * Holds a from-time and a to-time as two plain strings in a data object that Jackson maps to and
 * from JSON or XML under the root element BetweenTime, with JAXB binding its fields directly.
 * Neither string is parsed or compared here, so a range whose toTime reads earlier than its
 * fromTime is kept as given. Fluent methods return the instance for chaining, and equals, hashCode
 * and toString use both fields.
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
 * BetweenTime
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "BetweenTime")
@XmlRootElement(name = "BetweenTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class BetweenTime   {
  /**
   * Null by default; the class-level NON_DEFAULT rule has Jackson skip any field that is still
   * null when writing.
   */
  @JsonProperty("fromTime")
  @JacksonXmlProperty(localName = "fromTime")
  private String fromTime = null;

  @JsonProperty("toTime")
  @JacksonXmlProperty(localName = "toTime")
  private String toTime = null;

  public BetweenTime fromTime(String fromTime) {
    this.fromTime = fromTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFromTime() {
    return fromTime;
  }

  public void setFromTime(String fromTime) {
    this.fromTime = fromTime;
  }

  public BetweenTime toTime(String toTime) {
    this.toTime = toTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getToTime() {
    return toTime;
  }

  public void setToTime(String toTime) {
    this.toTime = toTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Both times must match by Objects.equals, which also counts two nulls as equal.
    BetweenTime betweenTime = (BetweenTime) o;
    return Objects.equals(this.fromTime, betweenTime.fromTime) &&
        Objects.equals(this.toTime, betweenTime.toTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fromTime, toTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BetweenTime {\n");
    
    sb.append("    fromTime: ").append(toIndentedString(fromTime)).append("\n");
    sb.append("    toTime: ").append(toIndentedString(toTime)).append("\n");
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
    // Indents embedded newlines by four spaces so the value lines up under its label in the
    // toString dump.
    return o.toString().replace("\n", "\n    ");
  }
}
