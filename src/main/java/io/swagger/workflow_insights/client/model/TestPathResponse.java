/*
 * Reports three facts about a path: whether it exists, whether it is writable, and a free-text
 * message. The two flags are boxed Booleans, so each has three states: true, false, or null when
 * the value was never set or was absent. Values are set through chaining methods or setters.
 * equals and hashCode compare all three fields, and toString prints them one per line.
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
 * TestPathResponse
 */
@XmlRootElement(name="TestPathResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="TestPathResponse")
public class TestPathResponse   {
  /**
   * Null means unknown rather than false; a caller must tell the two apart.
   */
  @JsonProperty("exists")
  @JacksonXmlProperty(localName="exists")
  @XmlElement(name="exists")
  private Boolean exists = null;

  @JsonProperty("writable")
  @JacksonXmlProperty(localName="writable")
  @XmlElement(name="writable")
  private Boolean writable = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName="message")
  @XmlElement(name="message")
  private String message = null;

  /**
   * Returns this, e.g. new TestPathResponse().exists(true).writable(false).message("read-only").
   */
  public TestPathResponse exists(Boolean exists) {
    this.exists = exists;
    return this;
  }

  /**
   * Returns the boxed value as stored; assigning it to a primitive boolean while it is null throws
   * NullPointerException.
   */
  @Schema(description = "")
  public Boolean isExists() {
    return exists;
  }

  public void setExists(Boolean exists) {
    this.exists = exists;
  }

  public TestPathResponse writable(Boolean writable) {
    this.writable = writable;
    return this;
  }

  /**
   * Same three-state rule as isExists: unboxing a null here throws.
   */
  @Schema(description = "")
  public Boolean isWritable() {
    return writable;
  }

  public void setWritable(Boolean writable) {
    this.writable = writable;
  }

  public TestPathResponse message(String message) {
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
    // Needs the exact same class; Objects.equals then treats null and Boolean.FALSE as different,
    // so an unset flag never equals false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestPathResponse testPathResponse = (TestPathResponse) o;
    return Objects.equals(this.exists, testPathResponse.exists) &&
        Objects.equals(this.writable, testPathResponse.writable) &&
        Objects.equals(this.message, testPathResponse.message);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals; Objects.hash accepts nulls.
    return Objects.hash(exists, writable, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestPathResponse {\n");
    
    sb.append("    exists: ").append(toIndentedString(exists)).append("\n");
    sb.append("    writable: ").append(toIndentedString(writable)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints an unset flag or message as the word null, e.g. "    writable: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
