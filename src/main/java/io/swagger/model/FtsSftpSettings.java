/*
 * Describes how the SFTP listener is run: whether it is on, its port, the authentication method,
 * the keystore location and password, the allowed ciphers, a known-users file and a list of
 * per-user home directory overrides. Jackson maps each field to the same name in JSON and XML. The
 * class-level NON_DEFAULT rule leaves out fields still equal to what a new instance holds, which
 * is null for the scalars and an empty list for the overrides. Values are stored as given, with no
 * parsing or range checks. equals and hashCode cover all eight fields, and toString masks the
 * keystore password.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * SFTP server parameters
 */
@ApiModel(description = "SFTP server parameters")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsSftpSettings")
@XmlRootElement(name = "FtsSftpSettings")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FtsSftpSettings {
  /**
   * Boxed Boolean, so it has three states: true, false, and null for not given.
   */
  @JsonProperty("serverEnabled")
  @JacksonXmlProperty(localName = "serverEnabled")
  private Boolean serverEnabled = null;

  /**
   * Port number kept as a boxed Integer; nothing here limits it to the valid port range, so any
   * int is stored.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  @JsonProperty("authenticationMethod")
  @JacksonXmlProperty(localName = "authenticationMethod")
  private String authenticationMethod = null;

  @JsonProperty("keystoreFilePath")
  @JacksonXmlProperty(localName = "keystoreFilePath")
  private String keystoreFilePath = null;

  /**
   * Hidden only by toString; Jackson writes it out, and equals compares it in plain form.
   */
  @JsonProperty("keystoreFilePassword")
  @JacksonXmlProperty(localName = "keystoreFilePassword")
  private String keystoreFilePassword = null;

  /**
   * Kept as one comma-separated string; it is not split or checked here.
   */
  @JsonProperty("ciphers")
  @JacksonXmlProperty(localName = "ciphers")
  private String ciphers = null;

  @JsonProperty("knownUsersFilePath")
  @JacksonXmlProperty(localName = "knownUsersFilePath")
  private String knownUsersFilePath = null;

  @JsonProperty("overriddenUsersHomeDirectories")
  @JacksonXmlProperty(localName = "overriddenUsersHomeDirectories")
  @Valid
  private List<FtsUserHomeDirectoryData> overriddenUsersHomeDirectories = new ArrayList<>();

  public FtsSftpSettings serverEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
    return this;
  }

   /**
   * Enable/Disable listening for SFTP connection
   * @return serverEnabled
  **/
  @ApiModelProperty(value = "Enable/Disable listening for SFTP connection")
  @JsonProperty("serverEnabled")
  public Boolean isServerEnabled() {
    // Named with the is prefix though the type is boxed; the @JsonProperty on it, not the name,
    // ties it to serverEnabled for Jackson, and it can return null.
    return serverEnabled;
  }

  @JsonProperty("serverEnabled")
  public void setServerEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
  }

  /**
   * Chaining setter: new FtsSftpSettings().serverEnabled(true).port(22) sets two fields in one
   * expression and returns the same instance.
   */
  public FtsSftpSettings port(Integer port) {
    this.port = port;
    return this;
  }

   /**
   * SFTP server port
   * @return port
  **/
  @ApiModelProperty(value = "SFTP server port")
  @JsonProperty("port")
  public Integer getPort() {
    return port;
  }

  @JsonProperty("port")
  public void setPort(Integer port) {
    this.port = port;
  }

  public FtsSftpSettings authenticationMethod(String authenticationMethod) {
    this.authenticationMethod = authenticationMethod;
    return this;
  }

   /**
   * Authentication method being used to connect FTP server
   * @return authenticationMethod
  **/
  @ApiModelProperty(value = "Authentication method being used to connect FTP server")
  @JsonProperty("authenticationMethod")
  public String getAuthenticationMethod() {
    return authenticationMethod;
  }

  @JsonProperty("authenticationMethod")
  public void setAuthenticationMethod(String authenticationMethod) {
    this.authenticationMethod = authenticationMethod;
  }

  public FtsSftpSettings keystoreFilePath(String keystoreFilePath) {
    this.keystoreFilePath = keystoreFilePath;
    return this;
  }

   /**
   * SFTP keystore file location
   * @return keystoreFilePath
  **/
  @ApiModelProperty(value = "SFTP keystore file location")
  @JsonProperty("keystoreFilePath")
  public String getKeystoreFilePath() {
    return keystoreFilePath;
  }

  @JsonProperty("keystoreFilePath")
  public void setKeystoreFilePath(String keystoreFilePath) {
    this.keystoreFilePath = keystoreFilePath;
  }

  public FtsSftpSettings keystoreFilePassword(String keystoreFilePassword) {
    this.keystoreFilePassword = keystoreFilePassword;
    return this;
  }

   /**
   * Password being used to access the SFTP keystore
   * @return keystoreFilePassword
  **/
  @ApiModelProperty(value = "Password being used to access the SFTP keystore")
  @JsonProperty("keystoreFilePassword")
  public String getKeystoreFilePassword() {
    return keystoreFilePassword;
  }

  @JsonProperty("keystoreFilePassword")
  public void setKeystoreFilePassword(String keystoreFilePassword) {
    this.keystoreFilePassword = keystoreFilePassword;
  }

  public FtsSftpSettings ciphers(String ciphers) {
    this.ciphers = ciphers;
    return this;
  }

   /**
   * Ftps server allowed cipher suites (comma-separated). Leave empty to allow all supported cipher suites.
   * @return ciphers
  **/
  @ApiModelProperty(value = "Ftps server allowed cipher suites (comma-separated). Leave empty to allow all supported cipher suites.")
  @JsonProperty("ciphers")
  public String getCiphers() {
    return ciphers;
  }

  @JsonProperty("ciphers")
  public void setCiphers(String ciphers) {
    this.ciphers = ciphers;
  }

  public FtsSftpSettings knownUsersFilePath(String knownUsersFilePath) {
    this.knownUsersFilePath = knownUsersFilePath;
    return this;
  }

   /**
   * Known users file location
   * @return knownUsersFilePath
  **/
  @ApiModelProperty(value = "Known users file location")
  @JsonProperty("knownUsersFilePath")
  public String getKnownUsersFilePath() {
    return knownUsersFilePath;
  }

  @JsonProperty("knownUsersFilePath")
  public void setKnownUsersFilePath(String knownUsersFilePath) {
    this.knownUsersFilePath = knownUsersFilePath;
  }

  /**
   * Replaces the whole list with the given reference, which may be null; later changes the caller
   * makes to that list show through here.
   */
  public FtsSftpSettings overriddenUsersHomeDirectories(List<FtsUserHomeDirectoryData> overriddenUsersHomeDirectories) {
    this.overriddenUsersHomeDirectories = overriddenUsersHomeDirectories;
    return this;
  }

  /**
   * Appends one entry and returns this for chaining; the list is created on demand if a setter had
   * set it to null, and duplicates or null entries are added as given.
   */
  public FtsSftpSettings addOverriddenUsersHomeDirectoriesItem(FtsUserHomeDirectoryData overriddenUsersHomeDirectoriesItem) {
    // Needed because the list setters accept null; without this check the add below would throw a
    // NullPointerException.
    if (this.overriddenUsersHomeDirectories == null) {
      this.overriddenUsersHomeDirectories = new ArrayList<>();
    }
    this.overriddenUsersHomeDirectories.add(overriddenUsersHomeDirectoriesItem);
    return this;
  }

   /**
   * Overridden home directories for specific internal users
   * @return overriddenUsersHomeDirectories
  **/
  @ApiModelProperty(value = "Overridden home directories for specific internal users")
  @Valid
  @JsonProperty("overriddenUsersHomeDirectories")
  public List<FtsUserHomeDirectoryData> getOverriddenUsersHomeDirectories() {
    // Returns the stored list itself, not a copy, so adding to the returned list changes this
    // object.
    return overriddenUsersHomeDirectories;
  }

  @JsonProperty("overriddenUsersHomeDirectories")
  public void setOverriddenUsersHomeDirectories(List<FtsUserHomeDirectoryData> overriddenUsersHomeDirectories) {
    this.overriddenUsersHomeDirectories = overriddenUsersHomeDirectories;
  }


  /**
   * Requires the same runtime class; the lists are compared with List.equals, so the same entries
   * in a different order make two settings unequal, and an empty list is not equal to null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsSftpSettings ftsSftpSettings = (FtsSftpSettings) o;
    return Objects.equals(this.serverEnabled, ftsSftpSettings.serverEnabled) &&
        Objects.equals(this.port, ftsSftpSettings.port) &&
        Objects.equals(this.authenticationMethod, ftsSftpSettings.authenticationMethod) &&
        Objects.equals(this.keystoreFilePath, ftsSftpSettings.keystoreFilePath) &&
        Objects.equals(this.keystoreFilePassword, ftsSftpSettings.keystoreFilePassword) &&
        Objects.equals(this.ciphers, ftsSftpSettings.ciphers) &&
        Objects.equals(this.knownUsersFilePath, ftsSftpSettings.knownUsersFilePath) &&
        Objects.equals(this.overriddenUsersHomeDirectories, ftsSftpSettings.overriddenUsersHomeDirectories);
  }

  /**
   * Hashes the same eight fields as equals; the list contributes through List.hashCode, which also
   * depends on entry order.
   */
  @Override
  public int hashCode() {
    return Objects.hash(serverEnabled, port, authenticationMethod, keystoreFilePath, keystoreFilePassword, ciphers, knownUsersFilePath, overriddenUsersHomeDirectories);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsSftpSettings {\n");
    sb.append("    serverEnabled: ").append(toIndentedString(serverEnabled)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    authenticationMethod: ").append(toIndentedString(authenticationMethod)).append("\n");
    sb.append("    keystoreFilePath: ").append(toIndentedString(keystoreFilePath)).append("\n");
    // Shows a fixed mask for a set keystore password and null when none is set, so the value
    // itself is not printed by this method.
    sb.append("    keystoreFilePassword: ").append(toIndentedString(keystoreFilePassword == null ? null : "*****")).append("\n");
    sb.append("    ciphers: ").append(toIndentedString(ciphers)).append("\n");
    sb.append("    knownUsersFilePath: ").append(toIndentedString(knownUsersFilePath)).append("\n");
    // The list prints through its own toString, which calls each entry's toString; any line breaks
    // in that text get the four-space indent.
    sb.append("    overriddenUsersHomeDirectories: ").append(toIndentedString(overriddenUsersHomeDirectories)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null list or field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; a value whose text is the two lines x and
    // y comes out as x, a line break, four spaces, then y.
    return o.toString().replace("\n", "\n    ");
  }

}
