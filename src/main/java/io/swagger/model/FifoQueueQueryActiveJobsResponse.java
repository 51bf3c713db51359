/*
 * Returns the active jobs found by a query as a list of FifoQueueActiveJob entries, mapped by
 * Jackson to JSON or XML and by JAXB to XML through its field. The list starts empty. Entries are
 * appended through addActiveJobsItem or the whole list is replaced through activeJobs or
 * setActiveJobs. The @Valid marks carry bean validation into each job. Equality, hashing and
 * printing all follow the list contents in order.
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
 * FifoQueueQueryActiveJobsResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueQueryActiveJobsResponse")
@XmlRootElement(name = "FifoQueueQueryActiveJobsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueQueryActiveJobsResponse   {
  /**
   * Initialized empty, so a response with no jobs holds an empty list, not null, until something
   * sets null; class-level NON_DEFAULT then omits it from Jackson output.
   */
  @JsonProperty("activeJobs")
  @JacksonXmlProperty(localName = "activeJobs")
  @Valid
  private List<FifoQueueActiveJob> activeJobs = new ArrayList<FifoQueueActiveJob>();

  /**
   * Keeps the list reference it is given, so the caller and this response share and can both
   * change the same list.
   */
  public FifoQueueQueryActiveJobsResponse activeJobs(List<FifoQueueActiveJob> activeJobs) {
    this.activeJobs = activeJobs;
    return this;
  }

  public FifoQueueQueryActiveJobsResponse addActiveJobsItem(FifoQueueActiveJob activeJobsItem) {
    // Restores an empty list when the field was set to null, so an add after setActiveJobs(null)
    // leaves one job.
    if (this.activeJobs == null) {
      this.activeJobs = new ArrayList<FifoQueueActiveJob>();
    }
    this.activeJobs.add(activeJobsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FifoQueueActiveJob> getActiveJobs() {
    return activeJobs;
  }

  public void setActiveJobs(List<FifoQueueActiveJob> activeJobs) {
    this.activeJobs = activeJobs;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueQueryActiveJobsResponse fifoQueueQueryActiveJobsResponse = (FifoQueueQueryActiveJobsResponse) o;
    // Lists are equal only when they hold equal jobs at the same positions, so order counts.
    return Objects.equals(this.activeJobs, fifoQueueQueryActiveJobsResponse.activeJobs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(activeJobs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueQueryActiveJobsResponse {\n");
    
    // Prints "activeJobs: []" for an empty list and "activeJobs: null" after the list has been set
    // to null.
    sb.append("    activeJobs: ").append(toIndentedString(activeJobs)).append("\n");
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
