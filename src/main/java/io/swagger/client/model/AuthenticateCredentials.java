/*
 * Carries a session token and a message string as a mutable bean that Jackson (JSON and XML) and
 * JAXB bind through the sessiontoken and msg elements. Both fields start null and change through
 * the chaining methods or the setters. equals, hashCode and toString compare, hash and print
 * exactly those two values.
 */
package io.swagger.client.model;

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
 * AuthenticateCredentials
 */
@XmlRootElement(name="AuthenticateCredentials")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="AuthenticateCredentials")
public class AuthenticateCredentials   {
  /**
   * The JSON and XML name is the all-lower-case sessiontoken, not sessionToken; these annotations
   * fix that spelling whatever the getter is called.
   */
  @JsonProperty("sessiontoken")
  @JacksonXmlProperty(localName="sessiontoken")
  @XmlElement(name="sessiontoken")
  private String sessiontoken = null;

  @JsonProperty("msg")
  @JacksonXmlProperty(localName="msg")
  @XmlElement(name="msg")
  private String msg = null;

  public AuthenticateCredentials sessiontoken(String sessiontoken) {
    this.sessiontoken = sessiontoken;
    return this;
  }

  @Schema(description = "")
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

  @Schema(description = "")
  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticateCredentials authenticateCredentials = (AuthenticateCredentials) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal, while a null
    // field against a set one compares unequal.
    return Objects.equals(this.sessiontoken, authenticateCredentials.sessiontoken) &&
        Objects.equals(this.msg, authenticateCredentials.msg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessiontoken, msg);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticateCredentials {\n");
    
    // A null field prints as the text null, so toString also works on a fresh instance.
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
    // The null check comes first because calling toString on null would throw; the text "null" is
    // returned instead.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
