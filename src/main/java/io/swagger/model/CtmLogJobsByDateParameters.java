/*
 * Carries a fromDateTime and a toDateTime as plain strings, mapped to JSON and XML elements of the
 * same names under a CtmLogJobsByDateParameters root. Nothing here parses the values or compares
 * the two bounds, so their format and order are whatever the caller supplies. Either field can be
 * set through its chainable method or its setter, and equals, hashCode and toString each cover
 * both.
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
 * CtmLogJobsByDateParameters
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmLogJobsByDateParameters")
@XmlRootElement(name = "CtmLogJobsByDateParameters")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmLogJobsByDateParameters   {
  /**
   * Null until set; under NON_DEFAULT a missing bound is left out of the JSON output instead of
   * being written as null.
   */
  @JsonProperty("fromDateTime")
  @JacksonXmlProperty(localName = "fromDateTime")
  private String fromDateTime = null;

  @JsonProperty("toDateTime")
  @JacksonXmlProperty(localName = "toDateTime")
  private String toDateTime = null;

  /**
   * Returns this, so new CtmLogJobsByDateParameters().fromDateTime(a).toDateTime(b) sets both
   * bounds in one expression.
   */
  public CtmLogJobsByDateParameters fromDateTime(String fromDateTime) {
    this.fromDateTime = fromDateTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFromDateTime() {
    return fromDateTime;
  }

  public void setFromDateTime(String fromDateTime) {
    this.fromDateTime = fromDateTime;
  }

  public CtmLogJobsByDateParameters toDateTime(String toDateTime) {
    this.toDateTime = toDateTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getToDateTime() {
    return toDateTime;
  }

  public void setToDateTime(String toDateTime) {
    this.toDateTime = toDateTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmLogJobsByDateParameters ctmLogJobsByDateParameters = (CtmLogJobsByDateParameters) o;
    // Both bounds must match, so an instance with only fromDateTime set differs from one with only
    // toDateTime set even when the two strings are equal.
    return Objects.equals(this.fromDateTime, ctmLogJobsByDateParameters.fromDateTime) &&
        Objects.equals(this.toDateTime, ctmLogJobsByDateParameters.toDateTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fromDateTime, toDateTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmLogJobsByDateParameters {\n");
    
    // Each bound prints on its own line, and an unset one shows as null.
    sb.append("    fromDateTime: ").append(toIndentedString(fromDateTime)).append("\n");
    sb.append("    toDateTime: ").append(toIndentedString(toDateTime)).append("\n");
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
