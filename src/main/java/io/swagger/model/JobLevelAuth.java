/*
 * Carries an application and a sub-application name as a small value object that Jackson maps to
 * and from JSON or XML under the JobLevelAuth root. Both fields start null, and with the
 * class-level NON_DEFAULT rule a field that is still null is left out when the object is written.
 * The chaining setters and the plain setters write the same fields, so either style can be used,
 * and equals, hashCode and toString all cover both fields.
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
 * JobLevelAuth
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "JobLevelAuth")
@XmlRootElement(name = "JobLevelAuth")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class JobLevelAuth   {
  @JsonProperty("application")
  @JacksonXmlProperty(localName = "application")
  private String application = null;

  @JsonProperty("subApplication")
  @JacksonXmlProperty(localName = "subApplication")
  private String subApplication = null;

  /**
   * Returns this instance after assigning, so a value can be built in one expression, such as new
   * JobLevelAuth().application(a).subApplication(b).
   */
  public JobLevelAuth application(String application) {
    this.application = application;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getApplication() {
    return application;
  }

  public void setApplication(String application) {
    this.application = application;
  }

  public JobLevelAuth subApplication(String subApplication) {
    this.subApplication = subApplication;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSubApplication() {
    return subApplication;
  }

  public void setSubApplication(String subApplication) {
    this.subApplication = subApplication;
  }


  /**
   * Rejects null and any object whose runtime class differs, even a subclass, before comparing
   * both fields with Objects.equals, so nulls on both sides match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobLevelAuth jobLevelAuth = (JobLevelAuth) o;
    return Objects.equals(this.application, jobLevelAuth.application) &&
        Objects.equals(this.subApplication, jobLevelAuth.subApplication);
  }

  @Override
  public int hashCode() {
    return Objects.hash(application, subApplication);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JobLevelAuth {\n");
    
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    subApplication: ").append(toIndentedString(subApplication)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Keeps a multi-line value readable in toString output: each line break gains four spaces of
    // indent so later lines sit under their field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
