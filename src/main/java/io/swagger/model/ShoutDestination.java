/*
 * One destination entry with five optional strings, address, destination, name, type and value,
 * plus a list of ValueListItem entries, bound to the ShoutDestination element. Every property has
 * a chainable method returning this plus a getter and setter, and the list also has a single-item
 * add that recreates it if null. All six properties take part in equals, hashCode and toString,
 * and @Valid cascades validation into each list entry.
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
 * ShoutDestination
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ShoutDestination")
@XmlRootElement(name="ShoutDestination")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ShoutDestination   {
  /**
   * The string fields start null and stay out of Jackson output until set.
   */
  @JsonProperty("address")
  @JacksonXmlProperty(localName = "address")
  private String address = null;

  @JsonProperty("destination")
  @JacksonXmlProperty(localName = "destination")
  private String destination = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  /**
   * Starts as an empty list, unlike the null strings, so items can be added to a new instance
   * directly.
   */
  @JsonProperty("valueList")
  @JacksonXmlProperty(localName = "valueList")
  @Valid
  private List<ValueListItem> valueList = new ArrayList<ValueListItem>();

  /**
   * Fluent setters like this one let a destination be built as new
   * ShoutDestination().address(a).type(t).value(v).
   */
  public ShoutDestination address(String address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
   **/
  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public ShoutDestination destination(String destination) {
    this.destination = destination;
    return this;
  }

  /**
   * Get destination
   * @return destination
   **/
  @ApiModelProperty(value = "")
  public String getDestination() {
    return destination;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public ShoutDestination name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ShoutDestination type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public ShoutDestination value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
   **/
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Replaces the list with the caller's reference; a later addValueListItem then appends to that
   * same caller-owned list.
   */
  public ShoutDestination valueList(List<ValueListItem> valueList) {
    this.valueList = valueList;
    return this;
  }

  public ShoutDestination addValueListItem(ValueListItem valueListItem) {
    // Guards against a list set to null by valueList(null) or setValueList(null), creating a fresh
    // one before adding.
    if (this.valueList == null) {
      this.valueList = new ArrayList<ValueListItem>();
    }
    this.valueList.add(valueListItem);
    return this;
  }

  /**
   * Get valueList
   * @return valueList
   **/
  @ApiModelProperty(value = "")
  public List<ValueListItem> getValueList() {
    // Returns the live list, so changes made through it alter this object and its hash.
    return valueList;
  }

  public void setValueList(List<ValueListItem> valueList) {
    this.valueList = valueList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShoutDestination shoutDestination = (ShoutDestination) o;
    // All six properties must match; the list comparison is ordered and uses ValueListItem.equals
    // for each element.
    return Objects.equals(this.address, shoutDestination.address) &&
        Objects.equals(this.destination, shoutDestination.destination) &&
        Objects.equals(this.name, shoutDestination.name) &&
        Objects.equals(this.type, shoutDestination.type) &&
        Objects.equals(this.value, shoutDestination.value) &&
        Objects.equals(this.valueList, shoutDestination.valueList);
  }

  @Override
  public int hashCode() {
    // Hashes the same six properties in the same order as equals checks them.
    return Objects.hash(address, destination, name, type, value, valueList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShoutDestination {\n");
    
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // The list prints with its elements' own line breaks shifted four spaces, keeping them inside
    // this object's braces.
    sb.append("    valueList: ").append(toIndentedString(valueList)).append("\n");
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
    // Example: "x\ny" becomes "x\n    y"; a string with no line break is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
