/*
 * Carries a session token string and a message string as a data object that Jackson maps to and
 * from JSON or XML under the root element AuthenticateCredentials, with JAXB binding its fields
 * directly. Fields are set through chaining methods that return the instance or through void bean
 * setters. equals, hashCode and toString are all built from the same two fields.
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
 * AuthenticateCredentials
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AuthenticateCredentials")
@XmlRootElement(name = "AuthenticateCredentials")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AuthenticateCredentials   {
  /**
   * Null until set; the class-level NON_DEFAULT rule makes Jackson skip a field that is still null
   * when writing, so a reply with only msg set carries no sessiontoken key.
   */
  @JsonProperty("sessiontoken")
  @JacksonXmlProperty(localName = "sessiontoken")
  private String sessiontoken = null;

  @JsonProperty("msg")
  @JacksonXmlProperty(localName = "msg")
  private String msg = null;

  public AuthenticateCredentials sessiontoken(String sessiontoken) {
    this.sessiontoken = sessiontoken;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSessiontoken() {
    return sessiontoken;
  }

  public void setSessiontoken(String sessiontoken) {
    this.sessiontoken = sessiontoken;
  }

  public AuthenticateCredentials msg(String msg) {
    this.msg = msg;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }


  /**
   * Compares both fields with Objects.equals, so two instances with null tokens and equal messages
   * are equal; a subclass never matches because of the getClass test.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticateCredentials authenticateCredentials = (AuthenticateCredentials) o;
    return Objects.equals(this.sessiontoken, authenticateCredentials.sessiontoken) &&
        Objects.equals(this.msg, authenticateCredentials.msg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessiontoken, msg);
  }

  @Override
  public String toString() {
    // Builds a labelled multi-line dump; a null field prints as the word null rather than
    // throwing.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticateCredentials {\n");
    
    sb.append("    sessiontoken: ").append(toIndentedString(sessiontoken)).append("\n");
    sb.append("    msg: ").append(toIndentedString(msg)).append("\n");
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
