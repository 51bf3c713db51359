/*
 * Wraps a list of CAProperties items so it can be read and written as JSON or XML, with the list
 * under the element name ca_list and CAPropertiesList as the XML root. The list starts empty
 * rather than null. Items can be appended one at a time, or the whole list can be replaced.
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

@Validated
@NotUndefined
@XmlRootElement(name="CAPropertiesList")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)@XmlAccessorType(XmlAccessType.FIELD)  @JacksonXmlRootElement(localName = "CAPropertiesList")
public class CAPropertiesList   {

  @JsonProperty("ca_list")
  @JacksonXmlProperty(localName = "ca_list")
  @Valid
  private List<CAProperties> caList = new ArrayList<CAProperties>();

  /**
   * Stores the caller's list reference rather than a copy, so later changes to that list show up
   * here. A null argument is accepted, and the next addCaListItem call replaces it.
   */
  public CAPropertiesList caList(List<CAProperties> caList) {
    this.caList = caList;
    return this;
  }

  public CAPropertiesList addCaListItem(CAProperties caListItem) {
    // Creates a fresh empty list when null was set through caList or setCaList, so adding an item
    // never fails on a null list.
    if (this.caList == null) {
      this.caList = new ArrayList<CAProperties>();
    }
    this.caList.add(caListItem);
    return this;
  }

   /**
   * list of ca objects
   * @return caList
  **/
  @ApiModelProperty(value = "list of ca objects")
      @Valid
  @JsonProperty("ca_list")
  public List<CAProperties> getCaList() {
    // Returns the internal list itself, so a caller who adds or removes items changes this
    // object's contents and its equals and hashCode results.
    return caList;
  }

  @JsonProperty("ca_list")
  public void setCaList(List<CAProperties> caList) {
    this.caList = caList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CAPropertiesList caPropertiesList = (CAPropertiesList) o;
    return Objects.equals(this.caList, caPropertiesList.caList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(caList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CAPropertiesList {\n");
    
    sb.append("    caList: ").append(toIndentedString(caList)).append("\n");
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
