/*
 * Carries registration settings as five optional strings: a proxy URL, a tenant endpoint and id,
 * and an access and secret key pair. Jackson and JAXB bind it under
 * DataAssuranceRegisterProperties, and four wire names use snake_case (tenant_endpoint, tenant_id,
 * access_key, secret_key) while the Java fields use camelCase. Values pass unchecked through
 * fluent methods or setters, and NON_DEFAULT inclusion drops null fields on output. equals and
 * hashCode include the secret key, while toString hides its value.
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
 * DataAssuranceRegisterProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataAssuranceRegisterProperties")
@XmlRootElement(name = "DataAssuranceRegisterProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataAssuranceRegisterProperties   {
  @JsonProperty("reverseProxyUrl")
  @JacksonXmlProperty(localName = "reverseProxyUrl")
  private String reverseProxyUrl = null;

  /**
   * The wire name comes from the annotation, not the field, so renaming the field keeps the JSON
   * and XML format, while editing the annotation changes it.
   */
  @JsonProperty("tenant_endpoint")
  @JacksonXmlProperty(localName = "tenant_endpoint")
  private String tenantEndpoint = null;

  @JsonProperty("tenant_id")
  @JacksonXmlProperty(localName = "tenant_id")
  private String tenantId = null;

  @JsonProperty("access_key")
  @JacksonXmlProperty(localName = "access_key")
  private String accessKey = null;

  /**
   * Held as plain text in memory; only toString treats it differently from the other fields.
   */
  @JsonProperty("secret_key")
  @JacksonXmlProperty(localName = "secret_key")
  private String secretKey = null;

  public DataAssuranceRegisterProperties reverseProxyUrl(String reverseProxyUrl) {
    this.reverseProxyUrl = reverseProxyUrl;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getReverseProxyUrl() {
    return reverseProxyUrl;
  }

  public void setReverseProxyUrl(String reverseProxyUrl) {
    this.reverseProxyUrl = reverseProxyUrl;
  }

  public DataAssuranceRegisterProperties tenantEndpoint(String tenantEndpoint) {
    this.tenantEndpoint = tenantEndpoint;
    return this;
  }

  @ApiModelProperty(value = "Data assurance platform URL of the tenant")
  public String getTenantEndpoint() {
    return tenantEndpoint;
  }

  public void setTenantEndpoint(String tenantEndpoint) {
    this.tenantEndpoint = tenantEndpoint;
  }

  public DataAssuranceRegisterProperties tenantId(String tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  @ApiModelProperty(value = "Tenant id on the data assurance platform")
  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public DataAssuranceRegisterProperties accessKey(String accessKey) {
    this.accessKey = accessKey;
    return this;
  }

  @ApiModelProperty(value = "Access key of the tenant")
  public String getAccessKey() {
    return accessKey;
  }

  public void setAccessKey(String accessKey) {
    this.accessKey = accessKey;
  }

  /**
   * Fluent form of setSecretKey that returns this for chaining.
   */
  public DataAssuranceRegisterProperties secretKey(String secretKey) {
    this.secretKey = secretKey;
    return this;
  }

  @ApiModelProperty(value = "Secret key of the tenant")
  public String getSecretKey() {
    return secretKey;
  }

  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataAssuranceRegisterProperties dataAssuranceRegisterProperties = (DataAssuranceRegisterProperties) o;
    // Both keys take part, so two objects for the same tenant that differ only in secret key are
    // not equal.
    return Objects.equals(this.reverseProxyUrl, dataAssuranceRegisterProperties.reverseProxyUrl) &&
        Objects.equals(this.tenantEndpoint, dataAssuranceRegisterProperties.tenantEndpoint) &&
        Objects.equals(this.tenantId, dataAssuranceRegisterProperties.tenantId) &&
        Objects.equals(this.accessKey, dataAssuranceRegisterProperties.accessKey) &&
        Objects.equals(this.secretKey, dataAssuranceRegisterProperties.secretKey);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so that equal objects hash alike.
    return Objects.hash(reverseProxyUrl, tenantEndpoint, tenantId, accessKey, secretKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataAssuranceRegisterProperties {\n");
    sb.append("    reverseProxyUrl: ").append(toIndentedString(reverseProxyUrl)).append("\n");
    sb.append("    tenantEndpoint: ").append(toIndentedString(tenantEndpoint)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    // The access key goes through toIndentedString and is printed in full.
    sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
    // The secret key skips toIndentedString: any set value, even an empty string, prints as five
    // asterisks, and only a null field prints as null, so the key text itself never appears in the
    // output.
    sb.append("    secretKey: ").append(secretKey == null ? "null" : "*****").append("\n");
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
    // Indents every line after the first by four spaces; "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
