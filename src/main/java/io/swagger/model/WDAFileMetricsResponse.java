/*
 * Reports, for one file type, the parameters of each metric as a map from metric name to a list of
 * WDAFileMetricParameter, bound by Jackson under WDAFileMetricsResponse. Both fields start null
 * and are set whole. The map passed to metrics(...) or setMetrics is kept by reference, so changes
 * the caller makes afterwards are visible here. equals and hashCode cover the file type and the
 * whole map.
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
import java.util.Map;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * WDAFileMetricsResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAFileMetricsResponse")
@XmlRootElement(name="WDAFileMetricsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDAFileMetricsResponse   {
  @JsonProperty("fileType")
  @JacksonXmlProperty(localName = "fileType")
  private String fileType = null;

  /**
   * Each key maps to a list; the map and its lists are stored exactly as given, since nothing here
   * checks or copies the entries.
   */
  @JsonProperty("metrics")
  @JacksonXmlProperty(localName = "metrics")
  private Map<String, List<WDAFileMetricParameter>> metrics = null;

  public WDAFileMetricsResponse fileType(String fileType) {
    this.fileType = fileType;
    return this;
  }

  @ApiModelProperty(value = "File type")
  public String getFileType() {
    return fileType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public WDAFileMetricsResponse metrics(Map<String, List<WDAFileMetricParameter>> metrics) {
    this.metrics = metrics;
    return this;
  }

  @ApiModelProperty(value = "Parameters of each metric, by metric name")
  public Map<String, List<WDAFileMetricParameter>> getMetrics() {
    return metrics;
  }

  public void setMetrics(Map<String, List<WDAFileMetricParameter>> metrics) {
    this.metrics = metrics;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAFileMetricsResponse wDAFileMetricsResponse = (WDAFileMetricsResponse) o;
    // Map equality ignores key order but compares each key's list in order, using the parameter
    // objects' own equals.
    return Objects.equals(this.fileType, wDAFileMetricsResponse.fileType) &&
        Objects.equals(this.metrics, wDAFileMetricsResponse.metrics);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileType, metrics);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAFileMetricsResponse {\n");
    sb.append("    fileType: ").append(toIndentedString(fileType)).append("\n");
    // A standard map prints as {name=[...]} through its own toString, and any newlines inside
    // nested values are pushed four spaces further in by toIndentedString.
    sb.append("    metrics: ").append(toIndentedString(metrics)).append("\n");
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
