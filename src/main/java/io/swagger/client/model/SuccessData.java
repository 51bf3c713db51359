/*
 * Holds a single message text, mapped to JSON and XML as message, with a chaining setter, a
 * getter, a plain setter and value-based equals, hashCode and toString.
 */
package io.swagger.client.model;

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
   * Null until set; equals and hashCode accept null, and toString prints it as the word null.
   */
  @JsonProperty("message")
  @JacksonXmlProperty(localName="message")
  @XmlElement(name="message")
  private String message = null;

  /**
   * Returns this, so new SuccessData().message(text) builds and fills the object in one
   * expression.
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // A null argument or any other class, subclasses included, gives false.
      return false;
    }
    SuccessData successData = (SuccessData) o;
    return Objects.equals(this.message, successData.message);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one field in an array, so the result differs from message.hashCode()
    // but stays the same for equal objects.
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuccessData {\n");
    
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
    return o.toString().replace("\n", "\n    ");
  }

}
