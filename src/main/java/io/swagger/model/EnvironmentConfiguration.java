/*
 * Holds the environment's delivery mode as a single string that Jackson reads and writes as JSON
 * or XML, with a chaining setter, bean accessors, and equals and hashCode based on that field.
 */
package io.swagger.model;

import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * EnvironmentConfiguration
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EnvironmentConfiguration")
@XmlRootElement(name = "EnvironmentConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EnvironmentConfiguration   {
  /**
   * Null until set; class-level NON_DEFAULT inclusion omits it from JSON output while it stays
   * null.
   */
  @JsonProperty("deliveryMode")
  @JacksonXmlProperty(localName = "deliveryMode")
  private String deliveryMode = null;

  /**
   * Assigns the mode and returns this, so new EnvironmentConfiguration().deliveryMode(m) yields a
   * configured instance in one expression.
   */
  public EnvironmentConfiguration deliveryMode(String deliveryMode) {
    this.deliveryMode = deliveryMode;
    return this;
  }

  /**
   * The environment mode the server runs in: onPrem, SaaS or SaaS_Mock.
   * @return deliveryMode
   **/
  @JsonProperty("deliveryMode")
  @ApiModelProperty(value = "The environment mode the server runs in: onPrem, SaaS or SaaS_Mock.")
  public String getDeliveryMode() {
    return deliveryMode;
  }

  /**
   * Stores any string as given; nothing here checks it against the modes listed in the getter's
   * description.
   */
  public void setDeliveryMode(String deliveryMode) {
    this.deliveryMode = deliveryMode;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal; null and other types return false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnvironmentConfiguration environmentConfiguration = (EnvironmentConfiguration) o;
    return Objects.equals(this.deliveryMode, environmentConfiguration.deliveryMode);
  }

  @Override
  public int hashCode() {
    // Uses the one field that equals compares, so equal configurations share a hash code.
    return Objects.hash(deliveryMode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvironmentConfiguration {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
