/*
 * Model pairing a component string with a host string, bound to the SharedAccess element in JSON
 * and XML. Each field can be set fluently or via a setter, and both fields together define
 * equality, the hash and the printed form.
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
 * SharedAccess
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SharedAccess")
@XmlRootElement(name="SharedAccess")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SharedAccess   {
  /**
   * Both fields default to null and are omitted from Jackson output while still null.
   */
  @JsonProperty("component")
  @JacksonXmlProperty(localName = "component")
  private String component = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Assigns and returns this, so new SharedAccess().component(c).host(h) builds a full instance in
   * one expression.
   */
  public SharedAccess component(String component) {
    this.component = component;
    return this;
  }

  /**
   * Get component
   * @return component
   **/
  @ApiModelProperty(value = "")
  public String getComponent() {
    return component;
  }

  public void setComponent(String component) {
    this.component = component;
  }

  public SharedAccess host(String host) {
    this.host = host;
    return this;
  }

  /**
   * Get host
   * @return host
   **/
  @ApiModelProperty(value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SharedAccess sharedAccess = (SharedAccess) o;
    // Both fields must match; a null component equals only another null component.
    return Objects.equals(this.component, sharedAccess.component) &&
        Objects.equals(this.host, sharedAccess.host);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals so equal instances hash alike.
    return Objects.hash(component, host);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SharedAccess {\n");
    
    // For component "db" and host null the body lines read "    component: db" and "    host:
    // null".
    sb.append("    component: ").append(toIndentedString(component)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than being skipped.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
