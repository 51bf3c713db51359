/*
 * Bundles five free-form strings (type, key, status, name and message) into a data object that
 * Jackson reads and writes as JSON or XML under the root element Availability, with JAXB binding
 * its fields directly. Each field has a getter, a void setter for the binders, and a fluent method
 * that returns the instance so several can be chained in one expression. equals, hashCode and
 * toString each walk the five fields in the same order, so a field added later must be added to
 * all three to keep them consistent.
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
 * Availability
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Availability")
@XmlRootElement(name="Availability")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Availability   {
  /**
   * All five fields start null; because of the class-level NON_DEFAULT rule, Jackson leaves any
   * still-null field out of its output.
   */
  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private String key = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Returns this, so new Availability().type(t).status(s) sets two fields on one object.
   */
  public Availability type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get key
   * @return key
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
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

  /**
   * Get message
   * @return message
   **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  /**
   * The && chain stops at the first differing field; Objects.equals treats two nulls as equal, and
   * the getClass check means subclasses never compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Availability availability = (Availability) o;
    return Objects.equals(this.type, availability.type) &&
        Objects.equals(this.key, availability.key) &&
        Objects.equals(this.status, availability.status) &&
        Objects.equals(this.name, availability.name) &&
        Objects.equals(this.message, availability.message);
  }

  /**
   * Uses the same five fields as equals, so objects that are equal always hash alike.
   */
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
    // Prints null for an unset field; otherwise indents every embedded newline by four spaces,
    // turning "x\ny" into "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
