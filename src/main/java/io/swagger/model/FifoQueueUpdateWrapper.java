/*
 * Pairs a FifoQueueUpdateParameters object under ctm_parameters with an EMDefaultRequestParameters
 * object under em_parameters, forming the JSON body for a queue update. Both parts start as null
 * and are set through chaining methods or setters. @Valid on both getters lets bean validation
 * reach into each present part, including the update parameters' list of name-value entries.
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
public class FifoQueueUpdateWrapper {
  @JsonProperty("ctm_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)

  @JsonSetter(nulls = Nulls.FAIL)

  private FifoQueueUpdateParameters ctmParameters = null;

  /**
   * Same rules as ctm_parameters: a JSON null here fails deserialization, an omitted key leaves
   * the field null, and a null value is not written out.
   */
  @JsonProperty("em_parameters")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)

  @JsonSetter(nulls = Nulls.FAIL)

  private EMDefaultRequestParameters emParameters = null;

  public FifoQueueUpdateWrapper ctmParameters(FifoQueueUpdateParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

  /**
   * Get ctmParameters
   * @return ctmParameters
   */
  @ApiModelProperty(value = "")

  @Valid

  public FifoQueueUpdateParameters getCtmParameters() {
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueUpdateParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
  }

  public FifoQueueUpdateWrapper emParameters(EMDefaultRequestParameters emParameters) {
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
   * Compares class identity with getClass, then both parts by Objects.equals. Two wrappers with
   * equal parts are equal, and so are two empty wrappers.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueUpdateWrapper fifoQueueUpdateWrapper = (FifoQueueUpdateWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueUpdateWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueUpdateWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueUpdateWrapper {\n");
    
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
    // Indents every later line of a part's text by four spaces, so a nested
    // FifoQueueUpdateParameters prints its fields one level deeper than this wrapper's labels.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
