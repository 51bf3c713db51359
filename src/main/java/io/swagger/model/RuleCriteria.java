/*
 * Describes one criterion: a criteria string, a field string and a list of exception strings,
 * bound to JSON and XML. The list starts as an empty ArrayList. It grows through
 * addExceptionsItem, or it is replaced whole through exceptions or setExceptions. equals, hashCode
 * and toString read criteria, exceptions and field, in that order.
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
 * RuleCriteria
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleCriteria")
@XmlRootElement(name="RuleCriteria")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleCriteria   {
  @JsonProperty("criteria")
  @JacksonXmlProperty(localName = "criteria")
  private String criteria = null;

  @JsonProperty("exceptions")
  @JacksonXmlProperty(localName = "exceptions")
  @Valid
  private List<String> exceptions = new ArrayList<String>();

  @JsonProperty("field")
  @JacksonXmlProperty(localName = "field")
  private String field = null;

  public RuleCriteria criteria(String criteria) {
    this.criteria = criteria;
    return this;
  }

  /**
   * Get criteria
   * @return criteria
   **/
  @ApiModelProperty(value = "")
  public String getCriteria() {
    return criteria;
  }

  public void setCriteria(String criteria) {
    this.criteria = criteria;
  }

  /**
   * Stores the caller's list reference itself, so later changes made through either reference show
   * up here; null is accepted.
   */
  public RuleCriteria exceptions(List<String> exceptions) {
    this.exceptions = exceptions;
    return this;
  }

  /**
   * Recreates the list when it is null (e.g. after setExceptions(null)) before adding, so a null
   * field causes no exception here; duplicates and null items are added as given.
   */
  public RuleCriteria addExceptionsItem(String exceptionsItem) {
    if (this.exceptions == null) {
      this.exceptions = new ArrayList<String>();
    }
    this.exceptions.add(exceptionsItem);
    return this;
  }

  /**
   * Get exceptions
   * @return exceptions
   **/
  @ApiModelProperty(value = "")
  public List<String> getExceptions() {
    // Returns the live list, so adding to it changes this object and its hashCode.
    return exceptions;
  }

  public void setExceptions(List<String> exceptions) {
    this.exceptions = exceptions;
  }

  public RuleCriteria field(String field) {
    this.field = field;
    return this;
  }

  /**
   * Get field
   * @return field
   **/
  @ApiModelProperty(value = "")
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleCriteria ruleCriteria = (RuleCriteria) o;
    // Lists compare element by element in order, so ["a","b"] and ["b","a"] are not equal.
    return Objects.equals(this.criteria, ruleCriteria.criteria) &&
        Objects.equals(this.exceptions, ruleCriteria.exceptions) &&
        Objects.equals(this.field, ruleCriteria.field);
  }

  @Override
  public int hashCode() {
    return Objects.hash(criteria, exceptions, field);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleCriteria {\n");
    
    sb.append("    criteria: ").append(toIndentedString(criteria)).append("\n");
    // The list prints as [a, b], and a null list prints as null.
    sb.append("    exceptions: ").append(toIndentedString(exceptions)).append("\n");
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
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
