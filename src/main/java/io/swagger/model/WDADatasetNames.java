/*
 * Wraps one list of dataset names, annotated as those of a data source, for Jackson binding under
 * WDADatasetNames. The list starts null and is replaced whole by datasetNames(...) or
 * setDatasetNames, which keep the caller's reference rather than copying it.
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
 * WDADatasetNames
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDADatasetNames")
@XmlRootElement(name="WDADatasetNames")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDADatasetNames   {
  /**
   * Null by default, so an instance built without setting the list reports no list at all rather
   * than an empty one.
   */
  @JsonProperty("datasetNames")
  @JacksonXmlProperty(localName = "datasetNames")
  private List<String> datasetNames = null;

  public WDADatasetNames datasetNames(List<String> datasetNames) {
    this.datasetNames = datasetNames;
    return this;
  }

  @ApiModelProperty(value = "Dataset names of the data source")
  public List<String> getDatasetNames() {
    return datasetNames;
  }

  public void setDatasetNames(List<String> datasetNames) {
    this.datasetNames = datasetNames;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDADatasetNames wDADatasetNames = (WDADatasetNames) o;
    // Delegates to List.equals: the same names in the same order; two null lists are also equal.
    return Objects.equals(this.datasetNames, wDADatasetNames.datasetNames);
  }

  @Override
  public int hashCode() {
    return Objects.hash(datasetNames);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDADatasetNames {\n");
    // toIndentedString turns a null list into the text null, so printing never throws.
    sb.append("    datasetNames: ").append(toIndentedString(datasetNames)).append("\n");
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
