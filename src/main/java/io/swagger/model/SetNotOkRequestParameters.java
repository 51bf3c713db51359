/*
 * Carries two nested parameter objects, ctm and em, in a bean that Jackson reads and writes under
 * the snake_case names on its fields. Values are set fluently with chaining or through plain
 * setters. The getters carry @Valid, so bean validation descends into whichever nested object is
 * present. equals, hashCode and toString cover both fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Set Not Ok request parameters
 */
@Validated

@NotUndefined


public class SetNotOkRequestParameters {
  /**
   * Nulls.FAIL makes Jackson reject an explicit JSON null for this property, while a missing
   * property leaves the field null. NON_ABSENT keeps a null value out of written JSON.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
   private SetNotOkCtmParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
   private EMDefaultRequestParameters emParameters = null;

  /**
   * Stores the given object and returns this instance, so calls chain as new
   * SetNotOkRequestParameters().ctmParameters(c).emParameters(e).
   */
  public SetNotOkRequestParameters ctmParameters(SetNotOkCtmParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  
  @ApiModelProperty("")
  @Valid
   public SetNotOkCtmParameters getCtmParameters() {
    return ctmParameters;
  }

  /**
   * A direct setter call bypasses Nulls.FAIL, which acts only while Jackson reads input, so code
   * can still set null here.
   */
  public void setCtmParameters(SetNotOkCtmParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public SetNotOkRequestParameters emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

  /**
   * Get emParameters
   * @return emParameters
  **/
  
  @ApiModelProperty("")
  @Valid
   public EMDefaultRequestParameters getEmParameters() {
    return emParameters;
  }

  public void setEmParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SetNotOkRequestParameters setNotOkRequestParameters = (SetNotOkRequestParameters) o;
    // Both nested objects must be equal by their own equals, with two nulls counting as equal.
    return Objects.equals(this.ctmParameters, setNotOkRequestParameters.ctmParameters) &&
        Objects.equals(this.emParameters, setNotOkRequestParameters.emParameters);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal instances hash alike.
    return Objects.hash(ctmParameters, emParameters);
  }

  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class SetNotOkRequestParameters {\n");
    
    sb.append("    ctmParameters: ").append(toIndentedString(ctmParameters)).append("\n");
    sb.append("    emParameters: ").append(toIndentedString(emParameters)).append("\n");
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
    // Null becomes the text null. Otherwise every newline gains four spaces after it, so a nested
    // object's printout sits indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
