/*
 * Container holding a list of SettingProperties under settings, bound to the
 * SettingPropertiesObject element. The list is replaced whole through the chainable settings
 * method or setSettings; there is no per-item add, so callers append through getSettings, which
 * hands out the live list.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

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
 * SettingPropertiesObject
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SettingPropertiesObject")
@XmlRootElement(name = "SettingPropertiesObject")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SettingPropertiesObject   {
  /**
   * Begins as an empty ArrayList, so getSettings().add(...) works on a new instance.
   */
  @JsonProperty("settings")
  @JacksonXmlProperty(localName = "settings")
  private List<SettingProperties> settings = new ArrayList<SettingProperties>();

  /**
   * Stores the reference given, not a copy; passing null makes getSettings return null.
   */
  public SettingPropertiesObject settings(List<SettingProperties> settings) {
    this.settings = settings;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<SettingProperties> getSettings() {
    return settings;
  }

  public void setSettings(List<SettingProperties> settings) {
    this.settings = settings;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SettingPropertiesObject settingPropertiesObject = (SettingPropertiesObject) o;
    // Order-sensitive, element-wise list comparison using SettingProperties.equals for each pair.
    return Objects.equals(this.settings, settingPropertiesObject.settings);
  }

  @Override
  public int hashCode() {
    return Objects.hash(settings);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingPropertiesObject {\n");
    
    // Elements print through the list's toString, and their inner lines are indented four more
    // spaces.
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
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
