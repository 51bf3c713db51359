/*
 * Holds a hub's status text and site name as a two-field value object that Jackson writes as JSON
 * or XML under the HubStatus root and reads back through the annotated fields. Each field can be
 * set by a chaining call that returns the same instance or by a plain setter, and equals, hashCode
 * and toString all read both fields, so they stay consistent with each other.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * HubStatus
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HubStatus")
@XmlRootElement(name = "HubStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HubStatus   {
  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("siteName")
  @JacksonXmlProperty(localName = "siteName")
  private String siteName = null;

  /**
   * Assigns and returns this same object so calls can be chained, for example new
   * HubStatus().status(s).siteName(n).
   */
  public HubStatus status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "B2B status of the hub (B2BActivated)")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public HubStatus siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @ApiModelProperty(value = "Site of the hub")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * Two instances match only when they are of exactly the same class and both fields match, with
   * two nulls counting as equal through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HubStatus hubStatus = (HubStatus) o;
    return Objects.equals(this.status, hubStatus.status) &&
        Objects.equals(this.siteName, hubStatus.siteName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, siteName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HubStatus {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the word null and puts four spaces after every line break, so a value holding
   * two lines prints its second line indented under the field label.
   */
  private String toIndentedString(java.lang.Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }
}
