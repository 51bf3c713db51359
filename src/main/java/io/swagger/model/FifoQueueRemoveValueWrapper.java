/*
 * Represents the body of a request to remove a value from a FIFO queue, combining removal
 * parameters under ctm_parameters with the common em parameters under em_parameters. Jackson reads
 * and writes the two fields by those keys, while Java callers can chain the fluent methods or use
 * the setters. Nested bean validation runs through the @Valid getters. equals, hashCode and
 * toString are all based on these two fields.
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
 * FifoQueueRemoveValueWrapper
 */
@Validated
@NotUndefined
public class FifoQueueRemoveValueWrapper {
  /**
   * Reading a null for this key fails instead of storing null; only a missing key leaves the field
   * null, and a null field is dropped from output.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueueRemoveValueParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Returns the same instance, so it can be chained with emParameters when building a request.
   */
  public FifoQueueRemoveValueWrapper ctmParameters(FifoQueueRemoveValueParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueueRemoveValueParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueRemoveValueParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueRemoveValueWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
    // Only an object of exactly this runtime class can pass; null and other classes return false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueRemoveValueWrapper fifoQueueRemoveValueWrapper = (FifoQueueRemoveValueWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueRemoveValueWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueRemoveValueWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals so that equal wrappers share a hash code.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueRemoveValueWrapper {\n");
    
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
    // Null becomes the text null; for anything else each newline is followed by four extra spaces,
    // so a nested object's inner lines nest under this one's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
