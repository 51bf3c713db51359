/*
 * Describes one IP allowlist as it is sent out or read in through JSON or XML: its id, name,
 * description, enforcement flag, address type and address list. Every property is a reference that
 * starts as null. Each is reached through a getter, a bean setter and a chaining method that
 * returns this. equals, hashCode and toString each walk all six fields in the same order, so two
 * items are equal only when every field matches. Instances appear as elements of the allowlists
 * list in TenantAllowlistsResponse, whose toString nests this class's multi-line output.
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

import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * TenantAllowlistItem
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TenantAllowlistItem")
@XmlRootElement(name="TenantAllowlistItem")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TenantAllowlistItem   {
  @JsonProperty("allowlistId")
  @JacksonXmlProperty(localName = "allowlistId")
  private String allowlistId = null;

  @JsonProperty("allowlistName")
  @JacksonXmlProperty(localName = "allowlistName")
  private String allowlistName = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * The enforcement flag is kept as text rather than a boolean, so equals compares exact strings:
   * "true" in one item and "TRUE" in another make the two items unequal.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName = "enabled")
  private String enabled = null;

  @JsonProperty("ipType")
  @JacksonXmlProperty(localName = "ipType")
  private String ipType = null;

  /**
   * Defaults to null rather than an empty list, and this class has no add method, so callers must
   * supply a whole list through ipAddresses or setIpAddresses.
   */
  @JsonProperty("ipAddresses")
  @JacksonXmlProperty(localName = "ipAddresses")
  private List<String> ipAddresses = null;

  public TenantAllowlistItem allowlistId(String allowlistId) {
    this.allowlistId = allowlistId;
    return this;
  }

  @ApiModelProperty(value = "Allowlist id")
  public String getAllowlistId() {
    return allowlistId;
  }

  public void setAllowlistId(String allowlistId) {
    this.allowlistId = allowlistId;
  }

  public TenantAllowlistItem allowlistName(String allowlistName) {
    this.allowlistName = allowlistName;
    return this;
  }

  @ApiModelProperty(value = "Allowlist name")
  public String getAllowlistName() {
    return allowlistName;
  }

  public void setAllowlistName(String allowlistName) {
    this.allowlistName = allowlistName;
  }

  public TenantAllowlistItem description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty(value = "Description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TenantAllowlistItem enabled(String enabled) {
    this.enabled = enabled;
    return this;
  }

  @ApiModelProperty(value = "True when the allowlist is enforced")
  public String getEnabled() {
    return enabled;
  }

  public void setEnabled(String enabled) {
    this.enabled = enabled;
  }

  public TenantAllowlistItem ipType(String ipType) {
    this.ipType = ipType;
    return this;
  }

  @ApiModelProperty(value = "IPv4 or IPv6")
  public String getIpType() {
    return ipType;
  }

  public void setIpType(String ipType) {
    this.ipType = ipType;
  }

  /**
   * Keeps the caller's list object itself. Later changes the caller makes to that list show up in
   * this item and in its equals and hashCode results.
   */
  public TenantAllowlistItem ipAddresses(List<String> ipAddresses) {
    this.ipAddresses = ipAddresses;
    return this;
  }

  @ApiModelProperty(value = "Addresses or CIDR ranges")
  public List<String> getIpAddresses() {
    return ipAddresses;
  }

  public void setIpAddresses(List<String> ipAddresses) {
    this.ipAddresses = ipAddresses;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantAllowlistItem tenantAllowlistItem = (TenantAllowlistItem) o;
    return Objects.equals(this.allowlistId, tenantAllowlistItem.allowlistId) &&
        Objects.equals(this.allowlistName, tenantAllowlistItem.allowlistName) &&
        Objects.equals(this.description, tenantAllowlistItem.description) &&
        Objects.equals(this.enabled, tenantAllowlistItem.enabled) &&
        Objects.equals(this.ipType, tenantAllowlistItem.ipType) &&
        Objects.equals(this.ipAddresses, tenantAllowlistItem.ipAddresses);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal items always give equal hash
    // codes. If a field changes on an item stored in a HashSet or used as a HashMap key, the item
    // stays filed under its old hash.
    return Objects.hash(allowlistId, allowlistName, description, enabled, ipType, ipAddresses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantAllowlistItem {\n");
    sb.append("    allowlistId: ").append(toIndentedString(allowlistId)).append("\n");
    sb.append("    allowlistName: ").append(toIndentedString(allowlistName)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    ipType: ").append(toIndentedString(ipType)).append("\n");
    sb.append("    ipAddresses: ").append(toIndentedString(ipAddresses)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line value nests under its
    // label. A list of addresses that contain no newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
