/*
 * Carries the properties of a user group: a name plus three string lists (externalUsers,
 * ldapGroups, ldapUsers), bound to JSON and XML under matching element names through Jackson and
 * JAXB annotations. Each value can be set fluently or through a bean setter, and each list also
 * has an add method that creates the list again when it has been set to null. Equality, hashing
 * and toString all cover these four fields in the same order.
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
 * Class-level NON_DEFAULT makes Jackson drop any property equal to its value in a new instance. An
 * unset name (null) and empty lists are therefore left out of the serialized form.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserGroupPropertiesData")
@XmlRootElement(name = "UserGroupPropertiesData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserGroupPropertiesData  {
  
  /**
   * Starts null. Nothing in this class enforces a value, so a null name passes through
   * serialization and equality like any other value.
   */
  @JacksonXmlProperty(localName = "name")
  @JsonProperty("name")
 private String name = null;

  /**
   * Each list field starts as a fresh empty ArrayList per instance, so two new objects never share
   * a list.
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

  public UserGroupPropertiesData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * user group name REQUIRED
   * @return name
   **/
  @ApiModelProperty("user group name REQUIRED")
      @JsonProperty("name")
  public String getName() {
    return name;
  }

      @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  /**
   * The argument is stored as given, not copied. Mutating the passed list afterwards changes this
   * object's contents, and its hash too.
   */
  public UserGroupPropertiesData externalUsers(List<String> externalUsers) {
    this.externalUsers = externalUsers;
    return this;
  }

  /**
   * The null check makes adding work even after setExternalUsers(null). If the stored list is
   * unmodifiable (for example from List.of), the add call throws UnsupportedOperationException.
   */
  public UserGroupPropertiesData addExternalUsersItem(String externalUsersItem) {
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

  public UserGroupPropertiesData ldapGroups(List<String> ldapGroups) {
    this.ldapGroups = ldapGroups;
    return this;
  }

  /**
   * Follows the same rule as the other add methods: a null list is replaced by a new ArrayList
   * before the item is appended, and the object itself is returned for chaining.
   */
  public UserGroupPropertiesData addLdapGroupsItem(String ldapGroupsItem) {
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

  public UserGroupPropertiesData ldapUsers(List<String> ldapUsers) {
    this.ldapUsers = ldapUsers;
    return this;
  }

  public UserGroupPropertiesData addLdapUsersItem(String ldapUsersItem) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserGroupPropertiesData userGroupPropertiesData = (UserGroupPropertiesData) o;
    // Compares all four fields with Objects.equals, so two nulls match but null and an empty list
    // do not. Instances of a subclass never match because of the getClass check.
    return Objects.equals(this.name, userGroupPropertiesData.name) &&
        Objects.equals(this.externalUsers, userGroupPropertiesData.externalUsers) &&
        Objects.equals(this.ldapGroups, userGroupPropertiesData.ldapGroups) &&
        Objects.equals(this.ldapUsers, userGroupPropertiesData.ldapUsers);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent. Example: two
    // instances named "g" with equal lists give equal hashes.
    return Objects.hash(name, externalUsers, ldapGroups, ldapUsers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserGroupPropertiesData {\n");
    
    // A null name prints as "name: null" via toIndentedString rather than failing.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Returns the text null for a null value. Otherwise it indents each line after the first by
    // four spaces, so a value "a\nb" prints as "a\n    b" beneath its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
