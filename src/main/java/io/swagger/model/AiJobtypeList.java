/*
 * Wraps a list of jobtype entries so it can be sent or received as one JSON or XML body under the
 * root element AiJobtypeList. The list starts empty. jobtypes and setJobtypes replace it, and
 * addJobtypesItem appends to it. equals, hashCode and toString all read that same field.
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
 * List of application integrator jobtypes
 */
@ApiModel(description = "List of application integrator jobtypes")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AiJobtypeList")
@XmlRootElement(name = "AiJobtypeList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AiJobtypeList   {
  @JsonProperty("jobtypes")
  @JacksonXmlProperty(localName = "jobtypes") 
  @Valid
  private List<AiJobtype> jobtypes = new ArrayList<AiJobtype>();

  /**
   * Sets jobtypes and returns this object for chaining.
   * @param jobtypes the jobtypes list
   * @return AiJobtypeList
   */
  public AiJobtypeList jobtypes(List<AiJobtype> jobtypes) {
    this.jobtypes = jobtypes;
    return this;
  }

  /**
   * Chained appends such as new AiJobtypeList().addJobtypesItem(a).addJobtypesItem(b) keep
   * insertion order a, b. A null item is added like any other, and a null list is first replaced
   * by an empty one.
   */
  public AiJobtypeList addJobtypesItem(AiJobtype jobtypesItem) {
    if (this.jobtypes == null) {
      this.jobtypes = new ArrayList<AiJobtype>();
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
  public List<AiJobtype> getJobtypes() {
    return jobtypes;
  }

  @JsonProperty("jobtypes")
  public void setJobtypes(List<AiJobtype> jobtypes) {
    this.jobtypes = jobtypes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals an
    // AiJobtypeList, even with the same jobtypes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AiJobtypeList aiJobtypeList = (AiJobtypeList) o;
    return Objects.equals(this.jobtypes, aiJobtypeList.jobtypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(jobtypes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AiJobtypeList {\n");
    
    // The list's own toString may span several lines, and toIndentedString pads each continuation
    // so it nests under the field label.
    sb.append("    jobtypes: ").append(toIndentedString(jobtypes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A value that prints as two lines, x and y, comes back as x, a line break, four spaces, then
    // y, so the first line stays right after the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
