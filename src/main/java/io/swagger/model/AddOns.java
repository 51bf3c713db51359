/*
 * Wraps a list of NameStatus entries as a bean that Jackson maps to JSON or XML under the root
 * name AddOns. The list starts empty and can be replaced whole or grown one item at a time. Valid
 * lets bean validation check each element.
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
 * AddOns
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddOns")
@XmlRootElement(name = "AddOns")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddOns   {
  /**
   * Starts as an empty list, so getAddons returns a usable list before any setter runs; a setter
   * can still make it null.
   */
  @JsonProperty("addons")
  @JacksonXmlProperty(localName = "addons")
  @Valid
  private List<NameStatus> addons = new ArrayList<NameStatus>();

  /**
   * Stores the caller's list itself, so later changes to that list show up here, and the reverse.
   */
  public AddOns addons(List<NameStatus> addons) {
    this.addons = addons;
    return this;
  }

  /**
   * Recreates the list when a setter left it null, then appends; ArrayList accepts both duplicates
   * and null items.
   */
  public AddOns addAddonsItem(NameStatus addonsItem) {
    if (this.addons == null) {
      this.addons = new ArrayList<NameStatus>();
    }
    this.addons.add(addonsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<NameStatus> getAddons() {
    // Returns the live list, so changes a caller makes to it alter this object.
    return addons;
  }

  public void setAddons(List<NameStatus> addons) {
    this.addons = addons;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddOns addOns = (AddOns) o;
    // List equality compares elements in order, so the same items in a different order are not
    // equal.
    return Objects.equals(this.addons, addOns.addons);
  }

  @Override
  public int hashCode() {
    // Hashes through the list's own hashCode, which also depends on element order.
    return Objects.hash(addons);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddOns {\n");
    
    sb.append("    addons: ").append(toIndentedString(addons)).append("\n");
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
    // Turns each newline into a newline plus four spaces, so each element's lines stay nested.
    return o.toString().replace("\n", "\n    ");
  }
}
