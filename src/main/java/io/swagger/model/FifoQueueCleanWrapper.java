/*
 * Wraps two parameter objects for a JSON request body, one of type FifoQueueCleanParameters and
 * one of type EMDefaultRequestParameters. Either one may be left out, but an explicit null for
 * either is rejected while reading. The getters mark both objects for cascaded validation. equals,
 * hashCode and toString delegate to the nested objects.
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
public class FifoQueueCleanWrapper  {
  
  /**
   * NON_ABSENT leaves this key out of the output when the field is null. Nulls.FAIL makes Jackson
   * throw while reading if the payload gives ctm_parameters as null, whereas omitting the key just
   * leaves the field null.
   */
  @JsonProperty("ctm_parameters")
      @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FifoQueueCleanParameters ctmParameters = null;

  @JsonProperty("em_parameters")
      @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  @Valid
  public FifoQueueCleanParameters getCtmParameters() {
    return ctmParameters;
  }

  /**
   * Assigning null here is allowed, unlike the JSON null that Nulls.FAIL rejects; the field is
   * then dropped from output by NON_ABSENT.
   */
  public void setCtmParameters(FifoQueueCleanParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueCleanWrapper ctmParameters(FifoQueueCleanParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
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

  public FifoQueueCleanWrapper emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueCleanWrapper fifoQueueCleanWrapper = (FifoQueueCleanWrapper) o;
    // Delegates to the nested objects' own equals, so two wrappers are equal only when each pair
    // of parameter objects compares equal or both are null.
    return Objects.equals(this.ctmParameters, fifoQueueCleanWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueCleanWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueCleanWrapper {\n");
    
    // toIndentedString indents the nested toString output so that each parameter object prints as
    // a block inside this one.
    sb.append("    ctmParameters: ").append(toIndentedString(ctmParameters)).append("\n");
    sb.append("    emParameters: ").append(toIndentedString(emParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
