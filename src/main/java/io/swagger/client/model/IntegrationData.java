/*
 * Carries three text settings for a sign-on integration: a sign-on URL, an audience URI and a
 * signing certificate, mapped to JSON and XML under the names in its annotations. Values are
 * stored as given with no parsing or checks. Each field has a chaining setter, a getter and a
 * plain setter, and equals, hashCode and toString all read the three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * IntegrationData
 */
@XmlRootElement(name="IntegrationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="IntegrationData")
public class IntegrationData   {
  /**
   * The wire name is SSOUrl, while the Java field, accessors and toString label use ssOUrl, so raw
   * JSON or XML must use the annotated spelling.
   */
  @JsonProperty("SSOUrl")
  @JacksonXmlProperty(localName="SSOUrl")
  @XmlElement(name="SSOUrl")
  private String ssOUrl = null;

  @JsonProperty("audienceURI")
  @JacksonXmlProperty(localName="audienceURI")
  @XmlElement(name="audienceURI")
  private String audienceURI = null;

  /**
   * Kept as one string, which equals compares character for character, so the same certificate
   * with other line breaks counts as different.
   */
  @JsonProperty("signingCertificate")
  @JacksonXmlProperty(localName="signingCertificate")
  @XmlElement(name="signingCertificate")
  private String signingCertificate = null;

  public IntegrationData ssOUrl(String ssOUrl) {
    this.ssOUrl = ssOUrl;
    return this;
  }

  @Schema(description = "")
  public String getSsOUrl() {
    return ssOUrl;
  }

  public void setSsOUrl(String ssOUrl) {
    this.ssOUrl = ssOUrl;
  }

  public IntegrationData audienceURI(String audienceURI) {
    this.audienceURI = audienceURI;
    return this;
  }

  @Schema(description = "")
  public String getAudienceURI() {
    return audienceURI;
  }

  public void setAudienceURI(String audienceURI) {
    this.audienceURI = audienceURI;
  }

  public IntegrationData signingCertificate(String signingCertificate) {
    this.signingCertificate = signingCertificate;
    return this;
  }

  @Schema(description = "")
  public String getSigningCertificate() {
    return signingCertificate;
  }

  public void setSigningCertificate(String signingCertificate) {
    this.signingCertificate = signingCertificate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntegrationData integrationData = (IntegrationData) o;
    // Objects.equals treats two nulls as equal, so two new instances with nothing set are equal.
    return Objects.equals(this.ssOUrl, integrationData.ssOUrl) &&
        Objects.equals(this.audienceURI, integrationData.audienceURI) &&
        Objects.equals(this.signingCertificate, integrationData.signingCertificate);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always hash alike.
    return Objects.hash(ssOUrl, audienceURI, signingCertificate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IntegrationData {\n");
    
    sb.append("    ssOUrl: ").append(toIndentedString(ssOUrl)).append("\n");
    sb.append("    audienceURI: ").append(toIndentedString(audienceURI)).append("\n");
    sb.append("    signingCertificate: ").append(toIndentedString(signingCertificate)).append("\n");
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
    // A certificate spanning several lines prints with each later line indented four extra spaces,
    // keeping it inside the block.
    return o.toString().replace("\n", "\n    ");
  }

}
