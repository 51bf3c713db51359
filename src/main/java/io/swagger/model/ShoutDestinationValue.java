/*
 * Value holder for a shout destination: a single string value alongside a list of ValueListItem
 * entries, bound to the ShoutDestinationValue element. The string is set fluently or by setter,
 * while the list can also grow one entry at a time; both fields decide equality, the hash and the
 * text form.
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
 * ShoutDestinationValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ShoutDestinationValue")
@XmlRootElement(name="ShoutDestinationValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ShoutDestinationValue   {
  /**
   * Null by default and omitted from Jackson output until given a value.
   */
  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  @JsonProperty("valueList")
  @JacksonXmlProperty(localName = "valueList")
  @Valid
  private List<ValueListItem> valueList = new ArrayList<ValueListItem>();

  public ShoutDestinationValue value(String value) {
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
   * Keeps the reference passed in; null is accepted and later repaired by addValueListItem.
   */
  public ShoutDestinationValue valueList(List<ValueListItem> valueList) {
    this.valueList = valueList;
    return this;
  }

  public ShoutDestinationValue addValueListItem(ValueListItem valueListItem) {
    // Creates the list lazily when it is null, then appends, so repeated calls add items in call
    // order.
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
    ShoutDestinationValue shoutDestinationValue = (ShoutDestinationValue) o;
    // Both the string and the ordered list must be equal; an empty list and a null list are not
    // equal.
    return Objects.equals(this.value, shoutDestinationValue.value) &&
        Objects.equals(this.valueList, shoutDestinationValue.valueList);
  }

  @Override
  public int hashCode() {
    // Matches equals field for field, so equal instances hash alike.
    return Objects.hash(value, valueList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShoutDestinationValue {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // With value "v" and one item, the second body line reads "    valueList: [" followed by the
    // item's text, its inner lines indented four extra spaces.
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
    return o.toString().replace("\n", "\n    ");
  }
}
