/*
 * Holds one service's status record as text fields that Jackson maps to and from JSON under the
 * names in the @JsonProperty annotations, plus an optional nested job-status breakdown held in an
 * SLAServiceStatusByJobs. Every field starts null. Each field has a chainable method that assigns
 * it and returns this, a getter, and a void setter that does the same assignment. None of these
 * methods check, parse or convert values. The equals, hashCode and toString methods each cover all
 * twenty-one fields, so a field added later has to be added to all three to keep them consistent.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * A mutable model with only the implicit no-argument constructor, which is what Jackson calls
 * before filling each annotated property from the incoming JSON.
 */
@Validated
@NotUndefined
public class SLAService   {
  @JsonProperty("serviceName")
  private String serviceName = null;

  @JsonProperty("serviceKey")
  private String serviceKey = null;

  @JsonProperty("status")
  private String status = null;

  @JsonProperty("statusReason")
  private String statusReason = null;

  /**
   * Times are kept as opaque strings. Nothing here parses them or checks that start, end and due
   * times are in order, so whatever format the sender uses passes through unchanged.
   */
  @JsonProperty("startTime")
  private String startTime = null;

  @JsonProperty("endTime")
  private String endTime = null;

  @JsonProperty("dueTime")
  private String dueTime = null;

  @JsonProperty("slackTime")
  private String slackTime = null;

  @JsonProperty("serviceOrderDateTime")
  private String serviceOrderDateTime = null;

  @JsonProperty("scheduledOrderDate")
  private String scheduledOrderDate = null;

  @JsonProperty("serviceJob")
  private String serviceJob = null;

  @JsonProperty("serviceControlM")
  private String serviceControlM = null;

  @JsonProperty("priority")
  private String priority = null;

  @JsonProperty("note")
  private String note = null;

  /**
   * Counts, the percentage and the average time are strings as well. Work such as comparing
   * jobsCompleted with totalJobs needs the caller to parse both and to handle null or non-numeric
   * text.
   */
  @JsonProperty("totalJobs")
  private String totalJobs = null;

  @JsonProperty("jobsCompleted")
  private String jobsCompleted = null;

  @JsonProperty("jobsWithoutStatistics")
  private String jobsWithoutStatistics = null;

  @JsonProperty("completionPercentage")
  private String completionPercentage = null;

  @JsonProperty("averageCompletionTime")
  private String averageCompletionTime = null;

  @JsonProperty("errors")
  private String errors = null;

  /**
   * NON_ABSENT leaves this key out of serialized output while the field is null. Nulls.FAIL makes
   * Jackson throw when incoming JSON gives an explicit null for it. A key missing from the input
   * keeps the default null, so a null here means the key was omitted, not sent as null.
   */
  @JsonProperty("statusByJobs")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)  // Only include if not absent (ie: undefined) 
  @JsonSetter(nulls = Nulls.FAIL)  // Do not allow null value
  private SLAServiceStatusByJobs statusByJobs = null;

  /**
   * Chainable form of the setter. For example, new SLAService().serviceName("a").status("b")
   * yields one instance with both fields set, because each call returns the same object.
   */
  public SLAService serviceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

   /**
   * Service Name
   * @return serviceName
  **/
  @ApiModelProperty(value = "Service Name")
  public String getServiceName() {
    return serviceName;
  }

  /**
   * Bean-style void setter. It writes the same field as the chainable method above, so the two can
   * be used interchangeably.
   */
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public SLAService serviceKey(String serviceKey) {
    this.serviceKey = serviceKey;
    return this;
  }

   /**
   * Service Key
   * @return serviceKey
  **/
  @ApiModelProperty(value = "Service Key")
  public String getServiceKey() {
    return serviceKey;
  }

  public void setServiceKey(String serviceKey) {
    this.serviceKey = serviceKey;
  }

  public SLAService status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Status Code
   * @return status
  **/
  @ApiModelProperty(value = "Status Code")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public SLAService statusReason(String statusReason) {
    this.statusReason = statusReason;
    return this;
  }

   /**
   * Status Reason
   * @return statusReason
  **/
  @ApiModelProperty(value = "Status Reason")
  public String getStatusReason() {
    return statusReason;
  }

  public void setStatusReason(String statusReason) {
    this.statusReason = statusReason;
  }

  public SLAService startTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

   /**
   * Start Time
   * @return startTime
  **/
  @ApiModelProperty(value = "Start Time")
  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public SLAService endTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

   /**
   * End Time
   * @return endTime
  **/
  @ApiModelProperty(value = "End Time")
  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public SLAService dueTime(String dueTime) {
    this.dueTime = dueTime;
    return this;
  }

   /**
   * Due Time
   * @return dueTime
  **/
  @ApiModelProperty(value = "Due Time")
  public String getDueTime() {
    return dueTime;
  }

  public void setDueTime(String dueTime) {
    this.dueTime = dueTime;
  }

  public SLAService slackTime(String slackTime) {
    this.slackTime = slackTime;
    return this;
  }

   /**
   * Slack Time
   * @return slackTime
  **/
  @ApiModelProperty(value = "Slack Time")
  public String getSlackTime() {
    return slackTime;
  }

  public void setSlackTime(String slackTime) {
    this.slackTime = slackTime;
  }

  public SLAService serviceOrderDateTime(String serviceOrderDateTime) {
    this.serviceOrderDateTime = serviceOrderDateTime;
    return this;
  }

   /**
   * Service Order DateTime
   * @return serviceOrderDateTime
  **/
  @ApiModelProperty(value = "Service Order DateTime")
  public String getServiceOrderDateTime() {
    return serviceOrderDateTime;
  }

  public void setServiceOrderDateTime(String serviceOrderDateTime) {
    this.serviceOrderDateTime = serviceOrderDateTime;
  }

  public SLAService scheduledOrderDate(String scheduledOrderDate) {
    this.scheduledOrderDate = scheduledOrderDate;
    return this;
  }

   /**
   * Control-M Order Date
   * @return scheduledOrderDate
  **/
  @ApiModelProperty(value = "Control-M Order Date")
  public String getScheduledOrderDate() {
    return scheduledOrderDate;
  }

  public void setScheduledOrderDate(String scheduledOrderDate) {
    this.scheduledOrderDate = scheduledOrderDate;
  }

  public SLAService serviceJob(String serviceJob) {
    this.serviceJob = serviceJob;
    return this;
  }

   /**
   * Service Key
   * @return serviceJob
  **/
  @ApiModelProperty(value = "Service Key")
  public String getServiceJob() {
    return serviceJob;
  }

  public void setServiceJob(String serviceJob) {
    this.serviceJob = serviceJob;
  }

  public SLAService serviceControlM(String serviceControlM) {
    this.serviceControlM = serviceControlM;
    return this;
  }

   /**
   * Service Control-M
   * @return serviceControlM
  **/
  @ApiModelProperty(value = "Service Control-M")
  public String getServiceControlM() {
    return serviceControlM;
  }

  public void setServiceControlM(String serviceControlM) {
    this.serviceControlM = serviceControlM;
  }

  public SLAService priority(String priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Priority
   * @return priority
  **/
  @ApiModelProperty(value = "Priority")
  public String getPriority() {
    return priority;
  }

  public void setPriority(String priority) {
    this.priority = priority;
  }

  public SLAService note(String note) {
    this.note = note;
    return this;
  }

   /**
   * User note
   * @return note
  **/
  @ApiModelProperty(value = "User note")
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public SLAService totalJobs(String totalJobs) {
    this.totalJobs = totalJobs;
    return this;
  }

   /**
   * Number of Jobs
   * @return totalJobs
  **/
  @ApiModelProperty(value = "Number of Jobs")
  public String getTotalJobs() {
    return totalJobs;
  }

  public void setTotalJobs(String totalJobs) {
    this.totalJobs = totalJobs;
  }

  public SLAService jobsCompleted(String jobsCompleted) {
    this.jobsCompleted = jobsCompleted;
    return this;
  }

   /**
   * Jobs Completed
   * @return jobsCompleted
  **/
  @ApiModelProperty(value = "Jobs Completed")
  public String getJobsCompleted() {
    return jobsCompleted;
  }

  public void setJobsCompleted(String jobsCompleted) {
    this.jobsCompleted = jobsCompleted;
  }

  public SLAService jobsWithoutStatistics(String jobsWithoutStatistics) {
    this.jobsWithoutStatistics = jobsWithoutStatistics;
    return this;
  }

   /**
   * Jobs without statistics
   * @return jobsWithoutStatistics
  **/
  @ApiModelProperty(value = "Jobs without statistics")
  public String getJobsWithoutStatistics() {
    return jobsWithoutStatistics;
  }

  public void setJobsWithoutStatistics(String jobsWithoutStatistics) {
    this.jobsWithoutStatistics = jobsWithoutStatistics;
  }

  public SLAService completionPercentage(String completionPercentage) {
    this.completionPercentage = completionPercentage;
    return this;
  }

   /**
   * Completion Percentage
   * @return completionPercentage
  **/
  @ApiModelProperty(value = "Completion Percentage")
  public String getCompletionPercentage() {
    return completionPercentage;
  }

  public void setCompletionPercentage(String completionPercentage) {
    this.completionPercentage = completionPercentage;
  }

  public SLAService averageCompletionTime(String averageCompletionTime) {
    this.averageCompletionTime = averageCompletionTime;
    return this;
  }

   /**
   * Average Completion Time
   * @return averageCompletionTime
  **/
  @ApiModelProperty(value = "Average Completion Time")
  public String getAverageCompletionTime() {
    return averageCompletionTime;
  }

  public void setAverageCompletionTime(String averageCompletionTime) {
    this.averageCompletionTime = averageCompletionTime;
  }

  public SLAService errors(String errors) {
    this.errors = errors;
    return this;
  }

   /**
   * Error details
   * @return errors
  **/
  @ApiModelProperty(value = "Error details")
  public String getErrors() {
    return errors;
  }

  public void setErrors(String errors) {
    this.errors = errors;
  }

  /**
   * Accepts null. The Nulls.FAIL rule applies only when Jackson reads JSON, so a null set in code
   * is allowed and is then left out when the object is serialized.
   */
  public SLAService statusByJobs(SLAServiceStatusByJobs statusByJobs) {
    this.statusByJobs = statusByJobs;
    return this;
  }

   /**
   * Get statusByJobs
   * @return statusByJobs
  **/
  @ApiModelProperty(value = "")
  @Valid
  public SLAServiceStatusByJobs getStatusByJobs() {
    // Returns the held instance itself, so changes made through it alter this object. The @Valid
    // above makes bean validation cascade into the nested object's own constraints, and a null
    // value is skipped.
    return statusByJobs;
  }

  /**
   * Same effect as the chainable statusByJobs method, without returning this.
   */
  public void setStatusByJobs(SLAServiceStatusByJobs statusByJobs) {
    this.statusByJobs = statusByJobs;
  }


  /**
   * Two objects are equal only when they have exactly the same runtime class and all twenty-one
   * fields match under Objects.equals, which treats two nulls as equal. Because of the getClass
   * check, a subclass instance never equals a plain SLAService.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SLAService sLAService = (SLAService) o;
    // The nested statusByJobs is compared with its own equals, so two separate breakdown objects
    // with matching counts still count as equal.
    return Objects.equals(this.serviceName, sLAService.serviceName) &&
        Objects.equals(this.serviceKey, sLAService.serviceKey) &&
        Objects.equals(this.status, sLAService.status) &&
        Objects.equals(this.statusReason, sLAService.statusReason) &&
        Objects.equals(this.startTime, sLAService.startTime) &&
        Objects.equals(this.endTime, sLAService.endTime) &&
        Objects.equals(this.dueTime, sLAService.dueTime) &&
        Objects.equals(this.slackTime, sLAService.slackTime) &&
        Objects.equals(this.serviceOrderDateTime, sLAService.serviceOrderDateTime) &&
        Objects.equals(this.scheduledOrderDate, sLAService.scheduledOrderDate) &&
        Objects.equals(this.serviceJob, sLAService.serviceJob) &&
        Objects.equals(this.serviceControlM, sLAService.serviceControlM) &&
        Objects.equals(this.priority, sLAService.priority) &&
        Objects.equals(this.note, sLAService.note) &&
        Objects.equals(this.totalJobs, sLAService.totalJobs) &&
        Objects.equals(this.jobsCompleted, sLAService.jobsCompleted) &&
        Objects.equals(this.jobsWithoutStatistics, sLAService.jobsWithoutStatistics) &&
        Objects.equals(this.completionPercentage, sLAService.completionPercentage) &&
        Objects.equals(this.averageCompletionTime, sLAService.averageCompletionTime) &&
        Objects.equals(this.errors, sLAService.errors) &&
        Objects.equals(this.statusByJobs, sLAService.statusByJobs);
  }

  /**
   * Hashes the same twenty-one fields that equals compares, so equal objects get equal hashes. All
   * fields are mutable, so changing one after using the object as a HashMap key or HashSet member
   * makes it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(serviceName, serviceKey, status, statusReason, startTime, endTime, dueTime, slackTime, serviceOrderDateTime, scheduledOrderDate, serviceJob, serviceControlM, priority, note, totalJobs, jobsCompleted, jobsWithoutStatistics, completionPercentage, averageCompletionTime, errors, statusByJobs);
  }

  /**
   * Builds a multi-line dump with one indented line per field. The nested statusByJobs prints its
   * own block, which toIndentedString shifts further right.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SLAService {\n");
    
    sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
    sb.append("    serviceKey: ").append(toIndentedString(serviceKey)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusReason: ").append(toIndentedString(statusReason)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    dueTime: ").append(toIndentedString(dueTime)).append("\n");
    sb.append("    slackTime: ").append(toIndentedString(slackTime)).append("\n");
    sb.append("    serviceOrderDateTime: ").append(toIndentedString(serviceOrderDateTime)).append("\n");
    sb.append("    scheduledOrderDate: ").append(toIndentedString(scheduledOrderDate)).append("\n");
    sb.append("    serviceJob: ").append(toIndentedString(serviceJob)).append("\n");
    sb.append("    serviceControlM: ").append(toIndentedString(serviceControlM)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    totalJobs: ").append(toIndentedString(totalJobs)).append("\n");
    sb.append("    jobsCompleted: ").append(toIndentedString(jobsCompleted)).append("\n");
    sb.append("    jobsWithoutStatistics: ").append(toIndentedString(jobsWithoutStatistics)).append("\n");
    sb.append("    completionPercentage: ").append(toIndentedString(completionPercentage)).append("\n");
    sb.append("    averageCompletionTime: ").append(toIndentedString(averageCompletionTime)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    // A nested block "class SLAServiceStatusByJobs {\n    executed: x\n}" becomes "class
    // SLAServiceStatusByJobs {\n        executed: x\n    }", so its inner lines sit eight spaces
    // in and its closing brace sits four spaces in.
    sb.append("    statusByJobs: ").append(toIndentedString(statusByJobs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing, because toString is never called
    // on it.
    if (o == null) {
      return "null";
    }
    // Only text after a line feed gets the extra four spaces. The first line is left alone because
    // it follows the label on the same output line.
    return o.toString().replace("\n", "\n    ");
  }
}
