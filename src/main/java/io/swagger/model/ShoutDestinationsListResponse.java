/*
 * Models a response that names an active list and carries a collection of ShoutDestinationList
 * entries. Both properties bind to JSON and XML elements of the same names. The fluent methods and
 * the setters write the same two fields, and equals, hashCode and toString cover exactly those
 * two. Class-level NON_DEFAULT inclusion leaves out properties that are still at their defaults on
 * output.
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
 * Jackson XML and JAXB both use ShoutDestinationsListResponse as the root element name, and JAXB
 * reads the fields directly.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ShoutDestinationsListResponse")
@XmlRootElement(name = "ShoutDestinationsListResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ShoutDestinationsListResponse {
  @JsonProperty("activeListName")
  @JacksonXmlProperty(localName = "activeListName")
  private String activeListName = null;

  @JsonProperty("shoutDestinationLists")
  @JacksonXmlProperty(localName = "shoutDestinationLists")
  @Valid
  private List<ShoutDestinationList> shoutDestinationLists = new ArrayList<>();

  /**
   * Nothing here checks activeListName against the names in shoutDestinationLists; any string, or
   * null, is stored as given.
   */
  public ShoutDestinationsListResponse activeListName(String activeListName) {
    this.activeListName = activeListName;
    return this;
  }

  /**
   * Active List Name
   *
   * @return activeListName
   */
  @ApiModelProperty(value = "Active List Name")
  @JsonProperty("activeListName")
  public String getActiveListName() {
    return activeListName;
  }

  @JsonProperty("activeListName")
  public void setActiveListName(String activeListName) {
    this.activeListName = activeListName;
  }

  /**
   * Keeps the caller's list reference without copying it. Null is accepted and is later replaced
   * by addShoutDestinationListsItem.
   */
  public ShoutDestinationsListResponse shoutDestinationLists(List<ShoutDestinationList> shoutDestinationLists) {
    this.shoutDestinationLists = shoutDestinationLists;
    return this;
  }

  public ShoutDestinationsListResponse addShoutDestinationListsItem(ShoutDestinationList shoutDestinationListsItem) {
    // Creates a new list after it was set to null, so the add below always has a target. Items are
    // appended in call order.
    if (this.shoutDestinationLists == null) {
      this.shoutDestinationLists = new ArrayList<ShoutDestinationList>();
    }
    this.shoutDestinationLists.add(shoutDestinationListsItem);
    return this;
  }

  /**
   * Shout Destination Lists
   *
   * @return shoutDestinationLists
   */
  @ApiModelProperty(value = "Shout Destination Lists")
  @Valid
  @JsonProperty("shoutDestinationLists")
  public List<ShoutDestinationList> getShoutDestinationLists() {
    // Returns the stored list itself, so edits made through it change this response.
    return shoutDestinationLists;
  }

  @JsonProperty("shoutDestinationLists")
  public void setShoutDestinationLists(List<ShoutDestinationList> shoutDestinationLists) {
    this.shoutDestinationLists = shoutDestinationLists;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShoutDestinationsListResponse shoutDestinationsListResponse = (ShoutDestinationsListResponse) o;
    // Both fields must match. The lists compare in element order, and a null list differs from an
    // empty one.
    return Objects.equals(this.activeListName, shoutDestinationsListResponse.activeListName) &&
        Objects.equals(this.shoutDestinationLists, shoutDestinationsListResponse.shoutDestinationLists);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, keeping the two consistent.
    return Objects.hash(activeListName, shoutDestinationLists);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShoutDestinationsListResponse {\n");

    sb.append("    activeListName: ").append(toIndentedString(activeListName)).append("\n");
    sb.append("    shoutDestinationLists: ").append(toIndentedString(shoutDestinationLists)).append("\n");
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
    // Shifts each inner line of a nested object's text right by four spaces; a null value prints
    // as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
