/*
 * Bundles one user's data with the organization-group information of that user's roles, as a
 * payload that Jackson reads and writes in JSON or XML. UserData is a single nested object, while
 * OrganizationGroupsInfo is a list of OrganizationGroupInfo, each of which lists
 * OrganizationGroupName entries; @Valid on both carries bean validation down through that tree.
 * The wire names start with capital letters, unlike the Java field names, so the annotations and
 * not the fields decide the property names.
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

/**
 * OrganizationGroupUserAuthorizationSimulationData
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "OrganizationGroupUserAuthorizationSimulationData")
@XmlRootElement(name = "OrganizationGroupUserAuthorizationSimulationData")
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("MemberName")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OrganizationGroupUserAuthorizationSimulationData   {
  /**
   * NON_ABSENT overrides the class-level NON_DEFAULT for this field, so it is written whenever it
   * is non-null; Nulls.FAIL makes Jackson reject input that sets UserData to an explicit null,
   * while omitting the property leaves the field null.
   */
  @JsonProperty("UserData")
  @JacksonXmlProperty(localName = "UserData")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private UserData userData = null;

  /**
   * Defaults to an empty list, which NON_DEFAULT omits from output just as it omits a null list.
   */
  @JsonProperty("OrganizationGroupsInfo")
  @JacksonXmlProperty(localName = "OrganizationGroupsInfo")
  @Valid
  private List<OrganizationGroupInfo> organizationGroupsInfo = new ArrayList<>();

  public OrganizationGroupUserAuthorizationSimulationData userData(UserData userData) {
    this.userData = userData;
    return this;
  }

   /**
   * Get userData
   * @return userData
  **/
  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("UserData") public UserData getUserData() {
    return userData;
  }

  /**
   * Direct Java calls bypass the Nulls.FAIL rule, which applies only while Jackson reads input, so
   * null can still be stored here.
   */
  @JsonProperty("UserData") public void setUserData(UserData userData) {
    this.userData = userData;
  }

  /**
   * The list is stored by reference; equals and hashCode read its current contents each time they
   * run.
   */
  public OrganizationGroupUserAuthorizationSimulationData organizationGroupsInfo(List<OrganizationGroupInfo> organizationGroupsInfo) {
    this.organizationGroupsInfo = organizationGroupsInfo;
    return this;
  }

  public OrganizationGroupUserAuthorizationSimulationData addOrganizationGroupsInfoItem(OrganizationGroupInfo organizationGroupsInfoItem) {
    // Covers the case where a setter put null in place of the default list.
    if (this.organizationGroupsInfo == null) {
      this.organizationGroupsInfo = new ArrayList<>();
    }
    this.organizationGroupsInfo.add(organizationGroupsInfoItem);
    return this;
  }

   /**
   * Get organizationGroupsInfo
   * @return organizationGroupsInfo
  **/
  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("OrganizationGroupsInfo") public List<OrganizationGroupInfo> getOrganizationGroupsInfo() {
    return organizationGroupsInfo;
  }

  @JsonProperty("OrganizationGroupsInfo") public void setOrganizationGroupsInfo(List<OrganizationGroupInfo> organizationGroupsInfo) {
    this.organizationGroupsInfo = organizationGroupsInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationGroupUserAuthorizationSimulationData organizationGroupUserAuthorizationSimulationData = (OrganizationGroupUserAuthorizationSimulationData) o;
    // List equality is ordered: the same OrganizationGroupInfo entries in a different order make
    // the two objects unequal.
    return Objects.equals(this.userData, organizationGroupUserAuthorizationSimulationData.userData) &&
        Objects.equals(this.organizationGroupsInfo, organizationGroupUserAuthorizationSimulationData.organizationGroupsInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userData, organizationGroupsInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationGroupUserAuthorizationSimulationData {\n");
    
    // userData prints through its own toString, shifted by toIndentedString, or as null when
    // unset.
    sb.append("    userData: ").append(toIndentedString(userData)).append("\n");
    sb.append("    organizationGroupsInfo: ").append(toIndentedString(organizationGroupsInfo)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
