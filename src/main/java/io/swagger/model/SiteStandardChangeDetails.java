/*
 * Describes a change request for a site standard. It carries the SiteStandard itself, optional
 * annotation details and an overwrite flag. Only Jackson JSON annotations are used, with no XML
 * binding. siteStandard is required by validation, and annotationDetails is validated when
 * present. equals, hashCode and toString cover all three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class SiteStandardChangeDetails {
  @JsonProperty("siteStandard")
  private SiteStandard siteStandard = null;

  /**
   * On output, NON_ABSENT drops this property when it is null. On input, Nulls.FAIL makes Jackson
   * reject an explicit JSON null with an exception, while leaving the key out keeps the field
   * null.
   */
  @JsonProperty("annotationDetails")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private AnnotationDetails annotationDetails = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the client did not send it.
   */
  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  /**
   * Fluent setter that returns this for chaining.
   */
  public SiteStandardChangeDetails siteStandard(SiteStandard siteStandard) {
    this.siteStandard = siteStandard;
    return this;
  }

  /**
   * Get siteStandard
   *
   * @return siteStandard
   **/
  @ApiModelProperty(required = true, value = "")
  @Valid
  @NotNull
  public SiteStandard getSiteStandard() {
    // @NotNull makes a request without siteStandard fail validation. @Valid also checks the
    // constraints declared inside SiteStandard.
    return siteStandard;
  }

  public void setSiteStandard(SiteStandard siteStandard) {
    this.siteStandard = siteStandard;
  }

  public SiteStandardChangeDetails annotationDetails(AnnotationDetails annotationDetails) {
    this.annotationDetails = annotationDetails;
    return this;
  }

  /**
   * Get annotationDetails
   *
   * @return annotationDetails
   **/
  @ApiModelProperty(value = "")
  @Valid
  public AnnotationDetails getAnnotationDetails() {
    // @Valid cascades only into a non-null value, so an absent annotationDetails passes.
    return annotationDetails;
  }

  public void setAnnotationDetails(AnnotationDetails annotationDetails) {
    this.annotationDetails = annotationDetails;
  }

  public SiteStandardChangeDetails overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  /**
   * In case of update, if the site standard was updated by another user since the last update, the update will fail unless this property is set to true
   *
   * @return overwrite
   **/
  @ApiModelProperty(value = "In case of update, if the site standard was updated by another user since the last update, the update will fail unless this property is set to true")
  public Boolean isOverwrite() {
    // Returns null, not false, when the flag is unset. Unboxing it directly, as in if
    // (isOverwrite()), throws NullPointerException; Boolean.TRUE.equals(isOverwrite()) treats null
    // as false.
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardChangeDetails siteStandardChangeDetails = (SiteStandardChangeDetails) o;
    // All three fields must match. A null overwrite differs from false.
    return Objects.equals(this.siteStandard, siteStandardChangeDetails.siteStandard) &&
        Objects.equals(this.annotationDetails, siteStandardChangeDetails.annotationDetails) &&
        Objects.equals(this.overwrite, siteStandardChangeDetails.overwrite);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals.
    return Objects.hash(siteStandard, annotationDetails, overwrite);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardChangeDetails {\n");

    sb.append("    siteStandard: ").append(toIndentedString(siteStandard)).append("\n");
    sb.append("    annotationDetails: ").append(toIndentedString(annotationDetails)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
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
    // A null value prints as "null"; nested output is indented four spaces per inner line.
    return o.toString().replace("\n", "\n    ");
  }
}
