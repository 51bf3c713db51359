/*
 * Request body that pairs two parameter objects, one under ctm_parameters and one under
 * em_parameters, for Jackson to bind and Spring to validate. Both start null and are filled by the
 * chaining methods or the setters. equals, hashCode and toString cover exactly these two fields.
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
 * CtmLogEmRequest
 */
@Validated
@NotUndefined
public class CtmLogEmRequest   {
  /**
   * NON_ABSENT leaves the property out of the output while it is null. Nulls.FAIL makes reading an
   * explicit JSON null here fail, whereas a missing key simply leaves the field null. The
   * snake_case name on the field also applies to the getter and setter, which Jackson groups with
   * the field by their shared implicit name.
   */
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmLogJobsByDateParameters ctmParameters = null;

  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private EMBasicActiveRequestParameters emParameters = null;

  public CtmLogEmRequest ctmParameters(CtmLogJobsByDateParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
   **/
  @ApiModelProperty(value = "")
      @Valid
    public CtmLogJobsByDateParameters getCtmParameters() {
    // @Valid on the getter makes bean validation check the nested parameters. A null value is
    // skipped by that check.
    return ctmParameters;
  }

  public void setCtmParameters(CtmLogJobsByDateParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public CtmLogEmRequest emParameters(EMBasicActiveRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }

  /**
   * Get emParameters
   * @return emParameters
   **/
  @ApiModelProperty(value = "")
      @Valid
    public EMBasicActiveRequestParameters getEmParameters() {
    return emParameters;
  }

  public void setEmParameters(EMBasicActiveRequestParameters emParameters) {
    this.emParameters = emParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so an instance of a subclass never compares equal to one of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmLogEmRequest ctmLogEmRequest = (CtmLogEmRequest) o;
    return Objects.equals(this.ctmParameters, ctmLogEmRequest.ctmParameters) &&
        Objects.equals(this.emParameters, ctmLogEmRequest.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CtmLogEmRequest {\n");
    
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
    return o.toString().replace("\n", "\n    ");
  }

}
