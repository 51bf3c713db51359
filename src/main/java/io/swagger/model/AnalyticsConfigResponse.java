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
 * Analytics configuration bundle sent to the frontend: the signed JWT, the KMS key that signed it, and the analytics application ID.
 */
@ApiModel(description = "Analytics configuration returned to the frontend (signed JWT + analytics application ID).")
@Validated
@NotUndefined 

@JacksonXmlRootElement(localName = "AnalyticsConfigResponse")
@XmlRootElement(name = "AnalyticsConfigResponse") 
@XmlAccessorType(XmlAccessType.FIELD)


@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
public class AnalyticsConfigResponse   {
  
 
  /**
   * This holds the JWT as an opaque string. No format check or signature check is done in this
   * class.
   */
  @JsonProperty("jwt")
  @JacksonXmlProperty(localName = "jwt")
  private String jwt = null;
 
  /**
   * This must name the same key the JWT header identifies. Nothing in this class checks that the
   * two match.
   */
  @JsonProperty("signingKeyName")
  @JacksonXmlProperty(localName = "signingKeyName")
  private String signingKeyName = null;
 
  @JsonProperty("appId")
  @JacksonXmlProperty(localName = "appId")
  private String appId = null;
 
  @JsonProperty("dataHost")
  @JacksonXmlProperty(localName = "dataHost")
  private String dataHost = null;
 
  @JsonProperty("contentHost")
  @JacksonXmlProperty(localName = "contentHost")
  private String contentHost = null;

  /**
   * RS256-signed JWT (signed via AWS KMS) containing visitor and account metadata for the analytics client.
   * @return jwt
  */
  @ApiModelProperty("RS256-signed JWT (signed via AWS KMS) containing visitor and account metadata for the analytics client.")
  @JsonProperty("jwt")
  public String getJwt() {
    return jwt;
  }

  @JsonProperty("jwt")
  public void setJwt(String jwt) {
    this.jwt = jwt;
  }

  /**
   * All fluent setters return this so the response can be built in one chained expression. They
   * store the value exactly as given, including null.
   */
  public AnalyticsConfigResponse jwt(String jwt) {
    this.jwt = jwt;
    return this;
  }

  /**
   * KMS Key ID used to sign the JWT (matches the JWT header kid)
   * @return signingKeyName
  */
  @ApiModelProperty("KMS Key ID used to sign the JWT (matches the JWT header kid)")
  @JsonProperty("signingKeyName")
  public String getSigningKeyName() {
    return signingKeyName;
  }

  @JsonProperty("signingKeyName")
  public void setSigningKeyName(String signingKeyName) {
    this.signingKeyName = signingKeyName;
  }

  public AnalyticsConfigResponse signingKeyName(String signingKeyName) {
    this.signingKeyName = signingKeyName;
    return this;
  }

  /**
   * Analytics application ID the frontend must initialize the analytics client with.
   * @return appId
  */
  @ApiModelProperty("Analytics application ID the frontend must initialize the analytics client with.")
  @JsonProperty("appId")
  public String getAppId() {
    return appId;
  }

  @JsonProperty("appId")
  public void setAppId(String appId) {
    this.appId = appId;
  }

  public AnalyticsConfigResponse appId(String appId) {
    this.appId = appId;
    return this;
  }

  /**
   * Pendo CNAME data host (custom subdomain aliased to Pendo) the analytics client uses to send events, in place of Pendo's default hostname.
   * @return dataHost
  */
  @ApiModelProperty("Pendo CNAME data host (custom subdomain aliased to Pendo) the analytics client uses to send events, in place of Pendo's default hostname.")
  @JsonProperty("dataHost")
  public String getDataHost() {
    return dataHost;
  }

  @JsonProperty("dataHost")
  public void setDataHost(String dataHost) {
    this.dataHost = dataHost;
  }

  public AnalyticsConfigResponse dataHost(String dataHost) {
    this.dataHost = dataHost;
    return this;
  }

  /**
   * Pendo CNAME content host (custom subdomain aliased to Pendo) the analytics client uses to download the Pendo agent and guide content, in place of Pendo's default hostname.
   * @return contentHost
  */
  @ApiModelProperty("Pendo CNAME content host (custom subdomain aliased to Pendo) the analytics client uses to download the Pendo agent and guide content, in place of Pendo's default hostname.")
  @JsonProperty("contentHost")
  public String getContentHost() {
    return contentHost;
  }

  @JsonProperty("contentHost")
  public void setContentHost(String contentHost) {
    this.contentHost = contentHost;
  }

  public AnalyticsConfigResponse contentHost(String contentHost) {
    this.contentHost = contentHost;
    return this;
  }


  /**
   * Two responses are equal only when all five strings match. A null field equals only another
   * null field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnalyticsConfigResponse analyticsConfigResponse = (AnalyticsConfigResponse) o;
    return Objects.equals(this.jwt, analyticsConfigResponse.jwt) &&
        Objects.equals(this.signingKeyName, analyticsConfigResponse.signingKeyName) &&
        Objects.equals(this.appId, analyticsConfigResponse.appId) &&
        Objects.equals(this.dataHost, analyticsConfigResponse.dataHost) &&
        Objects.equals(this.contentHost, analyticsConfigResponse.contentHost);
  }

  @Override
  public int hashCode() {
    // This covers the same five fields as equals, which keeps equal objects in equal hash buckets.
    return Objects.hash(jwt, signingKeyName, appId, dataHost, contentHost);
  }


  /**
   * Every field is printed in full, one per line, with null fields shown as "null".
   */
  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class AnalyticsConfigResponse {\n");
    
    sb.append("    jwt: ").append(toIndentedString(jwt)).append("\n");
    sb.append("    signingKeyName: ").append(toIndentedString(signingKeyName)).append("\n");
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
    sb.append("    dataHost: ").append(toIndentedString(dataHost)).append("\n");
    sb.append("    contentHost: ").append(toIndentedString(contentHost)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
