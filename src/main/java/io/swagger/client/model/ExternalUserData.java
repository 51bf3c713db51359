/*
 * Describes one user record with a username, email, status, two time fields, a list of group names
 * and a list of extra attribute entries, as a mutable bean that Jackson (JSON and XML) and JAXB
 * bind by the element names in the annotations. Each field starts null and is filled by the
 * chaining methods, the setters or the binder, and the getters hand back exactly what was stored.
 * equals, hashCode and toString walk all seven fields in the same order, so adding a field means
 * updating all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ExternalUserData
 */
@XmlRootElement(name="ExternalUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="ExternalUserData")
public class ExternalUserData   {
  @JsonProperty("username")
  @JacksonXmlProperty(localName="username")
  @XmlElement(name="username")
  private String username = null;

  @JsonProperty("email")
  @JacksonXmlProperty(localName="email")
  @XmlElement(name="email")
  private String email = null;

  /**
   * Status is a free string; no fixed set of values is checked here.
   */
  @JsonProperty("status")
  @JacksonXmlProperty(localName="status")
  @XmlElement(name="status")
  private String status = null;

  /**
   * created and lastUpdated are kept as plain strings, and nothing here parses or checks a date
   * format, so equals compares them by exact text.
   */
  @JsonProperty("created")
  @JacksonXmlProperty(localName="created")
  @XmlElement(name="created")
  private String created = null;

  @JsonProperty("lastUpdated")
  @JacksonXmlProperty(localName="lastUpdated")
  @XmlElement(name="lastUpdated")
  private String lastUpdated = null;

  /**
   * Group names; the list is stored as given, not copied, so later changes to the caller's list
   * show up in this object.
   */
  @JsonProperty("memberOf")
  @JacksonXmlProperty(localName="memberOf")
  @XmlElement(name="memberOf")
  private List<String> memberOf = null;

  /**
   * Entries of ExternalUserDataAdditionalAttributes; equals and toString here call into that class
   * for their equality and printing.
   */
  @JsonProperty("additionalAttributes")
  @JacksonXmlProperty(localName="additionalAttributes")
  @XmlElement(name="additionalAttributes")
  private List<ExternalUserDataAdditionalAttributes> additionalAttributes = null;

  public ExternalUserData username(String username) {
    this.username = username;
    return this;
  }

  @Schema(description = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public ExternalUserData email(String email) {
    this.email = email;
    return this;
  }

  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public ExternalUserData status(String status) {
    this.status = status;
    return this;
  }

  @Schema(description = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public ExternalUserData created(String created) {
    this.created = created;
    return this;
  }

  @Schema(description = "")
  public String getCreated() {
    return created;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public ExternalUserData lastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  @Schema(description = "")
  public String getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  /**
   * Replaces the whole list rather than adding to it; to append, get the list and add to it after
   * checking it is not null, if the stored list allows changes.
   */
  public ExternalUserData memberOf(List<String> memberOf) {
    this.memberOf = memberOf;
    return this;
  }

  @Schema(description = "")
  public List<String> getMemberOf() {
    return memberOf;
  }

  public void setMemberOf(List<String> memberOf) {
    this.memberOf = memberOf;
  }

  public ExternalUserData additionalAttributes(List<ExternalUserDataAdditionalAttributes> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
    return this;
  }

  @Schema(description = "")
  public List<ExternalUserDataAdditionalAttributes> getAdditionalAttributes() {
    return additionalAttributes;
  }

  public void setAdditionalAttributes(List<ExternalUserDataAdditionalAttributes> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExternalUserData externalUserData = (ExternalUserData) o;
    // Checks fields in declaration order and stops at the first mismatch; lists compare element by
    // element and in order, so the same groups in a different order are not equal.
    return Objects.equals(this.username, externalUserData.username) &&
        Objects.equals(this.email, externalUserData.email) &&
        Objects.equals(this.status, externalUserData.status) &&
        Objects.equals(this.created, externalUserData.created) &&
        Objects.equals(this.lastUpdated, externalUserData.lastUpdated) &&
        Objects.equals(this.memberOf, externalUserData.memberOf) &&
        Objects.equals(this.additionalAttributes, externalUserData.additionalAttributes);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(username, email, status, created, lastUpdated, memberOf, additionalAttributes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExternalUserData {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    lastUpdated: ").append(toIndentedString(lastUpdated)).append("\n");
    // Lists print through their own toString, and any line breaks inside, such as those of nested
    // objects, are indented four spaces by toIndentedString.
    sb.append("    memberOf: ").append(toIndentedString(memberOf)).append("\n");
    sb.append("    additionalAttributes: ").append(toIndentedString(additionalAttributes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as null instead of throwing, so toString works on a half-filled record.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
