/*
 * Wraps a list of table names as one JSON or XML document under the key tables. The list starts
 * empty and can be swapped whole through tables or setTables, or extended with addTablesItem.
 * Equality, hash and the printed form all derive from the list alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentTablesName
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentTablesName")
@XmlRootElement(name = "AgentTablesName")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentTablesName   {
  /**
   * A list still equal to the empty default is omitted from JSON output, so an empty result sends
   * no tables key.
   */
  @JsonProperty("tables")
  @JacksonXmlProperty(localName = "tables")
  @Valid
  private List<String> tables = new ArrayList<String>();

  public AgentTablesName tables(List<String> tables) {
    this.tables = tables;
    return this;
  }

  public AgentTablesName addTablesItem(String tablesItem) {
    // Recreates the list when a setter stored null, so appending still works; duplicate names are
    // kept.
    if (this.tables == null) {
      this.tables = new ArrayList<String>();
    }
    this.tables.add(tablesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getTables() {
    // Returns the stored list itself, so changes made through it alter this object.
    return tables;
  }

  public void setTables(List<String> tables) {
    this.tables = tables;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentTablesName agentTablesName = (AgentTablesName) o;
    return Objects.equals(this.tables, agentTablesName.tables);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tables);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentTablesName {\n");
    
    sb.append("    tables: ").append(toIndentedString(tables)).append("\n");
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
    // Embedded line breaks gain four spaces, for example 'a\nb' becomes 'a\n    b', keeping nested
    // text under the tables label.
    return o.toString().replace("\n", "\n    ");
  }
}
