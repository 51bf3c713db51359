/*
 * Wraps a WhyJobParameters value under the key ctm_parameters and an EMDefaultRequestParameters
 * value under em_parameters, so one request body carries both parameter sets. Fluent setters
 * return this for chaining, and the bean setters give the same assignment without a return. Bean
 * validation reaches into each nested object through @Valid on the getters.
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
public class RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter   {
  /**
   * Nulls.FAIL turns an explicit JSON null for this key into a deserialization error, while a
   * missing key keeps null. NON_ABSENT drops a null value when writing.
   */
  @JsonProperty("ctm_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private WhyJobParameters ctmParameters = null;

  /**
   * Shares the null rules of ctmParameters: an explicit JSON null is rejected on input and a null
   * value is dropped on output.
   */
  @JsonProperty("em_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  /**
   * Assigns the reference without copying it, so later changes to the passed object show through
   * this wrapper.
   */
  public RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter ctmParameters(WhyJobParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
   **/
  
  @ApiModelProperty(value = "")
      @Valid
    public WhyJobParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(WhyJobParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter emParameters(EMDefaultRequestParameters emParameters) {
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
    // May be null when em_parameters was absent from the input or never set.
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
    RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter requestParametersWrapperEMDefaultRequestParametersWhyJobParameter = (RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter) o;
    // Both halves must match for equality. Objects.equals treats two nulls as equal, so two empty
    // wrappers compare equal.
    return Objects.equals(this.ctmParameters, requestParametersWrapperEMDefaultRequestParametersWhyJobParameter.ctmParameters) &&
        Objects.equals(this.emParameters, requestParametersWrapperEMDefaultRequestParametersWhyJobParameter.emParameters);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, which keeps hashing consistent with equality.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestParametersWrapperEMDefaultRequestParametersWhyJobParameter {\n");
    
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
    // Indents the continuation lines of a nested value by four spaces. For example, "a\nb" is
    // printed as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
