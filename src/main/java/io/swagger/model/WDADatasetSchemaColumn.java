/*
 * Describes one column of a dataset schema by its name and type, both nullable strings, bound by
 * Jackson under WDADatasetSchemaColumn; WDADatasetSchemaResponse holds a list of these. equals and
 * hashCode use both fields, so the response's list equality depends on them.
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
 * WDADatasetSchemaColumn
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDADatasetSchemaColumn")
@XmlRootElement(name="WDADatasetSchemaColumn")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDADatasetSchemaColumn   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  public WDADatasetSchemaColumn name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "Column name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Chainable form of setType; it pairs with name(...) as in new
   * WDADatasetSchemaColumn().name("id").type("int").
   */
  public WDADatasetSchemaColumn type(String type) {
    this.type = type;
    return this;
  }

  @ApiModelProperty(value = "Column type")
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
    WDADatasetSchemaColumn wDADatasetSchemaColumn = (WDADatasetSchemaColumn) o;
    // Name and type must both match, so a column with the same name but another type counts as a
    // different column.
    return Objects.equals(this.name, wDADatasetSchemaColumn.name) &&
        Objects.equals(this.type, wDADatasetSchemaColumn.type);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same two fields that equals reads, so equal columns hash alike
    // inside sets or maps.
    return Objects.hash(name, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDADatasetSchemaColumn {\n");
    // Each field is printed on its own indented line, with null shown as the word null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
