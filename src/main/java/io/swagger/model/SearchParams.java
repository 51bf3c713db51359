/*
 * Holds the filter criteria for a job search as a mutable bean that Jackson fills from a JSON body
 * whose keys match the field names. Every field starts as null, so a key left out of the request
 * reads back as null rather than as an empty string or zero, and a consumer can tell "not given"
 * from a given value. Values arrive only through the fluent methods, the setters or Jackson, and
 * no method of this class checks them, so date strings and the limit reach consumers exactly as
 * sent. equals, hashCode and toString each walk the same twenty fields, so a new field must be
 * added to all three.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class SearchParams   {
  @JsonProperty("ctm")
  private String ctm = null;

  @JsonProperty("jobName")
  private String jobName = null;

  @JsonProperty("app")
  private String app = null;

  @JsonProperty("subApp")
  private String subApp = null;

  @JsonProperty("folder")
  private String folder = null;

  /**
   * The job's end status
   */
  public enum StatusEnum {
    /**
     * Each constant carries the exact text it is written as and read from in JSON; fromValue
     * compares that text rather than the constant name, so renaming a constant while keeping its
     * text leaves the wire format unchanged.
     */
    OK("OK"),
    
    NOTOK("NOTOK"),
    
    ALL("ALL");

    /**
     * Wire text of the constant, used by both toString and fromValue, so it is the one place the
     * JSON spelling is set.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson reads a status through this creator. The match is exact and case-sensitive: "NOTOK"
     * passes OK, then matches on the second constant and returns NOTOK, while "ok" or "Ok" match
     * nothing. Unknown text and a null argument both fall out of the loop and return null instead
     * of throwing, so the status field ends up null as if the key were absent.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null either when the key was absent or when its text matched no constant in fromValue; after
   * reading, the two cases cannot be told apart.
   */
  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("lib")
  private String lib = null;

  /**
   * Boxed Integer, not int, so an absent limit stays null instead of becoming 0; zero or negative
   * values are stored as given, since nothing here bounds them.
   */
  @JsonProperty("limit")
  private Integer limit = null;

  @JsonProperty("logContains")
  private String logContains = null;

  @JsonProperty("outputContains")
  private String outputContains = null;

  @JsonProperty("memLib")
  private String memLib = null;

  @JsonProperty("memName")
  private String memName = null;

  @JsonProperty("nodeGroup")
  private String nodeGroup = null;

  @JsonProperty("nodeId")
  private String nodeId = null;

  /**
   * The order and execution dates are kept as plain strings; the format named in the getter docs
   * is neither parsed nor enforced here, so a malformed date is stored unchanged.
   */
  @JsonProperty("fromOrderDate")
  private String fromOrderDate = null;

  @JsonProperty("toOrderDate")
  private String toOrderDate = null;

  @JsonProperty("orderId")
  private String orderId = null;

  @JsonProperty("runAs")
  private String runAs = null;

  @JsonProperty("startDate")
  private String startDate = null;

  @JsonProperty("endDate")
  private String endDate = null;

  /**
   * Fluent setter: assigns the field and returns this so calls chain, e.g. new
   * SearchParams().jobName("j1").limit(10). The same pattern repeats for every field below, and
   * each fluent method has the same effect as the matching plain setter.
   */
  public SearchParams ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  /**
   * The name of sthe Control-M server in which the job was ordered from. HIDDEN
   * @return ctm
   **/
  @ApiModelProperty(value = "The name of sthe Control-M server in which the job was ordered from. HIDDEN.")
  
    public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public SearchParams jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }

  /**
   * The name of the job. HIDDEN
   * @return jobName
   **/
  @ApiModelProperty(value = "The name of the job. HIDDEN.")
  
    public String getJobName() {
    return jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public SearchParams app(String app) {
    this.app = app;
    return this;
  }

  /**
   * The name of the application the jobs belong to. HIDDEN
   * @return app
   **/
  @ApiModelProperty(value = "The name of the application the jobs belong to. HIDDEN.")
  
    public String getApp() {
    return app;
  }

  public void setApp(String app) {
    this.app = app;
  }

  public SearchParams subApp(String subApp) {
    this.subApp = subApp;
    return this;
  }

  /**
   * The name of the sub-application the jobs belong to. HIDDEN
   * @return subApp
   **/
  @ApiModelProperty(value = "The name of the sub-application the jobs belong to. HIDDEN.")
  
    public String getSubApp() {
    return subApp;
  }

  public void setSubApp(String subApp) {
    this.subApp = subApp;
  }

  public SearchParams folder(String folder) {
    this.folder = folder;
    return this;
  }

  /**
   * The name of the parent folder. HIDDEN
   * @return folder
   **/
  @ApiModelProperty(value = "The name of the parent folder. HIDDEN.")
  
    public String getFolder() {
    return folder;
  }

  public void setFolder(String folder) {
    this.folder = folder;
  }

  /**
   * Takes the enum directly, so code setting the status this way bypasses fromValue and can pass
   * any constant, including ALL, or null.
   */
  public SearchParams status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * The job's end status. HIDDEN
   * @return status
   **/
  @ApiModelProperty(value = "The job's end status. HIDDEN.")
  
    public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public SearchParams lib(String lib) {
    this.lib = lib;
    return this;
  }

  /**
   * The job's library name. HIDDEN
   * @return lib
   **/
  @ApiModelProperty(value = "The job's library name. HIDDEN.")
  
    public String getLib() {
    return lib;
  }

  public void setLib(String lib) {
    this.lib = lib;
  }

  public SearchParams limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Maximum archived Jobs to display. HIDDEN
   * @return limit
   **/
  @ApiModelProperty(value = "Maximum archived Jobs to display. HIDDEN.")
  
    public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public SearchParams logContains(String logContains) {
    this.logContains = logContains;
    return this;
  }

  /**
   * Job log must contain the given phrase. HIDDEN
   * @return logContains
   **/
  @ApiModelProperty(value = "Job log must contain the given phrase. HIDDEN.")
  
    public String getLogContains() {
    return logContains;
  }

  public void setLogContains(String logContains) {
    this.logContains = logContains;
  }

  public SearchParams outputContains(String outputContains) {
    this.outputContains = outputContains;
    return this;
  }

  /**
   * Job output must contain the given phrase. HIDDEN
   * @return outputContains
   **/
  @ApiModelProperty(value = "Job output must contain the given phrase. HIDDEN.")
  
    public String getOutputContains() {
    return outputContains;
  }

  public void setOutputContains(String outputContains) {
    this.outputContains = outputContains;
  }

  public SearchParams memLib(String memLib) {
    this.memLib = memLib;
    return this;
  }

  /**
   * Member's library. HIDDEN
   * @return memLib
   **/
  @ApiModelProperty(value = "Member's library. HIDDEN.")
  
    public String getMemLib() {
    return memLib;
  }

  public void setMemLib(String memLib) {
    this.memLib = memLib;
  }

  public SearchParams memName(String memName) {
    this.memName = memName;
    return this;
  }

  /**
   * Member name. HIDDEN
   * @return memName
   **/
  @ApiModelProperty(value = "Member name. HIDDEN.")
  
    public String getMemName() {
    return memName;
  }

  public void setMemName(String memName) {
    this.memName = memName;
  }

  public SearchParams nodeGroup(String nodeGroup) {
    this.nodeGroup = nodeGroup;
    return this;
  }

  /**
   * Job's node group. HIDDEN
   * @return nodeGroup
   **/
  @ApiModelProperty(value = "Job's node group. HIDDEN.")
  
    public String getNodeGroup() {
    return nodeGroup;
  }

  public void setNodeGroup(String nodeGroup) {
    this.nodeGroup = nodeGroup;
  }

  public SearchParams nodeId(String nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  /**
   * Job's node id (agent). HIDDEN
   * @return nodeId
   **/
  @ApiModelProperty(value = "Job's node id (agent). HIDDEN.")
  
    public String getNodeId() {
    return nodeId;
  }

  public void setNodeId(String nodeId) {
    this.nodeId = nodeId;
  }

  public SearchParams fromOrderDate(String fromOrderDate) {
    this.fromOrderDate = fromOrderDate;
    return this;
  }

  /**
   * Indicating a date by which will look for jobs that their order date started afterwards. Date format - YYYY-MM-DD. HIDDEN
   * @return fromOrderDate
   **/
  @ApiModelProperty(value = "Indicating a date by which will look for jobs that their order date started afterwards. Date format - YYYY-MM-DD. HIDDEN.")
  
    public String getFromOrderDate() {
    return fromOrderDate;
  }

  public void setFromOrderDate(String fromOrderDate) {
    this.fromOrderDate = fromOrderDate;
  }

  public SearchParams toOrderDate(String toOrderDate) {
    this.toOrderDate = toOrderDate;
    return this;
  }

  /**
   * Indicating a date by which will look for jobs that their order date ended before. Date format - YYYY-MM-DD. HIDDEN
   * @return toOrderDate
   **/
  @ApiModelProperty(value = "Indicating a date by which will look for jobs that their order date ended before. Date format - YYYY-MM-DD. HIDDEN.")
  
    public String getToOrderDate() {
    return toOrderDate;
  }

  public void setToOrderDate(String toOrderDate) {
    this.toOrderDate = toOrderDate;
  }

  public SearchParams orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Job's order id. HIDDEN
   * @return orderId
   **/
  @ApiModelProperty(value = "Job's order id. HIDDEN.")
  
    public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public SearchParams runAs(String runAs) {
    this.runAs = runAs;
    return this;
  }

  /**
   * Runs as (username on agent machine). HIDDEN
   * @return runAs
   **/
  @ApiModelProperty(value = "Runs as (username on agent machine). HIDDEN.")
  
    public String getRunAs() {
    return runAs;
  }

  public void setRunAs(String runAs) {
    this.runAs = runAs;
  }

  public SearchParams startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  /**
   * Job execution start date. Date format - YYYY-MM-DD. HIDDEN
   * @return startDate
   **/
  @ApiModelProperty(value = "Job execution start date. Date format - YYYY-MM-DD. HIDDEN.")
  
    public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public SearchParams endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  /**
   * Job execution end date. Date format - YYYY-MM-DD. HIDDEN
   * @return endDate
   **/
  @ApiModelProperty(value = "Job execution end date. Date format - YYYY-MM-DD. HIDDEN.")
  
    public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }


  /**
   * Two instances are equal when all twenty fields match; since Objects.equals treats two nulls as
   * equal, two freshly built instances compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain SearchParams, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchParams searchParams = (SearchParams) o;
    // Status compares by enum identity and limit by Integer value; the string fields compare
    // case-sensitively, so "App1" and "app1" make the objects unequal.
    return Objects.equals(this.ctm, searchParams.ctm) &&
        Objects.equals(this.jobName, searchParams.jobName) &&
        Objects.equals(this.app, searchParams.app) &&
        Objects.equals(this.subApp, searchParams.subApp) &&
        Objects.equals(this.folder, searchParams.folder) &&
        Objects.equals(this.status, searchParams.status) &&
        Objects.equals(this.lib, searchParams.lib) &&
        Objects.equals(this.limit, searchParams.limit) &&
        Objects.equals(this.logContains, searchParams.logContains) &&
        Objects.equals(this.outputContains, searchParams.outputContains) &&
        Objects.equals(this.memLib, searchParams.memLib) &&
        Objects.equals(this.memName, searchParams.memName) &&
        Objects.equals(this.nodeGroup, searchParams.nodeGroup) &&
        Objects.equals(this.nodeId, searchParams.nodeId) &&
        Objects.equals(this.fromOrderDate, searchParams.fromOrderDate) &&
        Objects.equals(this.toOrderDate, searchParams.toOrderDate) &&
        Objects.equals(this.orderId, searchParams.orderId) &&
        Objects.equals(this.runAs, searchParams.runAs) &&
        Objects.equals(this.startDate, searchParams.startDate) &&
        Objects.equals(this.endDate, searchParams.endDate);
  }

  /**
   * Hashes the same fields as equals, which keeps the rule that equal objects share a hash code;
   * Objects.hash accepts nulls, so an all-null instance still hashes without error.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ctm, jobName, app, subApp, folder, status, lib, limit, logContains, outputContains, memLib, memName, nodeGroup, nodeId, fromOrderDate, toOrderDate, orderId, runAs, startDate, endDate);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field in declaration order, ending
   * with a closing brace; unset fields print as "null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchParams {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    subApp: ").append(toIndentedString(subApp)).append("\n");
    sb.append("    folder: ").append(toIndentedString(folder)).append("\n");
    // The status goes through its enum toString, so it prints as the wire text such as "NOTOK".
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    lib: ").append(toIndentedString(lib)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    logContains: ").append(toIndentedString(logContains)).append("\n");
    sb.append("    outputContains: ").append(toIndentedString(outputContains)).append("\n");
    sb.append("    memLib: ").append(toIndentedString(memLib)).append("\n");
    sb.append("    memName: ").append(toIndentedString(memName)).append("\n");
    sb.append("    nodeGroup: ").append(toIndentedString(nodeGroup)).append("\n");
    sb.append("    nodeId: ").append(toIndentedString(nodeId)).append("\n");
    sb.append("    fromOrderDate: ").append(toIndentedString(fromOrderDate)).append("\n");
    sb.append("    toOrderDate: ").append(toIndentedString(toOrderDate)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    runAs: ").append(toIndentedString(runAs)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal text "null" lets toString print a missing field without calling a
    // method on it.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first of a multi-line value four spaces right so it nests under
    // its label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
