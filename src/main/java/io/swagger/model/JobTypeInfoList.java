/*
 * Wraps a list of JobTypeInfo entries as a single root element for JSON and XML exchange, and its
 * @Valid annotations ask bean validation to check each entry as well. The list begins empty rather
 * than null. Entries are appended through addJobtypesItem, or the whole list is replaced through
 * the setter or the fluent method. Equality, hashing and the text form all delegate to the list.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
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
 * List of factory job types
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(description = "List of factory job types")
@Validated


@NotUndefined
@JacksonXmlRootElement(localName = "JobTypeInfoList")
@XmlRootElement(name = "JobTypeInfoList")
@XmlAccessorType(XmlAccessType.FIELD)

public class JobTypeInfoList  {
  
  /**
   * Starts as an empty ArrayList so a new instance can take items at once; under class-level
   * NON_DEFAULT that empty list matches the default instance, so the property is left out of
   * output.
   */
  @JsonProperty("jobtypes")
  @JacksonXmlProperty(localName="jobtypes")
 @Valid
  private List<JobTypeInfo> jobtypes = new ArrayList<>();

  /**
   * Stores the caller's list reference itself, so later changes to that list show here, and a null
   * argument leaves the field null.
   */
  public JobTypeInfoList jobtypes(List<JobTypeInfo> jobtypes) {
    this.jobtypes = jobtypes;
    return this;
  }

  public JobTypeInfoList addJobtypesItem(JobTypeInfo jobtypesItem) {
    // Creates a new list when a setter has set the field to null, so appending always succeeds;
    // duplicates and null items are appended as given.
    if (this.jobtypes == null) {
      this.jobtypes = new ArrayList<>();
    }
    this.jobtypes.add(jobtypesItem);
    return this;
  }

  /**
   * Get jobtypes
   * @return jobtypes
  **/
  @ApiModelProperty(value = "")
 @Valid
  @JsonProperty("jobtypes")
  public List<JobTypeInfo> getJobtypes() {
    return jobtypes;
  }

  @JsonProperty("jobtypes")
  public void setJobtypes(List<JobTypeInfo> jobtypes) {
    this.jobtypes = jobtypes;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobTypeInfoList jobTypeInfoList = (JobTypeInfoList) o;
    // List equality is element by element and in order, so the same entries in another order make
    // two lists unequal.
    return Objects.equals(jobtypes, jobTypeInfoList.jobtypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobtypes);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class JobTypeInfoList {\n");
    sb.append("    jobtypes: ").append(toIndentedString(jobtypes)).append("\n");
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
