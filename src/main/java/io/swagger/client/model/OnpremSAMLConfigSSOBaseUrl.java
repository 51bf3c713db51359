/*
 * Maps one internal hostname to an external base URL, both plain nullable strings, bound to
 * "hostname" and "extarnalBaseUrl" for JSON, Jackson XML and JAXB. Instances are the item type of
 * OnpremSAMLConfig's base URL list. Neither string is validated here.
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

@XmlRootElement(name="OnpremSAMLConfigSSOBaseUrl")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="OnpremSAMLConfigSSOBaseUrl")
public class OnpremSAMLConfigSSOBaseUrl   {
  @JsonProperty("hostname")
  @JacksonXmlProperty(localName="hostname")
  @XmlElement(name="hostname")
  private String hostname = null;

  /**
   * The wire name is "extarnalBaseUrl" as spelled, so a key spelled any other way does not fill
   * this field.
   */
  @JsonProperty("extarnalBaseUrl")
  @JacksonXmlProperty(localName="extarnalBaseUrl")
  @XmlElement(name="extarnalBaseUrl")
  private String extarnalBaseUrl = null;

  /**
   * Returns this for chaining, e.g. new
   * OnpremSAMLConfigSSOBaseUrl().hostname(h).extarnalBaseUrl(u).
   */
  public OnpremSAMLConfigSSOBaseUrl hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

  /**
   * hostname (internal name)
   * @return hostname
  **/
  @Schema(description = "hostname (internal name)")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public OnpremSAMLConfigSSOBaseUrl extarnalBaseUrl(String extarnalBaseUrl) {
    this.extarnalBaseUrl = extarnalBaseUrl;
    return this;
  }

  /**
   * external base URL to be used in SSOUrls
   * @return extarnalBaseUrl
  **/
  @Schema(description = "external base URL to be used in SSOUrls")
  public String getExtarnalBaseUrl() {
    return extarnalBaseUrl;
  }

  public void setExtarnalBaseUrl(String extarnalBaseUrl) {
    this.extarnalBaseUrl = extarnalBaseUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnpremSAMLConfigSSOBaseUrl onpremSAMLConfigSSOBaseUrl = (OnpremSAMLConfigSSOBaseUrl) o;
    // Hostname comparison is exact and case-sensitive, so entries for "Host" and "host" are
    // distinct, and a list holding both keeps both.
    return Objects.equals(this.hostname, onpremSAMLConfigSSOBaseUrl.hostname) &&
        Objects.equals(this.extarnalBaseUrl, onpremSAMLConfigSSOBaseUrl.extarnalBaseUrl);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so entries work as HashSet elements or map keys as long
    // as they are not changed afterwards.
    return Objects.hash(hostname, extarnalBaseUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnpremSAMLConfigSSOBaseUrl {\n");
    
    // Each field prints on its own line indented four spaces, and OnpremSAMLConfig's toString
    // indents the whole block again when nesting it.
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    extarnalBaseUrl: ").append(toIndentedString(extarnalBaseUrl)).append("\n");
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
