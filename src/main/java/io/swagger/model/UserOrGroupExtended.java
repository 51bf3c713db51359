/*
 * Pairs a name with an access level, both plain strings, as a data object mapped by Jackson and
 * JAXB to an element named UserOrGroupExtended. Nothing here tells a user from a group or limits
 * which access-level strings are allowed, and both values are stored exactly as given. The chained
 * writers and the setters fill the same two fields that equals, hashCode and toString read.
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
 * UserOrGroupExtended
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserOrGroupExtended")
@XmlRootElement(name="UserOrGroupExtended")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserOrGroupExtended   {
  /**
   * Null until set, and while it is null the NON_DEFAULT rule leaves it out of serialized output.
   */
  @JsonProperty("accessLevel")
  @JacksonXmlProperty(localName = "accessLevel")
  private String accessLevel = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Returns this, so new UserOrGroupExtended().accessLevel(a).name(n) builds a filled object in
   * one expression.
   */
  public UserOrGroupExtended accessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

  /**
   * Get accessLevel
   * @return accessLevel
   **/
  @ApiModelProperty(value = "")
  public String getAccessLevel() {
    return accessLevel;
  }

  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }

  public UserOrGroupExtended name(String name) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserOrGroupExtended userOrGroupExtended = (UserOrGroupExtended) o;
    // Both fields must match. String comparison is case-sensitive, so two entries whose names
    // differ only in letter case are unequal.
    return Objects.equals(this.accessLevel, userOrGroupExtended.accessLevel) &&
        Objects.equals(this.name, userOrGroupExtended.name);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal entries hash the same.
    return Objects.hash(accessLevel, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserOrGroupExtended {\n");
    
    sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as null instead of throwing, which lets toString run on a half-filled
    // object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
