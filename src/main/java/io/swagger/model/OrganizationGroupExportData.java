/*
 * Holds a list of OrganizationGroupInfo entries in a mutable bean bound by field for JSON and XML
 * under the root name OrganizationGroupExportData. The list starts empty and can be replaced
 * through its setter or through the fluent organizationGroupsInfo method, which returns this. Its
 * elements are checked for nested validity through @Valid. equals, hashCode and toString all
 * derive from that one list.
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
 * OrganizationGroupExportData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "OrganizationGroupExportData")
@XmlRootElement(name="OrganizationGroupExportData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OrganizationGroupExportData   {
  /**
   * The serialized name starts with a capital O, unlike the Java field, so JSON and XML readers
   * must use OrganizationGroupsInfo.
   */
  @JsonProperty("OrganizationGroupsInfo")
  @JacksonXmlProperty(localName = "OrganizationGroupsInfo")
  @Valid
  private List<OrganizationGroupInfo> organizationGroupsInfo = new ArrayList<>();

  public OrganizationGroupExportData organizationGroupsInfo(List<OrganizationGroupInfo> organizationGroupsInfo) {
    // Keeps the caller's list reference rather than a copy, so changes the caller makes later show
    // up here. A null argument leaves the field null.
    this.organizationGroupsInfo = organizationGroupsInfo;
    return this;
  }

  /**
   * The roles the organization groups of the user give it
   * @return organizationGroupsInfo
   **/
  @ApiModelProperty(value = "The roles the organization groups of the user give it")
  public List<OrganizationGroupInfo> getOrganizationGroupsInfo() {
    return organizationGroupsInfo;
  }

  public void setOrganizationGroupsInfo(List<OrganizationGroupInfo> organizationGroupsInfo) {
    this.organizationGroupsInfo = organizationGroupsInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationGroupExportData organizationGroupExportData = (OrganizationGroupExportData) o;
    // Compares the lists element by element in order, so the same groups in a different order make
    // the objects unequal.
    return Objects.equals(this.organizationGroupsInfo, organizationGroupExportData.organizationGroupsInfo);
  }

  @Override
  public int hashCode() {
    // Equals 31 + the list's hash; for the initial empty list that is 31 + 1 = 32.
    return Objects.hash(organizationGroupsInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationGroupExportData {\n");
    
    sb.append("    organizationGroupsInfo: ").append(toIndentedString(organizationGroupsInfo)).append("\n");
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
