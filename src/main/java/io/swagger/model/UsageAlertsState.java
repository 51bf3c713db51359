/*
 * Carries a single on/off flag as a data object mapped by Jackson and JAXB to an element named
 * UsageAlertsState. The flag is a Boolean, so it has three states: true, false, and null for not
 * given. The chained isEnabled method and setIsEnabled write the same field, and isIsEnabled reads
 * it back. Equals, hashCode and toString all use that one field.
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
 * UsageAlertsState
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UsageAlertsState")
@XmlRootElement(name="UsageAlertsState")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UsageAlertsState   {
  /**
   * Stays null until set, and while it is null the NON_DEFAULT rule drops it from serialized
   * output.
   */
  @JsonProperty("isEnabled")
  @JacksonXmlProperty(localName = "isEnabled")
  private Boolean isEnabled = null;

  public UsageAlertsState isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

  /**
   * Get isEnabled
   * @return isEnabled
   **/
  @ApiModelProperty(value = "")
  public Boolean isIsEnabled() {
    // May return null, so unboxing the result straight into a boolean throws NullPointerException
    // when the flag was never set.
    return isEnabled;
  }

  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsageAlertsState usageAlertsState = (UsageAlertsState) o;
    // Null, true and false are three distinct values here, and null equals only null.
    return Objects.equals(this.isEnabled, usageAlertsState.isEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isEnabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsageAlertsState {\n");
    
    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null flag prints as the word null, so toString shows isEnabled: null rather than false.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
