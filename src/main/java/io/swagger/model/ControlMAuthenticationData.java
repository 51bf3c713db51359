/*
 * Carries account authentication settings for a user: a password, days until it expires, two flags
 * and a locked-on date, mapped for JSON and XML under capitalized property names. Every field is a
 * nullable wrapper, so null means the value was not given, and each can be set through a chained
 * method or a bean setter. equals and hashCode compare all five fields including the password,
 * while toString replaces the password with a fixed mask so the output does not show it.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ControlMAuthenticationData")
@XmlRootElement(name = "ControlMAuthenticationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ControlMAuthenticationData   {
  
  @JsonProperty("Password")
  @JacksonXmlProperty(localName = "Password")
  private String password = null;

  
  @JsonProperty("PasswordExpirationDays")
  @JacksonXmlProperty(localName = "PasswordExpirationDays")
  private Integer passwordExpirationDays = null;

  
  @JsonProperty("ChangePasswordAtNextLogin")
  @JacksonXmlProperty(localName = "ChangePasswordAtNextLogin")
  private Boolean changePasswordAtNextLogin = null;

  
  @JsonProperty("LockAccount")
  @JacksonXmlProperty(localName = "LockAccount")
  private Boolean lockAccount = null;

  
  @JsonProperty("AccountLockedOnDate")
  @JacksonXmlProperty(localName = "AccountLockedOnDate")
  private String accountLockedOnDate = null;


  public ControlMAuthenticationData password(String password) {
    // No length or content check; null, empty or any other string is stored as given.
    this.password = password;
    return this;
  }

   /**
   * password or secret
   * @return password
  **/
  @ApiModelProperty(value = "password or secret")
    @JsonProperty("Password")
  public String getPassword() {
    return password;
  }

  @JsonProperty("Password")
  public void setPassword(String password) {
    this.password = password;
  }


  public ControlMAuthenticationData passwordExpirationDays(Integer passwordExpirationDays) {
    this.passwordExpirationDays = passwordExpirationDays;
    return this;
  }

   /**
   * number of days until the password expires
   * @return passwordExpirationDays
  **/
  @ApiModelProperty(value = "number of days until the password expires")
    @JsonProperty("PasswordExpirationDays")
  public Integer getPasswordExpirationDays() {
    return passwordExpirationDays;
  }

  @JsonProperty("PasswordExpirationDays")
  public void setPasswordExpirationDays(Integer passwordExpirationDays) {
    this.passwordExpirationDays = passwordExpirationDays;
  }


  public ControlMAuthenticationData changePasswordAtNextLogin(Boolean changePasswordAtNextLogin) {
    this.changePasswordAtNextLogin = changePasswordAtNextLogin;
    return this;
  }

   /**
   * should password be changed in next login
   * @return changePasswordAtNextLogin
  **/
  @ApiModelProperty(value = "should password be changed in next login")
    @JsonProperty("ChangePasswordAtNextLogin")
  public Boolean isChangePasswordAtNextLogin() {
    // Returns the Boolean wrapper, so a caller that unboxes it to boolean gets a
    // NullPointerException when the flag was never set.
    return changePasswordAtNextLogin;
  }

  @JsonProperty("ChangePasswordAtNextLogin")
  public void setChangePasswordAtNextLogin(Boolean changePasswordAtNextLogin) {
    this.changePasswordAtNextLogin = changePasswordAtNextLogin;
  }


  public ControlMAuthenticationData lockAccount(Boolean lockAccount) {
    this.lockAccount = lockAccount;
    return this;
  }

   /**
   * lock account
   * @return lockAccount
  **/
  @ApiModelProperty(value = "lock account")
    @JsonProperty("LockAccount")
  public Boolean isLockAccount() {
    // The same three-state rule applies: null here means the flag was not supplied.
    return lockAccount;
  }

  @JsonProperty("LockAccount")
  public void setLockAccount(Boolean lockAccount) {
    this.lockAccount = lockAccount;
  }


  public ControlMAuthenticationData accountLockedOnDate(String accountLockedOnDate) {
    this.accountLockedOnDate = accountLockedOnDate;
    return this;
  }

   /**
   * account locked on date
   * @return accountLockedOnDate
  **/
  @ApiModelProperty(value = "account locked on date")
    @JsonProperty("AccountLockedOnDate")
  public String getAccountLockedOnDate() {
    return accountLockedOnDate;
  }

  @JsonProperty("AccountLockedOnDate")
  public void setAccountLockedOnDate(String accountLockedOnDate) {
    this.accountLockedOnDate = accountLockedOnDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ControlMAuthenticationData controlMAuthenticationData = (ControlMAuthenticationData) o;
    // The password is part of equality, so two records that differ only in password are unequal
    // even though their toString output matches.
    return Objects.equals(this.password, controlMAuthenticationData.password) &&
        Objects.equals(this.passwordExpirationDays, controlMAuthenticationData.passwordExpirationDays) &&
        Objects.equals(this.changePasswordAtNextLogin, controlMAuthenticationData.changePasswordAtNextLogin) &&
        Objects.equals(this.lockAccount, controlMAuthenticationData.lockAccount) &&
        Objects.equals(this.accountLockedOnDate, controlMAuthenticationData.accountLockedOnDate);
  }

  @Override
  public int hashCode() {
    // Hashes all five fields in the order equals checks them.
    return Objects.hash(password, passwordExpirationDays, changePasswordAtNextLogin, lockAccount, accountLockedOnDate);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ControlMAuthenticationData {\n");
    
    // Any non-null password, even an empty one, prints as five asterisks, and only a null password
    // prints as null, so the output reveals whether a password is set but not its value or length.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
    sb.append("    passwordExpirationDays: ").append(toIndentedString(passwordExpirationDays)).append("\n");
    sb.append("    changePasswordAtNextLogin: ").append(toIndentedString(changePasswordAtNextLogin)).append("\n");
    sb.append("    lockAccount: ").append(toIndentedString(lockAccount)).append("\n");
    // The date string prints unchanged, as do the other non-secret fields.
    sb.append("    accountLockedOnDate: ").append(toIndentedString(accountLockedOnDate)).append("\n");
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
    // A multi-line value keeps its later lines indented by four spaces, for example "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
