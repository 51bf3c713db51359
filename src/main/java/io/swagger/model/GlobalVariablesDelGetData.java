/*
 * Bundles two optional parameter objects, a CtmvarGetGlobalParameters and an
 * EMDefaultRequestParameters, bound to the JSON keys ctm_parameters and em_parameters. Each field
 * has a fluent method that returns the same instance for chaining and a plain setter, and both
 * simply overwrite the field. @Valid on the getters cascades bean validation into whichever nested
 * object is present. equals, hashCode and toString read the same two fields, so they stay
 * consistent with one another.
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
public class GlobalVariablesDelGetData   {
  
  /**
   * Nulls.FAIL makes an explicit JSON null for this key a deserialization error. An absent key
   * just keeps the null default. NON_ABSENT drops the key from output while the field is null.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private CtmvarGetGlobalParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private EMDefaultRequestParameters emParameters = null;

  public GlobalVariablesDelGetData ctmParameters(CtmvarGetGlobalParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  
  @ApiModelProperty(value = "")
    @Valid
  public CtmvarGetGlobalParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(CtmvarGetGlobalParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public GlobalVariablesDelGetData emParameters(EMDefaultRequestParameters emParameters) {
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GlobalVariablesDelGetData globalVariablesDelGetData = (GlobalVariablesDelGetData) o;
    return Objects.equals(ctmParameters, globalVariablesDelGetData.ctmParameters) &&
        Objects.equals(emParameters, globalVariablesDelGetData.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GlobalVariablesDelGetData {\n");
    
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
