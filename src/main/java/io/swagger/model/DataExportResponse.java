/*
 * Wraps a single optional url string for JSON and XML binding under the element name
 * DataExportResponse; nothing here checks that the text is a well-formed URL.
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
 * DataExportResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataExportResponse")
@XmlRootElement(name = "DataExportResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataExportResponse   {
  /**
   * Stays null until set; with NON_DEFAULT inclusion a null url is dropped, leaving an empty
   * object such as {} in JSON.
   */
  @JsonProperty("url")
  @JacksonXmlProperty(localName = "url")
  private String url = null;

  public DataExportResponse url(String url) {
    this.url = url;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataExportResponse dataExportResponse = (DataExportResponse) o;
    // Equality rests on url alone, so two responses with the same string, or both null, are equal.
    return Objects.equals(this.url, dataExportResponse.url);
  }

  @Override
  public int hashCode() {
    return Objects.hash(url);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataExportResponse {\n");
    
    // For url "u" the result is "class DataExportResponse {\n    url: u\n}".
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
