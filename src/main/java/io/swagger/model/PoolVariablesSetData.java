/*
 * Carries the two parameter objects of a set request: a CtmvarSetPoolParameters under
 * "ctm_parameters" and an EMDefaultRequestParameters under "em_parameters". Jackson binds the
 * fields directly, and validation cascades into both through the @Valid getters. Equality, hashing
 * and printing all go through the nested objects' own methods.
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

@Validated
@NotUndefined

public class PoolVariablesSetData   {
  
  /**
   * Nulls.FAIL rejects an explicit JSON null for this key during reading, while a missing key
   * leaves the field null. NON_ABSENT skips the key on output while it is null.
   */
  @JsonProperty("ctm_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private CtmvarSetPoolParameters ctmParameters = null;

  @JsonProperty("em_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  public PoolVariablesSetData ctmParameters(CtmvarSetPoolParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

   /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  @Valid
  public CtmvarSetPoolParameters getCtmParameters() {
    return ctmParameters;
  }

  /**
   * This setter has no null check, so Java code can clear the field even though JSON input cannot.
   */
  public void setCtmParameters(CtmvarSetPoolParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public PoolVariablesSetData emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

   /**
   * Get emParameters
   * @return emParameters
  **/
  @ApiModelProperty(value = "")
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
    PoolVariablesSetData poolVariablesSetData = (PoolVariablesSetData) o;
    // Uses the nested equals of both parameter objects; fields that are both null count as equal.
    return Objects.equals(this.ctmParameters, poolVariablesSetData.ctmParameters) &&
        Objects.equals(this.emParameters, poolVariablesSetData.emParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same pair of fields that equals uses, so equal instances give equal hashes.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    // Writes one labelled line per nested object and lets toIndentedString indent their multi-line
    // text.
    StringBuilder sb = new StringBuilder();
    sb.append("class PoolVariablesSetData {\n");
    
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
    // Returns "null" for an unset field. Otherwise it adds four spaces after every newline, so
    // nested lines move one level deeper than this object's labels.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
