/*
 * Holds the reply of the data export status call: whether export is enabled, and a list of name
 * and timestamp pairs. DataexportstatusApi.status returns it after invokeAPI reads the JSON body.
 * Both fields stay null when nothing sets them. equals and hashCode compare the boxed flag and the
 * list contents.
 */
package io.swagger.workflow_insights.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DataExportStatusResponse
 */
@XmlRootElement(name="DataExportStatusResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="DataExportStatusResponse")
public class DataExportStatusResponse   {
  /**
   * A boxed Boolean, so it has three states: true, false, or null when never set.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName="enabled")
  @XmlElement(name="enabled")
  private Boolean enabled = null;

  @JsonProperty("details")
  @JacksonXmlProperty(localName="details")
  @XmlElement(name="details")
  private List<IndexToTimestamp> details = null;

  public DataExportStatusResponse enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Returns the Boolean itself. Writing if (r.isEnabled()) throws NullPointerException when the
   * value is null and Java unboxes it, so Boolean.TRUE.equals(r.isEnabled()) handles all three
   * states.
   */
  @Schema(description = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public DataExportStatusResponse details(List<IndexToTimestamp> details) {
    this.details = details;
    return this;
  }

  @Schema(description = "")
  public List<IndexToTimestamp> getDetails() {
    return details;
  }

  public void setDetails(List<IndexToTimestamp> details) {
    this.details = details;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataExportStatusResponse dataExportStatusResponse = (DataExportStatusResponse) o;
    // Through Objects.equals, Boolean.TRUE compared with null is unequal, while two nulls are
    // equal.
    return Objects.equals(this.enabled, dataExportStatusResponse.enabled) &&
        Objects.equals(this.details, dataExportStatusResponse.details);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, details);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataExportStatusResponse {\n");
    
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    details: ").append(toIndentedString(details)).append("\n");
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
    // A details list of two IndexToTimestamp entries prints as one bracketed value, with each
    // entry's inner lines pushed four spaces right.
    return o.toString().replace("\n", "\n    ");
  }

}
