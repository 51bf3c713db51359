/*
 * Wraps the allowlists of one tenant for output as JSON or XML: the tenant name plus a list of
 * TenantAllowlistItem objects. Both fields start null and are set through chaining methods or bean
 * setters, which keep the references they are given. equals and hashCode rely on the list's
 * element-by-element comparison, which in turn calls TenantAllowlistItem.equals on each item.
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
 * TenantAllowlistsResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TenantAllowlistsResponse")
@XmlRootElement(name="TenantAllowlistsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TenantAllowlistsResponse   {
  @JsonProperty("tenantName")
  @JacksonXmlProperty(localName = "tenantName")
  private String tenantName = null;

  /**
   * Null by default, so an untouched response leaves the property out under NON_DEFAULT inclusion.
   */
  @JsonProperty("allowlists")
  @JacksonXmlProperty(localName = "allowlists")
  private List<TenantAllowlistItem> allowlists = null;

  public TenantAllowlistsResponse tenantName(String tenantName) {
    this.tenantName = tenantName;
    return this;
  }

  @ApiModelProperty(value = "Tenant name")
  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

  public TenantAllowlistsResponse allowlists(List<TenantAllowlistItem> allowlists) {
    this.allowlists = allowlists;
    return this;
  }

  @ApiModelProperty(value = "Allowlists of the tenant")
  public List<TenantAllowlistItem> getAllowlists() {
    return allowlists;
  }

  public void setAllowlists(List<TenantAllowlistItem> allowlists) {
    this.allowlists = allowlists;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantAllowlistsResponse tenantAllowlistsResponse = (TenantAllowlistsResponse) o;
    // Two responses are equal only when their tenant names match and their lists hold equal items
    // in the same order.
    return Objects.equals(this.tenantName, tenantAllowlistsResponse.tenantName) &&
        Objects.equals(this.allowlists, tenantAllowlistsResponse.allowlists);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tenantName, allowlists);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantAllowlistsResponse {\n");
    sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
    // The list's toString places each item's multi-line text after a bracket. toIndentedString
    // then adds four spaces after every newline, so an item's field lines, already indented by
    // four, end up indented by eight under allowlists.
    sb.append("    allowlists: ").append(toIndentedString(allowlists)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
