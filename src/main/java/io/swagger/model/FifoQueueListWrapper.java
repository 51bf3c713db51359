/*
 * Holds the two parameter objects of a FIFO queue list request under the JSON keys ctm_parameters
 * and em_parameters, so Jackson can bind them from a body and write them back. Each part is set
 * either by a fluent method that returns the same instance or by a plain setter. The getters carry
 * @Valid, so bean validation descends into both nested objects. Equality, hashing and the printed
 * form all cover the same two fields.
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
 * FifoQueueListWrapper
 */
@Validated
@NotUndefined
public class FifoQueueListWrapper {
  /**
   * A JSON null for this key fails deserialization, while a missing key just leaves the field
   * null; on output the key is omitted while the field is null.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueueListRequest ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Returns this so building can be chained, e.g. new
   * FifoQueueListWrapper().ctmParameters(a).emParameters(b).
   */
  public FifoQueueListWrapper ctmParameters(FifoQueueListRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueueListRequest getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueListRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueListWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
    // Matching exact classes means a subclass instance is never equal to this one, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueListWrapper fifoQueueListWrapper = (FifoQueueListWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueListWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueListWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal wrappers always produce equal hashes.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueListWrapper {\n");
    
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
    // Adds four spaces after each newline so a nested value lines up under its label, e.g. "A {\n
    // x: 1\n}" becomes "A {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
