/*
 * Carries the fields a client may change on an existing allowlist: name, description and the
 * address list, read from or written to JSON or XML. It matches TenantAllowlistRequest but has no
 * ipType, so this body cannot change the address type. The address list starts empty and can be
 * replaced whole or grown one entry at a time. equals, hashCode and toString cover all three
 * fields.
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
 * TenantAllowlistUpdateRequest
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TenantAllowlistUpdateRequest")
@XmlRootElement(name="TenantAllowlistUpdateRequest")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TenantAllowlistUpdateRequest   {
  @JsonProperty("allowlistName")
  @JacksonXmlProperty(localName = "allowlistName")
  private String allowlistName = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Starts as an empty list, which NON_DEFAULT inclusion treats as the default, so an update built
   * without addresses leaves ipAddresses out of its output.
   */
  @JsonProperty("ipAddresses")
  @JacksonXmlProperty(localName = "ipAddresses")
  @Valid
  private List<String> ipAddresses = new ArrayList<String>();

  public TenantAllowlistUpdateRequest allowlistName(String allowlistName) {
    this.allowlistName = allowlistName;
    return this;
  }

  /**
   * Get allowlistName
   * @return allowlistName
   **/
  @ApiModelProperty(value = "")
  public String getAllowlistName() {
    return allowlistName;
  }

  public void setAllowlistName(String allowlistName) {
    this.allowlistName = allowlistName;
  }

  public TenantAllowlistUpdateRequest description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the caller's list object directly. Passing null is allowed, and the next
   * addIpAddressesItem call replaces the null with a new list.
   */
  public TenantAllowlistUpdateRequest ipAddresses(List<String> ipAddresses) {
    this.ipAddresses = ipAddresses;
    return this;
  }

  public TenantAllowlistUpdateRequest addIpAddressesItem(String ipAddressesItem) {
    if (this.ipAddresses == null) {
      this.ipAddresses = new ArrayList<String>();
    }
    this.ipAddresses.add(ipAddressesItem);
    return this;
  }

  /**
   * Get ipAddresses
   * @return ipAddresses
   **/
  @ApiModelProperty(value = "")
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
    TenantAllowlistUpdateRequest tenantAllowlistUpdateRequest = (TenantAllowlistUpdateRequest) o;
    // Three fields decide equality. Two updates naming the same addresses in a different order are
    // unequal, because List.equals checks position.
    return Objects.equals(this.allowlistName, tenantAllowlistUpdateRequest.allowlistName) &&
        Objects.equals(this.description, tenantAllowlistUpdateRequest.description) &&
        Objects.equals(this.ipAddresses, tenantAllowlistUpdateRequest.ipAddresses);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same three fields keeps hashCode consistent with equals.
    return Objects.hash(allowlistName, description, ipAddresses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantAllowlistUpdateRequest {\n");
    
    sb.append("    allowlistName: ").append(toIndentedString(allowlistName)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    ipAddresses: ").append(toIndentedString(ipAddresses)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null prints as the text null, so a missing field still shows its label in toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
