/*
 * Holds the username, token and version returned for a login, as a mutable bean bound by field for
 * JSON and XML under the root name LoginResult. Each field can be set by its setter or by a fluent
 * method that returns this, so calls chain as new LoginResult().username(u).token(t).version(v).
 * All three fields start null, and null fields are omitted from JSON output under NON_DEFAULT
 * inclusion.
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
 * LoginResult
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "LoginResult")
@XmlRootElement(name = "LoginResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class LoginResult   {
  @JsonProperty("username")
  @JacksonXmlProperty(localName = "username")
  private String username = null;

  @JsonProperty("token")
  @JacksonXmlProperty(localName = "token")
  private String token = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  public LoginResult username(String username) {
    this.username = username;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public LoginResult token(String token) {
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

  public LoginResult version(String version) {
    this.version = version;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginResult loginResult = (LoginResult) o;
    // The exact class must match first, so subclasses never compare equal. The fields are then
    // compared in declaration order, and the && stops at the first mismatch.
    return Objects.equals(this.username, loginResult.username) &&
        Objects.equals(this.token, loginResult.token) &&
        Objects.equals(this.version, loginResult.version);
  }

  @Override
  public int hashCode() {
    // Combines the fields as 31*(31*(31+h(username))+h(token))+h(version), with null counting as
    // 0, so the result stays consistent with equals.
    return Objects.hash(username, token, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoginResult {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns each newline in the value's text into a newline plus four spaces, so a multi-line
    // value nests under its label. For example, a two-line value x and y comes out as x, a
    // newline, four spaces, then y. A null argument yields the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
