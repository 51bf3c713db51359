/*
 * Groups a list of users and a list of groups into one payload bound to JSON and XML as users and
 * groups. Both lists start empty and grow through the add-item methods, or are swapped whole by
 * the chaining and setter methods, and @Valid on each list carries bean validation into every
 * element. equals compares the lists element by element in order using the element classes' own
 * equality, hashCode hashes them the same way, and toString nests each element's text indented one
 * level.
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
 * CtmSecSecurityEntities
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecSecurityEntities")
@XmlRootElement(name = "CtmSecSecurityEntities")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecSecurityEntities   {
  /**
   * Starts as an empty list, not null, so addUsersItem and callers reading getUsers see a usable
   * list on a fresh instance; an empty list equals that default and is left out under NON_DEFAULT.
   */
  @JsonProperty("users")
  @JacksonXmlProperty(localName = "users")
  @Valid
  private List<CtmSecUser> users = new ArrayList<CtmSecUser>();

  @JsonProperty("groups")
  @JacksonXmlProperty(localName = "groups")
  @Valid
  private List<CtmSecGroup> groups = new ArrayList<CtmSecGroup>();

  /**
   * Stores the caller's list itself, so later changes to that list show through this object, and
   * null is accepted.
   */
  public CtmSecSecurityEntities users(List<CtmSecUser> users) {
    this.users = users;
    return this;
  }

  public CtmSecSecurityEntities addUsersItem(CtmSecUser usersItem) {
    // Recreates the list when users(null) or setUsers(null) cleared it, so adding after a reset
    // does not throw.
    if (this.users == null) {
      this.users = new ArrayList<CtmSecUser>();
    }
    this.users.add(usersItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmSecUser> getUsers() {
    return users;
  }

  public void setUsers(List<CtmSecUser> users) {
    this.users = users;
  }

  public CtmSecSecurityEntities groups(List<CtmSecGroup> groups) {
    this.groups = groups;
    return this;
  }

  public CtmSecSecurityEntities addGroupsItem(CtmSecGroup groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<CtmSecGroup>();
    }
    this.groups.add(groupsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmSecGroup> getGroups() {
    return groups;
  }

  public void setGroups(List<CtmSecGroup> groups) {
    this.groups = groups;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecSecurityEntities ctmSecSecurityEntities = (CtmSecSecurityEntities) o;
    // List equality is order-sensitive: users [a, b] and [b, a] make the two objects unequal.
    return Objects.equals(this.users, ctmSecSecurityEntities.users) &&
        Objects.equals(this.groups, ctmSecSecurityEntities.groups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(users, groups);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecSecurityEntities {\n");
    
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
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
