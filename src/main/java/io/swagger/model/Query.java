/*
 * Carries three nullable strings (body, method and uri) and binds them to JSON and XML under those
 * names. Each field has a chaining method that returns this and a plain setter. equals and
 * hashCode both cover all three fields, so queries with the same text in each field are
 * interchangeable as map keys.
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
 * Query
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Query")
@XmlRootElement(name="Query")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Query   {
  @JsonProperty("body")
  @JacksonXmlProperty(localName = "body")
  private String body = null;

  /**
   * Stored as given; nothing here limits it to a fixed set of values.
   */
  @JsonProperty("method")
  @JacksonXmlProperty(localName = "method")
  private String method = null;

  @JsonProperty("uri")
  @JacksonXmlProperty(localName = "uri")
  private String uri = null;

  /**
   * Returns this so calls chain, e.g. new Query().method("GET").uri("/x").
   */
  public Query body(String body) {
    this.body = body;
    return this;
  }

  /**
   * Get body
   * @return body
   **/
  @ApiModelProperty(value = "")
  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public Query method(String method) {
    this.method = method;
    return this;
  }

  /**
   * Get method
   * @return method
   **/
  @ApiModelProperty(value = "")
  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public Query uri(String uri) {
    this.uri = uri;
    return this;
  }

  /**
   * Get uri
   * @return uri
   **/
  @ApiModelProperty(value = "")
  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Query query = (Query) o;
    // null matches only null, so a query with only uri set equals another with the same uri and no
    // other fields set.
    return Objects.equals(this.body, query.body) &&
        Objects.equals(this.method, query.method) &&
        Objects.equals(this.uri, query.uri);
  }

  @Override
  public int hashCode() {
    // Combines the fields in the order equals checks them; changing any field after the object is
    // stored in a hash-based collection changes its hash.
    return Objects.hash(body, method, uri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Query {\n");
    
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
    sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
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
    // Each "\n" gains four spaces after it, so a body of "a\nb" prints as "a" with "    b" on the
    // next line.
    return o.toString().replace("\n", "\n    ");
  }
}
