/*
 * Holds five optional text values, name, read, update, delete and order, each bound to JSON and
 * XML under the same key. Every field has a chaining method returning this, a getter and a setter
 * that all act on the one field, with no checks on the text. equals, hashCode and toString each
 * cover all five fields in one fixed order, so any change to the field set has to be made in all
 * three.
 */
package io.swagger.model;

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
 * CtmSecTableSecAttrType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecTableSecAttrType")
@XmlRootElement(name = "CtmSecTableSecAttrType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecTableSecAttrType   {
  /**
   * Null until set; the class-level NON_DEFAULT inclusion drops properties still equal to a new
   * instance's value, so unset fields never appear in output.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("read")
  @JacksonXmlProperty(localName = "read")
  private String read = null;

  @JsonProperty("update")
  @JacksonXmlProperty(localName = "update")
  private String update = null;

  @JsonProperty("delete")
  @JacksonXmlProperty(localName = "delete")
  private String delete = null;

  /**
   * The order value is kept as free text; nothing in this class parses it as a number or uses it
   * to sort.
   */
  @JsonProperty("order")
  @JacksonXmlProperty(localName = "order")
  private String order = null;

  /**
   * Each chaining method returns the same instance, e.g. new
   * CtmSecTableSecAttrType().name(n).read(r) leaves update, delete and order null.
   */
  public CtmSecTableSecAttrType name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CtmSecTableSecAttrType read(String read) {
    this.read = read;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRead() {
    return read;
  }

  public void setRead(String read) {
    this.read = read;
  }

  public CtmSecTableSecAttrType update(String update) {
    this.update = update;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUpdate() {
    return update;
  }

  public void setUpdate(String update) {
    this.update = update;
  }

  public CtmSecTableSecAttrType delete(String delete) {
    this.delete = delete;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDelete() {
    return delete;
  }

  public void setDelete(String delete) {
    this.delete = delete;
  }

  public CtmSecTableSecAttrType order(String order) {
    this.order = order;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecTableSecAttrType ctmSecTableSecAttrType = (CtmSecTableSecAttrType) o;
    // All five comparisons must match; Objects.equals is null-safe, so a field null on both sides
    // counts as equal.
    return Objects.equals(this.name, ctmSecTableSecAttrType.name) &&
        Objects.equals(this.read, ctmSecTableSecAttrType.read) &&
        Objects.equals(this.update, ctmSecTableSecAttrType.update) &&
        Objects.equals(this.delete, ctmSecTableSecAttrType.delete) &&
        Objects.equals(this.order, ctmSecTableSecAttrType.order);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, keeping equal objects' hashes identical.
    return Objects.hash(name, read, update, delete, order);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecTableSecAttrType {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    read: ").append(toIndentedString(read)).append("\n");
    sb.append("    update: ").append(toIndentedString(update)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns a null field into the text null; otherwise each newline gains four spaces after it,
    // e.g. a\nb becomes a\n    b.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
