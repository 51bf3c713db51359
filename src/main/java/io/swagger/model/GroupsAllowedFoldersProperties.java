/*
 * Holds four lists of strings (allowedFoldersNames, externalUsers, ldapGroups, ldapUsers) plus a
 * name, and maps them to JSON and XML elements of the same names. Each list starts empty and can
 * be replaced wholesale through a fluent method or setter. A list can also be grown one item at a
 * time through an add method that recreates it if it was set to null. Output omits any property
 * still at its default value, and equals, hashCode and toString all cover the same five fields.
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
 * Class-level NON_DEFAULT compares each property with a freshly constructed instance, so a
 * still-empty list or a null name is left out of serialized output.
 */
@Validated
@NotUndefined
@XmlRootElement(name = "GroupsAllowedFoldersProperties")
@XmlAccessorType(XmlAccessType.FIELD)

@JacksonXmlRootElement(localName = "GroupsAllowedFoldersProperties")

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class GroupsAllowedFoldersProperties   {
  
  /**
   * Starting as an empty list lets the getters and add methods work on a new instance without a
   * null check.
   */
  @JsonProperty("allowedFoldersNames")
  @JacksonXmlProperty(localName = "allowedFoldersNames")
    
  @Valid
  private List<String> allowedFoldersNames = new ArrayList<>();

  
  @JsonProperty("externalUsers")
  @JacksonXmlProperty(localName = "externalUsers")
    
  @Valid
  private List<String> externalUsers = new ArrayList<>();

  
  @JsonProperty("ldapGroups")
  @JacksonXmlProperty(localName = "ldapGroups")
    
  @Valid
  private List<String> ldapGroups = new ArrayList<>();

  
  @JsonProperty("ldapUsers")
  @JacksonXmlProperty(localName = "ldapUsers")
    
  @Valid
  private List<String> ldapUsers = new ArrayList<>();

  
  /**
   * A plain string with no validation constraint; it is null until set.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes through either reference are
   * visible to both; a null argument is kept as null.
   */
  public GroupsAllowedFoldersProperties allowedFoldersNames(List<String> allowedFoldersNames) {
    this.allowedFoldersNames = allowedFoldersNames;
    return this;
  }

  /**
   * Recreates the list if an earlier call stored null, then appends; duplicate and null items are
   * accepted as they are. If the stored list came from a caller and is unmodifiable, add throws
   * UnsupportedOperationException.
   */
  public GroupsAllowedFoldersProperties addAllowedFoldersNamesItem(String allowedFoldersNamesItem) {
  if (this.allowedFoldersNames == null) {
    this.allowedFoldersNames = new ArrayList<>();
  }

  this.allowedFoldersNames.add(allowedFoldersNamesItem);
  return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("allowedFoldersNames")
  public List<String> getAllowedFoldersNames() {
    return allowedFoldersNames;
  }
  @JsonProperty("allowedFoldersNames")
  public void setAllowedFoldersNames(List<String> allowedFoldersNames) {
    this.allowedFoldersNames = allowedFoldersNames;
  }

  /**
   * external users
   **/
  public GroupsAllowedFoldersProperties externalUsers(List<String> externalUsers) {
    this.externalUsers = externalUsers;
    return this;
  }

  /**
   * For example, after externalUsers(null), calling addExternalUsersItem("a") leaves a new
   * one-element list [a].
   */
  public GroupsAllowedFoldersProperties addExternalUsersItem(String externalUsersItem) {
  if (this.externalUsers == null) {
    this.externalUsers = new ArrayList<>();
  }

  this.externalUsers.add(externalUsersItem);
  return this;
  }

  
  @ApiModelProperty(value = "external users")
  @JsonProperty("externalUsers")
  public List<String> getExternalUsers() {
    return externalUsers;
  }
  @JsonProperty("externalUsers")
  public void setExternalUsers(List<String> externalUsers) {
    this.externalUsers = externalUsers;
  }

  /**
   * ldap groups
   **/
  public GroupsAllowedFoldersProperties ldapGroups(List<String> ldapGroups) {
    this.ldapGroups = ldapGroups;
    return this;
  }

  public GroupsAllowedFoldersProperties addLdapGroupsItem(String ldapGroupsItem) {
  if (this.ldapGroups == null) {
    this.ldapGroups = new ArrayList<>();
  }

  this.ldapGroups.add(ldapGroupsItem);
  return this;
  }

  
  @ApiModelProperty(value = "ldap groups")
  @JsonProperty("ldapGroups")
  public List<String> getLdapGroups() {
    return ldapGroups;
  }
  @JsonProperty("ldapGroups")
  public void setLdapGroups(List<String> ldapGroups) {
    this.ldapGroups = ldapGroups;
  }

  /**
   * ldap users
   **/
  public GroupsAllowedFoldersProperties ldapUsers(List<String> ldapUsers) {
    this.ldapUsers = ldapUsers;
    return this;
  }

  public GroupsAllowedFoldersProperties addLdapUsersItem(String ldapUsersItem) {
  if (this.ldapUsers == null) {
    this.ldapUsers = new ArrayList<>();
  }

  this.ldapUsers.add(ldapUsersItem);
  return this;
  }

  
  @ApiModelProperty(value = "ldap users")
  @JsonProperty("ldapUsers")
  public List<String> getLdapUsers() {
    return ldapUsers;
  }
  @JsonProperty("ldapUsers")
  public void setLdapUsers(List<String> ldapUsers) {
    this.ldapUsers = ldapUsers;
  }

  public GroupsAllowedFoldersProperties name(String name) {
    this.name = name;
    return this;
  }

  
  @ApiModelProperty(value = "")
  @JsonProperty("name")
  public String getName() {
    return name;
  }
  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupsAllowedFoldersProperties groupsAllowedFoldersProperties = (GroupsAllowedFoldersProperties) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and an empty list is
    // not equal to null.
    return Objects.equals(allowedFoldersNames, groupsAllowedFoldersProperties.allowedFoldersNames) &&
        Objects.equals(externalUsers, groupsAllowedFoldersProperties.externalUsers) &&
        Objects.equals(ldapGroups, groupsAllowedFoldersProperties.ldapGroups) &&
        Objects.equals(ldapUsers, groupsAllowedFoldersProperties.ldapUsers) &&
        Objects.equals(name, groupsAllowedFoldersProperties.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(allowedFoldersNames, externalUsers, ldapGroups, ldapUsers, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupsAllowedFoldersProperties {\n");
    
    sb.append("    allowedFoldersNames: ").append(toIndentedString(allowedFoldersNames)).append("\n");
    sb.append("    externalUsers: ").append(toIndentedString(externalUsers)).append("\n");
    sb.append("    ldapGroups: ").append(toIndentedString(ldapGroups)).append("\n");
    sb.append("    ldapUsers: ").append(toIndentedString(ldapUsers)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Indents every line after the first by four spaces so a nested value's multi-line toString
   * lines up under its label; for example "x\ny" becomes "x\n    y". A null value prints as the
   * word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
