/*
 * Carries one name and value pair of strings, both optional, mapped to JSON and XML elements named
 * cTMAttrName and cTMAttrValue under a CTMNameValueSW root. Fluent methods assign a value and
 * return this for chaining, while the getters and setters serve binding. equals, hashCode and
 * toString all work on the two fields.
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

@XmlRootElement(name="CTMNameValueSW")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)@XmlAccessorType(XmlAccessType.FIELD)  @JacksonXmlRootElement(localName = "CTMNameValueSW")
@Validated
@NotUndefined
public class CTMNameValueSW   {
 
  /**
   * Both fields start as null. With the class-level NON_DEFAULT inclusion, properties that still
   * hold the value a new instance has are left out of JSON output.
   */
  @JsonProperty("cTMAttrName")
  @JacksonXmlProperty(localName = "cTMAttrName")
  private String cTMAttrName = null;

  @JsonProperty("cTMAttrValue")
  @JacksonXmlProperty(localName = "cTMAttrValue")
  private String cTMAttrValue = null;

  public CTMNameValueSW cTMAttrName(String cTMAttrName) {
    this.cTMAttrName = cTMAttrName;
    return this;
  }

   /**
   * Get cTMAttrName
   * @return cTMAttrName
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("cTMAttrName")
  public String getCTMAttrName() {
    return cTMAttrName;
  }

  @JsonProperty("cTMAttrName")
  public void setCTMAttrName(String cTMAttrName) {
    this.cTMAttrName = cTMAttrName;
  }

  public CTMNameValueSW cTMAttrValue(String cTMAttrValue) {
    this.cTMAttrValue = cTMAttrValue;
    return this;
  }

   /**
   * Get cTMAttrValue
   * @return cTMAttrValue
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("cTMAttrValue")
  public String getCTMAttrValue() {
    return cTMAttrValue;
  }

  @JsonProperty("cTMAttrValue")
  public void setCTMAttrValue(String cTMAttrValue) {
    this.cTMAttrValue = cTMAttrValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CTMNameValueSW ctMNameValueSW = (CTMNameValueSW) o;
    // Two pairs are equal when both name and value match, with null matching only null. The
    // exact-class check above means subclass instances never compare equal.
    return Objects.equals(this.cTMAttrName, ctMNameValueSW.cTMAttrName) &&
        Objects.equals(this.cTMAttrValue, ctMNameValueSW.cTMAttrValue);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal pairs produce the same hash code, including
    // when either field is null.
    return Objects.hash(cTMAttrName, cTMAttrValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CTMNameValueSW {\n");
    
    sb.append("    cTMAttrName: ").append(toIndentedString(cTMAttrName)).append("\n");
    sb.append("    cTMAttrValue: ").append(toIndentedString(cTMAttrValue)).append("\n");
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
    // Each embedded newline gets four spaces after it, so multi-line text stays indented under its
    // label; a null field has already returned the text null above.
    return o.toString().replace("\n", "\n    ");
  }
}
