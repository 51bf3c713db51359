/*
 * Holds the member lists of a user group (externalUsers, ldapGroups and ldapUsers) and binds each
 * one to JSON and XML under the same element name through Jackson and JAXB annotations. A list can
 * be replaced whole, through either the fluent method or the bean setter, or extended one entry at
 * a time through its add method. The add method recreates the list if it was set to null.
 * Equality, hashing and the text form all cover exactly these three lists.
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
 * With NON_DEFAULT at class level, Jackson compares each property with its value in a newly
 * constructed instance and omits it when they match. An empty list is therefore not written, and a
 * reader sees no difference between an empty list and an absent one.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserGroupDetailsData")
@XmlRootElement(name = "UserGroupDetailsData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserGroupDetailsData  {
  
  /**
   * Starts as an empty list, so the getter returns null only after a null has been passed to the
   * setter or to the fluent method.
   */
  @JacksonXmlProperty(localName = "externalUsers")
  @JsonProperty("externalUsers")
  @Valid
 private List<String> externalUsers = new ArrayList<>();

  @JacksonXmlProperty(localName = "ldapGroups")
  @JsonProperty("ldapGroups")
  @Valid
 private List<String> ldapGroups = new ArrayList<>();

  @JacksonXmlProperty(localName = "ldapUsers")
  @JsonProperty("ldapUsers")
  @Valid
 private List<String> ldapUsers = new ArrayList<>();

  /**
   * Stores the caller's list reference, not a copy. Later changes made through either reference
   * are visible through the other, and a null argument is kept as null.
   */
  public UserGroupDetailsData externalUsers(List<String> externalUsers) {
    this.externalUsers = externalUsers;
    return this;
  }

  /**
   * Recreates the list when it is null, so adding after externalUsers(null) yields a one-element
   * list. If the stored list is unmodifiable, for example one from List.of, the add call throws
   * UnsupportedOperationException.
   */
  public UserGroupDetailsData addExternalUsersItem(String externalUsersItem) {
	if(externalUsers == null) {
		externalUsers = new ArrayList<>();
	}
    this.externalUsers.add(externalUsersItem);
    return this;
  }

  /**
   * external users HIDDEN
   * @return externalUsers
   **/
  @ApiModelProperty("external users HIDDEN")
      @JsonProperty("externalUsers")
  public List<String> getExternalUsers() {
    return externalUsers;
  }

      @JsonProperty("externalUsers")
  public void setExternalUsers(List<String> externalUsers) {
    this.externalUsers = externalUsers;
  }

  public UserGroupDetailsData ldapGroups(List<String> ldapGroups) {
    this.ldapGroups = ldapGroups;
    return this;
  }

  public UserGroupDetailsData addLdapGroupsItem(String ldapGroupsItem) {
	if(ldapGroups == null) {
		ldapGroups = new ArrayList<>();
	}
    this.ldapGroups.add(ldapGroupsItem);
    return this;
  }

  /**
   * ldap groups HIDDEN
   * @return ldapGroups
   **/
  @ApiModelProperty("ldap groups HIDDEN")
      @JsonProperty("ldapGroups")
  public List<String> getLdapGroups() {
    return ldapGroups;
  }

      @JsonProperty("ldapGroups")
  public void setLdapGroups(List<String> ldapGroups) {
    this.ldapGroups = ldapGroups;
  }

  public UserGroupDetailsData ldapUsers(List<String> ldapUsers) {
    this.ldapUsers = ldapUsers;
    return this;
  }

  public UserGroupDetailsData addLdapUsersItem(String ldapUsersItem) {
	if(ldapUsers == null) {
		ldapUsers = new ArrayList<>();
	}
    this.ldapUsers.add(ldapUsersItem);
    return this;
  }

  /**
   * ldap users HIDDEN
   * @return ldapUsers
   **/
  @ApiModelProperty("ldap users HIDDEN")
      @JsonProperty("ldapUsers")
  public List<String> getLdapUsers() {
    return ldapUsers;
  }

      @JsonProperty("ldapUsers")
  public void setLdapUsers(List<String> ldapUsers) {
    this.ldapUsers = ldapUsers;
  }


  /**
   * The getClass test makes a subclass instance never equal to this class. A null list and an
   * empty list are not equal either: after externalUsers(null), comparing with a new instance runs
   * Objects.equals(null, []) and returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserGroupDetailsData userGroupDetailsData = (UserGroupDetailsData) o;
    return Objects.equals(this.externalUsers, userGroupDetailsData.externalUsers) &&
        Objects.equals(this.ldapGroups, userGroupDetailsData.ldapGroups) &&
        Objects.equals(this.ldapUsers, userGroupDetailsData.ldapUsers);
  }

  /**
   * Uses the same three fields as equals, with each list hashed by its contents. Adding an item
   * after the object is stored in a HashSet or used as a HashMap key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(externalUsers, ldapGroups, ldapUsers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserGroupDetailsData {\n");
    
    // Each list prints through its own toString, so a list holding "a" and "b" appears as
    // "externalUsers: [a, b]".
    sb.append("    externalUsers: ").append(toIndentedString(externalUsers)).append("\n");
    sb.append("    ldapGroups: ").append(toIndentedString(ldapGroups)).append("\n");
    sb.append("    ldapUsers: ").append(toIndentedString(ldapUsers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null. Otherwise every line break is followed by four
    // spaces, so "x\ny" becomes "x\n    y" and nested multi-line output stays aligned under its
    // field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
