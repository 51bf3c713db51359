/*
 * Holds a list of ProductDescription sections for JSON and XML exchange through Jackson and JAXB
 * field access. The list starts empty and is replaced whole through the fluent sections method or
 * setSections; there is no add-item helper. Equality and hashing compare the list element by
 * element, in order.
 */
package io.swagger.model;

import java.util.List;
import java.util.ArrayList;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * ProductSections
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProductSections")
@XmlRootElement(name="ProductSections")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ProductSections   {
  @JsonProperty("sections")
  @JacksonXmlProperty(localName = "sections")
  private List<ProductDescription> sections = new ArrayList<>();

  /**
   * Stores the argument itself, so passing null leaves the field null and getSections then returns
   * null.
   */
  public ProductSections sections(List<ProductDescription> sections) {
    this.sections = sections;
    return this;
  }

  /**
   * The sections of the product description.
   * @return sections
   **/
  @JsonProperty("sections")
  @ApiModelProperty(value = "The sections of the product description.")
  public List<ProductDescription> getSections() {
    return sections;
  }

  /**
   * Has the same effect as the fluent sections method, without returning the instance.
   */
  public void setSections(List<ProductDescription> sections) {
    this.sections = sections;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProductSections productSections = (ProductSections) o;
    // Equal only when both lists are null, or when both have the same size and pairwise equal
    // ProductDescription elements in the same order.
    return Objects.equals(this.sections, productSections.sections);
  }

  @Override
  public int hashCode() {
    // Hashes the list's contents, so adding a section to the held list changes this object's hash.
    return Objects.hash(sections);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductSections {\n");
    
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
    // Indents each line after the first by four spaces; a null object becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
