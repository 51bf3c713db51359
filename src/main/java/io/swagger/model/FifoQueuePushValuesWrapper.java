/*
 * Carries the request body for pushing values onto a FIFO queue: one push-specific parameter
 * object under ctm_parameters and one shared EMDefaultRequestParameters under em_parameters.
 * Jackson fills the fields through their @JsonProperty names, and code can also build an instance
 * by chaining the fluent methods. Nested validation is triggered through the @Valid getters. The
 * two fields are the whole state used by equals, hashCode and toString.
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
 * FifoQueuePushValuesWrapper
 */
@Validated
@NotUndefined
public class FifoQueuePushValuesWrapper {
  /**
   * An incoming null is refused rather than stored, so after reading the field is null only when
   * the key was absent; a null field is also left out when written.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueuePushValuesParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Fluent variant of the setter below; it returns this so both fields can be set in one chain.
   */
  public FifoQueuePushValuesWrapper ctmParameters(FifoQueuePushValuesParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueuePushValuesParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueuePushValuesParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueuePushValuesWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so only objects of exactly this class can
    // be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueuePushValuesWrapper fifoQueuePushValuesWrapper = (FifoQueuePushValuesWrapper) o;
    // Both nested objects must match by their own equals for the wrappers to be equal.
    return Objects.equals(this.ctmParameters, fifoQueuePushValuesWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueuePushValuesWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Derived from the same two fields as equals, keeping hash-based collections consistent.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueuePushValuesWrapper {\n");
    
    sb.append("    ctmParameters: ").append(toIndentedString(ctmParameters)).append("\n");
    sb.append("    emParameters: ").append(toIndentedString(emParameters)).append("\n");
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
    // For a nested toString of "P {\n    v: 1\n}" this yields "P {\n        v: 1\n    }", so the
    // inner fields sit one level deeper than the label.
    return o.toString().replace("\n", "\n    ");
  }

}
