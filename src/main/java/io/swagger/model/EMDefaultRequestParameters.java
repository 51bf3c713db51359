/*
 * Holds four optional strings bound from the JSON properties annotation_category,
 * annotation_notes, ctm_name and net_name, each null until set. Values arrive through Jackson
 * deserialization, through the plain setters, or through the fluent methods that return the same
 * instance so calls can be chained. equals, hashCode and toString all read the same four fields,
 * so a new field has to be added to each of them.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * EM data. HIDDEN.
 */
@ApiModel(description = "EM data. HIDDEN.")
@Validated
@NotUndefined

public class EMDefaultRequestParameters {
  /**
   * The JSON name differs from the Java name, so Jackson binds annotation_category here rather
   * than annotationCategory; the same holds for the other snake_case fields below.
   */
  @JsonProperty("annotation_category")
  private String annotationCategory = null;

  @JsonProperty("annotation_notes")
  private String annotationNotes = null;

  @JsonProperty("ctm_name")
  private String ctmName = null;

  @JsonProperty("net_name")
  private String netName = null;

  /**
   * Fluent setter: assigns and returns this, so new
   * EMDefaultRequestParameters().ctmName(x).netName(y) builds an instance in one expression;
   * passing null clears the field.
   */
  public EMDefaultRequestParameters annotationCategory(String annotationCategory) {
    this.annotationCategory = annotationCategory;
    return this;
  }

   /**
   * Get annotationCategory
   * @return annotationCategory
  **/
  @ApiModelProperty(value = "")
  public String getAnnotationCategory() {
    return annotationCategory;
  }

  /**
   * JavaBean-style setter with the same effect as the fluent method, but it returns nothing, so it
   * cannot be chained.
   */
  public void setAnnotationCategory(String annotationCategory) {
    this.annotationCategory = annotationCategory;
  }

  public EMDefaultRequestParameters annotationNotes(String annotationNotes) {
    this.annotationNotes = annotationNotes;
    return this;
  }

   /**
   * Get annotationNotes
   * @return annotationNotes
  **/
  @ApiModelProperty(value = "")
  public String getAnnotationNotes() {
    return annotationNotes;
  }

  public void setAnnotationNotes(String annotationNotes) {
    this.annotationNotes = annotationNotes;
  }

  public EMDefaultRequestParameters ctmName(String ctmName) {
    this.ctmName = ctmName;
    return this;
  }

   /**
   * Get ctmName
   * @return ctmName
  **/
  @ApiModelProperty(value = "")
  public String getCtmName() {
    return ctmName;
  }

  public void setCtmName(String ctmName) {
    this.ctmName = ctmName;
  }

  public EMDefaultRequestParameters netName(String netName) {
    this.netName = netName;
    return this;
  }

   /**
   * Get netName
   * @return netName
  **/
  @ApiModelProperty(value = "")
  public String getNetName() {
    return netName;
  }

  public void setNetName(String netName) {
    this.netName = netName;
  }

  @Override
  public boolean equals(Object o) {
    // A reference to itself returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this type, even with the same four values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EMDefaultRequestParameters emDefaultRequestParameters = (EMDefaultRequestParameters) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal.
    return Objects.equals(this.annotationCategory, emDefaultRequestParameters.annotationCategory) &&
        Objects.equals(this.annotationNotes, emDefaultRequestParameters.annotationNotes) &&
        Objects.equals(this.ctmName, emDefaultRequestParameters.ctmName) &&
        Objects.equals(this.netName, emDefaultRequestParameters.netName);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances get equal hash codes as
    // HashMap and HashSet require.
    return Objects.hash(annotationCategory, annotationNotes, ctmName, netName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EMDefaultRequestParameters {\n");
    
    sb.append("    annotationCategory: ").append(toIndentedString(annotationCategory)).append("\n");
    sb.append("    annotationNotes: ").append(toIndentedString(annotationNotes)).append("\n");
    sb.append("    ctmName: ").append(toIndentedString(ctmName)).append("\n");
    sb.append("    netName: ").append(toIndentedString(netName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested multi-line value lines up
    // under its label: the text a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }
}
