/*
 * Carries a dataset's schema as a list of WDADatasetSchemaColumn entries, bound by Jackson under
 * WDADatasetSchemaResponse. The list starts null and is stored by reference when set. Equality and
 * hashing delegate to the list, and so to each column's own equals and hashCode, which compare
 * name and type.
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

import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * WDADatasetSchemaResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDADatasetSchemaResponse")
@XmlRootElement(name="WDADatasetSchemaResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDADatasetSchemaResponse   {
  /**
   * The list keeps the order it was given in; nothing here sorts the columns or removes
   * duplicates.
   */
  @JsonProperty("columns")
  @JacksonXmlProperty(localName = "columns")
  private List<WDADatasetSchemaColumn> columns = null;

  public WDADatasetSchemaResponse columns(List<WDADatasetSchemaColumn> columns) {
    this.columns = columns;
    return this;
  }

  @ApiModelProperty(value = "Columns of the dataset")
  public List<WDADatasetSchemaColumn> getColumns() {
    return columns;
  }

  public void setColumns(List<WDADatasetSchemaColumn> columns) {
    this.columns = columns;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDADatasetSchemaResponse wDADatasetSchemaResponse = (WDADatasetSchemaResponse) o;
    // Two responses are equal only when their column lists match element by element in the same
    // order.
    return Objects.equals(this.columns, wDADatasetSchemaResponse.columns);
  }

  @Override
  public int hashCode() {
    return Objects.hash(columns);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDADatasetSchemaResponse {\n");
    // Each column's multi-line toString is re-indented here, so a nested line such as "    name:
    // id" gains four more spaces inside the list output.
    sb.append("    columns: ").append(toIndentedString(columns)).append("\n");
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
