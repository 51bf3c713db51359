/*
 * Carries SAML single sign-on settings: two Boolean flags, three strings, a list of per-host base
 * URL entries and an SamlMetaData value, each bound to an element name for JSON, Jackson XML and
 * JAXB. Every field starts null, so an unset flag is distinct from false, and callers must
 * null-check the Boolean getters before unboxing. The list can be replaced whole through
 * ssOBaseUrl or setSsOBaseUrl, or grown one entry at a time through addSsOBaseUrlItem, which
 * creates it on first use. equals, hashCode and toString cover all seven fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="OnpremSAMLConfig")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="OnpremSAMLConfig")
public class OnpremSAMLConfig   {
  /**
   * This is a boxed Boolean: isEnabled returns null until the flag is set, and unboxing that null
   * into a boolean throws NullPointerException.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName="enabled")
  @XmlElement(name="enabled")
  private Boolean enabled = null;

  @JsonProperty("forceAuthentication")
  @JacksonXmlProperty(localName="forceAuthentication")
  @XmlElement(name="forceAuthentication")
  private Boolean forceAuthentication = null;

  /**
   * The JSON and XML element name is "AppilicationId" exactly as spelled, so incoming data must
   * use that key to fill this field.
   */
  @JsonProperty("AppilicationId")
  @JacksonXmlProperty(localName="AppilicationId")
  @XmlElement(name="AppilicationId")
  private String appilicationId = null;

  /**
   * The Java field names start lowercase while the wire names keep their capitals, e.g. SSOUrlPath
   * maps to ssOUrlPath; the annotations carry this mapping.
   */
  @JsonProperty("SSOUrlPath")
  @JacksonXmlProperty(localName="SSOUrlPath")
  @XmlElement(name="SSOUrlPath")
  private String ssOUrlPath = null;

  @JsonProperty("SSOBaseUrlTemplate")
  @JacksonXmlProperty(localName="SSOBaseUrlTemplate")
  @XmlElement(name="SSOBaseUrlTemplate")
  private String ssOBaseUrlTemplate = null;

  /**
   * Unlike the other fields, this one has no JacksonXmlProperty. Its JAXB element name is
   * "ssOBaseUrl" while its JSON key is "SSOBaseUrl", so JSON and JAXB XML use different names for
   * the list.
   */
  @JsonProperty("SSOBaseUrl")
  @XmlElement(name="ssOBaseUrl")
  private List<OnpremSAMLConfigSSOBaseUrl> ssOBaseUrl = null;

  @JsonProperty("IDPMetadata")
  @JacksonXmlProperty(localName="IDPMetadata")
  @XmlElement(name="IDPMetadata")
  private SamlMetaData idPMetadata = null;

  public OnpremSAMLConfig enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * is enabled
   * @return enabled
  **/
  @Schema(description = "is enabled")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public OnpremSAMLConfig forceAuthentication(Boolean forceAuthentication) {
    this.forceAuthentication = forceAuthentication;
    return this;
  }

  /**
   * request IDP to enforce auth even if a valid session exists
   * @return forceAuthentication
  **/
  @Schema(description = "request IDP to enforce auth even if a valid session exists")
  public Boolean isForceAuthentication() {
    return forceAuthentication;
  }

  public void setForceAuthentication(Boolean forceAuthentication) {
    this.forceAuthentication = forceAuthentication;
  }

  public OnpremSAMLConfig appilicationId(String appilicationId) {
    this.appilicationId = appilicationId;
    return this;
  }

  /**
   * Application Id to be defined at the IDP (Audience URI)
   * @return appilicationId
  **/
  @Schema(description = "Application Id to be defined at the IDP (Audience URI)")
  public String getAppilicationId() {
    return appilicationId;
  }

  public void setAppilicationId(String appilicationId) {
    this.appilicationId = appilicationId;
  }

  public OnpremSAMLConfig ssOUrlPath(String ssOUrlPath) {
    this.ssOUrlPath = ssOUrlPath;
    return this;
  }

  /**
   * single sign on URL, the callback to wich authentication response is redirectedAudienceURI
   * @return ssOUrlPath
  **/
  @Schema(description = "single sign on URL, the callback to wich authentication response is redirectedAudienceURI")
  public String getSsOUrlPath() {
    return ssOUrlPath;
  }

  public void setSsOUrlPath(String ssOUrlPath) {
    this.ssOUrlPath = ssOUrlPath;
  }

  public OnpremSAMLConfig ssOBaseUrlTemplate(String ssOBaseUrlTemplate) {
    this.ssOBaseUrlTemplate = ssOBaseUrlTemplate;
    return this;
  }

  /**
   * base callbackUrl support place holders <hostname> <port>
   * @return ssOBaseUrlTemplate
  **/
  @Schema(description = "base callbackUrl support place holders <hostname> <port>")
  public String getSsOBaseUrlTemplate() {
    return ssOBaseUrlTemplate;
  }

  public void setSsOBaseUrlTemplate(String ssOBaseUrlTemplate) {
    this.ssOBaseUrlTemplate = ssOBaseUrlTemplate;
  }

  /**
   * Keeps a reference to the caller's list, so the caller's later changes show here.
   * addSsOBaseUrlItem then adds into that same list, which throws UnsupportedOperationException if
   * the list is unmodifiable.
   */
  public OnpremSAMLConfig ssOBaseUrl(List<OnpremSAMLConfigSSOBaseUrl> ssOBaseUrl) {
    this.ssOBaseUrl = ssOBaseUrl;
    return this;
  }

  public OnpremSAMLConfig addSsOBaseUrlItem(OnpremSAMLConfigSSOBaseUrl ssOBaseUrlItem) {
    // The list stays null until the first add, so getSsOBaseUrl returns null, not an empty list,
    // when nothing was added.
    if (this.ssOBaseUrl == null) {
      this.ssOBaseUrl = new ArrayList<OnpremSAMLConfigSSOBaseUrl>();
    }
    // Duplicates and null items are accepted, and the ArrayList keeps them in insertion order.
    this.ssOBaseUrl.add(ssOBaseUrlItem);
    return this;
  }

  /**
   * Get ssOBaseUrl
   * @return ssOBaseUrl
  **/
  @Schema(description = "")
  public List<OnpremSAMLConfigSSOBaseUrl> getSsOBaseUrl() {
    // Returns the live list, so a caller's edits change this object's state and therefore its
    // equals and hashCode.
    return ssOBaseUrl;
  }

  public void setSsOBaseUrl(List<OnpremSAMLConfigSSOBaseUrl> ssOBaseUrl) {
    this.ssOBaseUrl = ssOBaseUrl;
  }

  public OnpremSAMLConfig idPMetadata(SamlMetaData idPMetadata) {
    this.idPMetadata = idPMetadata;
    return this;
  }

  /**
   * Get idPMetadata
   * @return idPMetadata
  **/
  @Schema(description = "")
  public SamlMetaData getIdPMetadata() {
    return idPMetadata;
  }

  public void setIdPMetadata(SamlMetaData idPMetadata) {
    this.idPMetadata = idPMetadata;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnpremSAMLConfig onpremSAMLConfig = (OnpremSAMLConfig) o;
    // List equality is element by element and in order, so the same entries in a different order
    // make two configs unequal; a null list and an empty list also differ.
    return Objects.equals(this.enabled, onpremSAMLConfig.enabled) &&
        Objects.equals(this.forceAuthentication, onpremSAMLConfig.forceAuthentication) &&
        Objects.equals(this.appilicationId, onpremSAMLConfig.appilicationId) &&
        Objects.equals(this.ssOUrlPath, onpremSAMLConfig.ssOUrlPath) &&
        Objects.equals(this.ssOBaseUrlTemplate, onpremSAMLConfig.ssOBaseUrlTemplate) &&
        Objects.equals(this.ssOBaseUrl, onpremSAMLConfig.ssOBaseUrl) &&
        Objects.equals(this.idPMetadata, onpremSAMLConfig.idPMetadata);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals. Because the list is mutable, changing it after the
    // object becomes a HashSet element or HashMap key makes the entry unfindable.
    return Objects.hash(enabled, forceAuthentication, appilicationId, ssOUrlPath, ssOBaseUrlTemplate, ssOBaseUrl, idPMetadata);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnpremSAMLConfig {\n");
    
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    forceAuthentication: ").append(toIndentedString(forceAuthentication)).append("\n");
    sb.append("    appilicationId: ").append(toIndentedString(appilicationId)).append("\n");
    sb.append("    ssOUrlPath: ").append(toIndentedString(ssOUrlPath)).append("\n");
    sb.append("    ssOBaseUrlTemplate: ").append(toIndentedString(ssOBaseUrlTemplate)).append("\n");
    // The list's own toString prints its entries in brackets, and toIndentedString re-indents
    // their multi-line blocks.
    sb.append("    ssOBaseUrl: ").append(toIndentedString(ssOBaseUrl)).append("\n");
    sb.append("    idPMetadata: ").append(toIndentedString(idPMetadata)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
