/*
 * Groups a list of FifoQueueNameValue pairs into one map-like entry, serialized by Jackson to JSON
 * or XML and by JAXB to XML through its field. The pairs are kept as an ordered list, not a keyed
 * map. As a result, nothing here stops the same parameter name from appearing twice, and nothing
 * looks a value up by its name. Pairs are added one at a time through addNameValueItem or replaced
 * as a whole, and @Valid carries bean validation into each pair.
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
 * FifoQueueNameValueMap
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueNameValueMap")
@XmlRootElement(name = "FifoQueueNameValueMap")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueNameValueMap   {
  /**
   * Begins empty so pairs can be added straight away; class-level NON_DEFAULT makes Jackson omit
   * it while it stays empty.
   */
  @JsonProperty("nameValue")
  @JacksonXmlProperty(localName = "nameValue")
  @Valid
  private List<FifoQueueNameValue> nameValue = new ArrayList<FifoQueueNameValue>();

  /**
   * Holds on to the passed list itself, so changes the caller later makes to it are seen here too.
   */
  public FifoQueueNameValueMap nameValue(List<FifoQueueNameValue> nameValue) {
    this.nameValue = nameValue;
    return this;
  }

  public FifoQueueNameValueMap addNameValueItem(FifoQueueNameValue nameValueItem) {
    // Replaces a null list with a new one before adding, so the first add after setNameValue(null)
    // leaves exactly one pair.
    if (this.nameValue == null) {
      this.nameValue = new ArrayList<FifoQueueNameValue>();
    }
    // Appends without checking for an existing pair with the same name, so duplicates are kept in
    // insertion order.
    this.nameValue.add(nameValueItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FifoQueueNameValue> getNameValue() {
    return nameValue;
  }

  public void setNameValue(List<FifoQueueNameValue> nameValue) {
    this.nameValue = nameValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueNameValueMap fifoQueueNameValueMap = (FifoQueueNameValueMap) o;
    // Order matters: pairs a,b and pairs b,a make two unequal maps, since List equality compares
    // position by position.
    return Objects.equals(this.nameValue, fifoQueueNameValueMap.nameValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nameValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueNameValueMap {\n");
    
    sb.append("    nameValue: ").append(toIndentedString(nameValue)).append("\n");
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
