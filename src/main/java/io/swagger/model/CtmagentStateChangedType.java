/*
 * Holds four optional values, an integer ordinal and three strings for timestamp, status and
 * message, as a data object that Jackson binds for JSON and XML and JAXB binds directly through
 * its fields. Each value has a chainable method that returns this, a getter and a void setter. All
 * three write or read the same field with no checks, so any value may be null. equals, hashCode
 * and toString all cover the same four fields, which keeps equality and hashing consistent. With
 * NON_DEFAULT inclusion, fields still at their initial null are left out of JSON output.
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
 * CtmagentStateChangedType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmagentStateChangedType")
@XmlRootElement(name = "CtmagentStateChangedType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmagentStateChangedType   {
  /**
   * A boxed Integer rather than an int, so an absent ordinal stays null and is not confused with
   * zero.
   */
  @JsonProperty("ordinal")
  @JacksonXmlProperty(localName = "ordinal")
  private Integer ordinal = null;

  /**
   * Kept as raw text; nothing here parses it or checks a date format, so any string is accepted.
   */
  @JsonProperty("timestamp")
  @JacksonXmlProperty(localName = "timestamp")
  private String timestamp = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Chainable form of setOrdinal: returning this lets several values be set in one expression,
   * e.g. new CtmagentStateChangedType().ordinal(1).status(text).
   */
  public CtmagentStateChangedType ordinal(Integer ordinal) {
    this.ordinal = ordinal;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getOrdinal() {
    return ordinal;
  }

  public void setOrdinal(Integer ordinal) {
    this.ordinal = ordinal;
  }

  public CtmagentStateChangedType timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public CtmagentStateChangedType status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CtmagentStateChangedType message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmagentStateChangedType ctmagentStateChangedType = (CtmagentStateChangedType) o;
    return Objects.equals(this.ordinal, ctmagentStateChangedType.ordinal) &&
        Objects.equals(this.timestamp, ctmagentStateChangedType.timestamp) &&
        Objects.equals(this.status, ctmagentStateChangedType.status) &&
        Objects.equals(this.message, ctmagentStateChangedType.message);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always give equal hashes;
    // Objects.hash counts a null field as zero.
    return Objects.hash(ordinal, timestamp, status, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmagentStateChangedType {\n");
    
    // Every value goes through toIndentedString, so a null field prints as the word null instead
    // of throwing.
    sb.append("    ordinal: ").append(toIndentedString(ordinal)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // A value whose text is "a\nb" comes out as "a\n    b", so continuation lines stay under the
    // four-space field indent used in toString.
    return o.toString().replace("\n", "\n    ");
  }
}
