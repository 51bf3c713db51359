/*
 * Pairs a site name with a list of name strings, bound by Jackson and JAXB under the root name
 * SitesExtendedData. Fluent methods and plain setters write the same fields. equals, hashCode and
 * toString all use both fields, and the list's order counts in comparisons.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * SitesExtendedData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SitesExtendedData")
@XmlRootElement(name="SitesExtendedData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SitesExtendedData   {
  /**
   * Null until set.
   */
  @JsonProperty("siteName")
  @JacksonXmlProperty(localName = "siteName")
  private String siteName = null;

  /**
   * Defaults to an empty list, so a new instance has a non-null list. It can still become null
   * through the setter or the fluent method.
   */
  @JsonProperty("ctmNames")
  @JacksonXmlProperty(localName = "ctmNames")
  private List<String> ctmNames = new ArrayList<String>();

  /**
   * Returns this instance so calls chain, as in new
   * SitesExtendedData().siteName("s").ctmNames(list).
   */
  public SitesExtendedData siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @ApiModelProperty(value = "Site name")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * Keeps the given list reference rather than a copy, so changes the caller later makes to it are
   * visible here.
   */
  public SitesExtendedData ctmNames(List<String> ctmNames) {
    this.ctmNames = ctmNames;
    return this;
  }

  @ApiModelProperty(value = "servers of the site hubs")
  public List<String> getCtmNames() {
    // Returns the stored list itself, so edits made through it change this object.
    return ctmNames;
  }

  public void setCtmNames(List<String> ctmNames) {
    this.ctmNames = ctmNames;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SitesExtendedData sitesExtendedData = (SitesExtendedData) o;
    // Both fields must match. Lists are compared element by element in order, so ["a","b"] differs
    // from ["b","a"].
    return Objects.equals(this.siteName, sitesExtendedData.siteName) &&
        Objects.equals(this.ctmNames, sitesExtendedData.ctmNames);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects always hash alike.
    return Objects.hash(siteName, ctmNames);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SitesExtendedData {\n");
    
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    // Prints through the list's own toString, such as [a, b]. An embedded line break would be
    // indented 4 spaces.
    sb.append("    ctmNames: ").append(toIndentedString(ctmNames)).append("\n");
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
