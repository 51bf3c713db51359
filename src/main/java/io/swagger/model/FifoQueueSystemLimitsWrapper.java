/*
 * Holds a request body with two optional parts, a ctm_parameters object of type
 * FifoQueueSystemLimitsRequest and an em_parameters object of type EMDefaultRequestParameters,
 * read and written as JSON through Jackson. Each part can be set by a chaining method that returns
 * this or by a plain setter. Both getters carry @Valid, so bean validation descends into whichever
 * parts are present. Equality, hash and the text form are built from the two parts alone.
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
public class FifoQueueSystemLimitsWrapper {
  /**
   * An explicit JSON null for ctm_parameters makes deserialization fail instead of storing null.
   * Leaving the key out keeps the field null, and a null value is left out when the object is
   * written.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)

  @JsonSetter(nulls = Nulls.FAIL)

  private FifoQueueSystemLimitsRequest ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)

  @JsonSetter(nulls = Nulls.FAIL)

  private EMDefaultRequestParameters emParameters = null;

  public FifoQueueSystemLimitsWrapper ctmParameters(FifoQueueSystemLimitsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
   */
  @ApiModelProperty(value = "")

  @Valid

  public FifoQueueSystemLimitsRequest getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueSystemLimitsRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueSystemLimitsWrapper emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

  /**
   * Get emParameters
   * @return emParameters
   */
  @ApiModelProperty(value = "")

  @Valid

  public EMDefaultRequestParameters getEmParameters() {
    return emParameters;
  }

  public void setEmParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
   * instance of this class, even when both parts match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueSystemLimitsWrapper fifoQueueSystemLimitsWrapper = (FifoQueueSystemLimitsWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueSystemLimitsWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueSystemLimitsWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueSystemLimitsWrapper {\n");
    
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
    // A null part prints as the text null. Otherwise every line break in the part's own text gains
    // four spaces, so a nested "class A {\n    x: 1\n}" prints with its inner lines one level
    // deeper under this object's label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
