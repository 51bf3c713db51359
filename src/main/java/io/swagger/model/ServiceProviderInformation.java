/*
 * Holds three service-provider strings and a list of URL strings in a bean that Jackson maps to
 * and from JSON and XML under the names in its annotations, and that JAXB binds by field. Each
 * value can be set through a fluent method that returns the same instance for chaining, or through
 * a plain setter, and read through a getter. equals, hashCode and toString all read the same four
 * fields, so a field added later must be added to each of them.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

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
 * ServiceProviderInformation
 */
@Validated

@NotUndefined


@JacksonXmlRootElement(localName = "ServiceProviderInformation")
@XmlRootElement(name = "ServiceProviderInformation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ServiceProviderInformation {
  /**
   * The class-level NON_DEFAULT rule makes Jackson leave out this string, and the other null
   * strings, when writing, because null is what a newly constructed instance holds.
   */
  @JsonProperty("singleSignOnUrl")
  @JacksonXmlProperty(localName = "singleSignOnUrl")
  

  private String singleSignOnUrl = null;

  @JsonProperty("entityID")
  @JacksonXmlProperty(localName = "entityID")
  

  private String entityID = null;

  @JsonProperty("signingCertificate")
  @JacksonXmlProperty(localName = "signingCertificate")
  

  private String signingCertificate = null;

  /**
   * Starts as an empty list rather than null, so addSsoUrlsItem can append at once. An empty list
   * matches the default under NON_DEFAULT, so it is left out of written output.
   */
  @JsonProperty("ssoUrls")
  @JacksonXmlProperty(localName = "ssoUrls")
  
  @Valid
   private List<String> ssoUrls = new ArrayList<String>();

  public ServiceProviderInformation singleSignOnUrl(String singleSignOnUrl) {
    this.singleSignOnUrl = singleSignOnUrl;
    return this;
  }

  /**
   * Get singleSignOnUrl
   * @return singleSignOnUrl
  **/
  
  @ApiModelProperty("")
  @JsonProperty("singleSignOnUrl")
  public String getSingleSignOnUrl() {
    return singleSignOnUrl;
  }

  @JsonProperty("singleSignOnUrl")
  public void setSingleSignOnUrl(String singleSignOnUrl) {
    this.singleSignOnUrl = singleSignOnUrl;
  }

  public ServiceProviderInformation entityID(String entityID) {
    this.entityID = entityID;
    return this;
  }

  /**
   * Get entityID
   * @return entityID
  **/
  
  @ApiModelProperty("")
  @JsonProperty("entityID")
  public String getEntityID() {
    return entityID;
  }

  @JsonProperty("entityID")
  public void setEntityID(String entityID) {
    this.entityID = entityID;
  }

  public ServiceProviderInformation signingCertificate(String signingCertificate) {
    this.signingCertificate = signingCertificate;
    return this;
  }

  /**
   * Get signingCertificate
   * @return signingCertificate
  **/
  
  @ApiModelProperty("")
  @JsonProperty("signingCertificate")
  public String getSigningCertificate() {
    return signingCertificate;
  }

  @JsonProperty("signingCertificate")
  public void setSigningCertificate(String signingCertificate) {
    this.signingCertificate = signingCertificate;
  }

  /**
   * Keeps the caller's list object itself rather than a copy, so later changes to that list show
   * here. Null is accepted, and addSsoUrlsItem will then create a new list.
   */
  public ServiceProviderInformation ssoUrls(List<String> ssoUrls) {
    this.ssoUrls = ssoUrls;
    return this;
  }

  /**
   * Appends one URL at the end, first replacing a null list with a new empty one, so it still
   * works after ssoUrls(null) or setSsoUrls(null). Duplicates and null items are appended as
   * given.
   */
  public ServiceProviderInformation addSsoUrlsItem(String ssoUrlsItem) {
    if (this.ssoUrls == null) {
      this.ssoUrls = new ArrayList<String>();
    }
    this.ssoUrls.add(ssoUrlsItem);
    return this;
  }

  /**
   * Get ssoUrls
   * @return ssoUrls
  **/
  
  @ApiModelProperty("")
  @JsonProperty("ssoUrls")
  public List<String> getSsoUrls() {
    return ssoUrls;
  }

  @JsonProperty("ssoUrls")
  public void setSsoUrls(List<String> ssoUrls) {
    this.ssoUrls = ssoUrls;
  }


  @Override
  public boolean equals(Object o) {
    // Identity is checked first. After that the class must match exactly, so an instance of a
    // subclass never equals this one.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceProviderInformation serviceProviderInformation = (ServiceProviderInformation) o;
    // Objects.equals treats two nulls as equal. The lists compare element by element in order, so
    // a list of a then b differs from a list of b then a.
    return Objects.equals(this.singleSignOnUrl, serviceProviderInformation.singleSignOnUrl) &&
        Objects.equals(this.entityID, serviceProviderInformation.entityID) &&
        Objects.equals(this.signingCertificate, serviceProviderInformation.signingCertificate) &&
        Objects.equals(this.ssoUrls, serviceProviderInformation.ssoUrls);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(singleSignOnUrl, entityID, signingCertificate, ssoUrls);
  }

  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceProviderInformation {\n");
    
    sb.append("    singleSignOnUrl: ").append(toIndentedString(singleSignOnUrl)).append("\n");
    sb.append("    entityID: ").append(toIndentedString(entityID)).append("\n");
    sb.append("    signingCertificate: ").append(toIndentedString(signingCertificate)).append("\n");
    sb.append("    ssoUrls: ").append(toIndentedString(ssoUrls)).append("\n");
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
    // Null prints as the text null. Otherwise a value whose lines are a and b comes back as a, a
    // newline, four spaces, then b, so a nested object's later lines sit under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
