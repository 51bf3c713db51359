/*
 * Groups a list of ProviderField entries for JSON and XML exchange through Jackson and JAXB field
 * access. The list starts empty. It can be replaced whole with fields or setFields, or extended
 * one entry at a time with addFieldsItem. Equality, hashing and the text form all depend on that
 * one list and, through it, on ProviderField's own equals, hashCode and toString.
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
 * ProviderSection
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProviderSection")
@XmlRootElement(name="ProviderSection")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ProviderSection   {
  @JsonProperty("fields")
  @JacksonXmlProperty(localName = "fields")
  @Valid
  private List<ProviderField> fields = new ArrayList<ProviderField>();

  /**
   * Keeps the given list by reference, including null, so later edits the caller makes to it are
   * seen here.
   */
  public ProviderSection fields(List<ProviderField> fields) {
    this.fields = fields;
    return this;
  }

  public ProviderSection addFieldsItem(ProviderField fieldsItem) {
    // Restores an empty list after the field was set to null, so the append below never meets a
    // null list.
    if (this.fields == null) {
      this.fields = new ArrayList<ProviderField>();
    }
    // Adds to the held list. Passing an unmodifiable list earlier makes this throw
    // UnsupportedOperationException.
    this.fields.add(fieldsItem);
    return this;
  }

  /**
   * Get fields
   * @return fields
   **/
  @ApiModelProperty(value = "")
  public List<ProviderField> getFields() {
    return fields;
  }

  public void setFields(List<ProviderField> fields) {
    this.fields = fields;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderSection providerSection = (ProviderSection) o;
    // Ordered comparison through List.equals: sections holding the same fields in a different
    // order are unequal.
    return Objects.equals(this.fields, providerSection.fields);
  }

  @Override
  public int hashCode() {
    // Derived from every element's hashCode, so mutating a contained ProviderField also changes
    // this section's hash.
    return Objects.hash(fields);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderSection {\n");
    
    // Each ProviderField prints its own multi-line block, which toIndentedString shifts four
    // spaces right after the first line.
    sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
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
