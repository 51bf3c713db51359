/*
 * Carries a request as three plain strings: the HTTP-style method, the uri and the body. The body
 * is text, not a structure, so any JSON payload must already be serialized into a string before it
 * is set, and it comes back as that same string. Fields are set either through chaining methods or
 * setters, with no validation of method names or uri syntax. equals and hashCode use all three
 * fields; toString lists them one per line.
 */
package io.swagger.workflow_insights.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Query
 */
@XmlRootElement(name="Query")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="Query")
public class Query   {
  @JsonProperty("method")
  @JacksonXmlProperty(localName="method")
  @XmlElement(name="method")
  private String method = null;

  @JsonProperty("body")
  @JacksonXmlProperty(localName="body")
  @XmlElement(name="body")
  private String body = null;

  @JsonProperty("uri")
  @JacksonXmlProperty(localName="uri")
  @XmlElement(name="uri")
  private String uri = null;

  /**
   * Stores the method string as given and returns this, e.g. new
   * Query().method("POST").uri("/jobs/_search").body("{...}").
   */
  public Query method(String method) {
    this.method = method;
    return this;
  }

  @Schema(description = "")
  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  /**
   * Accepts raw text only; a JSON object must be passed already escaped into a string, so the
   * serialized form nests it as a quoted string.
   */
  public Query body(String body) {
    this.body = body;
    return this;
  }

  @Schema(description = "")
  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public Query uri(String uri) {
    this.uri = uri;
    return this;
  }

  @Schema(description = "")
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
    // Requires the exact same class, so subclasses never compare equal to a Query.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Query query = (Query) o;
    return Objects.equals(this.method, query.method) &&
        Objects.equals(this.body, query.body) &&
        Objects.equals(this.uri, query.uri);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, keeping equal queries' hashes equal.
    return Objects.hash(method, body, uri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Query {\n");
    
    sb.append("    method: ").append(toIndentedString(method)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line body such as "a\nb" stays
    // under the "body:" entry.
    return o.toString().replace("\n", "\n    ");
  }

}
