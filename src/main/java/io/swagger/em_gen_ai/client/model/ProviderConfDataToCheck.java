/*
 * Wraps one provider configuration, held as a single text value, so it can be sent as the JSON
 * body of a connectivity check. It has a chaining setter, a getter and a plain setter, and equals,
 * hashCode and toString all read the one field.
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
 * ProviderConfDataToCheck
 */
@XmlRootElement(name="ProviderConfDataToCheck")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="ProviderConfDataToCheck")
public class ProviderConfDataToCheck   {
  /**
   * Null until set; a client mapper that leaves out null properties, as ApiClient's does, sends an
   * unset config as an empty object {}.
   */
  @JsonProperty("config")
  @JacksonXmlProperty(localName="config")
  @XmlElement(name="config")
  private String config = null;

  /**
   * Returns this, so new ProviderConfDataToCheck().config(text) can be passed straight to
   * testConnectivity.
   */
  public ProviderConfDataToCheck config(String config) {
    this.config = config;
    return this;
  }

  @Schema(description = "")
  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderConfDataToCheck providerConfDataToCheck = (ProviderConfDataToCheck) o;
    return Objects.equals(this.config, providerConfDataToCheck.config);
  }

  @Override
  public int hashCode() {
    return Objects.hash(config);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderConfDataToCheck {\n");
    
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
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
    // A configuration with several lines prints with each later line indented four spaces under
    // the config label.
    return o.toString().replace("\n", "\n    ");
  }

}
