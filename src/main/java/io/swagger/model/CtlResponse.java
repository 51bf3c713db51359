/*
 * Carries a single message string between the service and its clients as JSON or XML, with the
 * Jackson and JAXB annotations mapping the field to a message element under a CtlResponse root.
 * The fluent message method and the setter both write the same field, and equals, hashCode and
 * toString all read it, so these three stay in step whenever the field changes.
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
 * CtlResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtlResponse")
@XmlRootElement(name = "CtlResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtlResponse   {
  /**
   * Starts null, and under the class-level NON_DEFAULT rule Jackson leaves a null message out of
   * the JSON output.
   */
  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  /**
   * Returns this so construction can be chained, as in new CtlResponse().message(text), which
   * yields a filled instance in one expression.
   */
  public CtlResponse message(String message) {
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // CtlResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtlResponse ctlResponse = (CtlResponse) o;
    return Objects.equals(this.message, ctlResponse.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtlResponse {\n");
    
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
    // Prefixes every line after the first with four spaces, so a\nb becomes a\n    b and the
    // second line sits under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
