/*
 * Holds a user's name, description and group as optional text bound to JSON and XML under those
 * keys, and serves as the element type of the users list in CtmSecSecurityEntities. The group is a
 * plain string, not a reference to a CtmSecGroup object, so nothing here checks that it names an
 * existing group. Equality, hashing and text output each cover all three fields.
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
 * CtmSecUser
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecUser")
@XmlRootElement(name = "CtmSecUser")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecUser   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  /**
   * Null until set, and omitted from serialized output while null because of the class-level
   * NON_DEFAULT inclusion.
   */
  @JsonProperty("group")
  @JacksonXmlProperty(localName = "group")
  private String group = null;

  public CtmSecUser name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CtmSecUser description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Chaining form of setGroup: both write the same field, this one returns the instance.
   */
  public CtmSecUser group(String group) {
    this.group = group;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecUser ctmSecUser = (CtmSecUser) o;
    // Equality covers every field, so two users with the same name but different groups are not
    // equal; as elements of the users list this decides whether two entity payloads compare equal.
    return Objects.equals(this.name, ctmSecUser.name) &&
        Objects.equals(this.description, ctmSecUser.description) &&
        Objects.equals(this.group, ctmSecUser.group);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, description, group);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecUser {\n");
    
    // Lines are labelled by field name; a null field shows as null through toIndentedString.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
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
