/*
 * Models a list of shout destination addresses that is exchanged as JSON or XML. It holds three
 * descriptive string properties and a list of SupportedShoutDestinations elements. Jackson and
 * JAXB annotations bind each field to an element of the same name. Class-level NON_DEFAULT
 * inclusion leaves out properties that are still at their defaults when writing. The fluent
 * methods, which return this for chaining, and the plain setters used during deserialization write
 * the same fields. equals, hashCode and toString all read the same four fields, so a new field
 * must be added to all three to keep them consistent.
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
 * The root element is named ShoutDestinationAddressList for both Jackson XML and JAXB. FIELD
 * access makes JAXB bind the fields directly rather than going through the getters.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ShoutDestinationAddressList")
@XmlRootElement(name = "ShoutDestinationAddressList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ShoutDestinationAddressList {
  @JsonProperty("addressType")
  @JacksonXmlProperty(localName = "addressType")
  private String addressType = null;

  @JsonProperty("isValueList")
  @JacksonXmlProperty(localName = "isValueList")
  private String isValueList = null;

  @JsonProperty("usesValueOfAddress")
  @JacksonXmlProperty(localName = "usesValueOfAddress")
  private String usesValueOfAddress = null;

  @JsonProperty("shoutDestinations")
  @JacksonXmlProperty(localName = "shoutDestinations")
  @Valid
  private List<SupportedShoutDestinations> shoutDestinations = new ArrayList<>();

  /**
   * Fluent form of setAddressType. It returns this so calls can be chained, e.g. new
   * ShoutDestinationAddressList().addressType(a).isValueList(b).
   */
  public ShoutDestinationAddressList addressType(String addressType) {
    this.addressType = addressType;
    return this;
  }

  /**
   * Supported Shout Destination Addresses type
   *
   * @return addressType
   */
  @ApiModelProperty(value = "Supported Shout Destination Addresses type")
  @JsonProperty("addressType")
  public String getAddressType() {
    return addressType;
  }

  @JsonProperty("addressType")
  public void setAddressType(String addressType) {
    this.addressType = addressType;
  }

  /**
   * Stored as a String, so any text or null is accepted; nothing here parses or checks it.
   */
  public ShoutDestinationAddressList isValueList(String isValueList) {
    this.isValueList = isValueList;
    return this;
  }

  /**
   * Supported Shout Destination Addresses is value list
   *
   * @return isValueList
   */
  @ApiModelProperty(value = "Supported Shout Destination Addresses is value list")
  @JsonProperty("isValueList")
  public String getIsValueList() {
    return isValueList;
  }

  @JsonProperty("isValueList")
  public void setIsValueList(String isValueList) {
    this.isValueList = isValueList;
  }

  public ShoutDestinationAddressList usesValueOfAddress(String usesValueOfAddress) {
    this.usesValueOfAddress = usesValueOfAddress;
    return this;
  }

  /**
   * Supported Shout Destination Addresses uses value of address
   *
   * @return usesValueOfAddress
   */
  @ApiModelProperty(value = "Supported Shout Destination Addresses uses value of address")
  @JsonProperty("usesValueOfAddress")
  public String getUsesValueOfAddress() {
    return usesValueOfAddress;
  }

  @JsonProperty("usesValueOfAddress")
  public void setUsesValueOfAddress(String usesValueOfAddress) {
    this.usesValueOfAddress = usesValueOfAddress;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes through either reference are
   * seen by both. Passing null clears the list until addShoutDestinationsItem creates a new one.
   */
  public ShoutDestinationAddressList shoutDestinations(List<SupportedShoutDestinations> shoutDestinations) {
    this.shoutDestinations = shoutDestinations;
    return this;
  }

  public ShoutDestinationAddressList addShoutDestinationsItem(SupportedShoutDestinations shoutDestinationsItem) {
    // Creates a new list when a setter stored null. If the stored list is unmodifiable, add throws
    // UnsupportedOperationException. Duplicates and null items are appended as given.
    if (this.shoutDestinations == null) {
      this.shoutDestinations = new ArrayList<SupportedShoutDestinations>();
    }
    this.shoutDestinations.add(shoutDestinationsItem);
    return this;
  }

  /**
   * Supported Shout Destination Addresses validations
   *
   * @return shoutDestinations
   */
  @ApiModelProperty(value = "Supported Shout Destination Addresses validations")
  @Valid
  @JsonProperty("shoutDestinations")
  public List<SupportedShoutDestinations> getShoutDestinations() {
    // Returns the live list, so callers can change this object's contents through it.
    return shoutDestinations;
  }

  @JsonProperty("shoutDestinations")
  public void setShoutDestinations(List<SupportedShoutDestinations> shoutDestinations) {
    this.shoutDestinations = shoutDestinations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a
    // ShoutDestinationAddressList, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShoutDestinationAddressList shoutDestinationAddressList = (ShoutDestinationAddressList) o;
    // Objects.equals treats two nulls as equal. The lists compare element by element in order, so
    // the same destinations in a different order are unequal.
    return Objects.equals(this.addressType, shoutDestinationAddressList.addressType) &&
        Objects.equals(this.isValueList, shoutDestinationAddressList.isValueList) &&
        Objects.equals(this.usesValueOfAddress, shoutDestinationAddressList.usesValueOfAddress) &&
        Objects.equals(this.shoutDestinations, shoutDestinationAddressList.shoutDestinations);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(addressType, isValueList, usesValueOfAddress, shoutDestinations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShoutDestinationAddressList {\n");

    sb.append("    addressType: ").append(toIndentedString(addressType)).append("\n");
    sb.append("    isValueList: ").append(toIndentedString(isValueList)).append("\n");
    sb.append("    usesValueOfAddress: ").append(toIndentedString(usesValueOfAddress)).append("\n");
    sb.append("    shoutDestinations: ").append(toIndentedString(shoutDestinations)).append("\n");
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
    // Indents every line after the first by four spaces so nested toString output lines up. For
    // example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
