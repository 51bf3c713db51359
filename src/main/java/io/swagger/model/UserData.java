/*
 * Describes one user as a data object mapped by Jackson and JAXB to an element named UserData,
 * made of a nested AuthenticationData, a name and a list of role strings. Each field has a chained
 * writer, a getter and a setter that all act on the same field. Roles also has addRolesItem for
 * growing the list one entry at a time. Equality and hashing compare all three fields, using the
 * nested object's own equals, and toString embeds that object's text indented under the
 * authentication label.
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
 * UserData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserData")
@XmlRootElement(name="UserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserData   {
  /**
   * Starts null and is held by reference, so changes made to the passed AuthenticationData after
   * assignment show through this user.
   */
  @JsonProperty("authentication")
  @JacksonXmlProperty(localName = "authentication")
  private AuthenticationData authentication = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("roles")
  @JacksonXmlProperty(localName = "roles")
  @Valid
  private List<String> roles = new ArrayList<String>();

  public UserData authentication(AuthenticationData authentication) {
    this.authentication = authentication;
    return this;
  }

  /**
   * Get authentication
   * @return authentication
   **/
  @ApiModelProperty(value = "")
  public AuthenticationData getAuthentication() {
    return authentication;
  }

  public void setAuthentication(AuthenticationData authentication) {
    this.authentication = authentication;
  }

  public UserData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public UserData roles(List<String> roles) {
    // Keeps the caller's list itself. A null here makes getRoles return null until addRolesItem
    // replaces it.
    this.roles = roles;
    return this;
  }

  public UserData addRolesItem(String rolesItem) {
    // Recreates the list when an earlier roles(null) or setRoles(null) cleared it. Duplicate role
    // strings are accepted, since nothing here checks for them.
    if (this.roles == null) {
      this.roles = new ArrayList<String>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  /**
   * Get roles
   * @return roles
   **/
  @ApiModelProperty(value = "")
  public List<String> getRoles() {
    return roles;
  }

  public void setRoles(List<String> roles) {
    this.roles = roles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserData userData = (UserData) o;
    // All three fields must match. Roles compare element by element in order, so the same roles
    // listed in another order count as different users.
    return Objects.equals(this.authentication, userData.authentication) &&
        Objects.equals(this.name, userData.name) &&
        Objects.equals(this.roles, userData.roles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(authentication, name, roles);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserData {\n");
    
    // Uses the nested object's own toString and shifts its inner lines right by four spaces so
    // they line up inside this block.
    sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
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
