/*
 * Wraps a FIFO queue deletion request in two JSON sections: ctm_parameters holds the
 * FifoQueueDeleteParameters and em_parameters holds EMDefaultRequestParameters. A missing key
 * leaves its field null, an explicit JSON null fails deserialization, and a null section is
 * omitted when serializing.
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
public class FifoQueueDeleteWrapper {
  /**
   * NON_ABSENT skips this key on output while it is null. Nulls.FAIL turns an explicit JSON null
   * into a deserialization error rather than a null field.
   */
  @JsonProperty("ctm_parameters")
@JsonInclude(
  value = JsonInclude.Include.NON_ABSENT
)
  @JsonSetter(nulls = Nulls.FAIL)  private FifoQueueDeleteParameters ctmParameters = null;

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
    public FifoQueueDeleteParameters getCtmParameters() {
    // The @Valid on this getter cascades validation into the nested object when one is present; a
    // null section is not validated further.
    return ctmParameters;
  }

  public void setCtmParameters(FifoQueueDeleteParameters ctmParameters) {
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
   * Direct calls bypass the Nulls.FAIL rule, so null can be set here and the section then
   * disappears from serialized output.
   */
  public void setEmParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
  }



/**
 * Returns this so a wrapper can be built in one expression, e.g. new
 * FifoQueueDeleteWrapper().ctmParameters(p).emParameters(e).
 */
public FifoQueueDeleteWrapper ctmParameters(FifoQueueDeleteParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

public FifoQueueDeleteWrapper emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }



  /**
   * Requires the exact same class, and both sections must be equal under Objects.equals, where
   * null matches null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueDeleteWrapper fifoQueueDeleteWrapper = (FifoQueueDeleteWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueDeleteWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueDeleteWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  /**
   * Prints both sections, indenting the nested objects' lines four spaces deeper through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueDeleteWrapper {\n");
    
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
