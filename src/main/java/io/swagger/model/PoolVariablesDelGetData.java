/*
 * Wraps two optional nested parameter objects, a CtmvarGetDelPoolParameters and an
 * EMDefaultRequestParameters, under the JSON keys "ctm_parameters" and "em_parameters". Jackson
 * reads both through the field annotations. Bean validation descends into both through the @Valid
 * getters. equals, hashCode and toString hand off to the nested objects' own methods.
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

public class PoolVariablesDelGetData   {
  
  /**
   * A JSON null under this key makes deserialization fail because of Nulls.FAIL. Leaving the key
   * out keeps the field null, and NON_ABSENT then omits the key on output.
   */
  @JsonProperty("ctm_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private CtmvarGetDelPoolParameters ctmParameters = null;

  @JsonProperty("em_parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  public PoolVariablesDelGetData ctmParameters(CtmvarGetDelPoolParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

   /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")
  @Valid
  public CtmvarGetDelPoolParameters getCtmParameters() {
    return ctmParameters;
  }

  /**
   * Unlike JSON input, a Java caller can store null here; the key then disappears from written
   * output.
   */
  public void setCtmParameters(CtmvarGetDelPoolParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public PoolVariablesDelGetData emParameters(EMDefaultRequestParameters emParameters) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PoolVariablesDelGetData poolVariablesDelGetData = (PoolVariablesDelGetData) o;
    // The nested objects are compared with their own equals, so two instances with both fields
    // null are equal.
    return Objects.equals(this.ctmParameters, poolVariablesDelGetData.ctmParameters) &&
        Objects.equals(this.emParameters, poolVariablesDelGetData.emParameters);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, which keeps hashing consistent with
    // equality.
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoolVariablesDelGetData {\n");
    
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
    // Null prints as "null" instead of throwing. For multi-line nested text such as "class X {\n
    // x: 1\n}", each following line gets four more spaces so the block sits under its label here.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
