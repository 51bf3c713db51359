/*
 * Returns a list of FifoQueueNameValueMap entries as a response body, serialized by Jackson to
 * JSON or XML and by JAXB to XML through its field. Each entry is itself a list of name and value
 * pairs, and the @Valid marks carry bean validation down into the entries. The list is either
 * filled one entry at a time through addValuesItem or swapped whole through values or setValues.
 * Equality and hashing follow the list contents and their order.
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
 * FifoQueueListValuesResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueListValuesResponse")
@XmlRootElement(name = "FifoQueueListValuesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueListValuesResponse   {
  /**
   * Initialized empty, so entries can be appended at once; under class-level NON_DEFAULT, Jackson
   * omits it while it is still empty, as it was on construction.
   */
  @JsonProperty("values")
  @JacksonXmlProperty(localName = "values")
  @Valid
  private List<FifoQueueNameValueMap> values = new ArrayList<FifoQueueNameValueMap>();

  /**
   * Stores the given list reference without copying, so the caller and this object share one list
   * from then on.
   */
  public FifoQueueListValuesResponse values(List<FifoQueueNameValueMap> values) {
    this.values = values;
    return this;
  }

  public FifoQueueListValuesResponse addValuesItem(FifoQueueNameValueMap valuesItem) {
    // Guards against a list set to null, for example through setValues(null), by creating a fresh
    // one before the add.
    if (this.values == null) {
      this.values = new ArrayList<FifoQueueNameValueMap>();
    }
    this.values.add(valuesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FifoQueueNameValueMap> getValues() {
    return values;
  }

  public void setValues(List<FifoQueueNameValueMap> values) {
    this.values = values;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueListValuesResponse fifoQueueListValuesResponse = (FifoQueueListValuesResponse) o;
    // Two responses are equal only when their lists hold equal entries in the same order.
    return Objects.equals(this.values, fifoQueueListValuesResponse.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueListValuesResponse {\n");
    
    // Each entry's own multi-line text is indented one more level by toIndentedString, so nested
    // maps read as a tree.
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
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
