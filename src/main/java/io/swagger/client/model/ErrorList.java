/*
 * Wraps a list of ErrorData objects as a mutable bean that Jackson (JSON and XML) and JAXB bind
 * through the errors element. The list is stored and returned by reference, so changes a caller
 * makes to it show through the getter. Equality, hashing and printing all go through that list.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ErrorList
 */
@XmlRootElement(name="ErrorList")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="ErrorList")
public class ErrorList   {
  /**
   * Stays null, not an empty list, when no errors were set or read, so callers must check for null
   * before iterating.
   */
  @JsonProperty("errors")
  @JacksonXmlProperty(localName="errors")
  @XmlElement(name="errors")
  private List<ErrorData> errors = null;

  public ErrorList errors(List<ErrorData> errors) {
    this.errors = errors;
    return this;
  }

  @Schema(description = "")
  public List<ErrorData> getErrors() {
    return errors;
  }

  public void setErrors(List<ErrorData> errors) {
    this.errors = errors;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ErrorList errorList = (ErrorList) o;
    return Objects.equals(this.errors, errorList.errors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errors);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ErrorList {\n");
    
    // Each ErrorData prints over several lines, and toIndentedString pushes those lines four
    // spaces further in so they nest under errors.
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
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
