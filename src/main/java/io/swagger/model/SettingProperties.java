/*
 * Key-value pair for one setting: a structured SettingKeyProperties key and a plain string value,
 * bound to the SettingProperties element. Both start null and are set through chainable methods or
 * setters; equals, hashCode and toString each cover the key and value together, deferring to the
 * key type for its own comparison and text.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * SettingProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SettingProperties")
@XmlRootElement(name="SettingProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SettingProperties   {
  /**
   * Null until set; NON_DEFAULT inclusion drops it from Jackson output while it is null.
   */
  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private SettingKeyProperties key = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  public SettingProperties key(SettingKeyProperties key) {
    this.key = key;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public SettingKeyProperties getKey() {
    return key;
  }

  public void setKey(SettingKeyProperties key) {
    this.key = key;
  }

  public SettingProperties value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SettingProperties settingProperties = (SettingProperties) o;
    // Key comparison uses SettingKeyProperties.equals, so two pairs match only if that type
    // reports their keys equal and the values are equal strings.
    return Objects.equals(this.key, settingProperties.key) &&
        Objects.equals(this.value, settingProperties.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingProperties {\n");
    
    // The key's own toString may span several lines; toIndentedString shifts its later lines four
    // spaces so they nest under "key:".
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
