/*
 * Holds the optional z/OS rerun settings as a mutable bean that Jackson maps to and from JSON. It
 * has a from and a to RestartStep, a cleanup flag, two recapture strings, a step adjustment flag
 * and a parameter member name. Each property can be set through a chaining method that returns
 * this or through a plain setter. All seven properties feed equals, hashCode and toString alike.
 * No method checks how the values relate to each other, for example whether from and to are both
 * set.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Z/os restart parameters. HIDDEN.
 */
@ApiModel(description = "Z/os restart parameters. HIDDEN.")
@Validated
@NotUndefined

public class RerunZosParameters   {
  /**
   * Left null when absent from the input. An explicit JSON null for from makes Jackson fail
   * deserialization instead of storing null. A null value is left out when writing.
   */
  @JsonProperty("from")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private RestartStep from = null;

  @JsonProperty("to")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private RestartStep to = null;

  /**
   * Boxed so that null can mean "not given", as distinct from false. isCleanup returns the object
   * as is, so callers must check for null before unboxing it to boolean.
   */
  @JsonProperty("cleanup")
  private Boolean cleanup = null;

  @JsonProperty("recaptureAbend")
  private String recaptureAbend = null;

  @JsonProperty("recaptureConditionCode")
  private String recaptureConditionCode = null;

  @JsonProperty("stepAdjustment")
  private Boolean stepAdjustment = null;

  @JsonProperty("restartParmMemberName")
  private String restartParmMemberName = null;

  /**
   * Chaining form of setFrom that returns this, so calls can be strung together, e.g. new
   * RerunZosParameters().from(a).to(b).cleanup(true).
   */
  public RerunZosParameters from(RestartStep from) {
    this.from = from;
    return this;
  }

  /**
   * Get from
   * @return from
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public RestartStep getFrom() {
    // The @Valid above makes bean validation descend into the returned RestartStep. A null value
    // is skipped, not rejected.
    return from;
  }

  /**
   * Plain setter for bean tools. Unlike the JSON path it accepts null, and a from cleared this way
   * is then left out on output.
   */
  public void setFrom(RestartStep from) {
    this.from = from;
  }

  public RerunZosParameters to(RestartStep to) {
    this.to = to;
    return this;
  }

  /**
   * Get to
   * @return to
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public RestartStep getTo() {
    return to;
  }

  public void setTo(RestartStep to) {
    this.to = to;
  }

  public RerunZosParameters cleanup(Boolean cleanup) {
    this.cleanup = cleanup;
    return this;
  }

  /**
   * cleanup instead of running specific steps. HIDDEN.
   * @return cleanup
  **/
  @ApiModelProperty(value = "cleanup instead of running specific steps. HIDDEN.")
  
    public Boolean isCleanup() {
    return cleanup;
  }

  public void setCleanup(Boolean cleanup) {
    this.cleanup = cleanup;
  }

  public RerunZosParameters recaptureAbend(String recaptureAbend) {
    this.recaptureAbend = recaptureAbend;
    return this;
  }

  /**
   * TO BE ADDED. HIDDEN.
   * @return recaptureAbend
  **/
  @ApiModelProperty(value = "TO BE ADDED. HIDDEN.")
  
    public String getRecaptureAbend() {
    return recaptureAbend;
  }

  public void setRecaptureAbend(String recaptureAbend) {
    this.recaptureAbend = recaptureAbend;
  }

  public RerunZosParameters recaptureConditionCode(String recaptureConditionCode) {
    this.recaptureConditionCode = recaptureConditionCode;
    return this;
  }

  /**
   * TO BE ADDED. HIDDEN.
   * @return recaptureConditionCode
  **/
  @ApiModelProperty(value = "TO BE ADDED. HIDDEN.")
  
    public String getRecaptureConditionCode() {
    return recaptureConditionCode;
  }

  public void setRecaptureConditionCode(String recaptureConditionCode) {
    this.recaptureConditionCode = recaptureConditionCode;
  }

  public RerunZosParameters stepAdjustment(Boolean stepAdjustment) {
    this.stepAdjustment = stepAdjustment;
    return this;
  }

  /**
   * TO BE ADDED. HIDDEN.
   * @return stepAdjustment
  **/
  @ApiModelProperty(value = "TO BE ADDED. HIDDEN.")
  
    public Boolean isStepAdjustment() {
    // Boxed like cleanup, so a missing value comes back as null rather than false.
    return stepAdjustment;
  }

  public void setStepAdjustment(Boolean stepAdjustment) {
    this.stepAdjustment = stepAdjustment;
  }

  public RerunZosParameters restartParmMemberName(String restartParmMemberName) {
    this.restartParmMemberName = restartParmMemberName;
    return this;
  }

  /**
   * TO BE ADDED. HIDDEN.
   * @return restartParmMemberName
  **/
  @ApiModelProperty(value = "TO BE ADDED. HIDDEN.")
  
    public String getRestartParmMemberName() {
    return restartParmMemberName;
  }

  public void setRestartParmMemberName(String restartParmMemberName) {
    this.restartParmMemberName = restartParmMemberName;
  }


  /**
   * Two objects are equal only when they are of exactly the same class, since getClass is
   * compared, and all seven properties match by Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RerunZosParameters rerunZosParameters = (RerunZosParameters) o;
    return Objects.equals(this.from, rerunZosParameters.from) &&
        Objects.equals(this.to, rerunZosParameters.to) &&
        Objects.equals(this.cleanup, rerunZosParameters.cleanup) &&
        Objects.equals(this.recaptureAbend, rerunZosParameters.recaptureAbend) &&
        Objects.equals(this.recaptureConditionCode, rerunZosParameters.recaptureConditionCode) &&
        Objects.equals(this.stepAdjustment, rerunZosParameters.stepAdjustment) &&
        Objects.equals(this.restartParmMemberName, rerunZosParameters.restartParmMemberName);
  }

  /**
   * Hashes the same seven properties that equals compares, so equal objects give equal hash codes.
   * Changing a property after using the object as a HashSet entry or HashMap key makes it
   * unreachable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(from, to, cleanup, recaptureAbend, recaptureConditionCode, stepAdjustment, restartParmMemberName);
  }

  /**
   * Builds one line per property. Each value goes through toIndentedString so nested objects keep
   * their own lines one level deeper.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RerunZosParameters {\n");
    
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    cleanup: ").append(toIndentedString(cleanup)).append("\n");
    sb.append("    recaptureAbend: ").append(toIndentedString(recaptureAbend)).append("\n");
    sb.append("    recaptureConditionCode: ").append(toIndentedString(recaptureConditionCode)).append("\n");
    sb.append("    stepAdjustment: ").append(toIndentedString(stepAdjustment)).append("\n");
    sb.append("    restartParmMemberName: ").append(toIndentedString(restartParmMemberName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null property prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // For example, a nested RestartStep prints its pgm line at four spaces inside its own text.
    // Every line break in that text gains four more spaces, so the pgm line lands at eight spaces,
    // under the from label.
    return o.toString().replace("\n", "\n    ");
  }
}
