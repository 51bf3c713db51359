/*
 * Carries a username and a password as a mutable bean that Jackson and JAXB bind by field under
 * the root name LoginCredentials. Values come in through the fluent methods, which return this for
 * chaining, or through the setters. Both fields start null, and null fields are left out of JSON
 * output under the class's NON_DEFAULT inclusion. Equality and hashing use both fields, while
 * toString hides the password.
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
 * LoginCredentials
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "LoginCredentials")
@XmlRootElement(name = "LoginCredentials")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class LoginCredentials   {
  @JsonProperty("username")
  @JacksonXmlProperty(localName = "username")
  private String username = null;

  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  public LoginCredentials username(String username) {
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

  public LoginCredentials password(String password) {
    this.password = password;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  /**
   * Two instances are equal only when they have exactly the same class and both fields match, with
   * null matching null. A subclass instance never equals a LoginCredentials.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginCredentials loginCredentials = (LoginCredentials) o;
    return Objects.equals(this.username, loginCredentials.username) &&
        Objects.equals(this.password, loginCredentials.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(username, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoginCredentials {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    // Any non-null password, even an empty one, prints as five asterisks, and a null one prints as
    // null. The text therefore shows only whether a password was set.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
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
