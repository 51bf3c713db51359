/*
 * Holds a from-date and a to-date as two plain strings in a data object that Jackson maps to and
 * from JSON or XML under the root element BetweenDate, with JAXB binding its fields directly. The
 * strings are stored as given: nothing here parses them or checks that fromDate comes before
 * toDate. Fluent methods return the instance for chaining, and equals, hashCode and toString use
 * both fields.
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
 * BetweenDate
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "BetweenDate")
@XmlRootElement(name = "BetweenDate")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class BetweenDate   {
  /**
   * Null by default; the class-level NON_DEFAULT rule makes Jackson drop a still-null field from
   * its output, so a range with only fromDate set writes one key.
   */
  @JsonProperty("fromDate")
  @JacksonXmlProperty(localName = "fromDate")
  private String fromDate = null;

  @JsonProperty("toDate")
  @JacksonXmlProperty(localName = "toDate")
  private String toDate = null;

  public BetweenDate fromDate(String fromDate) {
    this.fromDate = fromDate;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFromDate() {
    return fromDate;
  }

  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  public BetweenDate toDate(String toDate) {
    this.toDate = toDate;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getToDate() {
    return toDate;
  }

  public void setToDate(String toDate) {
    this.toDate = toDate;
  }


  /**
   * Two ranges are equal when both strings match by Objects.equals, nulls included; the same date
   * written in two different formats is not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BetweenDate betweenDate = (BetweenDate) o;
    return Objects.equals(this.fromDate, betweenDate.fromDate) &&
        Objects.equals(this.toDate, betweenDate.toDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fromDate, toDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BetweenDate {\n");
    
    sb.append("    fromDate: ").append(toIndentedString(fromDate)).append("\n");
    sb.append("    toDate: ").append(toIndentedString(toDate)).append("\n");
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
