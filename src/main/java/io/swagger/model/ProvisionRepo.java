/*
 * Holds four nullable repository attributes (description, a helixRepo flag, location and name) and
 * binds them to JSON and XML under the same names. Each field is set through a plain setter or
 * through a same-named method that returns this, so calls chain. equals, hashCode and toString all
 * read the four fields in the same order. The class-level inclusion rule makes Jackson skip fields
 * still at their initial null.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * ProvisionRepo
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProvisionRepo")
@XmlRootElement(name="ProvisionRepo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ProvisionRepo   {
  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Boxed Boolean, so the flag has three states: true, false, or null when it was never given.
   */
  @JsonProperty("helixRepo")
  @JacksonXmlProperty(localName = "helixRepo")
  private Boolean helixRepo = null;

  @JsonProperty("location")
  @JacksonXmlProperty(localName = "location")
  private String location = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Assigns and returns this, so one expression can build the object, e.g. new
   * ProvisionRepo().name("r").location("l").
   */
  public ProvisionRepo description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ProvisionRepo helixRepo(Boolean helixRepo) {
    this.helixRepo = helixRepo;
    return this;
  }

  /**
   * Get helixRepo
   * @return helixRepo
   **/
  @ApiModelProperty(value = "")
  public Boolean isHelixRepo() {
    // Returns the boxed value as stored, so unboxing it to boolean while it is null throws
    // NullPointerException.
    return helixRepo;
  }

  public void setHelixRepo(Boolean helixRepo) {
    this.helixRepo = helixRepo;
  }

  public ProvisionRepo location(String location) {
    this.location = location;
    return this;
  }

  /**
   * Get location
   * @return location
   **/
  @ApiModelProperty(value = "")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public ProvisionRepo name(String name) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of a subclass never equals a
    // ProvisionRepo, even with the same four fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProvisionRepo provisionRepo = (ProvisionRepo) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal.
    return Objects.equals(this.description, provisionRepo.description) &&
        Objects.equals(this.helixRepo, provisionRepo.helixRepo) &&
        Objects.equals(this.location, provisionRepo.location) &&
        Objects.equals(this.name, provisionRepo.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects share a hash; changing a field
    // while the object is a HashMap key or HashSet member strands it under its old hash.
    return Objects.hash(description, helixRepo, location, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProvisionRepo {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    helixRepo: ").append(toIndentedString(helixRepo)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and stays
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
