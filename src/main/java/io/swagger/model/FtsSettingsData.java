/*
 * Groups the server's configuration into four sections (general, FTP, SFTP and authentication)
 * plus a process state held as a small enum. Each section is a separate model object that Jackson
 * nests under its own field name, and @Valid on the section getters makes bean validation descend
 * into them. The sections carry Nulls.FAIL, so input that sets one to an explicit null is
 * rejected, while an omitted section simply stays null. equals, hashCode and toString all delegate
 * to the sections' own versions.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * File Transfer Server (FTS) configuration data
 */
@ApiModel(description = "File Transfer Server (FTS) configuration data")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsSettingsData")
@XmlRootElement(name = "FtsSettingsData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FtsSettingsData {
  /**
   * Omitting this section leaves it null, but an explicit null in the input makes Jackson fail;
   * NON_ABSENT keeps a null section out of the output.
   */
  @JsonProperty("generalSettings")
  @JacksonXmlProperty(localName = "generalSettings")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsGeneralSettings generalSettings = null;

  @JsonProperty("ftpSettings")
  @JacksonXmlProperty(localName = "ftpSettings")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsFtpSettings ftpSettings = null;

  @JsonProperty("sftpSettings")
  @JacksonXmlProperty(localName = "sftpSettings")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsSftpSettings sftpSettings = null;

  @JsonProperty("authenticationDetails")
  @JacksonXmlProperty(localName = "authenticationDetails")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsAuthenticationDetails authenticationDetails = null;

  /**
   * Gets or Sets processState
   */
  public enum ProcessStateEnum {
    /**
     * Each constant carries its own wire text, which differs from the constant name only in case;
     * for example, UP is written as Up.
     */
    UP("Up"),
    
    DOWN("Down"),
    
    INITIALIZE("Initialize");

    private String value;

    ProcessStateEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants and compares wire text with case-sensitive equals: Initialize gives
     * INITIALIZE, while initialize, an unknown word or null gives null instead of an exception.
     */
    @JsonCreator
    public static ProcessStateEnum fromValue(String text) {
      for (ProcessStateEnum b : ProcessStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Unlike the sections, this field has no Nulls.FAIL, so an explicit null in the input is
   * accepted.
   */
  @JsonProperty("processState")
  @JacksonXmlProperty(localName = "processState")
  private ProcessStateEnum processState = null;

  /**
   * Chaining setter returning this, so the sections can be set one after another in a single
   * expression.
   */
  public FtsSettingsData generalSettings(FtsGeneralSettings generalSettings) {
    this.generalSettings = generalSettings;
    return this;
  }

   /**
   * Get generalSettings
   * @return generalSettings
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("generalSettings")
  public FtsGeneralSettings getGeneralSettings() {
    return generalSettings;
  }

  /**
   * Direct calls may pass null; the null check from Nulls.FAIL applies only while Jackson is
   * reading input.
   */
  @JsonProperty("generalSettings")
  public void setGeneralSettings(FtsGeneralSettings generalSettings) {
    this.generalSettings = generalSettings;
  }

  public FtsSettingsData ftpSettings(FtsFtpSettings ftpSettings) {
    this.ftpSettings = ftpSettings;
    return this;
  }

   /**
   * Get ftpSettings
   * @return ftpSettings
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("ftpSettings")
  public FtsFtpSettings getFtpSettings() {
    return ftpSettings;
  }

  @JsonProperty("ftpSettings")
  public void setFtpSettings(FtsFtpSettings ftpSettings) {
    this.ftpSettings = ftpSettings;
  }

  public FtsSettingsData sftpSettings(FtsSftpSettings sftpSettings) {
    this.sftpSettings = sftpSettings;
    return this;
  }

   /**
   * Get sftpSettings
   * @return sftpSettings
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("sftpSettings")
  public FtsSftpSettings getSftpSettings() {
    return sftpSettings;
  }

  @JsonProperty("sftpSettings")
  public void setSftpSettings(FtsSftpSettings sftpSettings) {
    this.sftpSettings = sftpSettings;
  }

  public FtsSettingsData authenticationDetails(FtsAuthenticationDetails authenticationDetails) {
    this.authenticationDetails = authenticationDetails;
    return this;
  }

   /**
   * Get authenticationDetails
   * @return authenticationDetails
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("authenticationDetails")
  public FtsAuthenticationDetails getAuthenticationDetails() {
    return authenticationDetails;
  }

  @JsonProperty("authenticationDetails")
  public void setAuthenticationDetails(FtsAuthenticationDetails authenticationDetails) {
    this.authenticationDetails = authenticationDetails;
  }

  /**
   * Stores the state as given; nothing here ties it to the sections or checks it against them.
   */
  public FtsSettingsData processState(ProcessStateEnum processState) {
    this.processState = processState;
    return this;
  }

   /**
   * FTS process state HIDDEN
   * @return processState
  **/
  @ApiModelProperty(value = "FTS process state HIDDEN")
  @JsonProperty("processState")
  public ProcessStateEnum getProcessState() {
    return processState;
  }

  @JsonProperty("processState")
  public void setProcessState(ProcessStateEnum processState) {
    this.processState = processState;
  }


  /**
   * Equal only for the same runtime class with all five fields equal; each section is compared
   * through its own equals, so two settings trees are equal only when they match at every level.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsSettingsData ftsSettingsData = (FtsSettingsData) o;
    return Objects.equals(this.generalSettings, ftsSettingsData.generalSettings) &&
        Objects.equals(this.ftpSettings, ftsSettingsData.ftpSettings) &&
        Objects.equals(this.sftpSettings, ftsSettingsData.sftpSettings) &&
        Objects.equals(this.authenticationDetails, ftsSettingsData.authenticationDetails) &&
        Objects.equals(this.processState, ftsSettingsData.processState);
  }

  /**
   * Built from the same five fields as equals, so it changes whenever the hash of any nested
   * section changes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(generalSettings, ftpSettings, sftpSettings, authenticationDetails, processState);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsSettingsData {\n");
    // Each section prints through its own toString, and toIndentedString pushes its inner lines
    // four spaces to the right so the nesting shows.
    sb.append("    generalSettings: ").append(toIndentedString(generalSettings)).append("\n");
    sb.append("    ftpSettings: ").append(toIndentedString(ftpSettings)).append("\n");
    sb.append("    sftpSettings: ").append(toIndentedString(sftpSettings)).append("\n");
    sb.append("    authenticationDetails: ").append(toIndentedString(authenticationDetails)).append("\n");
    sb.append("    processState: ").append(toIndentedString(processState)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing section prints as the word null.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the nested text are indented; the first line follows the label on
    // the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
