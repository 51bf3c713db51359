/*
 * Carries a nested RoleData together with an overwrite flag and a list of organization group
 * names. It is readable and writable as JSON or XML through Jackson and JAXB under the element
 * name RoleDataFull. Properties are set by chaining methods or setters, and all three are
 * compared, hashed and printed together.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RoleDataFull")
@XmlRootElement(name = "RoleDataFull")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class RoleDataFull   {
  /**
   * Under the class-wide NON_DEFAULT rule, a property is written only when it differs from its
   * value in a freshly built object, so a null overwrite is omitted.
   */
  @JsonProperty("Overwrite")
  @JacksonXmlProperty(localName = "Overwrite")
  private Boolean overwrite = null;

  /**
   * Starts as an empty list rather than null, so getOrganizationGroups returns an empty list until
   * set. Under NON_DEFAULT an empty list equals the fresh default and is left out of output.
   */
  @JsonProperty("OrganizationGroups")
  @JacksonXmlProperty(localName = "OrganizationGroups")
  @Valid
  private List<String> organizationGroups = new ArrayList<>();

  /**
   * An explicit null for RoleData in the input fails deserialization, while an absent one leaves
   * the field null.
   */
  @JsonProperty("RoleData")
  @JacksonXmlProperty(localName = "RoleData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private RoleData roleData = null;

  public RoleDataFull overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  /**
   * can overwrtie existing role
   * @return overwrite
  **/
  @ApiModelProperty(value = "can overwrtie existing role")
  @JsonProperty("Overwrite")
  public Boolean isOverwrite() {
    return overwrite;
  }

  @JsonProperty("Overwrite")
  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  /**
   * Stores the given list itself, not a copy, so later changes to the caller's list show up here.
   * Passing null leaves the field null.
   */
  public RoleDataFull organizationGroups(List<String> organizationGroups) {
    this.organizationGroups = organizationGroups;
    return this;
  }

  public RoleDataFull addOrganizationGroupsItem(String organizationGroupsItem) {
    // Recreates the list when it was set to null through organizationGroups or
    // setOrganizationGroups, so adding an item never throws. Duplicates are kept: adding g1 twice
    // gives [g1, g1].
    if (this.organizationGroups == null) {
      this.organizationGroups = new ArrayList<String>();
    }
    this.organizationGroups.add(organizationGroupsItem);
    return this;
  }

  /**
   * organization groups
   * @return organizationGroups
  **/
  @ApiModelProperty(value = "organization groups")
  @JsonProperty("OrganizationGroups")
  public List<String> getOrganizationGroups() {
    return organizationGroups;
  }

  @JsonProperty("OrganizationGroups")
  public void setOrganizationGroups(List<String> organizationGroups) {
    this.organizationGroups = organizationGroups;
  }

  public RoleDataFull roleData(RoleData roleData) {
    this.roleData = roleData;
    return this;
  }

  /**
   * Get roleData
   * @return roleData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("RoleData")
  public RoleData getRoleData() {
    return roleData;
  }

  @JsonProperty("RoleData")
  public void setRoleData(RoleData roleData) {
    this.roleData = roleData;
  }


  /**
   * List equality depends on order, so groups [a, b] and [b, a] make two otherwise identical
   * objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleDataFull roleDataFull = (RoleDataFull) o;
    return Objects.equals(this.overwrite, roleDataFull.overwrite) &&
        Objects.equals(this.organizationGroups, roleDataFull.organizationGroups) &&
        Objects.equals(this.roleData, roleDataFull.roleData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(overwrite, organizationGroups, roleData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleDataFull {\n");
    
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    organizationGroups: ").append(toIndentedString(organizationGroups)).append("\n");
    sb.append("    roleData: ").append(toIndentedString(roleData)).append("\n");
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
