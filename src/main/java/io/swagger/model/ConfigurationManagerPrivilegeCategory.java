/*
 * Wraps one optional string, configuration, in a model that Jackson and JAXB bind to an element of
 * that name. The value is set by the chaining method or the setter and read by the getter. equals,
 * hashCode and toString all depend on it alone.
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
 * ConfigurationManagerPrivilegeCategory
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ConfigurationManagerPrivilegeCategory")
@XmlRootElement(name = "ConfigurationManagerPrivilegeCategory")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ConfigurationManagerPrivilegeCategory   {
  /**
   * Null until set; while null, NON_DEFAULT inclusion keeps it out of serialized output.
   */
  @JsonProperty("configuration")
  @JacksonXmlProperty(localName = "configuration")
  private String configuration = null;

  /**
   * Returns this so creation and assignment fit in one expression, e.g. new
   * ConfigurationManagerPrivilegeCategory().configuration("value").
   */
  public ConfigurationManagerPrivilegeCategory configuration(String configuration) {
    this.configuration = configuration;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getConfiguration() {
    return configuration;
  }

  public void setConfiguration(String configuration) {
    this.configuration = configuration;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationManagerPrivilegeCategory configurationManagerPrivilegeCategory = (ConfigurationManagerPrivilegeCategory) o;
    // Two instances match exactly when their configuration strings are equal or both null.
    return Objects.equals(this.configuration, configurationManagerPrivilegeCategory.configuration);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single value in an array, so the result is 31 plus the string's hash,
    // or 31 when configuration is null.
    return Objects.hash(configuration);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationManagerPrivilegeCategory {\n");
    
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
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
