/*
 * Wraps a list of warning strings in a bean that Jackson and JAXB map to a WarningsCollection
 * element holding WarningList. Strings are appended one at a time with addWarningListItem, or the
 * whole list is replaced through the chaining method or the setter, which keep the caller's list
 * itself rather than a copy; equals, hashCode and toString all derive from that one list.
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
 * With NON_DEFAULT at class level, an empty WarningList equals a new instance's value and is left
 * out of Jackson output.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WarningsCollection")
@XmlRootElement(name = "WarningsCollection")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WarningsCollection {
  @JsonProperty("WarningList")
  @JacksonXmlProperty(localName = "WarningList")
  @Valid
  private List<String> warningList = new ArrayList<String>();

  public WarningsCollection warningList(List<String> warningList) {
    this.warningList = warningList;
    return this;
  }

  public WarningsCollection addWarningListItem(String warningListItem) {
    // Covers the field having been set to null through warningList(...) or setWarningList, so the
    // first add creates a fresh list instead of throwing.
    if (this.warningList == null) {
      this.warningList = new ArrayList<String>();
    }
    this.warningList.add(warningListItem);
    return this;
  }

   /**
   * Get warningList
   * @return warningList
  **/
  @ApiModelProperty(value = "")

  @JsonProperty("WarningList")
  public List<String> getWarningList() {
    return warningList;
  }

  @JsonProperty("WarningList")
  public void setWarningList(List<String> warningList) {
    this.warningList = warningList;
  }


  /**
   * Two collections are equal only when their lists hold the same strings in the same order, and a
   * subclass instance never equals this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WarningsCollection warningsCollection = (WarningsCollection) o;
    return Objects.equals(this.warningList, warningsCollection.warningList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(warningList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WarningsCollection {\n");
    
    sb.append("    warningList: ").append(toIndentedString(warningList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Keeps a null list from reaching toString, while the replace below pushes each line after the
    // first four spaces right so the list nests under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
