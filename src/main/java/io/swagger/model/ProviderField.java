/*
 * Describes one field by an id string and a type string, exchanged as JSON or XML through Jackson
 * and JAXB field access. Instances are the elements of ProviderSection's fields list, so their
 * equals and hashCode decide how those lists compare. Each property has a fluent method returning
 * this and a bean-style setter over the same field.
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
 * ProviderField
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProviderField")
@XmlRootElement(name="ProviderField")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ProviderField   {
  /**
   * Starts null, so under class-level NON_DEFAULT an unset id is not written to JSON or XML.
   */
  @JsonProperty("id")
  @JacksonXmlProperty(localName = "id")
  private String id = null;

  /**
   * Holds the type as free text; nothing here limits which strings are accepted.
   */
  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  /**
   * Returns this so the id and type can be set in one chained expression.
   */
  public ProviderField id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ProviderField type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderField providerField = (ProviderField) o;
    // Both id and type must match, compared null-safely, so fields sharing an id but differing in
    // type are unequal.
    return Objects.equals(this.id, providerField.id) &&
        Objects.equals(this.type, providerField.type);
  }

  @Override
  public int hashCode() {
    // Computed as 31*(31+h(id))+h(type), so it changes whenever either string is reassigned.
    return Objects.hash(id, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderField {\n");
    
    // Unset values print as null, matching how toIndentedString treats a null argument.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
