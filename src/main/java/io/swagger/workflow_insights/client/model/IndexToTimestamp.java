/*
 * Pairs a name with a timestamp, both plain strings, and serves as the element type of
 * DataExportStatusResponse.details. The timestamp is kept as text exactly as received, and nothing
 * here parses or checks its format. equals and hashCode use both fields, so entries with the same
 * name but different timestamps are distinct.
 */
package io.swagger.workflow_insights.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * IndexToTimestamp
 */
@XmlRootElement(name="IndexToTimestamp")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="IndexToTimestamp")
public class IndexToTimestamp   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName="name")
  @XmlElement(name="name")
  private String name = null;

  /**
   * A String, not a date type. No parsing happens on read or write, so a malformed value passes
   * through unchanged.
   */
  @JsonProperty("timestamp")
  @JacksonXmlProperty(localName="timestamp")
  @XmlElement(name="timestamp")
  private String timestamp = null;

  public IndexToTimestamp name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns this, so an entry can be built in one expression: new
   * IndexToTimestamp().name(n).timestamp(t).
   */
  public IndexToTimestamp timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @Schema(description = "")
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
    IndexToTimestamp indexToTimestamp = (IndexToTimestamp) o;
    // Both fields must match, and a null name equals only another null name.
    return Objects.equals(this.name, indexToTimestamp.name) &&
        Objects.equals(this.timestamp, indexToTimestamp.timestamp);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal entries always hash alike, as HashSet and
    // HashMap require.
    return Objects.hash(name, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IndexToTimestamp {\n");
    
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
