/*
 * Carries one nullable string, name, for JSON and XML exchange, with a chaining setter, a plain
 * setter, and equals, hashCode and toString based on that name.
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
 * RoleProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RoleProperties")
@XmlRootElement(name="RoleProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RoleProperties   {
  /**
   * Null until set; a null name is left out when Jackson writes the object.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Returns this so the call can follow construction, e.g. new RoleProperties().name("editor").
   */
  public RoleProperties name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The new role name
   * @return name
   **/
  @ApiModelProperty(value = "The new role name")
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
    // Exact class check, so a subclass never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoleProperties roleProperties = (RoleProperties) o;
    // Equal when both names are equal strings or both are null.
    return Objects.equals(this.name, roleProperties.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash of the one field gives 31 + name.hashCode(), or 31 when name is null.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoleProperties {\n");
    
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
    // Every line break gains four spaces after it, so wrapped text stays indented under "name:".
    return o.toString().replace("\n", "\n    ");
  }
}
