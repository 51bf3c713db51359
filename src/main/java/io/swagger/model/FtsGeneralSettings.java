/*
 * Carries the general file-transfer-server settings as a mutable bean that Jackson (JSON and XML)
 * and JAXB read and write under the element name FtsGeneralSettings. Each of its ten nullable
 * properties has a chaining method that returns this, a getter, and a setter marked with
 * @JsonProperty, which Jackson uses when reading input. No value is checked or related to another
 * here, so limits, counts and flags are stored exactly as received. equals and hashCode cover all
 * ten fields, and toString prints them one per line through toIndentedString, with no field
 * masked.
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
 * File Transfer Server general parameters
 */
@ApiModel(description = "File Transfer Server general parameters")

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsGeneralSettings")
@XmlRootElement(name = "FtsGeneralSettings")
@XmlAccessorType(XmlAccessType.FIELD)


@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FtsGeneralSettings {

  /**
   * Kept as a raw path string; a ${userName} placeholder, as the getter text describes, is stored
   * literally and is not expanded by this class.
   */
  @JsonProperty("homeDirectory")
  @JacksonXmlProperty(localName = "homeDirectory")
  private String homeDirectory = null;

  /**
   * Independent of maxOpenSessions here; neither field reads the other, so a false flag does not
   * change the stored session limit.
   */
  @JsonProperty("multipleLoginAllowed")
  @JacksonXmlProperty(localName = "multipleLoginAllowed")
  private Boolean multipleLoginAllowed = null;

  /**
   * Null means not supplied and is omitted from Jackson output under NON_DEFAULT inclusion; zero
   * or negative numbers are stored as given.
   */
  @JsonProperty("maxOpenSessions")
  @JacksonXmlProperty(localName = "maxOpenSessions")
  private Integer maxOpenSessions = null;

  /**
   * Per the getter text this is a count of retries, and it is stored without a lower or upper
   * bound.
   */
  @JsonProperty("maxLoginFailures")
  @JacksonXmlProperty(localName = "maxLoginFailures")
  private Integer maxLoginFailures = null;

  /**
   * The getter text gives the unit as seconds; nothing here converts or validates it.
   */
  @JsonProperty("delayAfterLoginFailure")
  @JacksonXmlProperty(localName = "delayAfterLoginFailure")
  private Integer delayAfterLoginFailure = null;

  /**
   * A plain flag; the upload and download limits below are stored whether it is true, false or
   * null.
   */
  @JsonProperty("throttlingActivated")
  @JacksonXmlProperty(localName = "throttlingActivated")
  private Boolean throttlingActivated = null;

  @JsonProperty("maxSimultaneousUploads")
  @JacksonXmlProperty(localName = "maxSimultaneousUploads")
  private Integer maxSimultaneousUploads = null;

  @JsonProperty("maxSimultaneousDownloads")
  @JacksonXmlProperty(localName = "maxSimultaneousDownloads")
  private Integer maxSimultaneousDownloads = null;

  /**
   * Same JSON name as the serverEnabled field of FtsFtpSettings, but a separate field in a
   * separate object, and setting one does not change the other.
   */
  @JsonProperty("serverEnabled")
  @JacksonXmlProperty(localName = "serverEnabled")
  private Boolean serverEnabled = null;

  /**
   * Stored on its own; nothing in this class ties it to serverEnabled.
   */
  @JsonProperty("accessLogEnabled")
  @JacksonXmlProperty(localName = "accessLogEnabled")
  private Boolean accessLogEnabled = null;


  /**
   * Chaining setter that returns this, so new
   * FtsGeneralSettings().maxOpenSessions(10).maxLoginFailures(3) sets two limits in one
   * expression.
   */
  public FtsGeneralSettings homeDirectory(String homeDirectory) {
    this.homeDirectory = homeDirectory;
    return this;
  }

   /**
   * Root path where transferred files are stored. If you want to use a different directory for each logged in user, you must add /${userName} to the path.
   * @return homeDirectory
  **/
  @ApiModelProperty("Root path where transferred files are stored. If you want to use a different directory for each logged in user, you must add /${userName} to the path.")
  @JsonProperty("homeDirectory")
  public String getHomeDirectory() {
    // Returns the stored text unchanged, including any ${userName} placeholder.
    return homeDirectory;
  }

  /**
   * Jackson binds input through this annotated setter; the chaining method lacks the set prefix
   * and is not treated as a setter.
   */
  @JsonProperty("homeDirectory")
  public void setHomeDirectory(String homeDirectory) {
    this.homeDirectory = homeDirectory;
  }

  public FtsGeneralSettings multipleLoginAllowed(Boolean multipleLoginAllowed) {
    this.multipleLoginAllowed = multipleLoginAllowed;
    return this;
  }

   /**
   * Allow multiple open sessions
   * @return multipleLoginAllowed
  **/
  @ApiModelProperty("Allow multiple open sessions")
  @JsonProperty("multipleLoginAllowed")
  public Boolean isMultipleLoginAllowed() {
    // Returns the Boolean wrapper, so a caller must handle null before using it in a condition, or
    // unboxing throws a NullPointerException.
    return multipleLoginAllowed;
  }

  @JsonProperty("multipleLoginAllowed")
  public void setMultipleLoginAllowed(Boolean multipleLoginAllowed) {
    this.multipleLoginAllowed = multipleLoginAllowed;
  }

  public FtsGeneralSettings maxOpenSessions(Integer maxOpenSessions) {
    this.maxOpenSessions = maxOpenSessions;
    return this;
  }

   /**
   * Maximum concurrent open sessions
   * @return maxOpenSessions
  **/
  @ApiModelProperty("Maximum concurrent open sessions")
  @JsonProperty("maxOpenSessions")
  public Integer getMaxOpenSessions() {
    // May be null when the value was never set, so a caller comparing a session count against it
    // must choose a fallback first.
    return maxOpenSessions;
  }

  @JsonProperty("maxOpenSessions")
  public void setMaxOpenSessions(Integer maxOpenSessions) {
    this.maxOpenSessions = maxOpenSessions;
  }

  public FtsGeneralSettings maxLoginFailures(Integer maxLoginFailures) {
    this.maxLoginFailures = maxLoginFailures;
    return this;
  }

   /**
   * Number of retries before the server closes the connection
   * @return maxLoginFailures
  **/
  @ApiModelProperty("Number of retries before the server closes the connection")
  @JsonProperty("maxLoginFailures")
  public Integer getMaxLoginFailures() {
    return maxLoginFailures;
  }

  @JsonProperty("maxLoginFailures")
  public void setMaxLoginFailures(Integer maxLoginFailures) {
    this.maxLoginFailures = maxLoginFailures;
  }

  public FtsGeneralSettings delayAfterLoginFailure(Integer delayAfterLoginFailure) {
    this.delayAfterLoginFailure = delayAfterLoginFailure;
    return this;
  }

   /**
   * Time of waiting before letting the user to do another login in seconds
   * @return delayAfterLoginFailure
  **/
  @ApiModelProperty("Time of waiting before letting the user to do another login in seconds")
  @JsonProperty("delayAfterLoginFailure")
  public Integer getDelayAfterLoginFailure() {
    // Returns the number as stored; a caller that needs milliseconds must scale it, so 5 becomes
    // 5000.
    return delayAfterLoginFailure;
  }

  @JsonProperty("delayAfterLoginFailure")
  public void setDelayAfterLoginFailure(Integer delayAfterLoginFailure) {
    this.delayAfterLoginFailure = delayAfterLoginFailure;
  }

  public FtsGeneralSettings throttlingActivated(Boolean throttlingActivated) {
    this.throttlingActivated = throttlingActivated;
    return this;
  }

   /**
   * Allow bandwidth throttling
   * @return throttlingActivated
  **/
  @ApiModelProperty("Allow bandwidth throttling")
  @JsonProperty("throttlingActivated")
  public Boolean isThrottlingActivated() {
    // Reports the flag only; the simultaneous-transfer limits keep their values whatever this
    // returns.
    return throttlingActivated;
  }

  @JsonProperty("throttlingActivated")
  public void setThrottlingActivated(Boolean throttlingActivated) {
    this.throttlingActivated = throttlingActivated;
  }

  public FtsGeneralSettings maxSimultaneousUploads(Integer maxSimultaneousUploads) {
    this.maxSimultaneousUploads = maxSimultaneousUploads;
    return this;
  }

   /**
   * Maximum simultaneos uploads
   * @return maxSimultaneousUploads
  **/
  @ApiModelProperty("Maximum simultaneos uploads")
  @JsonProperty("maxSimultaneousUploads")
  public Integer getMaxSimultaneousUploads() {
    return maxSimultaneousUploads;
  }

  @JsonProperty("maxSimultaneousUploads")
  public void setMaxSimultaneousUploads(Integer maxSimultaneousUploads) {
    // Plain assignment; an upload limit larger than maxOpenSessions is accepted, because this
    // class does not compare the two fields.
    this.maxSimultaneousUploads = maxSimultaneousUploads;
  }

  public FtsGeneralSettings maxSimultaneousDownloads(Integer maxSimultaneousDownloads) {
    this.maxSimultaneousDownloads = maxSimultaneousDownloads;
    return this;
  }

   /**
   * Maximum simultaneos downloads
   * @return maxSimultaneousDownloads
  **/
  @ApiModelProperty("Maximum simultaneos downloads")
  @JsonProperty("maxSimultaneousDownloads")
  public Integer getMaxSimultaneousDownloads() {
    return maxSimultaneousDownloads;
  }

  @JsonProperty("maxSimultaneousDownloads")
  public void setMaxSimultaneousDownloads(Integer maxSimultaneousDownloads) {
    this.maxSimultaneousDownloads = maxSimultaneousDownloads;
  }

  public FtsGeneralSettings serverEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
    return this;
  }

   /**
   * Enable/Disable the File Transfer Server
   * @return serverEnabled
  **/
  @ApiModelProperty("Enable/Disable the File Transfer Server")
  @JsonProperty("serverEnabled")
  public Boolean isServerEnabled() {
    // Null, false and true are three distinct results; only true and false survive a round trip
    // through Jackson, because a null field is omitted from output.
    return serverEnabled;
  }

  @JsonProperty("serverEnabled")
  public void setServerEnabled(Boolean serverEnabled) {
    this.serverEnabled = serverEnabled;
  }

  public FtsGeneralSettings accessLogEnabled(Boolean accessLogEnabled) {
    this.accessLogEnabled = accessLogEnabled;
    return this;
  }

   /**
   * Is FTS Access Log enabled - true/false
   * @return accessLogEnabled
  **/
  @ApiModelProperty("Is FTS Access Log enabled - true/false")
  @JsonProperty("accessLogEnabled")
  public Boolean isAccessLogEnabled() {
    return accessLogEnabled;
  }

  @JsonProperty("accessLogEnabled")
  public void setAccessLogEnabled(Boolean accessLogEnabled) {
    this.accessLogEnabled = accessLogEnabled;
  }


  /**
   * Compares by exact runtime class, so a subclass instance is never equal to one of this type.
   * Each field is compared with Objects.equals, so two nulls match and a null never matches a
   * value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsGeneralSettings ftsGeneralSettings = (FtsGeneralSettings) o;
    return Objects.equals(this.homeDirectory, ftsGeneralSettings.homeDirectory) &&
        Objects.equals(this.multipleLoginAllowed, ftsGeneralSettings.multipleLoginAllowed) &&
        Objects.equals(this.maxOpenSessions, ftsGeneralSettings.maxOpenSessions) &&
        Objects.equals(this.maxLoginFailures, ftsGeneralSettings.maxLoginFailures) &&
        Objects.equals(this.delayAfterLoginFailure, ftsGeneralSettings.delayAfterLoginFailure) &&
        Objects.equals(this.throttlingActivated, ftsGeneralSettings.throttlingActivated) &&
        Objects.equals(this.maxSimultaneousUploads, ftsGeneralSettings.maxSimultaneousUploads) &&
        Objects.equals(this.maxSimultaneousDownloads, ftsGeneralSettings.maxSimultaneousDownloads) &&
        Objects.equals(this.serverEnabled, ftsGeneralSettings.serverEnabled) &&
        Objects.equals(this.accessLogEnabled, ftsGeneralSettings.accessLogEnabled);
  }

  /**
   * Hashes the same ten fields that equals compares, keeping equal objects in the same hash
   * bucket. Changing a field after the object is stored in a HashSet or used as a HashMap key
   * leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(homeDirectory, multipleLoginAllowed, maxOpenSessions, maxLoginFailures, delayAfterLoginFailure, throttlingActivated, maxSimultaneousUploads, maxSimultaneousDownloads, serverEnabled, accessLogEnabled);
  }

  /**
   * Builds one line per field in declaration order, each indented four spaces, between a class
   * header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsGeneralSettings {\n");
    
    sb.append("    homeDirectory: ").append(toIndentedString(homeDirectory)).append("\n");
    sb.append("    multipleLoginAllowed: ").append(toIndentedString(multipleLoginAllowed)).append("\n");
    sb.append("    maxOpenSessions: ").append(toIndentedString(maxOpenSessions)).append("\n");
    sb.append("    maxLoginFailures: ").append(toIndentedString(maxLoginFailures)).append("\n");
    sb.append("    delayAfterLoginFailure: ").append(toIndentedString(delayAfterLoginFailure)).append("\n");
    sb.append("    throttlingActivated: ").append(toIndentedString(throttlingActivated)).append("\n");
    sb.append("    maxSimultaneousUploads: ").append(toIndentedString(maxSimultaneousUploads)).append("\n");
    sb.append("    maxSimultaneousDownloads: ").append(toIndentedString(maxSimultaneousDownloads)).append("\n");
    sb.append("    serverEnabled: ").append(toIndentedString(serverEnabled)).append("\n");
    sb.append("    accessLogEnabled: ").append(toIndentedString(accessLogEnabled)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call adds no
    // empty indented line after this block.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Gives the literal text "null" instead of passing null on, so an unset field prints as name:
    // null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example "x\ny" becomes "x\n    y", so
    // a multi-line value stays aligned under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
