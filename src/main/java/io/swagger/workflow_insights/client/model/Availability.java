/*
 * Holds one availability entry made of five optional strings, which Jackson (JSON and XML) and
 * JAXB map to and from the elements named in their annotations. Every field starts null and stays
 * null unless a chained method, a bean setter or deserialization sets it. equals, hashCode and
 * toString all cover the same five fields, so two entries with the same strings compare equal and
 * hash alike. Entries appear in the availability lists of both Cluster and Node.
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
 * Availability
 */
@XmlRootElement(name="Availability")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Availability")
public class Availability   {
  /**
   * Each field carries three annotations that give one element name, keeping JSON, Jackson XML and
   * JAXB in step; renaming it in one annotation alone makes only that format use the new name.
   */
  @JsonProperty("type")
  @JacksonXmlProperty(localName="type")
  @XmlElement(name="type")
  private String type = null;

  @JsonProperty("key")
  @JacksonXmlProperty(localName="key")
  @XmlElement(name="key")
  private String key = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName="status")
  @XmlElement(name="status")
  private String status = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName="name")
  @XmlElement(name="name")
  private String name = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName="message")
  @XmlElement(name="message")
  private String message = null;

  /**
   * The chained form of setType returns this, so an entry can be built as new
   * Availability().type(t).key(k).status(s).
   */
  public Availability type(String type) {
    this.type = type;
    return this;
  }

  @Schema(description = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public Availability key(String key) {
    this.key = key;
    return this;
  }

  @Schema(description = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public Availability status(String status) {
    this.status = status;
    return this;
  }

  @Schema(description = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Availability name(String name) {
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

  public Availability message(String message) {
    this.message = message;
    return this;
  }

  @Schema(description = "")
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
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // Availability.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Availability availability = (Availability) o;
    // Objects.equals treats two nulls as equal, so two freshly built entries with no fields set
    // are equal.
    return Objects.equals(this.type, availability.type) &&
        Objects.equals(this.key, availability.key) &&
        Objects.equals(this.status, availability.status) &&
        Objects.equals(this.name, availability.name) &&
        Objects.equals(this.message, availability.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, key, status, name, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Availability {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Indents every line after the first by four spaces, so multi-line values stay inside the
    // block: a message of "a\nb" prints as a, then a new line of four spaces and b. A null value
    // prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
