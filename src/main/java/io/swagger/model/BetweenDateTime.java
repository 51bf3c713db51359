/*
 * Describes a range by four separate strings, a date and a time for each end, in a data object
 * that Jackson maps to and from JSON or XML under the root element BetweenDateTime, with JAXB
 * binding its fields directly. Date and time stay apart and unparsed, so nothing here combines
 * them into one instant or checks their order. Each field has a getter, a void setter for the
 * binders, and a fluent method that returns the instance. equals, hashCode and toString all cover
 * the four fields in the same order.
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
 * BetweenDateTime
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "BetweenDateTime")
@XmlRootElement(name = "BetweenDateTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class BetweenDateTime   {
  /**
   * Starts null; the class-level NON_DEFAULT rule means Jackson leaves out any field that is still
   * null, so an unset end simply vanishes from the written form.
   */
  @JsonProperty("fromDate")
  @JacksonXmlProperty(localName = "fromDate")
  private String fromDate = null;

  @JsonProperty("fromTime")
  @JacksonXmlProperty(localName = "fromTime")
  private String fromTime = null;

  @JsonProperty("toDate")
  @JacksonXmlProperty(localName = "toDate")
  private String toDate = null;

  @JsonProperty("toTime")
  @JacksonXmlProperty(localName = "toTime")
  private String toTime = null;

  /**
   * Returns this, so new BetweenDateTime().fromDate(d).fromTime(t) fills one end in a single
   * expression.
   */
  public BetweenDateTime fromDate(String fromDate) {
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

  public BetweenDateTime fromTime(String fromTime) {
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

  public BetweenDateTime toDate(String toDate) {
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

  public BetweenDateTime toTime(String toTime) {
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
    // Compares field by field with Objects.equals; two nulls match, and a subclass never equals
    // this class because of the getClass test.
    BetweenDateTime betweenDateTime = (BetweenDateTime) o;
    return Objects.equals(this.fromDate, betweenDateTime.fromDate) &&
        Objects.equals(this.fromTime, betweenDateTime.fromTime) &&
        Objects.equals(this.toDate, betweenDateTime.toDate) &&
        Objects.equals(this.toTime, betweenDateTime.toTime);
  }

  /**
   * Hashes the same four fields that equals compares, keeping equal objects on equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(fromDate, fromTime, toDate, toTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BetweenDateTime {\n");
    
    sb.append("    fromDate: ").append(toIndentedString(fromDate)).append("\n");
    sb.append("    fromTime: ").append(toIndentedString(fromTime)).append("\n");
    sb.append("    toDate: ").append(toIndentedString(toDate)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
