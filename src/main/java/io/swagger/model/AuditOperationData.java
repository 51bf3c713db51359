/*
 * Carries one audit request: a required operation name chosen from a fixed two-value enum, plus an
 * optional subject and description for the annotation. The enum maps each constant to the exact
 * text used on the wire, writing that text through toString and reading it back through fromValue.
 * Input whose text matches no constant becomes a null name, which the NotNull constraint on the
 * getter then reports when the object is validated. equals, hashCode and toString all work from
 * the same three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Audit operations parameters
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "AuditOperationData")
@XmlRootElement(name = "AuditOperationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AuditOperationData   {
  /**
   * The allowed operation names; each constant carries the exact mixed-case text that appears in
   * JSON and XML, which differs from the constant's own upper-case name.
   */
  public enum AuditOperationNameEnum {
    USAGEANALYTICSENABLED("UsageAnalyticsEnabled"),
    
    USAGEANALYTICSDISABLED("UsageAnalyticsDisabled");

    /**
     * Set once by the constructor and never changed afterwards; it is the text used for both
     * output and matching.
     */
    private String value;

    AuditOperationNameEnum (String v) {
      value = v;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading the field; it walks the constants in declaration order and
     * returns the first whose text matches.
     */
    @JsonCreator
    public static AuditOperationNameEnum fromValue(String text) {
        for (AuditOperationNameEnum b : AuditOperationNameEnum.values()) {
            // Matching is exact and case-sensitive: "usageanalyticsenabled" or the constant name
            // "USAGEANALYTICSENABLED" match nothing; a null input matches nothing either, because
            // equals(null) is false.
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
      // Unknown text yields null instead of an exception, so a bad value only shows up later as a
      // NotNull violation on the operation name.
      return null;
    }
  }

  /**
   * Starts at null; under the class-level NON_DEFAULT rule it is omitted from output until set.
   */
  @JsonProperty("auditOperationName")
  @JacksonXmlProperty(localName = "auditOperationName")
  private AuditOperationNameEnum auditOperationName = null;

  @JsonProperty("annotationSubject")
  @JacksonXmlProperty(localName = "annotationSubject")
  private String annotationSubject = null;

  @JsonProperty("annotationDescription")
  @JacksonXmlProperty(localName = "annotationDescription")
  private String annotationDescription = null;

  /**
   * Chaining setter that returns this; it accepts null, so a required value can still be cleared
   * here.
   */
  public AuditOperationData auditOperationName(AuditOperationNameEnum auditOperationName) {
    this.auditOperationName = auditOperationName;
    return this;
  }

   /**
   * Audit operation name (UsageAnalyticsEnabled, UsageAnalyticsDisabled).
   * @return auditOperationName
  **/
  @ApiModelProperty(required = true, value = "Audit operation name (UsageAnalyticsEnabled, UsageAnalyticsDisabled).")
  @NotNull



  @JsonProperty("auditOperationName")
  public AuditOperationNameEnum getAuditOperationName() {
    return auditOperationName;
  }

  /**
   * Void setter that Jackson uses on input; it writes the same field as the chaining method above.
   */
  @JsonProperty("auditOperationName")
  public void setAuditOperationName(AuditOperationNameEnum auditOperationName) {
    this.auditOperationName = auditOperationName;
  }

  public AuditOperationData annotationSubject(String annotationSubject) {
    this.annotationSubject = annotationSubject;
    return this;
  }

   /**
   * Annotation subject.
   * @return annotationSubject
  **/
  @ApiModelProperty(value = "Annotation subject.")


  @JsonProperty("annotationSubject")
  public String getAnnotationSubject() {
    return annotationSubject;
  }

  @JsonProperty("annotationSubject")
  public void setAnnotationSubject(String annotationSubject) {
    this.annotationSubject = annotationSubject;
  }

  public AuditOperationData annotationDescription(String annotationDescription) {
    this.annotationDescription = annotationDescription;
    return this;
  }

   /**
   * Annotation description.
   * @return annotationDescription
  **/
  @ApiModelProperty(value = "Annotation description.")


  @JsonProperty("annotationDescription")
  public String getAnnotationDescription() {
    return annotationDescription;
  }

  @JsonProperty("annotationDescription")
  public void setAnnotationDescription(String annotationDescription) {
    this.annotationDescription = annotationDescription;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuditOperationData auditOperationData = (AuditOperationData) o;
    // Enum values are compared by identity through Objects.equals, and the two strings by content,
    // with null equal only to null.
    return Objects.equals(this.auditOperationName, auditOperationData.auditOperationName) &&
        Objects.equals(this.annotationSubject, auditOperationData.annotationSubject) &&
        Objects.equals(this.annotationDescription, auditOperationData.annotationDescription);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(auditOperationName, annotationSubject, annotationDescription);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class AuditOperationData {\n");
    
    // The enum prints through its toString, giving the wire text such as "UsageAnalyticsDisabled";
    // a missing name prints as null.
    sb.append("    auditOperationName: ").append(toIndentedString(auditOperationName)).append("\n");
    sb.append("    annotationSubject: ").append(toIndentedString(annotationSubject)).append("\n");
    sb.append("    annotationDescription: ").append(toIndentedString(annotationDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so multi-line values stay indented inside this block.
    return o.toString().replace("\n", "\n    ");
  }
}
