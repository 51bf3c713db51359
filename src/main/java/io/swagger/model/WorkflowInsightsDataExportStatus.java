/*
 * Reports an export's enabled flag, which may be null, together with a list of IndexTime entries;
 * both are mapped to JSON properties or XML elements of the same names. The list starts empty and
 * grows through addDetailsItem, or is replaced whole through details or setDetails. equals and
 * hashCode cover both fields, and @Valid on the list makes bean validation descend into each
 * entry.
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
 * WorkflowInsightsDataExportStatus
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WorkflowInsightsDataExportStatus")
@XmlRootElement(name="WorkflowInsightsDataExportStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WorkflowInsightsDataExportStatus   {
  /**
   * Begins as an empty list rather than null, so addDetailsItem can append at once.
   */
  @JsonProperty("details")
  @JacksonXmlProperty(localName = "details")
  @Valid
  private List<IndexTime> details = new ArrayList<IndexTime>();

  @JsonProperty("enabled")
  @JacksonXmlProperty(localName = "enabled")
  private Boolean enabled = null;

  /**
   * Stores the given list itself, not a copy. Later changes made by the caller show up here, and
   * items added with addDetailsItem land in the caller's list.
   */
  public WorkflowInsightsDataExportStatus details(List<IndexTime> details) {
    this.details = details;
    return this;
  }

  public WorkflowInsightsDataExportStatus addDetailsItem(IndexTime detailsItem) {
    // Guards against a null left by details(null) or setDetails(null) by creating a fresh list
    // before the item is added.
    if (this.details == null) {
      this.details = new ArrayList<IndexTime>();
    }
    this.details.add(detailsItem);
    return this;
  }

  /**
   * Get details
   * @return details
   **/
  @ApiModelProperty(value = "")
  public List<IndexTime> getDetails() {
    return details;
  }

  public void setDetails(List<IndexTime> details) {
    this.details = details;
  }

  public WorkflowInsightsDataExportStatus enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Get enabled
   * @return enabled
   **/
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    // Returns the boxed value, which is null when it was never set; unboxing it to a boolean in
    // that case throws NullPointerException.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowInsightsDataExportStatus workflowInsightsDataExportStatus = (WorkflowInsightsDataExportStatus) o;
    // List equality compares entries in order, so the same IndexTime entries in a different order
    // make two statuses unequal.
    return Objects.equals(this.details, workflowInsightsDataExportStatus.details) &&
        Objects.equals(this.enabled, workflowInsightsDataExportStatus.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(details, enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowInsightsDataExportStatus {\n");
    
    sb.append("    details: ").append(toIndentedString(details)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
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
