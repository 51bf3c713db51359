/*
 * Carries a flat set of optional settings (connection timeouts and retries, a debug level, a PGP
 * temporary directory, SSL tracing, PAM authentication, proxy details, file watching and file
 * action retries) as a bean that Jackson maps to JSON and XML and that JAXB maps by field. Every
 * property is a nullable wrapper that starts at null, so an unset value stays distinct from zero
 * or false. The class-level NON_DEFAULT inclusion leaves such untouched properties out of written
 * output. Each property can be set through a fluent method that returns this for chaining, or
 * through a plain setter. The equals, hashCode and toString methods all read the same seventeen
 * fields, and toString masks the proxy password.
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
 * The Jackson and JAXB root annotations both use the element name MftConfigurationData, so XML
 * produced through either library shares the same root tag, and FIELD access makes JAXB read the
 * private fields directly instead of the getters.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "MftConfigurationData")
@XmlRootElement(name = "MftConfigurationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class MftConfigurationData {
  /**
   * Each field starts as null rather than a primitive default, so a key missing from the input
   * leaves it null, and the NON_DEFAULT rule then drops it when the object is written back out.
   */
  @JsonProperty("connectionTimeoutInSeconds")
  @JacksonXmlProperty(localName = "connectionTimeoutInSeconds")
  private Integer connectionTimeoutInSeconds = null;

  @JsonProperty("connectionRetries")
  @JacksonXmlProperty(localName = "connectionRetries")
  private Integer connectionRetries = null;

  @JsonProperty("connectionTimeBetweenRetriesInSeconds")
  @JacksonXmlProperty(localName = "connectionTimeBetweenRetriesInSeconds")
  private Integer connectionTimeBetweenRetriesInSeconds = null;

  /**
   * The setters store any Integer as given, null included, so the 0-5 range named in the getter's
   * description is not applied anywhere in this class.
   */
  @JsonProperty("debugLevel")
  @JacksonXmlProperty(localName = "debugLevel")
  private Integer debugLevel = null;

  @JsonProperty("pgpTempDir")
  @JacksonXmlProperty(localName = "pgpTempDir")
  private String pgpTempDir = null;

  /**
   * A Boolean wrapper holds three states here: true, false, or null when the key was never
   * supplied.
   */
  @JsonProperty("sslDebugTrace")
  @JacksonXmlProperty(localName = "sslDebugTrace")
  private Boolean sslDebugTrace = null;

  @JsonProperty("pamAuthentication")
  @JacksonXmlProperty(localName = "pamAuthentication")
  private Boolean pamAuthentication = null;

  @JsonProperty("proxyIsInUse")
  @JacksonXmlProperty(localName = "proxyIsInUse")
  private Boolean proxyIsInUse = null;

  @JsonProperty("proxyHost")
  @JacksonXmlProperty(localName = "proxyHost")
  private String proxyHost = null;

  @JsonProperty("proxyPort")
  @JacksonXmlProperty(localName = "proxyPort")
  private Integer proxyPort = null;

  @JsonProperty("proxyUser")
  @JacksonXmlProperty(localName = "proxyUser")
  private String proxyUser = null;

  /**
   * Kept as plain text in the object and serialized like every other field through its annotated
   * getter; only toString replaces it with a mask.
   */
  @JsonProperty("proxyPassword")
  @JacksonXmlProperty(localName = "proxyPassword")
  private String proxyPassword = null;

  @JsonProperty("fileWatcherSearchInterval")
  @JacksonXmlProperty(localName = "fileWatcherSearchInterval")
  private Integer fileWatcherSearchInterval = null;

  @JsonProperty("fileWatcherStaticIterations")
  @JacksonXmlProperty(localName = "fileWatcherStaticIterations")
  private Integer fileWatcherStaticIterations = null;

  @JsonProperty("fileWatcherCheckFileIsInUse")
  @JacksonXmlProperty(localName = "fileWatcherCheckFileIsInUse")
  private Boolean fileWatcherCheckFileIsInUse = null;

  @JsonProperty("fileActionsRetriesIntervalInSeconds")
  @JacksonXmlProperty(localName = "fileActionsRetriesIntervalInSeconds")
  private Integer fileActionsRetriesIntervalInSeconds = null;

  @JsonProperty("fileActionsRetriesNum")
  @JacksonXmlProperty(localName = "fileActionsRetriesNum")
  private Integer fileActionsRetriesNum = null;

  /**
   * Fluent variant of the setter that assigns the value and returns this, so calls can chain; for
   * example new MftConfigurationData().connectionRetries(3).proxyPort(8080) sets two fields and
   * leaves the other fifteen null.
   */
  public MftConfigurationData connectionTimeoutInSeconds(Integer connectionTimeoutInSeconds) {
    this.connectionTimeoutInSeconds = connectionTimeoutInSeconds;
    return this;
  }

   /**
   * Connection timeout (seconds) HIDDEN
   * @return connectionTimeoutInSeconds
  **/
  @ApiModelProperty(value = "Connection timeout (seconds) HIDDEN")
  @JsonProperty("connectionTimeoutInSeconds")
  public Integer getConnectionTimeoutInSeconds() {
    return connectionTimeoutInSeconds;
  }

  /**
   * Jackson calls this setter for the connectionTimeoutInSeconds key; an explicit JSON null stores
   * null, and an absent key never calls it, leaving the initial null.
   */
  @JsonProperty("connectionTimeoutInSeconds")
  public void setConnectionTimeoutInSeconds(Integer connectionTimeoutInSeconds) {
    this.connectionTimeoutInSeconds = connectionTimeoutInSeconds;
  }

  public MftConfigurationData connectionRetries(Integer connectionRetries) {
    this.connectionRetries = connectionRetries;
    return this;
  }

   /**
   * Number of connection retries HIDDEN
   * @return connectionRetries
  **/
  @ApiModelProperty(value = "Number of connection retries HIDDEN")
  @JsonProperty("connectionRetries")
  public Integer getConnectionRetries() {
    return connectionRetries;
  }

  @JsonProperty("connectionRetries")
  public void setConnectionRetries(Integer connectionRetries) {
    this.connectionRetries = connectionRetries;
  }

  /**
   * Like the other fluent methods, this mutates and returns the same instance rather than a copy,
   * so a shared instance changed through a chain is changed for every holder.
   */
  public MftConfigurationData connectionTimeBetweenRetriesInSeconds(Integer connectionTimeBetweenRetriesInSeconds) {
    this.connectionTimeBetweenRetriesInSeconds = connectionTimeBetweenRetriesInSeconds;
    return this;
  }

   /**
   * Time between connection retries (seconds) HIDDEN
   * @return connectionTimeBetweenRetriesInSeconds
  **/
  @ApiModelProperty(value = "Time between connection retries (seconds) HIDDEN")
  @JsonProperty("connectionTimeBetweenRetriesInSeconds")
  public Integer getConnectionTimeBetweenRetriesInSeconds() {
    return connectionTimeBetweenRetriesInSeconds;
  }

  @JsonProperty("connectionTimeBetweenRetriesInSeconds")
  public void setConnectionTimeBetweenRetriesInSeconds(Integer connectionTimeBetweenRetriesInSeconds) {
    this.connectionTimeBetweenRetriesInSeconds = connectionTimeBetweenRetriesInSeconds;
  }

  /**
   * Passing null clears a previously set level, which then makes the property disappear from
   * serialized output again.
   */
  public MftConfigurationData debugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
    return this;
  }

   /**
   * MFT debug level (0-5) HIDDEN
   * @return debugLevel
  **/
  @ApiModelProperty(value = "MFT debug level (0-5) HIDDEN")
  @JsonProperty("debugLevel")
  public Integer getDebugLevel() {
    return debugLevel;
  }

  @JsonProperty("debugLevel")
  public void setDebugLevel(Integer debugLevel) {
    this.debugLevel = debugLevel;
  }

  /**
   * The directory is stored as an unchecked string; no path normalisation or existence test
   * happens in this class.
   */
  public MftConfigurationData pgpTempDir(String pgpTempDir) {
    this.pgpTempDir = pgpTempDir;
    return this;
  }

   /**
   * PGP temporary directory HIDDEN
   * @return pgpTempDir
  **/
  @ApiModelProperty(value = "PGP temporary directory HIDDEN")
  @JsonProperty("pgpTempDir")
  public String getPgpTempDir() {
    return pgpTempDir;
  }

  @JsonProperty("pgpTempDir")
  public void setPgpTempDir(String pgpTempDir) {
    this.pgpTempDir = pgpTempDir;
  }

  /**
   * Fluent setter for the SSL trace flag; passing null resets it to the unset state instead of
   * false.
   */
  public MftConfigurationData sslDebugTrace(Boolean sslDebugTrace) {
    this.sslDebugTrace = sslDebugTrace;
    return this;
  }

   /**
   * Enable SSL debug trace HIDDEN
   * @return sslDebugTrace
  **/
  @ApiModelProperty(value = "Enable SSL debug trace HIDDEN")
  @JsonProperty("sslDebugTrace")
  public Boolean isSslDebugTrace() {
    // The getter uses the is prefix on a Boolean wrapper, and the explicit JsonProperty annotation
    // ties it to the sslDebugTrace key regardless of that prefix.
    return sslDebugTrace;
  }

  @JsonProperty("sslDebugTrace")
  public void setSslDebugTrace(Boolean sslDebugTrace) {
    this.sslDebugTrace = sslDebugTrace;
  }

  public MftConfigurationData pamAuthentication(Boolean pamAuthentication) {
    this.pamAuthentication = pamAuthentication;
    return this;
  }

   /**
   * Use PAM password authentication HIDDEN
   * @return pamAuthentication
  **/
  @ApiModelProperty(value = "Use PAM password authentication HIDDEN")
  @JsonProperty("pamAuthentication")
  public Boolean isPamAuthentication() {
    return pamAuthentication;
  }

  @JsonProperty("pamAuthentication")
  public void setPamAuthentication(Boolean pamAuthentication) {
    this.pamAuthentication = pamAuthentication;
  }

  /**
   * Whether a proxy is in use is stored independently of the host, port, user and password fields;
   * nothing here requires those to be filled when this flag is true.
   */
  public MftConfigurationData proxyIsInUse(Boolean proxyIsInUse) {
    this.proxyIsInUse = proxyIsInUse;
    return this;
  }

   /**
   * Use web proxy HIDDEN
   * @return proxyIsInUse
  **/
  @ApiModelProperty(value = "Use web proxy HIDDEN")
  @JsonProperty("proxyIsInUse")
  public Boolean isProxyIsInUse() {
    return proxyIsInUse;
  }

  @JsonProperty("proxyIsInUse")
  public void setProxyIsInUse(Boolean proxyIsInUse) {
    this.proxyIsInUse = proxyIsInUse;
  }

  public MftConfigurationData proxyHost(String proxyHost) {
    this.proxyHost = proxyHost;
    return this;
  }

   /**
   * Proxy host HIDDEN
   * @return proxyHost
  **/
  @ApiModelProperty(value = "Proxy host HIDDEN")
  @JsonProperty("proxyHost")
  public String getProxyHost() {
    return proxyHost;
  }

  @JsonProperty("proxyHost")
  public void setProxyHost(String proxyHost) {
    this.proxyHost = proxyHost;
  }

  /**
   * Any Integer is accepted for the port, including negative values or values above 65535, because
   * no range check is made in this class.
   */
  public MftConfigurationData proxyPort(Integer proxyPort) {
    this.proxyPort = proxyPort;
    return this;
  }

   /**
   * Proxy port HIDDEN
   * @return proxyPort
  **/
  @ApiModelProperty(value = "Proxy port HIDDEN")
  @JsonProperty("proxyPort")
  public Integer getProxyPort() {
    return proxyPort;
  }

  @JsonProperty("proxyPort")
  public void setProxyPort(Integer proxyPort) {
    this.proxyPort = proxyPort;
  }

  public MftConfigurationData proxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
    return this;
  }

   /**
   * Proxy user HIDDEN
   * @return proxyUser
  **/
  @ApiModelProperty(value = "Proxy user HIDDEN")
  @JsonProperty("proxyUser")
  public String getProxyUser() {
    return proxyUser;
  }

  @JsonProperty("proxyUser")
  public void setProxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
  }

  /**
   * The password goes straight into the field; the only place this class hides it is the toString
   * output.
   */
  public MftConfigurationData proxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
    return this;
  }

   /**
   * Proxy password HIDDEN
   * @return proxyPassword
  **/
  @ApiModelProperty(value = "Proxy password HIDDEN")
  @JsonProperty("proxyPassword")
  public String getProxyPassword() {
    return proxyPassword;
  }

  @JsonProperty("proxyPassword")
  public void setProxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
  }

  /**
   * Stores the interval as given; a zero or negative value is kept as is, since the setter does no
   * validation.
   */
  public MftConfigurationData fileWatcherSearchInterval(Integer fileWatcherSearchInterval) {
    this.fileWatcherSearchInterval = fileWatcherSearchInterval;
    return this;
  }

   /**
   * File watch search interval (seconds) HIDDEN
   * @return fileWatcherSearchInterval
  **/
  @ApiModelProperty(value = "File watch search interval (seconds) HIDDEN")
  @JsonProperty("fileWatcherSearchInterval")
  public Integer getFileWatcherSearchInterval() {
    return fileWatcherSearchInterval;
  }

  @JsonProperty("fileWatcherSearchInterval")
  public void setFileWatcherSearchInterval(Integer fileWatcherSearchInterval) {
    this.fileWatcherSearchInterval = fileWatcherSearchInterval;
  }

  /**
   * Fluent setter for the static iteration count, following the same assign-and-return-this
   * pattern as the others.
   */
  public MftConfigurationData fileWatcherStaticIterations(Integer fileWatcherStaticIterations) {
    this.fileWatcherStaticIterations = fileWatcherStaticIterations;
    return this;
  }

   /**
   * Number of iterations while file is static HIDDEN
   * @return fileWatcherStaticIterations
  **/
  @ApiModelProperty(value = "Number of iterations while file is static HIDDEN")
  @JsonProperty("fileWatcherStaticIterations")
  public Integer getFileWatcherStaticIterations() {
    return fileWatcherStaticIterations;
  }

  @JsonProperty("fileWatcherStaticIterations")
  public void setFileWatcherStaticIterations(Integer fileWatcherStaticIterations) {
    this.fileWatcherStaticIterations = fileWatcherStaticIterations;
  }

  /**
   * Null, true and false are all kept, so callers reading the flag through its is getter must
   * handle null before unboxing it.
   */
  public MftConfigurationData fileWatcherCheckFileIsInUse(Boolean fileWatcherCheckFileIsInUse) {
    this.fileWatcherCheckFileIsInUse = fileWatcherCheckFileIsInUse;
    return this;
  }

   /**
   * Check that file is not in use HIDDEN
   * @return fileWatcherCheckFileIsInUse
  **/
  @ApiModelProperty(value = "Check that file is not in use HIDDEN")
  @JsonProperty("fileWatcherCheckFileIsInUse")
  public Boolean isFileWatcherCheckFileIsInUse() {
    return fileWatcherCheckFileIsInUse;
  }

  @JsonProperty("fileWatcherCheckFileIsInUse")
  public void setFileWatcherCheckFileIsInUse(Boolean fileWatcherCheckFileIsInUse) {
    this.fileWatcherCheckFileIsInUse = fileWatcherCheckFileIsInUse;
  }

  /**
   * Fluent setter for the retry interval; the value is assumed to be in seconds by its
   * description, with no conversion done here.
   */
  public MftConfigurationData fileActionsRetriesIntervalInSeconds(Integer fileActionsRetriesIntervalInSeconds) {
    this.fileActionsRetriesIntervalInSeconds = fileActionsRetriesIntervalInSeconds;
    return this;
  }

   /**
   * File action retry interval (seconds) HIDDEN
   * @return fileActionsRetriesIntervalInSeconds
  **/
  @ApiModelProperty(value = "File action retry interval (seconds) HIDDEN")
  @JsonProperty("fileActionsRetriesIntervalInSeconds")
  public Integer getFileActionsRetriesIntervalInSeconds() {
    return fileActionsRetriesIntervalInSeconds;
  }

  @JsonProperty("fileActionsRetriesIntervalInSeconds")
  public void setFileActionsRetriesIntervalInSeconds(Integer fileActionsRetriesIntervalInSeconds) {
    this.fileActionsRetriesIntervalInSeconds = fileActionsRetriesIntervalInSeconds;
  }

  /**
   * Fluent setter for the retry count, stored unchanged and returned as the same Integer object by
   * the getter.
   */
  public MftConfigurationData fileActionsRetriesNum(Integer fileActionsRetriesNum) {
    this.fileActionsRetriesNum = fileActionsRetriesNum;
    return this;
  }

   /**
   * Number of file action retries HIDDEN
   * @return fileActionsRetriesNum
  **/
  @ApiModelProperty(value = "Number of file action retries HIDDEN")
  @JsonProperty("fileActionsRetriesNum")
  public Integer getFileActionsRetriesNum() {
    return fileActionsRetriesNum;
  }

  @JsonProperty("fileActionsRetriesNum")
  public void setFileActionsRetriesNum(Integer fileActionsRetriesNum) {
    this.fileActionsRetriesNum = fileActionsRetriesNum;
  }


  /**
   * Compares all seventeen fields with Objects.equals, so two nulls count as equal; the getClass
   * check means an instance of a subclass never equals an instance of this class even with
   * identical field values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or an object of another runtime class fails before the cast below, so the
    // cast cannot throw.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MftConfigurationData mftConfigurationData = (MftConfigurationData) o;
    // Evaluates the fields in declaration order and stops at the first pair that differs; the
    // proxy password takes part in the comparison like any other field.
    return Objects.equals(this.connectionTimeoutInSeconds, mftConfigurationData.connectionTimeoutInSeconds) &&
        Objects.equals(this.connectionRetries, mftConfigurationData.connectionRetries) &&
        Objects.equals(this.connectionTimeBetweenRetriesInSeconds, mftConfigurationData.connectionTimeBetweenRetriesInSeconds) &&
        Objects.equals(this.debugLevel, mftConfigurationData.debugLevel) &&
        Objects.equals(this.pgpTempDir, mftConfigurationData.pgpTempDir) &&
        Objects.equals(this.sslDebugTrace, mftConfigurationData.sslDebugTrace) &&
        Objects.equals(this.pamAuthentication, mftConfigurationData.pamAuthentication) &&
        Objects.equals(this.proxyIsInUse, mftConfigurationData.proxyIsInUse) &&
        Objects.equals(this.proxyHost, mftConfigurationData.proxyHost) &&
        Objects.equals(this.proxyPort, mftConfigurationData.proxyPort) &&
        Objects.equals(this.proxyUser, mftConfigurationData.proxyUser) &&
        Objects.equals(this.proxyPassword, mftConfigurationData.proxyPassword) &&
        Objects.equals(this.fileWatcherSearchInterval, mftConfigurationData.fileWatcherSearchInterval) &&
        Objects.equals(this.fileWatcherStaticIterations, mftConfigurationData.fileWatcherStaticIterations) &&
        Objects.equals(this.fileWatcherCheckFileIsInUse, mftConfigurationData.fileWatcherCheckFileIsInUse) &&
        Objects.equals(this.fileActionsRetriesIntervalInSeconds, mftConfigurationData.fileActionsRetriesIntervalInSeconds) &&
        Objects.equals(this.fileActionsRetriesNum, mftConfigurationData.fileActionsRetriesNum);
  }

  /**
   * Hashes exactly the fields that equals compares, keeping equal objects on equal hash codes;
   * changing a field after the object sits in a hash set or map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(connectionTimeoutInSeconds, connectionRetries, connectionTimeBetweenRetriesInSeconds, debugLevel, pgpTempDir, sslDebugTrace, pamAuthentication, proxyIsInUse, proxyHost, proxyPort, proxyUser, proxyPassword, fileWatcherSearchInterval, fileWatcherStaticIterations, fileWatcherCheckFileIsInUse, fileActionsRetriesIntervalInSeconds, fileActionsRetriesNum);
  }

  @Override
  public String toString() {
    // Builds a multi-line description with one indented key and value per line, wrapped in a class
    // header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class MftConfigurationData {\n");
    
    sb.append("    connectionTimeoutInSeconds: ").append(toIndentedString(connectionTimeoutInSeconds)).append("\n");
    sb.append("    connectionRetries: ").append(toIndentedString(connectionRetries)).append("\n");
    sb.append("    connectionTimeBetweenRetriesInSeconds: ").append(toIndentedString(connectionTimeBetweenRetriesInSeconds)).append("\n");
    sb.append("    debugLevel: ").append(toIndentedString(debugLevel)).append("\n");
    sb.append("    pgpTempDir: ").append(toIndentedString(pgpTempDir)).append("\n");
    sb.append("    sslDebugTrace: ").append(toIndentedString(sslDebugTrace)).append("\n");
    sb.append("    pamAuthentication: ").append(toIndentedString(pamAuthentication)).append("\n");
    sb.append("    proxyIsInUse: ").append(toIndentedString(proxyIsInUse)).append("\n");
    sb.append("    proxyHost: ").append(toIndentedString(proxyHost)).append("\n");
    sb.append("    proxyPort: ").append(toIndentedString(proxyPort)).append("\n");
    sb.append("    proxyUser: ").append(toIndentedString(proxyUser)).append("\n");
    // Prints five asterisks whenever the password is non-null and the word null otherwise, so the
    // output shows whether a password is set without exposing its characters.
    sb.append("    proxyPassword: ").append(toIndentedString(proxyPassword == null ? null : "*****")).append("\n");
    sb.append("    fileWatcherSearchInterval: ").append(toIndentedString(fileWatcherSearchInterval)).append("\n");
    sb.append("    fileWatcherStaticIterations: ").append(toIndentedString(fileWatcherStaticIterations)).append("\n");
    sb.append("    fileWatcherCheckFileIsInUse: ").append(toIndentedString(fileWatcherCheckFileIsInUse)).append("\n");
    sb.append("    fileActionsRetriesIntervalInSeconds: ").append(toIndentedString(fileActionsRetriesIntervalInSeconds)).append("\n");
    sb.append("    fileActionsRetriesNum: ").append(toIndentedString(fileActionsRetriesNum)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null instead of throwing; other values have each newline in their
    // toString output followed by four spaces, so a nested multi-line value such as "a\nb" becomes
    // "a\n    b" and lines up under its key.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
