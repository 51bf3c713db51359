/*
 * Carries one optional active flag as a bean that Jackson writes to JSON or XML under the root
 * name AIFeaturesActivation. With NON_DEFAULT inclusion, the flag is left out of the output while
 * it still holds the default-constructed value of null.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AI features activation
 */
@ApiModel(description = "AI features activation")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AIFeaturesActivation")
@XmlRootElement(name = "AIFeaturesActivation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AIFeaturesActivation   {
  /**
   * A boxed Boolean, so the flag has three states: true, false and unset (null).
   */
  @JsonProperty("active")
  @JacksonXmlProperty(localName = "active")
  private Boolean active = null;

  /**
   * Returns this so the call can be chained during construction.
   */
  public AIFeaturesActivation active(Boolean active) {
    this.active = active;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes instances of subclasses unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AIFeaturesActivation aIFeaturesActivation = (AIFeaturesActivation) o;
    // Objects.equals treats two unset flags as equal, but null never equals false.
    return Objects.equals(this.active, aIFeaturesActivation.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(active);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AIFeaturesActivation {\n");
    
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
    // Adds four spaces after each newline so multi-line values stay indented; for example "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
