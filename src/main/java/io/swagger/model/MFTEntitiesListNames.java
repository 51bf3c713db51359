/*
 * Carries five name lists for both JSON, through Jackson, and XML, through Jackson XML and JAXB,
 * all under the root element MFTEntitiesListNames: users, virtual folders, groups, company names
 * and UsersCompanies entries. Each list starts empty and can be replaced whole by its setter or
 * fluent method, or grown one item at a time by its add method. The getters hand back the stored
 * lists themselves. equals, hashCode and toString all read the same five lists. The class-level
 * NON_DEFAULT rule leaves out of the output any property whose value matches that of a freshly
 * constructed instance, such as a still-empty list.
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
 * Lists of entity names.
 **/
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MFTEntitiesListNames")
@XmlRootElement(name = "MFTEntitiesListNames")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class MFTEntitiesListNames  {
  
  /**
   * Each list field carries the same key for JSON and XML; because of the FIELD access type, JAXB
   * binds these fields directly rather than going through the getters.
   */
  @JsonProperty("users")
  @JacksonXmlProperty(localName = "users")
@Valid
private List<String> users = new ArrayList<String>();

  @JsonProperty("virtualFolders")
  @JacksonXmlProperty(localName = "virtualFolders")
@Valid
private List<String> virtualFolders = new ArrayList<String>();

  @JsonProperty("groups")
  @JacksonXmlProperty(localName = "groups")
@Valid
private List<String> groups = new ArrayList<String>();

  @JsonProperty("companyNames")
  @JacksonXmlProperty(localName = "companyNames")
@Valid
private List<String> companyNames = new ArrayList<String>();

  @JsonProperty("usersCompanies")
  @JacksonXmlProperty(localName = "usersCompanies")
@Valid
private List<UsersCompanies> usersCompanies = new ArrayList<UsersCompanies>();

  /**
   * Get users
   * @return users
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("users")
  public List<String> getUsers() {
    // Returns the live list, so items added through it also appear in serialization and in equals.
    return users;
  }

  @JsonProperty("users")
  public void setUsers(List<String> users) {
    // Accepts null; the property then stays null until the next addUsersItem call starts a fresh
    // list.
    this.users = users;
  }

  public MFTEntitiesListNames users(List<String> users) {
    this.users = users;
    return this;
  }

  public MFTEntitiesListNames addUsersItem(String usersItem) {
    // This check matters only after a setter or fluent method has stored null, since the field
    // starts as an empty list; e.g. setUsers(null) followed by addUsersItem("a") leaves [a].
    if (this.users == null) {
      this.users = new ArrayList<String>();
    }
    this.users.add(usersItem);
    return this;
  }

  /**
   * Get virtualFolders
   * @return virtualFolders
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("virtualFolders")
  public List<String> getVirtualFolders() {
    return virtualFolders;
  }

  @JsonProperty("virtualFolders")
  public void setVirtualFolders(List<String> virtualFolders) {
    this.virtualFolders = virtualFolders;
  }

  public MFTEntitiesListNames virtualFolders(List<String> virtualFolders) {
    this.virtualFolders = virtualFolders;
    return this;
  }

  public MFTEntitiesListNames addVirtualFoldersItem(String virtualFoldersItem) {
    if (this.virtualFolders == null) {
      this.virtualFolders = new ArrayList<String>();
    }
    this.virtualFolders.add(virtualFoldersItem);
    return this;
  }

  /**
   * Get groups
   * @return groups
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("groups")
  public List<String> getGroups() {
    return groups;
  }

  @JsonProperty("groups")
  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  public MFTEntitiesListNames groups(List<String> groups) {
    this.groups = groups;
    return this;
  }

  public MFTEntitiesListNames addGroupsItem(String groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<String>();
    }
    this.groups.add(groupsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @JsonProperty("companyNames")
  public List<String> getCompanyNames() {
    // Like the other getters, returns the stored list itself rather than a copy made here.
    return companyNames;
  }

  @JsonProperty("companyNames")
  public void setCompanyNames(List<String> companyNames) {
    this.companyNames = companyNames;
  }

  public MFTEntitiesListNames companyNames(List<String> companyNames) {
    this.companyNames = companyNames;
    return this;
  }

  public MFTEntitiesListNames addCompanyNamesItem(String companyNamesItem) {
    if (this.companyNames == null) {
      this.companyNames = new ArrayList<String>();
    }
    this.companyNames.add(companyNamesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
@JsonProperty("usersCompanies")
  public List<UsersCompanies> getUsersCompanies() {
    return usersCompanies;
  }

  @JsonProperty("usersCompanies")
  public void setUsersCompanies(List<UsersCompanies> usersCompanies) {
    this.usersCompanies = usersCompanies;
  }

  public MFTEntitiesListNames usersCompanies(List<UsersCompanies> usersCompanies) {
    this.usersCompanies = usersCompanies;
    return this;
  }

  public MFTEntitiesListNames addUsersCompaniesItem(UsersCompanies usersCompaniesItem) {
    // Works the same lazy way as the string lists, but each element is a UsersCompanies object
    // that bean validation checks through @Valid.
    if (this.usersCompanies == null) {
      this.usersCompanies = new ArrayList<UsersCompanies>();
    }
    this.usersCompanies.add(usersCompaniesItem);
    return this;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MFTEntitiesListNames mfTEntitiesListNames = (MFTEntitiesListNames) o;
    // Empty and null lists differ here: an instance whose users list was set to null does not
    // equal a fresh one, whose list is empty.
    return Objects.equals(this.users, mfTEntitiesListNames.users) &&
        Objects.equals(this.virtualFolders, mfTEntitiesListNames.virtualFolders) &&
        Objects.equals(this.groups, mfTEntitiesListNames.groups) &&
        Objects.equals(this.companyNames, mfTEntitiesListNames.companyNames) &&
        Objects.equals(this.usersCompanies, mfTEntitiesListNames.usersCompanies);
  }

  @Override
  public int hashCode() {
    // The hash follows the contents of all five lists, so changing a list after the object is
    // placed in a HashSet changes its hash.
    return Objects.hash(users, virtualFolders, groups, companyNames, usersCompanies);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MFTEntitiesListNames {\n");
    
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    virtualFolders: ").append(toIndentedString(virtualFolders)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    companyNames: ").append(toIndentedString(companyNames)).append("\n");
    sb.append("    usersCompanies: ").append(toIndentedString(usersCompanies)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null for a missing list; otherwise each newline in the list's text is followed by
    // four spaces so nested entries stay indented.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
