/*
 * Gathers a metadata URL, a nested ServiceProviderInformation object and two flags, enabled and
 * forceAuthentication, as a bean that Jackson reads and writes under the element
 * Saml2IdentityProvider. Each field starts null, so a partly filled object carries only the fields
 * that were set. Values arrive through chaining methods that return this or through void setters.
 * equals, hashCode and toString each visit all four fields and delegate to the nested object's own
 * methods for its part.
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
 * Saml2IdentityProvider
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Saml2IdentityProvider")
@XmlRootElement(name="Saml2IdentityProvider")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Saml2IdentityProvider   {
  @JsonProperty("metadataUrl")
  @JacksonXmlProperty(localName = "metadataUrl")
  private String metadataUrl = null;

  /**
   * Held by reference: the object passed in is stored as is, so later changes to it show through
   * this provider and alter its equals and hashCode results.
   */
  @JsonProperty("serviceProviderInformation")
  @JacksonXmlProperty(localName = "serviceProviderInformation")
  private ServiceProviderInformation serviceProviderInformation = null;

  /**
   * Boolean with three states; null means never set and is omitted from output, which keeps it
   * distinct from false.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName = "enabled")
  private Boolean enabled = null;

  @JsonProperty("forceAuthentication")
  @JacksonXmlProperty(localName = "forceAuthentication")
  private Boolean forceAuthentication = null;

  /**
   * Returns this so settings can chain, as in new
   * Saml2IdentityProvider().metadataUrl(u).enabled(true).
   */
  public Saml2IdentityProvider metadataUrl(String metadataUrl) {
    this.metadataUrl = metadataUrl;
    return this;
  }

  /**
   * Get metadataUrl
   * @return metadataUrl
   **/
  @ApiModelProperty(value = "")
  public String getMetadataUrl() {
    return metadataUrl;
  }

  public void setMetadataUrl(String metadataUrl) {
    this.metadataUrl = metadataUrl;
  }

  public Saml2IdentityProvider serviceProviderInformation(ServiceProviderInformation serviceProviderInformation) {
    this.serviceProviderInformation = serviceProviderInformation;
    return this;
  }

  /**
   * Get serviceProviderInformation
   * @return serviceProviderInformation
   **/
  @ApiModelProperty(value = "")
  public ServiceProviderInformation getServiceProviderInformation() {
    return serviceProviderInformation;
  }

  public void setServiceProviderInformation(ServiceProviderInformation serviceProviderInformation) {
    this.serviceProviderInformation = serviceProviderInformation;
  }

  public Saml2IdentityProvider enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Get enabled
   * @return enabled
   **/
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Saml2IdentityProvider forceAuthentication(Boolean forceAuthentication) {
    this.forceAuthentication = forceAuthentication;
    return this;
  }

  /**
   * Get forceAuthentication
   * @return forceAuthentication
   **/
  @ApiModelProperty(value = "")
  public Boolean isForceAuthentication() {
    return forceAuthentication;
  }

  public void setForceAuthentication(Boolean forceAuthentication) {
    this.forceAuthentication = forceAuthentication;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Saml2IdentityProvider saml2IdentityProvider = (Saml2IdentityProvider) o;
    // The nested information is compared through its own equals; every field goes through
    // Objects.equals, so null matches only null.
    return Objects.equals(this.metadataUrl, saml2IdentityProvider.metadataUrl) &&
        Objects.equals(this.serviceProviderInformation, saml2IdentityProvider.serviceProviderInformation) &&
        Objects.equals(this.enabled, saml2IdentityProvider.enabled) &&
        Objects.equals(this.forceAuthentication, saml2IdentityProvider.forceAuthentication);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal providers hash alike.
    return Objects.hash(metadataUrl, serviceProviderInformation, enabled, forceAuthentication);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Saml2IdentityProvider {\n");
    
    sb.append("    metadataUrl: ").append(toIndentedString(metadataUrl)).append("\n");
    // toIndentedString pushes the inner lines of the nested object's multi-line text four more
    // spaces, so that text nests under this header.
    sb.append("    serviceProviderInformation: ").append(toIndentedString(serviceProviderInformation)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    forceAuthentication: ").append(toIndentedString(forceAuthentication)).append("\n");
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
    // For example "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", one level
    // deeper; null gives the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
