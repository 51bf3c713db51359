/*
 * Carries one role's organization-group data as a mutable bean that Jackson maps to and from JSON
 * or XML: a role name, a list of group names as plain strings, and a list of OrganizationGroupName
 * entries. Callers can build it with the chaining methods, each of which assigns a field and
 * returns the same instance, or with the plain setters that Jackson calls while reading. Under the
 * class-level NON_DEFAULT rule, a null role name or an empty list matches a freshly built instance
 * and is left out when written. Two instances are equal when all three fields are equal, with
 * lists compared element by element in order.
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
 * OrganizationGroupInfo
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "OrganizationGroupInfo")
@XmlRootElement(name = "OrganizationGroupInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("MemberName")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OrganizationGroupInfo   {
  @JsonProperty("roleName")
  @JacksonXmlProperty(localName = "roleName")
  private String roleName = null;

  /**
   * Starts as an empty list rather than null, so a caller can add to it directly; the setters can
   * still replace it with null.
   */
  @JsonProperty("organizationGroupsinEM")
  @JacksonXmlProperty(localName = "organizationGroupsinEM")
  @Valid
  private List<String> organizationGroupsinEM = new ArrayList<>();

  @JsonProperty("memberInOrganizationGroup")
  @JacksonXmlProperty(localName = "memberInOrganizationGroup")
  @Valid
  private List<OrganizationGroupName> memberInOrganizationGroup = new ArrayList<>();

  /**
   * Chaining form of setRoleName: it stores the value and returns this, as in new
   * OrganizationGroupInfo().roleName(r).addOrganizationGroupsinEMItem(g).
   */
  public OrganizationGroupInfo roleName(String roleName) {
    this.roleName = roleName;
    return this;
  }

   /**
   * role name
   * @return roleName
  **/
  
  @ApiModelProperty(value = "role name")

  @JsonProperty("roleName") public String getRoleName() {
    return roleName;
  }

  @JsonProperty("roleName") public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public OrganizationGroupInfo organizationGroupsinEM(List<String> organizationGroupsinEM) {
    this.organizationGroupsinEM = organizationGroupsinEM;
    return this;
  }

  public OrganizationGroupInfo addOrganizationGroupsinEMItem(String organizationGroupsinEMItem) {
    // Recreates the list if a setter left it null, so an add after setOrganizationGroupsinEM(null)
    // yields a one-element list instead of a NullPointerException.
    if (this.organizationGroupsinEM == null) {
      this.organizationGroupsinEM = new ArrayList<>();
    }
    this.organizationGroupsinEM.add(organizationGroupsinEMItem);
    return this;
  }

   /**
   * organization groups in em
   * @return organizationGroupsinEM
  **/
  
  @ApiModelProperty(value = "organization groups in em")

  @JsonProperty("organizationGroupsinEM") public List<String> getOrganizationGroupsinEM() {
    // Returns the live internal list, so a caller that modifies it changes this object.
    return organizationGroupsinEM;
  }

  @JsonProperty("organizationGroupsinEM") public void setOrganizationGroupsinEM(List<String> organizationGroupsinEM) {
    this.organizationGroupsinEM = organizationGroupsinEM;
  }

  public OrganizationGroupInfo memberInOrganizationGroup(List<OrganizationGroupName> memberInOrganizationGroup) {
    this.memberInOrganizationGroup = memberInOrganizationGroup;
    return this;
  }

  public OrganizationGroupInfo addMemberInOrganizationGroupItem(OrganizationGroupName memberInOrganizationGroupItem) {
    // Same lazy creation as for the group-name list, covering a null put in place by either
    // setter.
    if (this.memberInOrganizationGroup == null) {
      this.memberInOrganizationGroup = new ArrayList<>();
    }
    this.memberInOrganizationGroup.add(memberInOrganizationGroupItem);
    return this;
  }

   /**
   * member in organization group
   * @return memberInOrganizationGroup
  **/
  
  @ApiModelProperty(value = "member in organization group")
  @Valid
  @JsonProperty("memberInOrganizationGroup") public List<OrganizationGroupName> getMemberInOrganizationGroup() {
    return memberInOrganizationGroup;
  }

  @JsonProperty("memberInOrganizationGroup") public void setMemberInOrganizationGroup(List<OrganizationGroupName> memberInOrganizationGroup) {
    this.memberInOrganizationGroup = memberInOrganizationGroup;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes are compared with getClass, an instance of a subclass never equals an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationGroupInfo organizationGroupInfo = (OrganizationGroupInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with a null roleName and
    // empty lists compare equal.
    return Objects.equals(this.roleName, organizationGroupInfo.roleName) &&
        Objects.equals(this.organizationGroupsinEM, organizationGroupInfo.organizationGroupsinEM) &&
        Objects.equals(this.memberInOrganizationGroup, organizationGroupInfo.memberInOrganizationGroup);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, so equal objects always produce the
    // same hash code.
    return Objects.hash(roleName, organizationGroupsinEM, memberInOrganizationGroup);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationGroupInfo {\n");
    
    // Each value goes through toIndentedString so nested multi-line output lines up inside this
    // object's braces.
    sb.append("    roleName: ").append(toIndentedString(roleName)).append("\n");
    sb.append("    organizationGroupsinEM: ").append(toIndentedString(organizationGroupsinEM)).append("\n");
    sb.append("    memberInOrganizationGroup: ").append(toIndentedString(memberInOrganizationGroup)).append("\n");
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
    // Only line breaks are touched: a two-line nested text gains four spaces at the start of its
    // second line, placing it one level deeper than the enclosing block.
    return o.toString().replace("\n", "\n    ");
  }

}
