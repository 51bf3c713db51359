/*
 * Holds a list of manifest file names as its sole field, bound for JSON and XML, and that list
 * alone drives equals and hashCode. The field starts as an empty list, and NON_DEFAULT inclusion
 * drops values that match a fresh instance, so an empty manifests list is left out of serialized
 * output.
 */
package io.swagger.model;

import java.util.List;
import java.util.ArrayList;
import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * GetManifestParamsResult
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "GetManifestParamsResult")
@XmlRootElement(name = "GetManifestParamsResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class GetManifestParamsResult   {
  @JsonProperty("manifests")
  @JacksonXmlProperty(localName = "manifests")
  private List<String> manifests = new ArrayList<>();

  /**
   * Stores the caller's list object itself, so later changes made through either reference are
   * seen by both. Null may be stored, and equals then treats it like any other null field.
   */
  public GetManifestParamsResult manifests(List<String> manifests) {
    this.manifests = manifests;
    return this;
  }

  /**
   * The manifest files of the products the EM repository holds.
   * @return manifests
   **/
  @JsonProperty("manifests")
  @ApiModelProperty(value = "The manifest files of the products the EM repository holds.")
  public List<String> getManifests() {
    return manifests;
  }

  public void setManifests(List<String> manifests) {
    this.manifests = manifests;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetManifestParamsResult getManifestParamsResult = (GetManifestParamsResult) o;
    // Uses List.equals, so the same names in a different order make two results unequal.
    return Objects.equals(this.manifests, getManifestParamsResult.manifests);
  }

  @Override
  public int hashCode() {
    return Objects.hash(manifests);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetManifestParamsResult {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
