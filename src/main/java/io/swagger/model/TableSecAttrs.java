/*
 * Wraps a list of table authorization entries for JSON and XML binding under the element name
 * CtmSecTableSecAttrCollection. The list starts empty and can be replaced whole through the fluent
 * method or the setter. It can also be grown one item at a time with the add method, which builds
 * a new empty list if null was set first. Validation cascades into each element through Valid, and
 * equals, hashCode and toString depend on the list alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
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
 * Tables Authorization
 */
@ApiModel(description = "Tables Authorization")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TableSecAttrs")
@XmlRootElement(name = "TableSecAttrs")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TableSecAttrs   {
  
  /**
   * Begins as an empty list rather than null, so add calls work on a freshly built object without
   * any setup.
   */
  @JsonProperty("CtmSecTableSecAttrCollection")
  @JacksonXmlProperty(localName = "CtmSecTableSecAttrCollection")
  @Valid
  private List<CtmSecTableSecAttrType> ctmSecTableSecAttrCollection = new ArrayList<CtmSecTableSecAttrType>();

  /**
   * CtmSecTableSecAttrCollection
   * @param ctmSecTableSecAttrCollection
   * @return
   */
  public TableSecAttrs ctmSecTableSecAttrCollection(List<CtmSecTableSecAttrType> ctmSecTableSecAttrCollection) {
    // Stores the caller's list itself rather than a copy, so later add calls change that same
    // list, and changes the caller makes show up here too.
    this.ctmSecTableSecAttrCollection = ctmSecTableSecAttrCollection;
    return this;
  }

  /**
   * Add CtmSecTableSecAttrCollection item
   * @param ctmSecTableSecAttrCollectionItem
   * @return
   */
  public TableSecAttrs addCtmSecTableSecAttrCollectionItem(CtmSecTableSecAttrType ctmSecTableSecAttrCollectionItem) {
    // Reached only when null was assigned through the setter or the fluent method. Duplicate and
    // null items are appended just as they are given.
    if (this.ctmSecTableSecAttrCollection == null) {
      this.ctmSecTableSecAttrCollection = new ArrayList<CtmSecTableSecAttrType>();
    }
    this.ctmSecTableSecAttrCollection.add(ctmSecTableSecAttrCollectionItem);
    return this;
  }

  /**
   * Get ctmSecTableSecAttrCollection
   * @return ctmSecTableSecAttrCollection
   */
  @ApiModelProperty(value = "")
  @Valid

  @JsonProperty("CtmSecTableSecAttrCollection")

  public List<CtmSecTableSecAttrType> getCtmSecTableSecAttrCollection() {
            return ctmSecTableSecAttrCollection;
        }

  @JsonProperty("CtmSecTableSecAttrCollection")
  public void setCtmSecTableSecAttrCollection(List<CtmSecTableSecAttrType> ctmSecTableSecAttrCollection) {
    this.ctmSecTableSecAttrCollection = ctmSecTableSecAttrCollection;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TableSecAttrs tableSecAttrs = (TableSecAttrs) o;
    // List equality compares elements one by one in order, so the same entries in a different
    // order make two objects unequal.
    return Objects.equals(this.ctmSecTableSecAttrCollection, tableSecAttrs.ctmSecTableSecAttrCollection);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, so a null list gives 31 and an empty
    // list gives 32.
    return Objects.hash(ctmSecTableSecAttrCollection);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TableSecAttrs {\n");
    
    sb.append("    ctmSecTableSecAttrCollection: ").append(toIndentedString(ctmSecTableSecAttrCollection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
