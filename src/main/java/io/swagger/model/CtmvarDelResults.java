/*
 * Carries the outcome of a delete request: an overall completion status, an optional error object
 * and a list of CtmvarDelResultItem entries. The list starts empty rather than null.
 * addResultsItem appends to it, and recreates it first if results or setResults replaced it with
 * null. Getters return the stored references, so a caller who changes the list from getResults
 * changes this object too. equals, hashCode and toString cover all three fields. Under NON_DEFAULT
 * inclusion, a null status or error and a still-empty list are left out of JSON output.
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
 * CtmvarDelResults
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmvarDelResults")
@XmlRootElement(name = "CtmvarDelResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmvarDelResults   {
  @JsonProperty("completedStatus")
  @JacksonXmlProperty(localName = "completedStatus")
  @Valid
  private CompletedStatus completedStatus = null;

  @JsonProperty("error")
  @JacksonXmlProperty(localName = "error")
  @Valid
  private ErrorData error = null;

  /**
   * Starts as an empty list so a fresh object can take addResultsItem calls and return a usable
   * getResults result without a null check.
   */
  @JsonProperty("results")
  @JacksonXmlProperty(localName = "results")
  @Valid
  private List<CtmvarDelResultItem> results = new ArrayList<CtmvarDelResultItem>();

  public CtmvarDelResults completedStatus(CompletedStatus completedStatus) {
    this.completedStatus = completedStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public CompletedStatus getCompletedStatus() {
    return completedStatus;
  }

  public void setCompletedStatus(CompletedStatus completedStatus) {
    this.completedStatus = completedStatus;
  }

  public CtmvarDelResults error(ErrorData error) {
    this.error = error;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public ErrorData getError() {
    return error;
  }

  public void setError(ErrorData error) {
    this.error = error;
  }

  /**
   * Stores the given list itself, not a copy; null is accepted, and a later addResultsItem then
   * starts a new list.
   */
  public CtmvarDelResults results(List<CtmvarDelResultItem> results) {
    this.results = results;
    return this;
  }

  /**
   * Appends in call order and accepts duplicates and null items, since ArrayList takes both.
   */
  public CtmvarDelResults addResultsItem(CtmvarDelResultItem resultsItem) {
    if (this.results == null) {
      this.results = new ArrayList<CtmvarDelResultItem>();
    }
    this.results.add(resultsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmvarDelResultItem> getResults() {
    return results;
  }

  public void setResults(List<CtmvarDelResultItem> results) {
    this.results = results;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmvarDelResults ctmvarDelResults = (CtmvarDelResults) o;
    // Lists compare element by element in order, so the same entries in a different order make two
    // results unequal.
    return Objects.equals(this.completedStatus, ctmvarDelResults.completedStatus) &&
        Objects.equals(this.error, ctmvarDelResults.error) &&
        Objects.equals(this.results, ctmvarDelResults.results);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares; the list hash also depends on element order.
    return Objects.hash(completedStatus, error, results);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmvarDelResults {\n");
    
    sb.append("    completedStatus: ").append(toIndentedString(completedStatus)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    // The list's bracketed text, including any line breaks inside its elements' text, is
    // re-indented as a whole under the results label.
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A results list set to null prints as null, which is distinct from the empty-list form [].
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
