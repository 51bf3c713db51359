/*
 * Pairs a LogJobParameters value under the JSON key ctm_parameters with an
 * EMDefaultRequestParameters value under em_parameters. Each half has a fluent setter that returns
 * this, plus a bean getter and setter, and @Valid on each getter cascades bean validation into the
 * nested object. equals, hashCode and toString use both halves.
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
public class RequestParametersWrapperEMDefaultRequestParametersLogJobParameters   {
  /**
   * An explicit JSON null here makes deserialization fail, while leaving the key out leaves the
   * field null. When serializing, a null value is omitted.
   */
  @JsonProperty("ctm_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private LogJobParameters ctmParameters = null;

  /**
   * Follows the same null rules as ctmParameters: an explicit JSON null is rejected on input and a
   * null value is omitted on output.
   */
  @JsonProperty("em_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Stores the given object by reference and returns this, so both halves can be set in one
   * chained expression.
   */
  public RequestParametersWrapperEMDefaultRequestParametersLogJobParameters ctmParameters(LogJobParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
   **/
  
  @ApiModelProperty(value = "")
      @Valid
    public LogJobParameters getCtmParameters() {
    // Returns null when ctm_parameters was absent from the input or never set.
    return ctmParameters;
  }

  public void setCtmParameters(LogJobParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public RequestParametersWrapperEMDefaultRequestParametersLogJobParameters emParameters(EMDefaultRequestParameters emParameters) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestParametersWrapperEMDefaultRequestParametersLogJobParameters requestParametersWrapperEMDefaultRequestParametersLogJobParameters = (RequestParametersWrapperEMDefaultRequestParametersLogJobParameters) o;
    // Two wrappers are equal only when both nested objects are equal by their own equals, with
    // null matching only null. The getClass check means a subclass instance is never equal to this
    // class.
    return Objects.equals(this.ctmParameters, requestParametersWrapperEMDefaultRequestParametersLogJobParameters.ctmParameters) &&
        Objects.equals(this.emParameters, requestParametersWrapperEMDefaultRequestParametersLogJobParameters.emParameters);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal wrappers always give equal hashes.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestParametersWrapperEMDefaultRequestParametersLogJobParameters {\n");
    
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
    // Shifts each following line of a nested toString right by four spaces, so multi-line nested
    // output stays under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
