/*
 * Names one setting by a category string and a name string, in a bean that Jackson maps to JSON
 * and XML and JAXB binds by field. Each value has a chaining fluent method, a plain setter and a
 * getter. equals and hashCode both use only the pair, so two instances with the same category and
 * name match each other in sets and map keys.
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
 * SettingKeyProperties
 */
@Validated

@NotUndefined


@JacksonXmlRootElement(localName = "SettingKeyProperties")
@XmlRootElement(name = "SettingKeyProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class SettingKeyProperties {
  /**
   * Stays null until set. Under the class-level NON_DEFAULT rule, a null category or name is left
   * out when Jackson writes the object.
   */
  @JsonProperty("settingCategory")
  @JacksonXmlProperty(localName = "settingCategory")
  

  private String settingCategory = null;

  @JsonProperty("settingName")
  @JacksonXmlProperty(localName = "settingName")
  

  private String settingName = null;

  /**
   * Sets the category and returns this same instance for chaining, for example new
   * SettingKeyProperties().settingCategory(c).settingName(n).
   */
  public SettingKeyProperties settingCategory(String settingCategory) {
    this.settingCategory = settingCategory;
    return this;
  }

  /**
   * Get settingCategory
   * @return settingCategory
  **/
  
  @ApiModelProperty("")
  @JsonProperty("settingCategory")
  public String getSettingCategory() {
    return settingCategory;
  }

  @JsonProperty("settingCategory")
  public void setSettingCategory(String settingCategory) {
    this.settingCategory = settingCategory;
  }

  public SettingKeyProperties settingName(String settingName) {
    this.settingName = settingName;
    return this;
  }

  /**
   * Get settingName
   * @return settingName
  **/
  
  @ApiModelProperty("")
  @JsonProperty("settingName")
  public String getSettingName() {
    return settingName;
  }

  @JsonProperty("settingName")
  public void setSettingName(String settingName) {
    this.settingName = settingName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SettingKeyProperties settingKeyProperties = (SettingKeyProperties) o;
    // Both category and name must match, and null matches only null.
    return Objects.equals(this.settingCategory, settingKeyProperties.settingCategory) &&
        Objects.equals(this.settingName, settingKeyProperties.settingName);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals. Changing either field after the object is stored
    // in a HashSet or HashMap changes its hash and can make it unfindable there.
    return Objects.hash(settingCategory, settingName);
  }

  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingKeyProperties {\n");
    
    sb.append("    settingCategory: ").append(toIndentedString(settingCategory)).append("\n");
    sb.append("    settingName: ").append(toIndentedString(settingName)).append("\n");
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
    // A null field prints as null. Any newline in a value gets four spaces after it, so the block
    // stays indented.
    return o.toString().replace("\n", "\n    ");
  }

}
