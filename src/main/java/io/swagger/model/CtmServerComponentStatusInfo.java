/*
 * Pairs a status value drawn from a fixed set with an optional count, and is the element type of
 * the component lists in CtmServerMetadata. The nested enum controls how status text crosses the
 * JSON boundary: serialization writes each constant's display string and deserialization looks it
 * up again. equals, hashCode and toString cover both fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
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
 * CtmServerComponentStatusInfo
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerComponentStatusInfo")
@XmlRootElement(name = "CtmServerComponentStatusInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerComponentStatusInfo   {
  /**
   * Each constant carries the exact text used on the wire, e.g. AVAILABLE is written and read as
   * Available.
   */
  public enum StatusEnum {
    AVAILABLE("Available"),
    UNAVAILABLE("Unavailable"),
    DISABLED("Disabled"),
    DISCOVERING("Discovering"),
    WARNINGS("Warnings"),
    ERRORS("Errors");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches text against each constant's display string with case-sensitive equals; unknown or
     * null text, e.g. available or AVAILABLE, finds no match and yields null instead of an
     * exception.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private StatusEnum status = null;

  /**
   * Boxed Integer so an absent count stays null, distinct from zero, and is omitted from output
   * under NON_DEFAULT.
   */
  @JsonProperty("count")
  @JacksonXmlProperty(localName = "count")
  private Integer count = null;

  public CtmServerComponentStatusInfo status(StatusEnum status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public CtmServerComponentStatusInfo count(Integer count) {
    this.count = count;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerComponentStatusInfo ctmServerComponentStatusInfo = (CtmServerComponentStatusInfo) o;
    // Enum constants compare by identity, so the status test is exact.
    return Objects.equals(this.status, ctmServerComponentStatusInfo.status) &&
        Objects.equals(this.count, ctmServerComponentStatusInfo.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerComponentStatusInfo {\n");
    
    // The status goes through the enum's toString, so output shows Available rather than
    // AVAILABLE.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
