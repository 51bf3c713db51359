/*
 * Wraps a single nullable note string for JSON and XML binding under the root name
 * ExceptionAlertUserNote, with a fluent note method for chaining, a getter and a setter. equals
 * and hashCode depend only on the note, so two instances with the same text, or with null in both,
 * are equal and hash alike. toString prints the note through toIndentedString.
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
 * ExceptionAlertUserNote
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExceptionAlertUserNote")
@XmlRootElement(name = "ExceptionAlertUserNote")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ExceptionAlertUserNote   {
  @JsonProperty("note")
  @JacksonXmlProperty(localName = "note")
  private String note = null;

  public ExceptionAlertUserNote note(String note) {
    this.note = note;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionAlertUserNote exceptionAlertUserNote = (ExceptionAlertUserNote) o;
    // Objects.equals compares the note text with String.equals, so the match is exact and
    // case-sensitive.
    return Objects.equals(this.note, exceptionAlertUserNote.note);
  }

  @Override
  public int hashCode() {
    return Objects.hash(note);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionAlertUserNote {\n");
    
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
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
    // Example: a note of "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
