/*
 * Wraps one job pattern string as a model that Jackson serializes to JSON or XML, with a chaining
 * setter, bean accessors and equality based on that pattern alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * EmJobsId
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EmJobsId")
@XmlRootElement(name = "EmJobsId")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EmJobsId   {
  /**
   * Null until set; class-level NON_DEFAULT inclusion then leaves it out of serialized JSON.
   */
  @JsonProperty("jobPattern")
  @JacksonXmlProperty(localName = "jobPattern")
  private String jobPattern = null;

  /**
   * Assigns the pattern and returns this, so new EmJobsId().jobPattern(p) builds a ready instance
   * in one expression.
   */
  public EmJobsId jobPattern(String jobPattern) {
    this.jobPattern = jobPattern;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getJobPattern() {
    return jobPattern;
  }

  public void setJobPattern(String jobPattern) {
    this.jobPattern = jobPattern;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any class other than exactly EmJobsId before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmJobsId emJobsId = (EmJobsId) o;
    // Objects.equals makes two unset patterns equal.
    return Objects.equals(this.jobPattern, emJobsId.jobPattern);
  }

  @Override
  public int hashCode() {
    // Derived from the one field that equals compares, so equal ids always hash alike.
    return Objects.hash(jobPattern);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmJobsId {\n");
    
    sb.append("    jobPattern: ").append(toIndentedString(jobPattern)).append("\n");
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
    // Indents every following line by four spaces so a multi-line pattern stays aligned inside the
    // braces.
    return o.toString().replace("\n", "\n    ");
  }
}
