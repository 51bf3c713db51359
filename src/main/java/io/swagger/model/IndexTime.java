/*
 * Pairs a name with a timestamp kept as plain text, with no parsing or format check on either, for
 * Jackson to map to and from JSON or XML under the IndexTime root. Both fields start null, and the
 * class-level NON_DEFAULT rule drops any that are still null when the object is written. Chaining
 * setters, plain setters and getters all touch the same two fields, which equals, hashCode and
 * toString read in turn.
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
 * IndexTime
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "IndexTime")
@XmlRootElement(name = "IndexTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class IndexTime   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("timestamp")
  @JacksonXmlProperty(localName = "timestamp")
  private String timestamp = null;

  public IndexTime name(String name) {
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

  /**
   * Stores the given text as is, null included, and returns this instance for chaining.
   */
  public IndexTime timestamp(String timestamp) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IndexTime indexTime = (IndexTime) o;
    return Objects.equals(this.name, indexTime.name) &&
        Objects.equals(this.timestamp, indexTime.timestamp);
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances always give equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IndexTime {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing, so toString works on a half-filled
    // object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
