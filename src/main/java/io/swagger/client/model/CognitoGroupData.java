/*
 * Wraps a single name string in a mutable bean that Jackson (JSON and XML) and JAXB bind through
 * the name element. Equality, hashing and printing all rest on that one field.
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

/**
 * CognitoGroupData
 */
@XmlRootElement(name="CognitoGroupData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="CognitoGroupData")
public class CognitoGroupData   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName="name")
  @XmlElement(name="name")
  private String name = null;

  /**
   * Sets the name and returns this instance for chaining; passing null clears it.
   */
  public CognitoGroupData name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CognitoGroupData cognitoGroupData = (CognitoGroupData) o;
    return Objects.equals(this.name, cognitoGroupData.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash with one argument still wraps it in an array, so the result is 31 plus the
    // name's hash code, or 31 when name is null.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CognitoGroupData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Each line break gets four spaces after it, so a value "a\nb" becomes "a\n    b" and lines up
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
