/*
 * Carries the fields of one job view, among them application, cyclic, description, from and to
 * times, group, interval, member library and name, node group and task type, plus a list of Year
 * entries, as a mutable bean Jackson maps to JSON. Several JSON names use snake_case and differ
 * from the Java names, so the @JsonProperty on each field, not the field name, fixes the wire
 * name. Values arrive through fluent methods that return this or through plain setters. equals,
 * hashCode and toString each cover all twelve fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class JobView {
  
  /**
   * Every field, the time and interval values included, is a plain String with no parsing or
   * format check, so any text a client sends is stored as given.
   */
  @JsonProperty("application")
  private String application = null;

  @JsonProperty("cyclic")
  private String cyclic = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * The Java name is fromTime but the JSON key is from_time; renaming the field leaves the wire
   * name unchanged, while changing the annotation changes what clients must send.
   */
  @JsonProperty("from_time")
  private String fromTime = null;

  @JsonProperty("group_name")
  private String groupName = null;

  @JsonProperty("interval")
  private String interval = null;

  @JsonProperty("mem_lib")
  private String memLib = null;

  @JsonProperty("memname")
  private String memname = null;

  @JsonProperty("nodegroup")
  private String nodegroup = null;

  @JsonProperty("task_type")
  private String taskType = null;

  @JsonProperty("to_time")
  private String toTime = null;

  /**
   * This list starts as null, so getYear returns null until a list is set or addYearItem runs, and
   * callers must check for null before iterating.
   */
  @JsonProperty("year")
  @Valid
  private List<Year> year = null;

  /**
   * Assigns and returns this for chaining, e.g. new JobView().application(a).memname(m); no value
   * is checked.
   */
  public JobView application(String application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @ApiModelProperty(value = "")
  public String getApplication() {
    return application;
  }

  public void setApplication(String application) {
    this.application = application;
  }

  public JobView cyclic(String cyclic) {
    this.cyclic = cyclic;
    return this;
  }

   /**
   * Get cyclic
   * @return cyclic
  **/
  @ApiModelProperty(value = "")
  public String getCyclic() {
    return cyclic;
  }

  public void setCyclic(String cyclic) {
    this.cyclic = cyclic;
  }

  public JobView description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public JobView fromTime(String fromTime) {
    this.fromTime = fromTime;
    return this;
  }

   /**
   * Get fromTime
   * @return fromTime
  **/
  @ApiModelProperty(value = "")
  public String getFromTime() {
    return fromTime;
  }

  public void setFromTime(String fromTime) {
    this.fromTime = fromTime;
  }

  public JobView groupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

   /**
   * Get groupName
   * @return groupName
  **/
  @ApiModelProperty(value = "")
  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public JobView interval(String interval) {
    this.interval = interval;
    return this;
  }

   /**
   * Get interval
   * @return interval
  **/
  @ApiModelProperty(value = "")
  public String getInterval() {
    return interval;
  }

  public void setInterval(String interval) {
    this.interval = interval;
  }

  public JobView memLib(String memLib) {
    this.memLib = memLib;
    return this;
  }

   /**
   * Get memLib
   * @return memLib
  **/
  @ApiModelProperty(value = "")
  public String getMemLib() {
    return memLib;
  }

  public void setMemLib(String memLib) {
    this.memLib = memLib;
  }

  public JobView memname(String memname) {
    this.memname = memname;
    return this;
  }

   /**
   * Get memname
   * @return memname
  **/
  @ApiModelProperty(value = "")
  public String getMemname() {
    return memname;
  }

  public void setMemname(String memname) {
    this.memname = memname;
  }

  public JobView nodegroup(String nodegroup) {
    this.nodegroup = nodegroup;
    return this;
  }

   /**
   * Get nodegroup
   * @return nodegroup
  **/
  @ApiModelProperty(value = "")
  public String getNodegroup() {
    return nodegroup;
  }

  public void setNodegroup(String nodegroup) {
    this.nodegroup = nodegroup;
  }

  public JobView taskType(String taskType) {
    this.taskType = taskType;
    return this;
  }

   /**
   * Get taskType
   * @return taskType
  **/
  @ApiModelProperty(value = "")
  public String getTaskType() {
    return taskType;
  }

  public void setTaskType(String taskType) {
    this.taskType = taskType;
  }

  public JobView toTime(String toTime) {
    this.toTime = toTime;
    return this;
  }

   /**
   * Get toTime
   * @return toTime
  **/
  @ApiModelProperty(value = "")
  public String getToTime() {
    return toTime;
  }

  public void setToTime(String toTime) {
    this.toTime = toTime;
  }

  /**
   * Keeps the passed list reference, not a copy, so a later addYearItem appends into the caller's
   * own list.
   */
  public JobView year(List<Year> year) {
    this.year = year;
    return this;
  }

  public JobView addYearItem(Year yearItem) {
    // Creates the list on the first add because the field starts null; after that, items are
    // appended in call order with duplicates kept.
    if (this.year == null) {
      this.year = new ArrayList<>();
    }
    this.year.add(yearItem);
    return this;
  }

   /**
   * Get year
   * @return year
  **/
  @ApiModelProperty(value = "")
 @Valid
  public List<Year> getYear() {
    return year;
  }

  public void setYear(List<Year> year) {
    this.year = year;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a JobView, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobView jobView = (JobView) o;
    // Compares all twelve fields with null-safe Objects.equals, so two views with every field null
    // are equal; year is compared element by element in order, using Year's own equals.
    return Objects.equals(this.application, jobView.application) &&
        Objects.equals(this.cyclic, jobView.cyclic) &&
        Objects.equals(this.description, jobView.description) &&
        Objects.equals(this.fromTime, jobView.fromTime) &&
        Objects.equals(this.groupName, jobView.groupName) &&
        Objects.equals(this.interval, jobView.interval) &&
        Objects.equals(this.memLib, jobView.memLib) &&
        Objects.equals(this.memname, jobView.memname) &&
        Objects.equals(this.nodegroup, jobView.nodegroup) &&
        Objects.equals(this.taskType, jobView.taskType) &&
        Objects.equals(this.toTime, jobView.toTime) &&
        Objects.equals(this.year, jobView.year);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal views give equal hash codes;
    // changing a field after a view is stored in a HashSet or used as a HashMap key changes its
    // hash, and the entry can no longer be found.
    return Objects.hash(application, cyclic, description, fromTime, groupName, interval, memLib, memname, nodegroup, taskType, toTime, year);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds one labelled line per field; the year list prints through List.toString, and
    // toIndentedString shifts any multi-line element text right by four spaces.
    sb.append("class JobView {\n");
    
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    cyclic: ").append(toIndentedString(cyclic)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    fromTime: ").append(toIndentedString(fromTime)).append("\n");
    sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
    sb.append("    interval: ").append(toIndentedString(interval)).append("\n");
    sb.append("    memLib: ").append(toIndentedString(memLib)).append("\n");
    sb.append("    memname: ").append(toIndentedString(memname)).append("\n");
    sb.append("    nodegroup: ").append(toIndentedString(nodegroup)).append("\n");
    sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
    sb.append("    toTime: ").append(toIndentedString(toTime)).append("\n");
    sb.append("    year: ").append(toIndentedString(year)).append("\n");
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
    // Null prints as the word null; otherwise each newline gains four spaces after it, e.g. "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
