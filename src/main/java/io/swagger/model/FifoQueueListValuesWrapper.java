/*
 * Wraps a request to list FIFO queue values in two JSON sections: ctm_parameters holds the
 * FifoQueueListValuesRequest and em_parameters holds EMDefaultRequestParameters. Absent keys leave
 * fields null, explicit JSON nulls make deserialization fail, and null sections are omitted from
 * serialized output.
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
public class FifoQueueListValuesWrapper {
  /**
   * NON_ABSENT leaves the key out of serialized JSON while the field is null. Nulls.FAIL makes
   * Jackson throw on an explicit null, so a null field after reading means the key was missing.
   */
  @JsonProperty("ctm_parameters")
@JsonInclude(
  value = JsonInclude.Include.NON_ABSENT
)
  @JsonSetter(nulls = Nulls.FAIL)  private FifoQueueListValuesRequest ctmParameters = null;

  @JsonProperty("em_parameters")
@JsonInclude(
  value = JsonInclude.Include.NON_ABSENT
)
  @JsonSetter(nulls = Nulls.FAIL)  private EMDefaultRequestParameters emParameters = null;

  /**
   * Get ctmParameters
   * @return ctmParameters
  **/
  @ApiModelProperty(value = "")

      @Valid
    public FifoQueueListValuesRequest getCtmParameters() {
    // The @Valid on this getter makes validation descend into the request object when it is set
    // and skip it when it is null.
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueListValuesRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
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

  /**
   * Setting null directly is allowed, because Nulls.FAIL only applies during deserialization; the
   * em_parameters key is then omitted on output.
   */
  public void setEmParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
  }



/**
 * The fluent setters return this, e.g. new
 * FifoQueueListValuesWrapper().ctmParameters(r).emParameters(e).
 */
public FifoQueueListValuesWrapper ctmParameters(FifoQueueListValuesRequest ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

public FifoQueueListValuesWrapper emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }



  /**
   * Equality needs the same runtime class and equal sections under Objects.equals, so two empty
   * wrappers compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueListValuesWrapper fifoQueueListValuesWrapper = (FifoQueueListValuesWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueListValuesWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueListValuesWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  /**
   * toIndentedString shifts each nested section's inner lines four more spaces, so they sit under
   * the matching field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueListValuesWrapper {\n");
    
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
