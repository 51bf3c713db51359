/*
 * Groups LDAP settings, namely a default domain name, a list of LdapDomainSettings entries and a
 * three-state enabled flag, bound to JSON and XML under a "SystemSettingLdap" root. Domains are
 * appended with addDomainsItem or replaced whole through domains or setDomains, and nothing here
 * ties defaultDomain to the listed entries. equals, hashCode and toString cover all three fields
 * and descend into each domain entry.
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
 * SystemSettingLdap
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SystemSettingLdap")
@XmlRootElement(name="SystemSettingLdap")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SystemSettingLdap   {
  @JsonProperty("defaultDomain")
  @JacksonXmlProperty(localName = "defaultDomain")
  private String defaultDomain = null;

  @JsonProperty("domains")
  @JacksonXmlProperty(localName = "domains")
  @Valid
  private List<LdapDomainSettings> domains = new ArrayList<LdapDomainSettings>();

  /**
   * A Boolean rather than a boolean, so the flag can be true, false or null when not given; a null
   * is left out of the output under NON_DEFAULT.
   */
  @JsonProperty("ldapEnabled")
  @JacksonXmlProperty(localName = "ldapEnabled")
  private Boolean ldapEnabled = null;

  public SystemSettingLdap defaultDomain(String defaultDomain) {
    this.defaultDomain = defaultDomain;
    return this;
  }

  /**
   * Get defaultDomain
   * @return defaultDomain
   **/
  @ApiModelProperty(value = "")
  public String getDefaultDomain() {
    return defaultDomain;
  }

  public void setDefaultDomain(String defaultDomain) {
    this.defaultDomain = defaultDomain;
  }

  /**
   * Stores the caller's list reference, so the caller's later changes to that list appear here.
   */
  public SystemSettingLdap domains(List<LdapDomainSettings> domains) {
    this.domains = domains;
    return this;
  }

  public SystemSettingLdap addDomainsItem(LdapDomainSettings domainsItem) {
    // Recreates the list after a null was set, so adding never fails on a null list.
    if (this.domains == null) {
      this.domains = new ArrayList<LdapDomainSettings>();
    }
    this.domains.add(domainsItem);
    return this;
  }

  /**
   * Get domains
   * @return domains
   **/
  @ApiModelProperty(value = "")
  public List<LdapDomainSettings> getDomains() {
    return domains;
  }

  public void setDomains(List<LdapDomainSettings> domains) {
    this.domains = domains;
  }

  public SystemSettingLdap ldapEnabled(Boolean ldapEnabled) {
    this.ldapEnabled = ldapEnabled;
    return this;
  }

  /**
   * Get ldapEnabled
   * @return ldapEnabled
   **/
  @ApiModelProperty(value = "")
  public Boolean isLdapEnabled() {
    // Returns null when the flag was never set, so a caller that unboxes it to boolean must check
    // for null first.
    return ldapEnabled;
  }

  public void setLdapEnabled(Boolean ldapEnabled) {
    this.ldapEnabled = ldapEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemSettingLdap systemSettingLdap = (SystemSettingLdap) o;
    // Domain lists match only when they hold equal entries in the same order; a null ldapEnabled
    // equals only null, not false.
    return Objects.equals(this.defaultDomain, systemSettingLdap.defaultDomain) &&
        Objects.equals(this.domains, systemSettingLdap.domains) &&
        Objects.equals(this.ldapEnabled, systemSettingLdap.ldapEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(defaultDomain, domains, ldapEnabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemSettingLdap {\n");
    
    sb.append("    defaultDomain: ").append(toIndentedString(defaultDomain)).append("\n");
    // A domain entry whose text spans several lines gets its later lines indented four spaces, so
    // it nests under this field.
    sb.append("    domains: ").append(toIndentedString(domains)).append("\n");
    sb.append("    ldapEnabled: ").append(toIndentedString(ldapEnabled)).append("\n");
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
