/*
 * Carries four text settings for an alert, platform, percent, maxCount and email, serialized to
 * JSON and XML under those names. Each field is filled through a chainable method that returns
 * this or through a setter, and equals, hashCode and toString all cover the same four fields.
 * Every field starts null, so under NON_DEFAULT inclusion any left unset are omitted from output.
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
 * AlertDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AlertDetails")
@XmlRootElement(name = "AlertDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AlertDetails   {
  @JsonProperty("platform")
  @JacksonXmlProperty(localName = "platform")
  private String platform = null;

  /**
   * Held as a String, not a number, so nothing here checks range or format; text such as "50" or
   * "fifty" is stored as given.
   */
  @JsonProperty("percent")
  @JacksonXmlProperty(localName = "percent")
  private String percent = null;

  /**
   * Also plain text; any count value is passed through unparsed.
   */
  @JsonProperty("maxCount")
  @JacksonXmlProperty(localName = "maxCount")
  private String maxCount = null;

  @JsonProperty("email")
  @JacksonXmlProperty(localName = "email")
  private String email = null;

  /**
   * Returns this so calls chain, for example new AlertDetails().platform(p).percent(x).email(e).
   */
  public AlertDetails platform(String platform) {
    this.platform = platform;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public AlertDetails percent(String percent) {
    this.percent = percent;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPercent() {
    return percent;
  }

  public void setPercent(String percent) {
    this.percent = percent;
  }

  public AlertDetails maxCount(String maxCount) {
    this.maxCount = maxCount;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMaxCount() {
    return maxCount;
  }

  public void setMaxCount(String maxCount) {
    this.maxCount = maxCount;
  }

  public AlertDetails email(String email) {
    this.email = email;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertDetails alertDetails = (AlertDetails) o;
    // Null-safe field-by-field comparison: two instances with all four fields null are equal,
    // while one differing field makes them unequal.
    return Objects.equals(this.platform, alertDetails.platform) &&
        Objects.equals(this.percent, alertDetails.percent) &&
        Objects.equals(this.maxCount, alertDetails.maxCount) &&
        Objects.equals(this.email, alertDetails.email);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always produce the same hash.
    return Objects.hash(platform, percent, maxCount, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertDetails {\n");
    
    // Each field prints on its own indented line, with a null field shown as the word null.
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
    sb.append("    maxCount: ").append(toIndentedString(maxCount)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
    // Replaces each line break with a break plus four spaces so multi-line values stay indented
    // under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
