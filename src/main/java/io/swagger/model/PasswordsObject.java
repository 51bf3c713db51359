/*
 * Groups a user string with a current password and a new password, each a plain string that
 * Jackson reads from and writes to JSON or XML. No rule here checks that the passwords differ or
 * are non-empty. toString replaces each non-null password with a fixed mask. equals and hashCode
 * still compare and hash the real values, so two objects differ whenever either password differs.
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
 * PasswordsObject
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PasswordsObject")
@XmlRootElement(name="PasswordsObject")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PasswordsObject   {
  @JsonProperty("currentPassword")
  @JacksonXmlProperty(localName = "currentPassword")
  private String currentPassword = null;

  @JsonProperty("newPassword")
  @JacksonXmlProperty(localName = "newPassword")
  private String newPassword = null;

  /**
   * No format is enforced. Any string, including an empty one, is stored as given.
   */
  @JsonProperty("user")
  @JacksonXmlProperty(localName = "user")
  private String user = null;

  public PasswordsObject currentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
    return this;
  }

  /**
   * Get currentPassword
   * @return currentPassword
   **/
  @ApiModelProperty(value = "")
  public String getCurrentPassword() {
    return currentPassword;
  }

  public void setCurrentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
  }

  public PasswordsObject newPassword(String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

  /**
   * Get newPassword
   * @return newPassword
   **/
  @ApiModelProperty(value = "")
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public PasswordsObject user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   * @return user
   **/
  @ApiModelProperty(value = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordsObject passwordsObject = (PasswordsObject) o;
    // Compares the raw password strings rather than the masked text, so the mask in toString has
    // no effect on equality.
    return Objects.equals(this.currentPassword, passwordsObject.currentPassword) &&
        Objects.equals(this.newPassword, passwordsObject.newPassword) &&
        Objects.equals(this.user, passwordsObject.user);
  }

  @Override
  public int hashCode() {
    // Three nulls hash to 29791: Objects.hash starts at 1 and, for each field, multiplies by 31
    // and adds the field's hash, giving 31, 961, 29791.
    return Objects.hash(currentPassword, newPassword, user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordsObject {\n");
    
    // A non-null password prints as ***** whatever its length, and a null one prints as null. For
    // example, currentPassword "abc" with newPassword null prints ***** and then null, showing
    // only whether each was supplied.
    sb.append("    currentPassword: ").append(toIndentedString(currentPassword == null ? null : "*****")).append("\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword == null ? null : "*****")).append("\n");
    // user is printed as is, without the mask.
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
