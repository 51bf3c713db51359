/*
 * Holds the FTP/FTPS listener settings as a mutable bean that Jackson (JSON and XML) and JAXB map
 * to and from an element named FtsFtpSettings. Each of the nine properties is a nullable wrapper
 * or String that starts as null. A property can be set through a chaining method that returns the
 * same instance, or through a plain setter that Jackson calls when reading input. Under the
 * class-level NON_DEFAULT inclusion, properties still null are left out when Jackson writes the
 * object. equals and hashCode read all nine fields, and toString formats each one through
 * toIndentedString.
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
 * FTP/FTPS server parameters
 */
@ApiModel(description = "FTP/FTPS server parameters")

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsFtpSettings")
@XmlRootElement(name = "FtsFtpSettings")
@XmlAccessorType(XmlAccessType.FIELD)


@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FtsFtpSettings {

  /**
   * Null means the value was never supplied, which is a third state besides true and false; such a
   * null field is omitted from Jackson output.
   */
  @JsonProperty("serverEnabled")
  @JacksonXmlProperty(localName = "serverEnabled")
  private Boolean serverEnabled = null;

  /**
   * No range check is made here, so any Integer is stored as given, including null, zero or a
   * number outside the TCP port range.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  /**
   * Free text, and no set of accepted values is enforced in this class.
   */
  @JsonProperty("authenticationMethod")
  @JacksonXmlProperty(localName = "authenticationMethod")
  private String authenticationMethod = null;

  @JsonProperty("secured")
  @JacksonXmlProperty(localName = "secured")
  private Boolean secured = null;

  /**
   * Stored as a plain path string; nothing here checks that the file exists or can be read.
   */
  @JsonProperty("keystoreFilePath")
  @JacksonXmlProperty(localName = "keystoreFilePath")
  private String keystoreFilePath = null;

  /**
   * This value takes part in equals and hashCode; toString masks it.
   */
  @JsonProperty("keystoreFilePassword")
  @JacksonXmlProperty(localName = "keystoreFilePassword")
  private String keystoreFilePassword = null;

  /**
   * Kept as one unsplit String; this class does not parse the comma-separated list.
   */
  @JsonProperty("ciphers")
  @JacksonXmlProperty(localName = "ciphers")
  private String ciphers = null;

  @JsonProperty("listenForImplicitConnection")
  @JacksonXmlProperty(localName = "listenForImplicitConnection")
  private Boolean listenForImplicitConnection = null;

  /**
   * The range is held as a single String and is not parsed or bounds-checked here.
   */
  @JsonProperty("passivePorts")
  @JacksonXmlProperty(localName = "passivePorts")
  private String passivePorts = null;


  /**
   * Chaining variant of setServerEnabled: it assigns the value and returns this, so new
   * FtsFtpSettings().serverEnabled(true).port(21) builds an instance in one expression.
   */
  public FtsFtpSettings serverEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
    return this;
  }

   /**
   * Enable/Disable listening for FTP/S connection
   * @return serverEnabled
  **/
  @ApiModelProperty("Enable/Disable listening for FTP/S connection")
  @JsonProperty("serverEnabled")
  public Boolean isServerEnabled() {
    // Returns the wrapper itself, so a caller must handle null before using the result as a
    // condition, or unboxing throws a NullPointerException.
    return serverEnabled;
  }

  /**
   * Jackson binds input through this annotated setter; the chaining method above lacks the set
   * prefix and is not used as a setter.
   */
  @JsonProperty("serverEnabled")
  public void setServerEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
  }

  public FtsFtpSettings port(Integer port) {
    this.port = port;
    return this;
  }

   /**
   * FTP server port
   * @return port
  **/
  @ApiModelProperty("FTP server port")
  @JsonProperty("port")
  public Integer getPort() {
    return port;
  }

  @JsonProperty("port")
  public void setPort(Integer port) {
    this.port = port;
  }

  public FtsFtpSettings authenticationMethod(String authenticationMethod) {
    this.authenticationMethod = authenticationMethod;
    return this;
  }

   /**
   * Authentication method being used to connect FTP server
   * @return authenticationMethod
  **/
  @ApiModelProperty("Authentication method being used to connect FTP server")
  @JsonProperty("authenticationMethod")
  public String getAuthenticationMethod() {
    return authenticationMethod;
  }

  @JsonProperty("authenticationMethod")
  public void setAuthenticationMethod(String authenticationMethod) {
    this.authenticationMethod = authenticationMethod;
  }

  public FtsFtpSettings secured(Boolean secured) {
    this.secured = secured;
    return this;
  }

   /**
   * Use FTP secure connection (SSL/TLS)
   * @return secured
  **/
  @ApiModelProperty("Use FTP secure connection (SSL/TLS)")
  @JsonProperty("secured")
  public Boolean isSecured() {
    // Reports only the stored flag; nothing in this class ties it to keystoreFilePath, ciphers or
    // listenForImplicitConnection.
    return secured;
  }

  @JsonProperty("secured")
  public void setSecured(Boolean secured) {
    this.secured = secured;
  }

  public FtsFtpSettings keystoreFilePath(String keystoreFilePath) {
    this.keystoreFilePath = keystoreFilePath;
    return this;
  }

   /**
   * FTPS keystore file location
   * @return keystoreFilePath
  **/
  @ApiModelProperty("FTPS keystore file location")
  @JsonProperty("keystoreFilePath")
  public String getKeystoreFilePath() {
    return keystoreFilePath;
  }

  @JsonProperty("keystoreFilePath")
  public void setKeystoreFilePath(String keystoreFilePath) {
    this.keystoreFilePath = keystoreFilePath;
  }

  /**
   * The getter and the Jackson mapping return the stored text unchanged; only toString replaces it
   * with asterisks.
   */
  public FtsFtpSettings keystoreFilePassword(String keystoreFilePassword) {
    this.keystoreFilePassword = keystoreFilePassword;
    return this;
  }

   /**
   * Password being used to access the FTPS keystore
   * @return keystoreFilePassword
  **/
  @ApiModelProperty("Password being used to access the FTPS keystore")
  @JsonProperty("keystoreFilePassword")
  public String getKeystoreFilePassword() {
    return keystoreFilePassword;
  }

  @JsonProperty("keystoreFilePassword")
  public void setKeystoreFilePassword(String keystoreFilePassword) {
    this.keystoreFilePassword = keystoreFilePassword;
  }

  public FtsFtpSettings ciphers(String ciphers) {
    this.ciphers = ciphers;
    return this;
  }

   /**
   * Ftps server allowed cipher suites (comma-separated). Leave empty to allow all supported cipher suites.
   * @return ciphers
  **/
  @ApiModelProperty("Ftps server allowed cipher suites (comma-separated). Leave empty to allow all supported cipher suites.")
  @JsonProperty("ciphers")
  public String getCiphers() {
    return ciphers;
  }

  @JsonProperty("ciphers")
  public void setCiphers(String ciphers) {
    this.ciphers = ciphers;
  }

  public FtsFtpSettings listenForImplicitConnection(Boolean listenForImplicitConnection) {
    this.listenForImplicitConnection = listenForImplicitConnection;
    return this;
  }

   /**
   * Implicit negotiation mode - requires that the entire FTP session must be encrypted
   * @return listenForImplicitConnection
  **/
  @ApiModelProperty("Implicit negotiation mode - requires that the entire FTP session must be encrypted")
  @JsonProperty("listenForImplicitConnection")
  public Boolean isListenForImplicitConnection() {
    // Stored independently of secured; this class does not require secured to be true when this
    // flag is set.
    return listenForImplicitConnection;
  }

  @JsonProperty("listenForImplicitConnection")
  public void setListenForImplicitConnection(Boolean listenForImplicitConnection) {
    this.listenForImplicitConnection = listenForImplicitConnection;
  }

  /**
   * Chaining setter; the last call wins, so passivePorts("a").passivePorts("b") leaves "b".
   */
  public FtsFtpSettings passivePorts(String passivePorts) {
    this.passivePorts = passivePorts;
    return this;
  }

   /**
   * Passive FTP ports range - for PASV connections, the server will open a random port in this range for client to connect to
   * @return passivePorts
  **/
  @ApiModelProperty("Passive FTP ports range - for PASV connections, the server will open a random port in this range for client to connect to")
  @JsonProperty("passivePorts")
  public String getPassivePorts() {
    return passivePorts;
  }

  @JsonProperty("passivePorts")
  public void setPassivePorts(String passivePorts) {
    this.passivePorts = passivePorts;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
   * FtsFtpSettings. Each field is compared with Objects.equals, so two nulls match, while a null
   * never matches a set value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsFtpSettings ftsFtpSettings = (FtsFtpSettings) o;
    return Objects.equals(this.serverEnabled, ftsFtpSettings.serverEnabled) &&
        Objects.equals(this.port, ftsFtpSettings.port) &&
        Objects.equals(this.authenticationMethod, ftsFtpSettings.authenticationMethod) &&
        Objects.equals(this.secured, ftsFtpSettings.secured) &&
        Objects.equals(this.keystoreFilePath, ftsFtpSettings.keystoreFilePath) &&
        Objects.equals(this.keystoreFilePassword, ftsFtpSettings.keystoreFilePassword) &&
        Objects.equals(this.ciphers, ftsFtpSettings.ciphers) &&
        Objects.equals(this.listenForImplicitConnection, ftsFtpSettings.listenForImplicitConnection) &&
        Objects.equals(this.passivePorts, ftsFtpSettings.passivePorts);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal instances give equal hashes.
   * Because the fields are mutable, changing one after the object is used as a HashMap key or
   * HashSet element leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(serverEnabled, port, authenticationMethod, secured, keystoreFilePath, keystoreFilePassword, ciphers, listenForImplicitConnection, passivePorts);
  }

  /**
   * Prints every field, keystoreFilePassword masked. A null field prints as the text "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsFtpSettings {\n");
    
    sb.append("    serverEnabled: ").append(toIndentedString(serverEnabled)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    authenticationMethod: ").append(toIndentedString(authenticationMethod)).append("\n");
    sb.append("    secured: ").append(toIndentedString(secured)).append("\n");
    sb.append("    keystoreFilePath: ").append(toIndentedString(keystoreFilePath)).append("\n");
    // The mask is always five asterisks whatever the password length, so the output shows only
    // whether a password is set.
    sb.append("    keystoreFilePassword: ").append(toIndentedString(keystoreFilePassword == null ? null : "*****")).append("\n");
    sb.append("    ciphers: ").append(toIndentedString(ciphers)).append("\n");
    sb.append("    listenForImplicitConnection: ").append(toIndentedString(listenForImplicitConnection)).append("\n");
    sb.append("    passivePorts: ").append(toIndentedString(passivePorts)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call adds no
    // blank indented line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives the literal text "null" instead of passing null on, so the line still reads as name:
    // null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example "a\nb" becomes "a\n    b", so
    // a nested multi-line value lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
