/*
 * Wraps a list of supported shout destinations so that Jackson can write it as JSON or XML and
 * JAXB can bind it by field. The list starts out empty rather than null. The setters can still
 * replace it with null, so addShoutDestinationAddressListItem checks for null again before adding.
 * Validation cascades into each element through @Valid, and equals, hashCode and toString all rest
 * on this single list.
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
 * SupportedShoutDestinationsResponse
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SupportedShoutDestinationsResponse")
@XmlRootElement(name = "SupportedShoutDestinationsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT) 
public class SupportedShoutDestinationsResponse   {
  
  /**
   * JSON and XML use the capitalised name ShoutDestinationAddressList rather than the camel-case
   * field name. Whatever list is assigned is stored by reference and not copied here.
   */
  @JsonProperty("ShoutDestinationAddressList")
  @JacksonXmlProperty(localName = "ShoutDestinationAddressList")
  @Valid
  private List<ShoutDestinationAddressList> shoutDestinationAddressList = new ArrayList<ShoutDestinationAddressList>();

  /**
   * Replaces the whole list, null included, and returns this for chaining. Items added earlier
   * through addShoutDestinationAddressListItem are dropped with the old list.
   */
  public SupportedShoutDestinationsResponse shoutDestinationAddressList(List<ShoutDestinationAddressList> shoutDestinationAddressList) {
    this.shoutDestinationAddressList = shoutDestinationAddressList;
    return this;
  }

  /**
   * Re-creates the list only if a setter has set it to null. Items are appended in call order, and
   * duplicates are kept.
   */
  public SupportedShoutDestinationsResponse addShoutDestinationAddressListItem(ShoutDestinationAddressList shoutDestinationAddressListItem) {
    if (this.shoutDestinationAddressList == null) {
      this.shoutDestinationAddressList = new ArrayList<ShoutDestinationAddressList>();
    }
    this.shoutDestinationAddressList.add(shoutDestinationAddressListItem);
    return this;
  }

   /**
   * Supported Shout Destinations
   * @return shoutDestinationAddressList
   **/
  @ApiModelProperty(value = "Supported Shout Destinations")
  @Valid
  @JsonProperty("ShoutDestinationAddressList")
  public List<ShoutDestinationAddressList> getShoutDestinationAddressList() {
    return shoutDestinationAddressList;
  }

  @JsonProperty("ShoutDestinationAddressList")
  public void setShoutDestinationAddressList(List<ShoutDestinationAddressList> shoutDestinationAddressList) {
    this.shoutDestinationAddressList = shoutDestinationAddressList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportedShoutDestinationsResponse supportedShoutDestinationsResponse = (SupportedShoutDestinationsResponse) o;
    // List equality goes element by element in order, so the same destinations in a different
    // order are not equal.
    return Objects.equals(this.shoutDestinationAddressList, supportedShoutDestinationsResponse.shoutDestinationAddressList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(shoutDestinationAddressList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportedShoutDestinationsResponse {\n");
    
    sb.append("    shoutDestinationAddressList: ").append(toIndentedString(shoutDestinationAddressList)).append("\n");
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
    // A list prints as its elements in brackets. Newlines inside the printed text get four extra
    // spaces so that multi-line elements nest under the field name.
    return o.toString().replace("\n", "\n    ");
  }
}
