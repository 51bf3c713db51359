/*
 * Wraps the inputs of a query for active jobs of a FIFO queue, a query-specific request under
 * ctm_parameters and the common em parameters under em_parameters. Jackson maps both keys onto the
 * private fields, and callers can instead assign them through chainable methods or setters.
 * Because the getters are marked @Valid, validating the wrapper validates both nested requests.
 * Equality, hashing and string output are defined over these two fields only.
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
 * FifoQueueQueryActiveJobsWrapper
 */
@Validated
@NotUndefined
public class FifoQueueQueryActiveJobsWrapper {
  /**
   * Deserializing an explicit null for ctm_parameters fails, whereas omitting the key is accepted;
   * when the field is null it is not written out.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueueQueryActiveJobsRequest ctmParameters = null;

  /**
   * Same null rules as ctm_parameters: an explicit null is rejected on input and a null field is
   * skipped on output.
   */
  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Returns this after assigning, so a caller can write
   * wrapper.ctmParameters(req).emParameters(em).
   */
  public FifoQueueQueryActiveJobsWrapper ctmParameters(FifoQueueQueryActiveJobsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueueQueryActiveJobsRequest getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueQueryActiveJobsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueQueryActiveJobsWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
    // Rejects null and any object whose runtime class differs, subclasses included, before the
    // cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueQueryActiveJobsWrapper fifoQueueQueryActiveJobsWrapper = (FifoQueueQueryActiveJobsWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueQueryActiveJobsWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueQueryActiveJobsWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Hash input mirrors the fields compared in equals, so equal objects always hash alike.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueQueryActiveJobsWrapper {\n");
    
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
    // Null prints as null; other values get four spaces inserted after each line break so nested
    // multi-line output stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
