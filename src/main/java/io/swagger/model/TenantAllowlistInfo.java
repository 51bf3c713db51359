/*
 * Carries a tenant's list of allowlist identifier strings between JSON or XML and Java. The list
 * starts empty. The fluent allowlistIds method and the setter replace it by reference, while
 * addAllowlistIdsItem appends one identifier and recreates the list if it had been set to null.
 * equals, hashCode and toString depend only on this list.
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
 * Tenant allowlist info.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TenantAllowlistInfo")
@XmlRootElement(name = "TenantAllowlistInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TenantAllowlistInfo   {
  
  /**
   * Identifiers are plain strings and get no format check here. The initial ArrayList keeps
   * duplicates and insertion order.
   */
  @JsonProperty("allowlistIds")
  @JacksonXmlProperty(localName = "allowlistIds")
  @Valid
  private List<String> allowlistIds = new ArrayList<String>();

  /**
   * allowlist identifier list.
   * @param allowlistIds
   * @return
   */
  public TenantAllowlistInfo allowlistIds(List<String> allowlistIds) {
    // Keeps the caller's list as it is, so if that list is later changed outside this object, this
    // object's content changes too.
    this.allowlistIds = allowlistIds;
    return this;
  }

  /**
   * Add allowlistIds item
   * @param allowlistIdsItem
   * @return
   */
  public TenantAllowlistInfo addAllowlistIdsItem(String allowlistIdsItem) {
    // Only reached after null was assigned. Creating the list here lets the add call work in
    // either case.
    if (this.allowlistIds == null) {
      this.allowlistIds = new ArrayList<String>();
    }
    this.allowlistIds.add(allowlistIdsItem);
    return this;
  }

  /**
   * allowlist identifier list.
   * @return allowlistIds
   */
  @ApiModelProperty(value = "allowlist identifier list.")

  @JsonProperty("allowlistIds")

  public List<String> getAllowlistIds() {
            return allowlistIds;
        }

  @JsonProperty("allowlistIds")
  public void setAllowlistIds(List<String> allowlistIds) {
    this.allowlistIds = allowlistIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantAllowlistInfo tenantAllowlistInfo = (TenantAllowlistInfo) o;
    // Two objects holding the same identifiers in a different order compare unequal, and a null
    // list and an empty list are also unequal.
    return Objects.equals(this.allowlistIds, tenantAllowlistInfo.allowlistIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(allowlistIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantAllowlistInfo {\n");
    
    sb.append("    allowlistIds: ").append(toIndentedString(allowlistIds)).append("\n");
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
