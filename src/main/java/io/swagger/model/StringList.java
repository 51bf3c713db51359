/*
 * Wraps a single list of strings as a model object that Jackson, its XML module and JAXB can each
 * bind to a "list" element under a "StringList" root. Callers build it with the chaining methods
 * or with plain setters. equals, hashCode and toString all read only the list, so two instances
 * holding equal lists in the same order compare equal and hash alike.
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
 * StringList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "StringList")
@XmlRootElement(name="StringList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class StringList   {
  /**
   * Starts as an empty list; with NON_DEFAULT on the class, Jackson leaves out a property equal to
   * that of a new instance, so an empty list is not written.
   */
  @JsonProperty("list")
  @JacksonXmlProperty(localName = "list")
  @Valid
  private List<String> list = new ArrayList<String>();

  /**
   * Stores the caller's list reference itself, so later changes to that list show through here;
   * null is accepted.
   */
  public StringList list(List<String> list) {
    this.list = list;
    return this;
  }

  public StringList addListItem(String listItem) {
    // Rebuilds the list when it was set to null, so adding after setList(null) starts a new
    // one-element list instead of failing.
    if (this.list == null) {
      this.list = new ArrayList<String>();
    }
    this.list.add(listItem);
    return this;
  }

  /**
   * Get list
   * @return list
   **/
  @ApiModelProperty(value = "")
  public List<String> getList() {
    return list;
  }

  public void setList(List<String> list) {
    this.list = list;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StringList stringList = (StringList) o;
    return Objects.equals(this.list, stringList.list);
  }

  @Override
  public int hashCode() {
    return Objects.hash(list);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StringList {\n");
    
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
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
