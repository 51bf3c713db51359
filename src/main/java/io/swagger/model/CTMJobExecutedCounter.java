/*
 * Holds two values, a server name and a Long count, that Jackson (JSON or XML) and JAXB bind by
 * field name. Each value can be set through a chaining method that returns the same object or
 * through a plain setter, and is read through its getter. equals, hashCode and toString all cover
 * the same two fields, so two instances with equal values compare equal and hash alike.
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
 * CTMJobExecutedCounter
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CTMJobExecutedCounter")
@XmlRootElement(name = "CTMJobExecutedCounter")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CTMJobExecutedCounter   {
  @JsonProperty("server")
  @JacksonXmlProperty(localName = "server")
  private String server = null;

  /**
   * Boxed Long, so an unset count stays null and, under the class's NON_DEFAULT inclusion rule, is
   * left out of serialized output instead of being written as 0.
   */
  @JsonProperty("jobExecution")
  @JacksonXmlProperty(localName = "jobExecution")
  private Long jobExecution = null;

  public CTMJobExecutedCounter server(String server) {
    this.server = server;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  /**
   * Returns this so calls can chain, e.g. new
   * CTMJobExecutedCounter().server("s1").jobExecution(42L) yields one object with both fields set.
   */
  public CTMJobExecutedCounter jobExecution(Long jobExecution) {
    this.jobExecution = jobExecution;
    return this;
  }

  @ApiModelProperty(value = "")
  public Long getJobExecution() {
    return jobExecution;
  }

  public void setJobExecution(Long jobExecution) {
    this.jobExecution = jobExecution;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CTMJobExecutedCounter cTMJobExecutedCounter = (CTMJobExecutedCounter) o;
    return Objects.equals(this.server, cTMJobExecutedCounter.server) &&
        Objects.equals(this.jobExecution, cTMJobExecutedCounter.jobExecution);
  }

  @Override
  public int hashCode() {
    return Objects.hash(server, jobExecution);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CTMJobExecutedCounter {\n");
    
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    jobExecution: ").append(toIndentedString(jobExecution)).append("\n");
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
