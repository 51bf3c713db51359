/*
 * Holds a message and a nested SuccessDetails object as a mutable bean that JAXB and Jackson map
 * to and from JSON or XML, with root and element names fixed by the annotations. Values go in
 * through fluent methods that return this for chaining, or through plain setters, and come out
 * through getters. equals, hashCode and toString all read the same two fields.
 */
package io.swagger.em_gen_ai.client.model;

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
 * SuccessData
 */
@XmlRootElement(name="SuccessData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="SuccessData")
public class SuccessData   {
  /**
   * Starts null, and this class has no JsonInclude, so Jackson writes an unset message as a JSON
   * null rather than leaving it out.
   */
  @JsonProperty("message")
  @JacksonXmlProperty(localName="message")
  @XmlElement(name="message")
  private String message = null;

  @JsonProperty("details")
  @JacksonXmlProperty(localName="details")
  @XmlElement(name="details")
  private SuccessDetails details = null;

  /**
   * Returns this so calls chain, as in new SuccessData().message(m).details(d).
   */
  public SuccessData message(String message) {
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

  public SuccessData details(SuccessDetails details) {
    this.details = details;
    return this;
  }

  @Schema(description = "")
  public SuccessDetails getDetails() {
    return details;
  }

  public void setDetails(SuccessDetails details) {
    this.details = details;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so an instance of a subclass never equals a
    // SuccessData, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SuccessData successData = (SuccessData) o;
    return Objects.equals(this.message, successData.message) &&
        Objects.equals(this.details, successData.details);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always share a hash code;
    // null fields are allowed.
    return Objects.hash(message, details);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuccessData {\n");
    
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    details: ").append(toIndentedString(details)).append("\n");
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
    // Indents each continuation line so nested toString output lines up under its label: a details
    // string "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
