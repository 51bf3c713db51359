/*
 * Holds three optional text values keyed add, update and delete, and maps them to and from JSON
 * and XML under those same names through the Jackson and JAXB annotations. Each value can be
 * written by a chaining method that returns the same instance or by a plain setter, and read by a
 * getter; all three act on the one field. equals, hashCode and toString all work over the same
 * three fields, so two instances behave as the same key in maps and sets exactly when every field
 * matches.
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
 * CtmSecEntitySecAttrType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecEntitySecAttrType")
@XmlRootElement(name = "CtmSecEntitySecAttrType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecEntitySecAttrType   {
  /**
   * Starts null; with the class-level NON_DEFAULT inclusion, Jackson leaves a property out of
   * output when it equals the value a new instance holds, so an unset field is not written.
   */
  @JsonProperty("add")
  @JacksonXmlProperty(localName = "add")
  private String add = null;

  @JsonProperty("update")
  @JacksonXmlProperty(localName = "update")
  private String update = null;

  @JsonProperty("delete")
  @JacksonXmlProperty(localName = "delete")
  private String delete = null;

  /**
   * Returns this so calls chain, e.g. new CtmSecEntitySecAttrType().add(a).delete(d) leaves update
   * null.
   */
  public CtmSecEntitySecAttrType add(String add) {
    this.add = add;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAdd() {
    return add;
  }

  public void setAdd(String add) {
    this.add = add;
  }

  public CtmSecEntitySecAttrType update(String update) {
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

  public CtmSecEntitySecAttrType delete(String delete) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecEntitySecAttrType ctmSecEntitySecAttrType = (CtmSecEntitySecAttrType) o;
    return Objects.equals(this.add, ctmSecEntitySecAttrType.add) &&
        Objects.equals(this.update, ctmSecEntitySecAttrType.update) &&
        Objects.equals(this.delete, ctmSecEntitySecAttrType.delete);
  }

  @Override
  public int hashCode() {
    return Objects.hash(add, update, delete);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecEntitySecAttrType {\n");
    
    sb.append("    add: ").append(toIndentedString(add)).append("\n");
    sb.append("    update: ").append(toIndentedString(update)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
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
