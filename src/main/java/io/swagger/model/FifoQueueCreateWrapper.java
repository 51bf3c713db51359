/*
 * Wraps a FIFO queue creation request in two JSON sections: ctm_parameters holds the
 * FifoQueueCreateParameters and em_parameters holds EMDefaultRequestParameters. When reading JSON,
 * an explicit null for either key makes Jackson fail, while a missing key just leaves the field
 * null. When writing JSON, a null section is left out.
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
public class FifoQueueCreateWrapper {
  /**
   * NON_ABSENT omits the key from serialized output while the field is null. Nulls.FAIL rejects an
   * explicit JSON null on input, so after deserialization a null here means the key was absent.
   */
  @JsonProperty("ctm_parameters")
@JsonInclude(
  value = JsonInclude.Include.NON_ABSENT
)
  @JsonSetter(nulls = Nulls.FAIL)  private FifoQueueCreateParameters ctmParameters = null;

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
    public FifoQueueCreateParameters getCtmParameters() {
    return ctmParameters;
  }

  /**
   * Jackson's null check does not apply to direct setter calls, so passing null is accepted and
   * simply drops the section from output.
   */
  public void setCtmParameters(FifoQueueCreateParameters ctmParameters) {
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

  public void setEmParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
  }



/**
 * The chaining variants assign and return this, e.g. new
 * FifoQueueCreateWrapper().ctmParameters(p).emParameters(e).
 */
public FifoQueueCreateWrapper ctmParameters(FifoQueueCreateParameters ctmParameters) {
    this.ctmParameters = ctmParameters;
    return this;
  }

public FifoQueueCreateWrapper emParameters(EMDefaultRequestParameters emParameters) {
    this.emParameters = emParameters;
    return this;
  }



  /**
   * Equal only for the exact same class with both sections matching by Objects.equals, so two
   * wrappers with both sections null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueCreateWrapper fifoQueueCreateWrapper = (FifoQueueCreateWrapper) o;
    return Objects.equals(this.ctmParameters, fifoQueueCreateWrapper.ctmParameters) &&
        Objects.equals(this.emParameters, fifoQueueCreateWrapper.emParameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctmParameters, emParameters);
  }


  /**
   * The nested sections' own multi-line output is re-indented through toIndentedString so it nests
   * under each field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueCreateWrapper {\n");
    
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
