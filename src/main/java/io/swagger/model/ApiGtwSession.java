/*
 * Holds one session identifier string under the property "sessionId" for JSON and XML. It is set
 * through a chainable method or a setter, and equals, hashCode and toString all depend on that
 * single value.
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
 * ApiGtwSession
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ApiGtwSession")
@XmlRootElement(name = "ApiGtwSession")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ApiGtwSession   {
  /**
   * Stored as opaque text; nothing here checks its format or length.
   */
  @JsonProperty("sessionId")
  @JacksonXmlProperty(localName = "sessionId")
  private String sessionId = null;

  /**
   * Returns this so the id can be set while building the object inline.
   */
  public ApiGtwSession sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiGtwSession apiGtwSession = (ApiGtwSession) o;
    // Null-safe: two sessions with null ids are equal.
    return Objects.equals(this.sessionId, apiGtwSession.sessionId);
  }

  @Override
  public int hashCode() {
    // One-value Objects.hash adds 31 to the id's hash, so an unset id hashes to 31.
    return Objects.hash(sessionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApiGtwSession {\n");
    
    // The id is printed in full in this text form.
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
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
