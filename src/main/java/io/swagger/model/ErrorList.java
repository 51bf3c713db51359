/*
 * Collects ErrorData records into one list, bound to JSON and XML under the root name ErrorList,
 * with the list under the element errors. Entries come in either as a whole list through errors or
 * setErrors, or one by one through addErrorsItem. equals and hashCode depend only on that list,
 * and toString prints it through each ErrorData's own toString.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * ErrorList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ErrorList")
@XmlRootElement(name = "ErrorList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ErrorList   {
  @JsonProperty("errors")
  @JacksonXmlProperty(localName = "errors")
  @Valid
  private List<ErrorData> errors = new ArrayList<ErrorData>();

  public ErrorList errors(List<ErrorData> errors) {
    this.errors = errors;
    return this;
  }

  public ErrorList addErrorsItem(ErrorData errorsItem) {
    // Only null triggers a new list; otherwise the item is appended to the current list, which may
    // be one the caller passed in and still holds.
    if (this.errors == null) {
      this.errors = new ArrayList<ErrorData>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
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
    
    // toIndentedString pushes each element's multi-line toString four spaces to the right, so
    // nested records print indented under errors.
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
