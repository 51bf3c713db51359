/*
 * Holds the four descriptive properties of one job type (display name, version, application ID and
 * published flag) as a mutable bean that Jackson maps to JSON and XML and JAXB binds by field.
 * Values come in through the fluent methods, which return this for chaining, or through the plain
 * setters that Jackson calls on read. Equality, hashing and the text form all cover the same four
 * fields, so two instances built with equal values compare equal and hash alike.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Factory job type info
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(description = "Factory job type info")
@Validated


@NotUndefined
@JacksonXmlRootElement(localName = "JobTypeInfo")
@XmlRootElement(name = "JobTypeInfo")
@XmlAccessorType(XmlAccessType.FIELD)

public class JobTypeInfo  {
  
  /**
   * Every field starts as null; with class-level NON_DEFAULT Jackson compares each property
   * against a default-constructed instance, so a field left null is omitted from output rather
   * than written as null.
   */
  @JsonProperty("jobTypeName")
  @JacksonXmlProperty(localName="jobTypeName")
  private String jobTypeName = null;

  @JsonProperty("jobTypeVersion")
  @JacksonXmlProperty(localName="jobTypeVersion")
  private String jobTypeVersion = null;

  @JsonProperty("jobTypeId")
  @JacksonXmlProperty(localName="jobTypeId")
  private String jobTypeId = null;

  /**
   * A Boolean wrapper rather than boolean, so there are three states: true, false, and null for
   * never set, which is also the state omitted from output.
   */
  @JsonProperty("jobTypePublished")
  @JacksonXmlProperty(localName="jobTypePublished")
  private Boolean jobTypePublished = null;

  /**
   * Assigns and returns this so calls can be chained, e.g. new
   * JobTypeInfo().jobTypeName(n).jobTypeId(i); nothing is checked, so null or any string is
   * accepted.
   */
  public JobTypeInfo jobTypeName(String jobTypeName) {
    this.jobTypeName = jobTypeName;
    return this;
  }

  /**
   * Job type display name
   * @return jobTypeName
  **/
  @ApiModelProperty(value = "Job type display name")
  @JsonProperty("jobTypeName")
  public String getJobTypeName() {
    return jobTypeName;
  }

  @JsonProperty("jobTypeName")
  public void setJobTypeName(String jobTypeName) {
    this.jobTypeName = jobTypeName;
  }

  public JobTypeInfo jobTypeVersion(String jobTypeVersion) {
    this.jobTypeVersion = jobTypeVersion;
    return this;
  }

  /**
   * Job type version
   * @return jobTypeVersion
  **/
  @ApiModelProperty(value = "Job type version")
  @JsonProperty("jobTypeVersion")
  public String getJobTypeVersion() {
    return jobTypeVersion;
  }

  @JsonProperty("jobTypeVersion")
  public void setJobTypeVersion(String jobTypeVersion) {
    this.jobTypeVersion = jobTypeVersion;
  }

  public JobTypeInfo jobTypeId(String jobTypeId) {
    this.jobTypeId = jobTypeId;
    return this;
  }

  /**
   * Job type application ID
   * @return jobTypeId
  **/
  @ApiModelProperty(value = "Job type application ID")
  @JsonProperty("jobTypeId")
  public String getJobTypeId() {
    return jobTypeId;
  }

  @JsonProperty("jobTypeId")
  public void setJobTypeId(String jobTypeId) {
    this.jobTypeId = jobTypeId;
  }

  public JobTypeInfo jobTypePublished(Boolean jobTypePublished) {
    this.jobTypePublished = jobTypePublished;
    return this;
  }

  /**
   * Whether the job type is published
   * @return jobTypePublished
  **/
  @ApiModelProperty(value = "Whether the job type is published")
  @JsonProperty("jobTypePublished")
  public Boolean isJobTypePublished() {
    // May return null; a caller that unboxes the result into a boolean gets a NullPointerException
    // when the flag was never set.
    return jobTypePublished;
  }

  @JsonProperty("jobTypePublished")
  public void setJobTypePublished(Boolean jobTypePublished) {
    this.jobTypePublished = jobTypePublished;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a JobTypeInfo, even with the same field values, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobTypeInfo jobTypeInfo = (JobTypeInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal; hashCode
    // uses the same four fields, keeping equal objects at equal hash codes.
    return Objects.equals(jobTypeName, jobTypeInfo.jobTypeName)
        && Objects.equals(jobTypeVersion, jobTypeInfo.jobTypeVersion)
        && Objects.equals(jobTypeId, jobTypeInfo.jobTypeId)
        && Objects.equals(jobTypePublished, jobTypeInfo.jobTypePublished);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobTypeName, jobTypeVersion, jobTypeId, jobTypePublished);
  }


  @Override
  public String toString()  {
    // Writes one labelled line per field inside braces; with only the name set to Press, the
    // output holds jobTypeName: Press and null for the other three.
    StringBuilder sb = new StringBuilder();
    sb.append("class JobTypeInfo {\n");
    sb.append("    jobTypeName: ").append(toIndentedString(jobTypeName)).append("\n");
    sb.append("    jobTypeVersion: ").append(toIndentedString(jobTypeVersion)).append("\n");
    sb.append("    jobTypeId: ").append(toIndentedString(jobTypeId)).append("\n");
    sb.append("    jobTypePublished: ").append(toIndentedString(jobTypePublished)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value lines up under its
    // label, e.g. "a\nb" becomes "a\n    b"; null becomes the text null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
