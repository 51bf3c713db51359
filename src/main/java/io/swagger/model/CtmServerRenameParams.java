/*
 * Holds a single new-name string as a request body that Jackson reads and writes as JSON or XML
 * under the root name CtmServerRenameParams, with field-level JAXB access. The fluent newName
 * method and the setter both assign the same field, so either can build an instance. equals,
 * hashCode and toString all derive from that one field, and the class-level NON_DEFAULT rule drops
 * newName from output while it is still null.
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
 * CtmServerRenameParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerRenameParams")
@XmlRootElement(name = "CtmServerRenameParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerRenameParams   {
  @JsonProperty("newName")
  @JacksonXmlProperty(localName = "newName")
  private String newName = null;

  /**
   * Returns this same instance so calls can be chained; passing null clears the value, which then
   * drops it from serialized output.
   */
  public CtmServerRenameParams newName(String newName) {
    this.newName = newName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNewName() {
    return newName;
  }

  public void setNewName(String newName) {
    this.newName = newName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes means an instance of a subclass never equals an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerRenameParams ctmServerRenameParams = (CtmServerRenameParams) o;
    return Objects.equals(this.newName, ctmServerRenameParams.newName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerRenameParams {\n");
    
    sb.append("    newName: ").append(toIndentedString(newName)).append("\n");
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
