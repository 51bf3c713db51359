/*
 * Wraps a single Spring Resource, roleFile, as a body that can be bound from JSON or XML under the
 * element name RoleRoleBody. Because of @NotNull on getRoleFile, bean validation rejects a body
 * whose file is null.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RoleRoleBody")
@XmlRootElement(name = "RoleRoleBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class RoleRoleBody   {
  /**
   * Null until set, and while null the class-wide NON_DEFAULT rule omits it from output.
   */
  @JsonProperty("roleFile")
  @JacksonXmlProperty(localName = "roleFile")
  private Resource roleFile = null;

  /**
   * Returns this so the body can be built in one expression around a Resource already obtained by
   * the caller.
   */
  public RoleRoleBody roleFile(Resource roleFile) {
    this.roleFile = roleFile;
    return this;
  }

  /**
   * File with contenet of Role Data.
   * @return roleFile
  **/
  @ApiModelProperty(required = true, value = "File with contenet of Role Data.")
  @Valid
  @NotNull
  @JsonProperty("roleFile")
  public Resource getRoleFile() {
    return roleFile;
  }

  @JsonProperty("roleFile")
  public void setRoleFile(Resource roleFile) {
    this.roleFile = roleFile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality and hashing defer to the Resource's own equals and hashCode, so two bodies match
    // only as far as their Resource objects do.
    RoleRoleBody roleRoleBody = (RoleRoleBody) o;
    return Objects.equals(this.roleFile, roleRoleBody.roleFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(roleFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleRoleBody {\n");
    
    // Prints the Resource through its own toString, indenting any line breaks it contains.
    sb.append("    roleFile: ").append(toIndentedString(roleFile)).append("\n");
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
