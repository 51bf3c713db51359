/*
 * Carries an ordered list of version strings under the property "versions" for JSON and XML. The
 * list is replaced through versions or setVersions, extended through addVersionsItem, and read
 * back through getVersions. Equality, hash and text output are all derived from that list.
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
 * AllowedCtmServerVersions
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AllowedCtmServerVersions")
@XmlRootElement(name = "AllowedCtmServerVersions")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AllowedCtmServerVersions   {
  /**
   * Each version is plain text with no format check here; duplicates and order are kept as
   * supplied.
   */
  @JsonProperty("versions")
  @JacksonXmlProperty(localName = "versions")
  @Valid
  private List<String> versions = new ArrayList<String>();

  public AllowedCtmServerVersions versions(List<String> versions) {
    // Stores the given list reference, so mutating the caller's list afterwards also changes this
    // object.
    this.versions = versions;
    return this;
  }

  public AllowedCtmServerVersions addVersionsItem(String versionsItem) {
    // Creates a fresh list if it was nulled earlier, so the first add after setVersions(null)
    // yields a one-element list.
    if (this.versions == null) {
      this.versions = new ArrayList<String>();
    }
    this.versions.add(versionsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getVersions() {
    // Returns the live list, not a copy.
    return versions;
  }

  public void setVersions(List<String> versions) {
    this.versions = versions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AllowedCtmServerVersions allowedCtmServerVersions = (AllowedCtmServerVersions) o;
    // Order-sensitive: ["a", "b"] and ["b", "a"] are not equal.
    return Objects.equals(this.versions, allowedCtmServerVersions.versions);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 31, while the default empty list hashes to 32.
    return Objects.hash(versions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllowedCtmServerVersions {\n");
    
    sb.append("    versions: ").append(toIndentedString(versions)).append("\n");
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
