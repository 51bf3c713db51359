/*
 * Holds the request for querying the jobs defined for a FIFO queue, made of a definition-jobs
 * request under the JSON key ctm_parameters and the shared em parameters under em_parameters.
 * Jackson binds the keys to the fields, and code can also fill them with chained fluent calls or
 * setters. The @Valid getters make bean validation check both nested objects. Both fields together
 * decide equality, the hash and the printed form.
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
 * FifoQueueQueryDefinitionJobsWrapper
 */
@Validated
@NotUndefined
public class FifoQueueQueryDefinitionJobsWrapper {
  /**
   * With Nulls.FAIL an explicit JSON null here aborts deserialization; an absent key leaves the
   * null default in place, and NON_ABSENT omits the key when writing a null field.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private FifoQueueQueryDefinitionJobsRequest ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  
  @JsonSetter(nulls=Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Sets the field and returns the same wrapper, so both parts can be assigned in a single chained
   * expression.
   */
  public FifoQueueQueryDefinitionJobsWrapper ctmParameters(FifoQueueQueryDefinitionJobsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  
  @Valid
  public FifoQueueQueryDefinitionJobsRequest getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueQueryDefinitionJobsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueQueryDefinitionJobsWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
    // Exact class comparison keeps the check symmetric: a subclass instance is never equal to this
    // one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueQueryDefinitionJobsWrapper fifoQueueQueryDefinitionJobsWrapper = (FifoQueueQueryDefinitionJobsWrapper) o;
    // Null fields compare equal to each other through Objects.equals, so two freshly built
    // wrappers are equal.
    return Objects.equals(this.ctmParameters, fifoQueueQueryDefinitionJobsWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueQueryDefinitionJobsWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    // Built from exactly the fields equals compares, which hash-based collections rely on.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueQueryDefinitionJobsWrapper {\n");
    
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
    // Worked case: a nested value printing "Q {\n    n: 1\n}" becomes "Q {\n        n: 1\n    }",
    // one indent level deeper to match its place inside this object.
    return o.toString().replace("\n", "\n    ");
  }

}
