/*
 * Carries authentication settings for a file transfer server and maps them to JSON and XML through
 * Jackson and JAXB. The settings are allowed and blocked users as single strings, plus optional
 * nested LDAP and PAM detail objects. Fluent methods set a field and return this for chaining,
 * while getters and setters serve the mappers. The nested objects are kept as given and take part
 * in equality, hashing and the text form through their own methods.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * File Transfer Server authentication parameters
 */
@ApiModel(description = "File Transfer Server authentication parameters")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FtsAuthenticationDetails")
@XmlRootElement(name = "FtsAuthenticationDetails")
@XmlAccessorType(XmlAccessType.FIELD)@JsonInclude(JsonInclude.Include.NON_DEFAULT)public class FtsAuthenticationDetails   {
  /**
   * Kept as one raw string; the comma separated, wildcard-capable format described on the getter
   * is not split or checked in this class.
   */
  @JsonProperty("allowedUsers")
  @JacksonXmlProperty(localName = "allowedUsers")
  private String allowedUsers = null;

  /**
   * Uses the same raw, unparsed form as allowedUsers and is likewise null when unset.
   */
  @JsonProperty("blockedUsers")
  @JacksonXmlProperty(localName = "blockedUsers")
  private String blockedUsers = null;

  /**
   * NON_ABSENT drops this property from output when it is null. Nulls.FAIL makes Jackson reject an
   * explicit JSON null for it with an error while reading, so a client can omit the object but
   * cannot send null. Java callers of the setter are not bound by that rule.
   */
  @JsonProperty("ldapAuthenticationDetails")
  @JacksonXmlProperty(localName = "ldapAuthenticationDetails")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsLdapAuthenticationDetails ldapAuthenticationDetails = null;

  /**
   * Follows the same null rules as ldapAuthenticationDetails: it is omitted from output when null,
   * and an explicit JSON null is refused when reading.
   */
  @JsonProperty("pamAuthenticationDetails")
  @JacksonXmlProperty(localName = "pamAuthenticationDetails")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FtsPamAuthenticationDetails pamAuthenticationDetails = null;

  public FtsAuthenticationDetails allowedUsers(String allowedUsers) {
    this.allowedUsers = allowedUsers;
    return this;
  }

   /**
   * Allowed Users (comma separated list, * wildcard is allowed)
   * @return allowedUsers
  **/
  @ApiModelProperty(value = "Allowed Users (comma separated list, * wildcard is allowed)")
  @JsonProperty("allowedUsers")
  public String getAllowedUsers() {
    return allowedUsers;
  }

  @JsonProperty("allowedUsers")
  public void setAllowedUsers(String allowedUsers) {
    this.allowedUsers = allowedUsers;
  }

  public FtsAuthenticationDetails blockedUsers(String blockedUsers) {
    this.blockedUsers = blockedUsers;
    return this;
  }

   /**
   * Blocked Users (comma separated list, * wildcard is allowed)
   * @return blockedUsers
  **/
  @ApiModelProperty(value = "Blocked Users (comma separated list, * wildcard is allowed)")
  @JsonProperty("blockedUsers")
  public String getBlockedUsers() {
    return blockedUsers;
  }

  @JsonProperty("blockedUsers")
  public void setBlockedUsers(String blockedUsers) {
    this.blockedUsers = blockedUsers;
  }

  /**
   * Stores the given object itself, so later edits made through the caller's reference show up
   * here. Both nested objects may be set at once; nothing in this class chooses between them.
   */
  public FtsAuthenticationDetails ldapAuthenticationDetails(FtsLdapAuthenticationDetails ldapAuthenticationDetails) {
    this.ldapAuthenticationDetails = ldapAuthenticationDetails;
    return this;
  }

   /**
   * Get ldapAuthenticationDetails
   * @return ldapAuthenticationDetails
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("ldapAuthenticationDetails")
  public FtsLdapAuthenticationDetails getLdapAuthenticationDetails() {
    return ldapAuthenticationDetails;
  }

  /**
   * Calling this with null from Java is allowed, unlike sending a JSON null. The property then
   * drops out of serialized output.
   */
  @JsonProperty("ldapAuthenticationDetails")
  public void setLdapAuthenticationDetails(FtsLdapAuthenticationDetails ldapAuthenticationDetails) {
    this.ldapAuthenticationDetails = ldapAuthenticationDetails;
  }

  public FtsAuthenticationDetails pamAuthenticationDetails(FtsPamAuthenticationDetails pamAuthenticationDetails) {
    this.pamAuthenticationDetails = pamAuthenticationDetails;
    return this;
  }

   /**
   * Get pamAuthenticationDetails
   * @return pamAuthenticationDetails
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("pamAuthenticationDetails")
  public FtsPamAuthenticationDetails getPamAuthenticationDetails() {
    return pamAuthenticationDetails;
  }

  @JsonProperty("pamAuthenticationDetails")
  public void setPamAuthenticationDetails(FtsPamAuthenticationDetails pamAuthenticationDetails) {
    this.pamAuthenticationDetails = pamAuthenticationDetails;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps equality symmetric when subclasses are
    // involved.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FtsAuthenticationDetails ftsAuthenticationDetails = (FtsAuthenticationDetails) o;
    // Nested objects compare through their own equals, so two separately built but equal LDAP
    // objects still make the outer objects equal.
    return Objects.equals(this.allowedUsers, ftsAuthenticationDetails.allowedUsers) &&
        Objects.equals(this.blockedUsers, ftsAuthenticationDetails.blockedUsers) &&
        Objects.equals(this.ldapAuthenticationDetails, ftsAuthenticationDetails.ldapAuthenticationDetails) &&
        Objects.equals(this.pamAuthenticationDetails, ftsAuthenticationDetails.pamAuthenticationDetails);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal instances hash alike; mutating a
    // nested object after storing this in a hash-based collection changes its hash.
    return Objects.hash(allowedUsers, blockedUsers, ldapAuthenticationDetails, pamAuthenticationDetails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FtsAuthenticationDetails {\n");
    
    sb.append("    allowedUsers: ").append(toIndentedString(allowedUsers)).append("\n");
    sb.append("    blockedUsers: ").append(toIndentedString(blockedUsers)).append("\n");
    // A nested object's multi-line toString is indented by toIndentedString so its lines sit under
    // this field's label.
    sb.append("    ldapAuthenticationDetails: ").append(toIndentedString(ldapAuthenticationDetails)).append("\n");
    sb.append("    pamAuthenticationDetails: ").append(toIndentedString(pamAuthenticationDetails)).append("\n");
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
    // Indents every line after the first by four spaces; for example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
