/*
 * Holds four optional text parameters for a request: an annotation category and notes plus two
 * names. It is a mutable bean that Jackson binds under snake_case JSON names. Each property has a
 * chaining fluent method and a plain setter writing the same field. Equality, hashing and the
 * debug text cover all four fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Basic parameters
 */
@Validated
@NotUndefined
public class EMBasicActiveRequestParameters   {
  /**
   * The snake_case name on the field renames the whole property, because Jackson groups field,
   * getter and setter by the Java name annotationCategory. Unlike the other two model classes,
   * this class has no XML or inclusion annotations.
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
   * Fluent form of setAnnotationCategory: stores the value, null included, and returns this for
   * chaining, e.g. new EMBasicActiveRequestParameters().ctmName(c).netName(n).
   */
  public EMBasicActiveRequestParameters annotationCategory(String annotationCategory) {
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

  public void setAnnotationCategory(String annotationCategory) {
    this.annotationCategory = annotationCategory;
  }

  public EMBasicActiveRequestParameters annotationNotes(String annotationNotes) {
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

  public EMBasicActiveRequestParameters ctmName(String ctmName) {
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

  public EMBasicActiveRequestParameters netName(String netName) {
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means no subclass instance is ever equal to this class, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EMBasicActiveRequestParameters emBasicActiveRequestParameters = (EMBasicActiveRequestParameters) o;
    // Null-safe per-field comparison: two instances whose four fields are all null compare equal.
    return Objects.equals(this.annotationCategory, emBasicActiveRequestParameters.annotationCategory) &&
        Objects.equals(this.annotationNotes, emBasicActiveRequestParameters.annotationNotes) &&
        Objects.equals(this.ctmName, emBasicActiveRequestParameters.ctmName) &&
        Objects.equals(this.netName, emBasicActiveRequestParameters.netName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal instances always give equal hash
    // codes.
    return Objects.hash(annotationCategory, annotationNotes, ctmName, netName);
  }

  @Override
  public String toString() {
    // Prints the Java field names, not the snake_case JSON names, one per line between a header
    // and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class EMBasicActiveRequestParameters {\n");
    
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value "p\nq" prints as "p\n    q"; a null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
