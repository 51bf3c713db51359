/*
 * Carries a single string, the LDAP user and domain, between JSON or XML payloads and Java code.
 * Jackson binds the field under its capitalized key, and JAXB reads the field directly. The fluent
 * method and the setter assign it the same way, and the fluent one returns this so calls can
 * chain. Equality, hashing and the text form all derive from that one field.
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
 * Class-level NON_DEFAULT compares each property with a freshly constructed instance, where the
 * field is null, so a null ldapUserAndDomain is left out of serialized output rather than written
 * as null.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExternalProviderAuthenticationData")
@XmlRootElement(name = "ExternalProviderAuthenticationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)



public class ExternalProviderAuthenticationData   {
  
/**
 * The key is capitalized, unlike the Java field, and the getter and setter repeat the same name,
 * so JSON carries the value under LdapUserAndDomain rather than under the field's name.
 */
@JsonProperty("LdapUserAndDomain")
@JacksonXmlProperty(localName = "LdapUserAndDomain")
private String ldapUserAndDomain = null;

  /**
   * ldap user and domain
  **/
public ExternalProviderAuthenticationData ldapUserAndDomain(String ldapUserAndDomain) {
    this.ldapUserAndDomain = ldapUserAndDomain;
    return this;
  }



  @ApiModelProperty(value = "ldap user and domain")
  @JsonProperty("LdapUserAndDomain")
       public String getLdapUserAndDomain() {
    return ldapUserAndDomain;
  }

  /**
   * ldap user and domain
   * @param ldapUserAndDomain
  **/

  @JsonProperty("LdapUserAndDomain")
  public void setLdapUserAndDomain(String ldapUserAndDomain) {
    this.ldapUserAndDomain = ldapUserAndDomain;
  }














  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExternalProviderAuthenticationData externalProviderAuthenticationData = (ExternalProviderAuthenticationData) o;
    return Objects.equals(this.ldapUserAndDomain, externalProviderAuthenticationData.ldapUserAndDomain);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ldapUserAndDomain);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ExternalProviderAuthenticationData {\n");

    sb.append("    ldapUserAndDomain: ").append(toIndentedString(ldapUserAndDomain)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested multi-line values line up
    // under their label; for example a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
