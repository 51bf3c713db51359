/*
 * Returns the jobs from a definition-jobs query as a list of FifoQueueActiveJob entries, the same
 * element type that the active-jobs response holds. Jackson maps it to JSON or XML and JAXB to XML
 * through its field, and the @Valid marks carry bean validation into each job. The list starts
 * empty. It is extended through addDefinitionJobsItem or replaced through definitionJobs or
 * setDefinitionJobs. Equality, hashing and text form depend on its contents and their order.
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
 * FifoQueueQueryDefinitionJobsResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueQueryDefinitionJobsResponse")
@XmlRootElement(name = "FifoQueueQueryDefinitionJobsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueQueryDefinitionJobsResponse   {
  /**
   * Begins as an empty list so jobs can be added right away; class-level NON_DEFAULT makes Jackson
   * skip it while it is still empty.
   */
  @JsonProperty("definitionJobs")
  @JacksonXmlProperty(localName = "definitionJobs")
  @Valid
  private List<FifoQueueActiveJob> definitionJobs = new ArrayList<FifoQueueActiveJob>();

  /**
   * Stores the caller's list without copying, so both sides keep seeing each other's later
   * changes.
   */
  public FifoQueueQueryDefinitionJobsResponse definitionJobs(List<FifoQueueActiveJob> definitionJobs) {
    this.definitionJobs = definitionJobs;
    return this;
  }

  public FifoQueueQueryDefinitionJobsResponse addDefinitionJobsItem(FifoQueueActiveJob definitionJobsItem) {
    // Builds a new list if the field is null, for example after setDefinitionJobs(null), so adding
    // never hits a null reference.
    if (this.definitionJobs == null) {
      this.definitionJobs = new ArrayList<FifoQueueActiveJob>();
    }
    this.definitionJobs.add(definitionJobsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FifoQueueActiveJob> getDefinitionJobs() {
    return definitionJobs;
  }

  public void setDefinitionJobs(List<FifoQueueActiveJob> definitionJobs) {
    this.definitionJobs = definitionJobs;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueQueryDefinitionJobsResponse fifoQueueQueryDefinitionJobsResponse = (FifoQueueQueryDefinitionJobsResponse) o;
    // Two responses match only when their jobs are equal one for one in the same order.
    return Objects.equals(this.definitionJobs, fifoQueueQueryDefinitionJobsResponse.definitionJobs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(definitionJobs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueQueryDefinitionJobsResponse {\n");
    
    // An empty list prints as "definitionJobs: []", and each job's multi-line text is indented
    // four spaces under the label.
    sb.append("    definitionJobs: ").append(toIndentedString(definitionJobs)).append("\n");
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
