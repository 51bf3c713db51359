/*
 * Wraps a list of CtmSecActiveSecAttrType entries as one JSON or XML document rooted at
 * ActiveSecAttrs, under the property CtmSecActiveSecAttrCollection. The list can be replaced whole
 * through the fluent method or setter, or grown one item at a time through the add method. equals,
 * hashCode and toString all defer to that list, so two wrappers match exactly when their lists
 * match element by element in order.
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
 * Active Jobs File Authorizations
 **/

@ApiModel(description = "Active Jobs File Authorizations")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ActiveSecAttrs")
@XmlRootElement(name = "ActiveSecAttrs")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ActiveSecAttrs   {
  @JsonProperty("CtmSecActiveSecAttrCollection")
  @JacksonXmlProperty(localName = "CtmSecActiveSecAttrCollection")
  @Valid
  private List<CtmSecActiveSecAttrType> ctmSecActiveSecAttrCollection = new ArrayList<>();

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
   * here.
   */
  public ActiveSecAttrs ctmSecActiveSecAttrCollection(List<CtmSecActiveSecAttrType> ctmSecActiveSecAttrCollection) {
    this.ctmSecActiveSecAttrCollection = ctmSecActiveSecAttrCollection;
    return this;
  }

  public ActiveSecAttrs addCtmSecActiveSecAttrCollectionItem(CtmSecActiveSecAttrType ctmSecActiveSecAttrCollectionItem) {
    // Recreates the list if a setter put null there, so adding does not fail on null; an
    // unmodifiable list passed in earlier would still throw on add.
    if (this.ctmSecActiveSecAttrCollection == null) {
    this.ctmSecActiveSecAttrCollection = new ArrayList<>();
    }

    this.ctmSecActiveSecAttrCollection.add(ctmSecActiveSecAttrCollectionItem);
    return this;
  }

  /**
   * Get ctmSecActiveSecAttrCollection
   * @return ctmSecActiveSecAttrCollection
   **/
  @Valid
  @JsonProperty("CtmSecActiveSecAttrCollection")
  @ApiModelProperty(value = "")
  public List<CtmSecActiveSecAttrType> getCtmSecActiveSecAttrCollection() {
    return ctmSecActiveSecAttrCollection;
  }

  @JsonProperty("CtmSecActiveSecAttrCollection")
  public void setCtmSecActiveSecAttrCollection(List<CtmSecActiveSecAttrType> ctmSecActiveSecAttrCollection) {
    this.ctmSecActiveSecAttrCollection = ctmSecActiveSecAttrCollection;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActiveSecAttrs activeSecAttrs = (ActiveSecAttrs) o;
    return Objects.equals(this.ctmSecActiveSecAttrCollection, activeSecAttrs.ctmSecActiveSecAttrCollection);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmSecActiveSecAttrCollection);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();sb.append("class ActiveSecAttrs {\n");
      sb.append("    ctmSecActiveSecAttrCollection: ").append(toIndentedString(ctmSecActiveSecAttrCollection)).append("\n");
      sb.append("}");
      return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null yields the text "null"; otherwise every newline gains four spaces, e.g. "a {\n  x\n}"
    // becomes "a {\n      x\n    }".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
