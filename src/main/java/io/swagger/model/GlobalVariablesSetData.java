/*
 * Bundles a CtmvarSetGlobalParameters and an EMDefaultRequestParameters under the JSON keys
 * ctm_parameters and em_parameters, with the same shape as GlobalVariablesDelGetData apart from
 * the type of the first field. Both fields start null, fluent methods and setters overwrite them,
 * and validation cascades into whichever nested object is set.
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
public class GlobalVariablesSetData   {
  
  /**
   * Sending "ctm_parameters": null fails deserialization, while leaving the key out is accepted
   * and keeps the field null. A null field is also omitted when serializing.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private CtmvarSetGlobalParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  public GlobalVariablesSetData ctmParameters(CtmvarSetGlobalParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  
  @ApiModelProperty(value = "")
    @Valid
  public CtmvarSetGlobalParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(CtmvarSetGlobalParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public GlobalVariablesSetData emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

  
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
    // Each field is compared with Objects.equals, so two instances whose fields are both null
    // count as equal, and the nested types' own equals decides the rest.
    GlobalVariablesSetData globalVariablesSetData = (GlobalVariablesSetData) o;
    return Objects.equals(ctmParameters, globalVariablesSetData.ctmParameters) &&
        Objects.equals(emParameters, globalVariablesSetData.emParameters);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two fields that equals compares, so equal instances get equal hash codes;
    // a null field contributes 0.
    return Objects.hash(ctmParameters, emParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GlobalVariablesSetData {\n");
    
    sb.append("    ctmParameters: ").append(toIndentedString(ctmParameters)).append("\n");
    sb.append("    emParameters: ").append(toIndentedString(emParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
