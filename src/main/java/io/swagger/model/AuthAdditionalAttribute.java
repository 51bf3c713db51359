/*
 * Holds one name and value pair describing an extra attribute of an authentication server user or
 * group. Both strings are set through chaining methods or void setters and bound to JSON under
 * attrname and attrvalue. This class sets no inclusion rule and no XML names of its own.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * represent a Authentication Server user/group additional attribute details
 */
@Validated
@NotUndefined

public class AuthAdditionalAttribute   {
  /**
   * Starts at null; no check here ties a name to a particular value or forbids an empty string.
   */
  @JsonProperty("attrname")
  private String attrname = null;

  @JsonProperty("attrvalue")
  private String attrvalue = null;

  public AuthAdditionalAttribute attrname(String attrname) {
    this.attrname = attrname;
    return this;
  }

   /**
   * Get attrname
   * @return attrname
  **/
  @ApiModelProperty(value = "")


public String getAttrname() {
    return attrname;
  }

  public void setAttrname(String attrname) {
    this.attrname = attrname;
  }

  public AuthAdditionalAttribute attrvalue(String attrvalue) {
    this.attrvalue = attrvalue;
    return this;
  }

   /**
   * Get attrvalue
   * @return attrvalue
  **/
  @ApiModelProperty(value = "")


public String getAttrvalue() {
    return attrvalue;
  }

  public void setAttrvalue(String attrvalue) {
    this.attrvalue = attrvalue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthAdditionalAttribute authAdditionalAttribute = (AuthAdditionalAttribute) o;
    // Two attributes are equal only when both name and value match, with null equal only to null.
    return Objects.equals(this.attrname, authAdditionalAttribute.attrname) &&
        Objects.equals(this.attrvalue, authAdditionalAttribute.attrvalue);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping the two consistent.
    return Objects.hash(attrname, attrvalue);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthAdditionalAttribute {\n");
    
    sb.append("    attrname: ").append(toIndentedString(attrname)).append("\n");
    sb.append("    attrvalue: ").append(toIndentedString(attrvalue)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line value nests inside this
    // object's printed braces.
    return o.toString().replace("\n", "\n    ");
  }
}
