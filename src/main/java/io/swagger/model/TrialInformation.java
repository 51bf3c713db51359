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
 * Trial information
 */
@ApiModel(description = "Trial information")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TrialInformation")
@XmlRootElement(name = "TrialInformation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TrialInformation   {
  
  /**
   * Boxed Booleans give each flag three states: true, false, or null meaning not supplied. Callers
   * must check for null before unboxing, or they will get a NullPointerException.
   */
  @JsonProperty("isTrial")
  @JacksonXmlProperty(localName = "isTrial")
  private Boolean isTrial = null;

  @JsonProperty("isExpired")
  @JacksonXmlProperty(localName = "isExpired")
  private Boolean isExpired = null;

  /**
   * The start date is kept as a raw string. The documented form is YYYY-MM-DD in UTC, but nothing
   * here parses or checks it.
   */
  @JsonProperty("trialStartDate")
  @JacksonXmlProperty(localName = "trialStartDate")
  private String trialStartDate = null;

  /**
   * The field is named "total", but the docs describe it as the remaining days. It is held as a
   * string, so numbers are not checked. A caller must parse it and handle text that is not a
   * number.
   */
  @JsonProperty("trialTotalDays")
  @JacksonXmlProperty(localName = "trialTotalDays")
  private String trialTotalDays = null;

  @JsonProperty("trialExtended")
  @JacksonXmlProperty(localName = "trialExtended")
  private Boolean trialExtended = null;

  /**
   * Indicates whether the user is in a trial period
   * @param isTrial
   * @return
   */
  public TrialInformation isTrial(Boolean isTrial) {
    this.isTrial = isTrial;
    return this;
  }

  /**
   * Indicates whether the user is in a trial period
   * @return isTrial
   */
  @ApiModelProperty(value = "Indicates whether the user is in a trial period")

  @JsonProperty("isTrial")

  public Boolean isIsTrial() {
            // The getter name isIsTrial comes from the field name isTrial. @JsonProperty keeps the
            // wire name as "isTrial" even though the name is unusual.
            return isTrial;
        }

  @JsonProperty("isTrial")
  public void setIsTrial(Boolean isTrial) {
    this.isTrial = isTrial;
  }

  /**
   * Indicates whether the trial period has expired
   * @param isExpired
   * @return
   */
  public TrialInformation isExpired(Boolean isExpired) {
    this.isExpired = isExpired;
    return this;
  }

  /**
   * Indicates whether the trial period has expired
   * @return isExpired
   */
  @ApiModelProperty(value = "Indicates whether the trial period has expired")

  @JsonProperty("isExpired")

  public Boolean isIsExpired() {
            return isExpired;
        }

  @JsonProperty("isExpired")
  public void setIsExpired(Boolean isExpired) {
    this.isExpired = isExpired;
  }

  /**
   * Trial start date in ISO 8601 format (YYYY-MM-DD) in UTC time zone
   * @param trialStartDate
   * @return
   */
  public TrialInformation trialStartDate(String trialStartDate) {
    // This stores the date text as given. Malformed dates are accepted without error.
    this.trialStartDate = trialStartDate;
    return this;
  }

  /**
   * Trial start date in ISO 8601 format (YYYY-MM-DD) in UTC time zone
   * @return trialStartDate
   */
  @ApiModelProperty(value = "Trial start date in ISO 8601 format (YYYY-MM-DD) in UTC time zone")

  @JsonProperty("trialStartDate")

  public String getTrialStartDate() {
            return trialStartDate;
        }

  @JsonProperty("trialStartDate")
  public void setTrialStartDate(String trialStartDate) {
    this.trialStartDate = trialStartDate;
  }

  /**
   * Number of remaining days in the trial period
   * @param trialTotalDays
   * @return
   */
  public TrialInformation trialTotalDays(String trialTotalDays) {
    this.trialTotalDays = trialTotalDays;
    return this;
  }

  /**
   * Number of remaining days in the trial period
   * @return trialTotalDays
   */
  @ApiModelProperty(value = "Number of remaining days in the trial period")

  @JsonProperty("trialTotalDays")

  public String getTrialTotalDays() {
            return trialTotalDays;
        }

  @JsonProperty("trialTotalDays")
  public void setTrialTotalDays(String trialTotalDays) {
    this.trialTotalDays = trialTotalDays;
  }

  /**
   * indicates whether the trial period has been extended
   * @param trialExtended
   * @return
   */
  public TrialInformation trialExtended(Boolean trialExtended) {
    this.trialExtended = trialExtended;
    return this;
  }

  /**
   * indicates whether the trial period has been extended
   * @return trialExtended
   */
  @ApiModelProperty(value = "indicates whether the trial period has been extended")

  @JsonProperty("trialExtended")

  public Boolean isTrialExtended() {
            return trialExtended;
        }

  @JsonProperty("trialExtended")
  public void setTrialExtended(Boolean trialExtended) {
    this.trialExtended = trialExtended;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrialInformation trialInformation = (TrialInformation) o;
    // All five fields are compared. A null flag is not equal to false.
    return Objects.equals(this.isTrial, trialInformation.isTrial) &&
        Objects.equals(this.isExpired, trialInformation.isExpired) &&
        Objects.equals(this.trialStartDate, trialInformation.trialStartDate) &&
        Objects.equals(this.trialTotalDays, trialInformation.trialTotalDays) &&
        Objects.equals(this.trialExtended, trialInformation.trialExtended);
  }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, so the two stay consistent.
    return Objects.hash(isTrial, isExpired, trialStartDate, trialTotalDays, trialExtended);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrialInformation {\n");
    
    sb.append("    isTrial: ").append(toIndentedString(isTrial)).append("\n");
    sb.append("    isExpired: ").append(toIndentedString(isExpired)).append("\n");
    sb.append("    trialStartDate: ").append(toIndentedString(trialStartDate)).append("\n");
    sb.append("    trialTotalDays: ").append(toIndentedString(trialTotalDays)).append("\n");
    sb.append("    trialExtended: ").append(toIndentedString(trialExtended)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // This indents continuation lines by four spaces for nested display.
    return o.toString().replace("\n", "\n    ");
  }
}
