/*
 * Carries the settings for looking users up in an LDAP directory: the account and password used
 * for the search, the server address, the base DN, the attribute names to read and a connection
 * timeout. Jackson reads and writes each field under the same name in JSON and XML. Because of the
 * class-level NON_DEFAULT rule, a field still holding the null that a new instance starts with is
 * left out of the output. Every field has a chaining setter that returns this, plus a plain getter
 * and setter, and none of them checks its value. equals and hashCode cover all seven fields, while
 * toString masks the password.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * File Transfer Server LDAP authentication parameters
 */
@ApiModel(description = "File Transfer Server LDAP authentication parameters")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsLdapAuthenticationDetails")
@XmlRootElement(name = "FtsLdapAuthenticationDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FtsLdapAuthenticationDetails {
  /**
   * Account under which the directory search is run; it stays null unless a caller or the incoming
   * document sets it.
   */
  @JsonProperty("searchUserName")
  @JacksonXmlProperty(localName = "searchUserName")
  private String searchUserName = null;

  /**
   * Only toString hides this value; Jackson writes it out as plain text, and equals and hashCode
   * compare it like any other field.
   */
  @JsonProperty("searchUserPassword")
  @JacksonXmlProperty(localName = "searchUserPassword")
  private String searchUserPassword = null;

  @JsonProperty("serverUrl")
  @JacksonXmlProperty(localName = "serverUrl")
  private String serverUrl = null;

  @JsonProperty("baseDn")
  @JacksonXmlProperty(localName = "baseDn")
  private String baseDn = null;

  @JsonProperty("usernameAttributeName")
  @JacksonXmlProperty(localName = "usernameAttributeName")
  private String usernameAttributeName = null;

  @JsonProperty("dnAttributeName")
  @JacksonXmlProperty(localName = "dnAttributeName")
  private String dnAttributeName = null;

  /**
   * Boxed so that null can stand for not given; no range check is made, so zero or negative
   * numbers are stored as sent.
   */
  @JsonProperty("connectionTimeout")
  @JacksonXmlProperty(localName = "connectionTimeout")
  private Integer connectionTimeout = null;

  /**
   * Chaining form of the setter: it assigns and returns this, so new
   * FtsLdapAuthenticationDetails().searchUserName("a").serverUrl("b") fills two fields in one
   * expression.
   */
  public FtsLdapAuthenticationDetails searchUserName(String searchUserName) {
    this.searchUserName = searchUserName;
    return this;
  }

   /**
   * Name of the user that runs the search action for users that log on
   * @return searchUserName
  **/
  @ApiModelProperty(value = "Name of the user that runs the search action for users that log on")
  @JsonProperty("searchUserName")
  public String getSearchUserName() {
    return searchUserName;
  }

  /**
   * Plain setter used by Jackson when reading; it stores the argument, null included, without
   * checks.
   */
  @JsonProperty("searchUserName")
  public void setSearchUserName(String searchUserName) {
    this.searchUserName = searchUserName;
  }

  public FtsLdapAuthenticationDetails searchUserPassword(String searchUserPassword) {
    this.searchUserPassword = searchUserPassword;
    return this;
  }

   /**
   * Password of the user that runs the search action for users that log on
   * @return searchUserPassword
  **/
  @ApiModelProperty(value = "Password of the user that runs the search action for users that log on")
  @JsonProperty("searchUserPassword")
  public String getSearchUserPassword() {
    return searchUserPassword;
  }

  @JsonProperty("searchUserPassword")
  public void setSearchUserPassword(String searchUserPassword) {
    this.searchUserPassword = searchUserPassword;
  }

  public FtsLdapAuthenticationDetails serverUrl(String serverUrl) {
    this.serverUrl = serverUrl;
    return this;
  }

   /**
   * URL of the LDAP Directory server
   * @return serverUrl
  **/
  @ApiModelProperty(value = "URL of the LDAP Directory server")
  @JsonProperty("serverUrl")
  public String getServerUrl() {
    return serverUrl;
  }

  @JsonProperty("serverUrl")
  public void setServerUrl(String serverUrl) {
    this.serverUrl = serverUrl;
  }

  public FtsLdapAuthenticationDetails baseDn(String baseDn) {
    this.baseDn = baseDn;
    return this;
  }

   /**
   * Base DN (the point from where the server will search for users)
   * @return baseDn
  **/
  @ApiModelProperty(value = "Base DN (the point from where the server will search for users)")
  @JsonProperty("baseDn")
  public String getBaseDn() {
    return baseDn;
  }

  @JsonProperty("baseDn")
  public void setBaseDn(String baseDn) {
    this.baseDn = baseDn;
  }

  public FtsLdapAuthenticationDetails usernameAttributeName(String usernameAttributeName) {
    this.usernameAttributeName = usernameAttributeName;
    return this;
  }

   /**
   * Name of the LDAP attribute containing the username
   * @return usernameAttributeName
  **/
  @ApiModelProperty(value = "Name of the LDAP attribute containing the username")
  @JsonProperty("usernameAttributeName")
  public String getUsernameAttributeName() {
    return usernameAttributeName;
  }

  @JsonProperty("usernameAttributeName")
  public void setUsernameAttributeName(String usernameAttributeName) {
    this.usernameAttributeName = usernameAttributeName;
  }

  public FtsLdapAuthenticationDetails dnAttributeName(String dnAttributeName) {
    this.dnAttributeName = dnAttributeName;
    return this;
  }

   /**
   * Name of the LDAP attribute containing the distinguished name
   * @return dnAttributeName
  **/
  @ApiModelProperty(value = "Name of the LDAP attribute containing the distinguished name")
  @JsonProperty("dnAttributeName")
  public String getDnAttributeName() {
    return dnAttributeName;
  }

  @JsonProperty("dnAttributeName")
  public void setDnAttributeName(String dnAttributeName) {
    this.dnAttributeName = dnAttributeName;
  }

  /**
   * Chaining setter for the timeout; a null argument clears it, which then drops the field from
   * serialized output.
   */
  public FtsLdapAuthenticationDetails connectionTimeout(Integer connectionTimeout) {
    this.connectionTimeout = connectionTimeout;
    return this;
  }

   /**
   * LDAP server connection timeout in milliseconds
   * @return connectionTimeout
  **/
  @ApiModelProperty(value = "LDAP server connection timeout in milliseconds")
  @JsonProperty("connectionTimeout")
  public Integer getConnectionTimeout() {
    return connectionTimeout;
  }

  @JsonProperty("connectionTimeout")
  public void setConnectionTimeout(Integer connectionTimeout) {
    this.connectionTimeout = connectionTimeout;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class and every field
   * matches; Objects.equals makes two nulls count as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsLdapAuthenticationDetails ftsLdapAuthenticationDetails = (FtsLdapAuthenticationDetails) o;
    return Objects.equals(this.searchUserName, ftsLdapAuthenticationDetails.searchUserName) &&
        Objects.equals(this.searchUserPassword, ftsLdapAuthenticationDetails.searchUserPassword) &&
        Objects.equals(this.serverUrl, ftsLdapAuthenticationDetails.serverUrl) &&
        Objects.equals(this.baseDn, ftsLdapAuthenticationDetails.baseDn) &&
        Objects.equals(this.usernameAttributeName, ftsLdapAuthenticationDetails.usernameAttributeName) &&
        Objects.equals(this.dnAttributeName, ftsLdapAuthenticationDetails.dnAttributeName) && 
        Objects.equals(this.connectionTimeout, ftsLdapAuthenticationDetails.connectionTimeout);
  }

  /**
   * Hashes the same seven fields that equals compares, so equal objects get equal hashes; a field
   * added to one of the two must be added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(searchUserName, searchUserPassword, serverUrl, baseDn, usernameAttributeName, dnAttributeName, connectionTimeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsLdapAuthenticationDetails {\n");
    sb.append("    searchUserName: ").append(toIndentedString(searchUserName)).append("\n");
    // Prints a fixed mask in place of the password but still prints null when none is set, so a
    // log shows whether a password is present without showing its value.
    sb.append("    searchUserPassword: ").append(toIndentedString(searchUserPassword == null ? null : "*****")).append("\n");
    sb.append("    serverUrl: ").append(toIndentedString(serverUrl)).append("\n");
    sb.append("    baseDn: ").append(toIndentedString(baseDn)).append("\n");
    sb.append("    usernameAttributeName: ").append(toIndentedString(usernameAttributeName)).append("\n");
    sb.append("    dnAttributeName: ").append(toIndentedString(dnAttributeName)).append("\n");
    sb.append("    connectionTimeout: ").append(toIndentedString(connectionTimeout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null turns into the text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested object's multi-line output
    // lines up under its field name; a value whose text is the two lines a and b comes back as a,
    // a line break, four spaces, then b.
    return o.toString().replace("\n", "\n    ");
  }

}
