/*
 * Named group of ShoutDestination entries, bound to the ShoutDestinationList element. The name is
 * a plain string and the entries form an ordered list that can be replaced whole or extended item
 * by item; equality, hashing and the printed form cover both, and @Valid cascades validation into
 * every entry.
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
 * ShoutDestinationList
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ShoutDestinationList")
@XmlRootElement(name="ShoutDestinationList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ShoutDestinationList   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Empty list by default so addShoutDestinationsItem and reads through the getter need no prior
   * setup.
   */
  @JsonProperty("shoutDestinations")
  @JacksonXmlProperty(localName = "shoutDestinations")
  @Valid
  private List<ShoutDestination> shoutDestinations = new ArrayList<ShoutDestination>();

  public ShoutDestinationList name(String name) {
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

  /**
   * Stores the given list reference as is; the caller and this object then share one list.
   */
  public ShoutDestinationList shoutDestinations(List<ShoutDestination> shoutDestinations) {
    this.shoutDestinations = shoutDestinations;
    return this;
  }

  public ShoutDestinationList addShoutDestinationsItem(ShoutDestination shoutDestinationsItem) {
    // Only null after an explicit null assignment; recreated here so the add still succeeds.
    if (this.shoutDestinations == null) {
      this.shoutDestinations = new ArrayList<ShoutDestination>();
    }
    this.shoutDestinations.add(shoutDestinationsItem);
    return this;
  }

  /**
   * Get shoutDestinations
   * @return shoutDestinations
   **/
  @ApiModelProperty(value = "")
  public List<ShoutDestination> getShoutDestinations() {
    return shoutDestinations;
  }

  public void setShoutDestinations(List<ShoutDestination> shoutDestinations) {
    this.shoutDestinations = shoutDestinations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShoutDestinationList shoutDestinationList = (ShoutDestinationList) o;
    // Two lists match when they share a name and hold equal destinations in the same order.
    return Objects.equals(this.name, shoutDestinationList.name) &&
        Objects.equals(this.shoutDestinations, shoutDestinationList.shoutDestinations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, shoutDestinations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShoutDestinationList {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Nesting compounds the indent: a ShoutDestination line "    address: a" inside this list
    // gains four spaces and prints as "        address: a".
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
    // Each call adds one level of four spaces to every line but the first.
    return o.toString().replace("\n", "\n    ");
  }
}
