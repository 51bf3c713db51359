/*
 * Pairs an addon name with a nullable enabled flag and maps both to JSON and XML under a
 * CtmAddonActivation root. Each field has a chainable method that returns this plus a conventional
 * setter. equals, hashCode and toString read both fields in the same order, so adding a field
 * means updating all three.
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
 * CtmAddonActivation
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmAddonActivation")
@XmlRootElement(name = "CtmAddonActivation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmAddonActivation   {
  @JsonProperty("addonName")
  @JacksonXmlProperty(localName = "addonName")
  private String addonName = null;

  /**
   * A boxed Boolean has three states, true, false and null for not sent, and with NON_DEFAULT a
   * null value is omitted when serialised.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName = "enabled")
  private Boolean enabled = null;

  public CtmAddonActivation addonName(String addonName) {
    this.addonName = addonName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAddonName() {
    return addonName;
  }

  public void setAddonName(String addonName) {
    this.addonName = addonName;
  }

  public CtmAddonActivation enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Returns the boxed value, so a caller that unboxes it into a boolean gets a
   * NullPointerException when it was never set.
   */
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmAddonActivation ctmAddonActivation = (CtmAddonActivation) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal, and both
    // hash to 961 because each null adds zero to 31 times 31.
    return Objects.equals(this.addonName, ctmAddonActivation.addonName) &&
        Objects.equals(this.enabled, ctmAddonActivation.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(addonName, enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmAddonActivation {\n");
    
    sb.append("    addonName: ").append(toIndentedString(addonName)).append("\n");
    // toIndentedString turns a null flag into the text null rather than throwing.
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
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
