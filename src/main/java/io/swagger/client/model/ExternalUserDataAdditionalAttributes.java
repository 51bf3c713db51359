/*
 * Holds a single name/value pair of strings, both nullable and unchecked, bound to "attrname" and
 * "attrvalue" in JSON, Jackson XML and JAXB. Fluent methods and setters write the same fields, and
 * equals, hashCode and toString each read both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ExternalUserDataAdditionalAttributes")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="ExternalUserDataAdditionalAttributes")
public class ExternalUserDataAdditionalAttributes   {
  /**
   * An empty string and null are distinct values here, and equals treats them as different.
   */
  @JsonProperty("attrname")
  @JacksonXmlProperty(localName="attrname")
  @XmlElement(name="attrname")
  private String attrname = null;

  @JsonProperty("attrvalue")
  @JacksonXmlProperty(localName="attrvalue")
  @XmlElement(name="attrvalue")
  private String attrvalue = null;

  /**
   * Returns this so the name and value can be set in one chain, e.g.
   * .attrname("role").attrvalue("admin").
   */
  public ExternalUserDataAdditionalAttributes attrname(String attrname) {
    this.attrname = attrname;
    return this;
  }

  /**
   * Get attrname
   * @return attrname
  **/
  @Schema(description = "")
  public String getAttrname() {
    return attrname;
  }

  public void setAttrname(String attrname) {
    this.attrname = attrname;
  }

  public ExternalUserDataAdditionalAttributes attrvalue(String attrvalue) {
    this.attrvalue = attrvalue;
    return this;
  }

  /**
   * Get attrvalue
   * @return attrvalue
  **/
  @Schema(description = "")
  public String getAttrvalue() {
    return attrvalue;
  }

  public void setAttrvalue(String attrvalue) {
    this.attrvalue = attrvalue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null, or any other runtime class including a subclass, compares unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExternalUserDataAdditionalAttributes externalUserDataAdditionalAttributes = (ExternalUserDataAdditionalAttributes) o;
    // Both fields must match, so two instances with both fields null are equal.
    return Objects.equals(this.attrname, externalUserDataAdditionalAttributes.attrname) &&
        Objects.equals(this.attrvalue, externalUserDataAdditionalAttributes.attrvalue);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order, so the equals/hashCode contract holds.
    return Objects.hash(attrname, attrvalue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExternalUserDataAdditionalAttributes {\n");
    
    sb.append("    attrname: ").append(toIndentedString(attrname)).append("\n");
    sb.append("    attrvalue: ").append(toIndentedString(attrvalue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null becomes the literal text null, so toString does not throw on unset fields.
      return "null";
    }
    // A value containing a newline gets four spaces after each one, which keeps continuation lines
    // inside the printed block.
    return o.toString().replace("\n", "\n    ");
  }

}
