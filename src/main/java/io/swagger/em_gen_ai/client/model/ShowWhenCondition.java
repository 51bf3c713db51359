/*
 * Holds one display rule that pairs a configuration path id with the value it must equal, mapped
 * to JSON through Jackson and to XML through JAXB and Jackson XML under the same element names.
 * Fields are set either with chaining methods that return this or with plain setters. Equality,
 * hashing and printing all use both fields.
 */
package io.swagger.em_gen_ai.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ShowWhenCondition
 */



@XmlRootElement(name = "ShowWhenCondition")
@XmlAccessorType(XmlAccessType.FIELD)        @JacksonXmlRootElement(localName = "ShowWhenCondition")


public class ShowWhenCondition {
  /**
   * Both fields start null; the schema marks them required, but the class accepts and keeps null.
   */
  @JsonProperty("id")
          @JacksonXmlProperty(localName = "id")
          @XmlElement(name = "id")
  private String id = null;

  @JsonProperty("equals")
          @JacksonXmlProperty(localName = "equals")
          @XmlElement(name = "equals")
  private String equals = null;

  public ShowWhenCondition id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Path to the configuration value to check
   * @return id
   **/

  @Schema(required = true, description = "Path to the configuration value to check")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * This fluent setter overloads the name equals, so a call with a String argument picks this
   * method and changes the object instead of comparing it.
   */
  public ShowWhenCondition equals(String equals) {
    this.equals = equals;
    return this;
  }

  /**
   * Value that the path should equal for this section to be shown
   * @return equals
   **/

  @Schema(required = true, description = "Value that the path should equal for this section to be shown")
  public String getEquals() {
    return equals;
  }

  public void setEquals(String equals) {
    this.equals = equals;
  }


  /**
   * The exact class is required rather than instanceof, so a subclass instance never equals a base
   * one; two null fields count as equal through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShowWhenCondition showWhenCondition = (ShowWhenCondition) o;
    return Objects.equals(this.id, showWhenCondition.id) &&
        Objects.equals(this.equals, showWhenCondition.equals);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, equals);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShowWhenCondition {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    equals: ").append(toIndentedString(equals)).append("\n");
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
