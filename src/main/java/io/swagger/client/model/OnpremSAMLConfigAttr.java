/*
 * Holds a key/value pair of configuration strings, bound to "configAttribute" and
 * "configAttrValue" for JSON, Jackson XML and JAXB. Both fields start null and accept any string,
 * including empty, and the fluent methods and setters write the same fields.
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

@XmlRootElement(name="OnpremSAMLConfigAttr")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="OnpremSAMLConfigAttr")
public class OnpremSAMLConfigAttr   {
  /**
   * The key is not checked for uniqueness here, so whatever collects these pairs decides what
   * duplicates mean.
   */
  @JsonProperty("configAttribute")
  @JacksonXmlProperty(localName="configAttribute")
  @XmlElement(name="configAttribute")
  private String configAttribute = null;

  @JsonProperty("configAttrValue")
  @JacksonXmlProperty(localName="configAttrValue")
  @XmlElement(name="configAttrValue")
  private String configAttrValue = null;

  /**
   * Chainable form of setConfigAttribute, e.g. new
   * OnpremSAMLConfigAttr().configAttribute("k").configAttrValue("v").
   */
  public OnpremSAMLConfigAttr configAttribute(String configAttribute) {
    this.configAttribute = configAttribute;
    return this;
  }

  /**
   * configuration attribute key
   * @return configAttribute
  **/
  @Schema(description = "configuration attribute key")
  public String getConfigAttribute() {
    return configAttribute;
  }

  public void setConfigAttribute(String configAttribute) {
    this.configAttribute = configAttribute;
  }

  public OnpremSAMLConfigAttr configAttrValue(String configAttrValue) {
    this.configAttrValue = configAttrValue;
    return this;
  }

  /**
   * configuration attribute value
   * @return configAttrValue
  **/
  @Schema(description = "configuration attribute value")
  public String getConfigAttrValue() {
    return configAttrValue;
  }

  public void setConfigAttrValue(String configAttrValue) {
    this.configAttrValue = configAttrValue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test keeps equality symmetric: a subclass instance is never equal to a plain
    // instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnpremSAMLConfigAttr onpremSAMLConfigAttr = (OnpremSAMLConfigAttr) o;
    // String comparison through Objects.equals is case-sensitive, so "Key" and "key" differ, while
    // two nulls count as equal.
    return Objects.equals(this.configAttribute, onpremSAMLConfigAttr.configAttribute) &&
        Objects.equals(this.configAttrValue, onpremSAMLConfigAttr.configAttrValue);
  }

  @Override
  public int hashCode() {
    // Mirrors the fields used in equals, so equal pairs hash alike.
    return Objects.hash(configAttribute, configAttrValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnpremSAMLConfigAttr {\n");
    
    sb.append("    configAttribute: ").append(toIndentedString(configAttribute)).append("\n");
    sb.append("    configAttrValue: ").append(toIndentedString(configAttrValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Unset fields print as null rather than throwing.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
