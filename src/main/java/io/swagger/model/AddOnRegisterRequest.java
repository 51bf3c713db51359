/*
 * Holds a name and a token for a registration request as a two-field bean that Jackson maps to
 * JSON or XML under the root name AddOnRegisterRequest. Values come in through chainable methods
 * or setters and go out through getters. NON_DEFAULT inclusion leaves any field that is still null
 * out of the serialized output.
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
 * AddOnRegisterRequest
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddOnRegisterRequest")
@XmlRootElement(name = "AddOnRegisterRequest")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddOnRegisterRequest   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Kept as a plain String; this class applies no length or format check.
   */
  @JsonProperty("token")
  @JacksonXmlProperty(localName = "token")
  private String token = null;

  public AddOnRegisterRequest name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns this so the name and token can be set in one chained call.
   */
  public AddOnRegisterRequest token(String token) {
    this.token = token;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // getClass equality means a subclass instance never matches.
      return false;
    }
    AddOnRegisterRequest addOnRegisterRequest = (AddOnRegisterRequest) o;
    // Both fields must match, and two null values count as equal.
    return Objects.equals(this.name, addOnRegisterRequest.name) &&
        Objects.equals(this.token, addOnRegisterRequest.token);
  }

  @Override
  public int hashCode() {
    // Hashes the same pair that equals compares, so equal requests share a hash code.
    return Objects.hash(name, token);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddOnRegisterRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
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
    // Adds four spaces after every newline; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
