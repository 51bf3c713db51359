/*
 * Pairs the parameters for popping a value from a FIFO queue with the shared em parameters, mapped
 * to the JSON keys ctm_parameters and em_parameters. Callers fill it through chainable methods or
 * setters, and Jackson reads or writes it through the annotated fields. Bean validation reaches
 * into both nested objects through the @Valid getters. equals, hashCode and toString each rely on
 * exactly these two fields.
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
 * FifoQueuePopValueWrapper
 */
@Validated
@NotUndefined
public class FifoQueuePopValueWrapper {
  /**
   * Nulls.FAIL rejects an explicit JSON null here during reading; leaving the key out is allowed
   * and keeps the default null, which NON_ABSENT then drops from the output.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueuePopValueParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Assigns and returns this instance, letting the em parameters be set in the same expression.
   */
  public FifoQueuePopValueWrapper ctmParameters(FifoQueuePopValueParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueuePopValueParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueuePopValueParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueuePopValueWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
    // A null or an object of any other runtime class, subclasses included, is unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueuePopValueWrapper fifoQueuePopValueWrapper = (FifoQueuePopValueWrapper) o;
    // Objects.equals treats two null fields as equal, so two empty wrappers compare equal.
    return Objects.equals(this.ctmParameters, fifoQueuePopValueWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueuePopValueWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: the same fields in the same order feed the hash.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueuePopValueWrapper {\n");
    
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
    // A null value prints as the word null; otherwise every line break gains a four-space indent
    // so multi-line nested output stays inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

}
