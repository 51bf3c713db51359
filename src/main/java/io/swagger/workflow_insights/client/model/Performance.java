/*
 * Holds the optional string fields value, type, name, unit and key, which Jackson (for JSON and
 * XML) and JAXB map to elements of the same names, so one instance can be read from or written in
 * either format. Each field can be set in two ways: through a chaining method that returns the
 * same instance, or through a plain setter. Both write the same field with no checks, and null is
 * accepted. equals and hashCode compare all five fields by value, and toString prints one field
 * per line through toIndentedString.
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
 * Performance
 */
@XmlRootElement(name="Performance")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Performance")
public class Performance   {
  /**
   * Null until set; every field here starts this way, so a freshly built instance equals any other
   * freshly built one.
   */
  @JsonProperty("value")
  @JacksonXmlProperty(localName="value")
  @XmlElement(name="value")
  private String value = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName="type")
  @XmlElement(name="type")
  private String type = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName="name")
  @XmlElement(name="name")
  private String name = null;

  @JsonProperty("unit")
  @JacksonXmlProperty(localName="unit")
  @XmlElement(name="unit")
  private String unit = null;

  @JsonProperty("key")
  @JacksonXmlProperty(localName="key")
  @XmlElement(name="key")
  private String key = null;

  /**
   * Returns this so calls chain, e.g. new Performance().name("cpu").value("12").unit("ms"), each
   * storing its argument as given.
   */
  public Performance value(String value) {
    this.value = value;
    return this;
  }

  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public Performance type(String type) {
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

  public Performance name(String name) {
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

  public Performance unit(String unit) {
    this.unit = unit;
    return this;
  }

  @Schema(description = "")
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public Performance key(String key) {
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


  /**
   * Uses an exact class match rather than instanceof, so an instance of a subclass never equals a
   * Performance even with the same strings; Objects.equals counts two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Performance performance = (Performance) o;
    return Objects.equals(this.value, performance.value) &&
        Objects.equals(this.type, performance.type) &&
        Objects.equals(this.name, performance.name) &&
        Objects.equals(this.unit, performance.unit) &&
        Objects.equals(this.key, performance.key);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects hash alike; changing a
    // field while the object is a HashMap key or HashSet member leaves it filed under its old
    // hash.
    return Objects.hash(value, type, name, unit, key);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Performance {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Pushes each continuation line in by four spaces, e.g. the value "a\nb" prints as "    value:
    // a" followed by "    b", keeping multi-line text under the field's own indent.
    return o.toString().replace("\n", "\n    ");
  }

}
