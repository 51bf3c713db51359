/*
 * Holds the reported state of one job run as a mutable bean that Jackson and JAXB map to and from
 * JSON and XML, using the same name for each JSON key and XML element. Each of the 24 properties
 * has a private field, a chaining method that assigns it and returns this, and a getter/setter
 * pair marked for the mappers; the two estimate lists also get add-item helpers. The class-level
 * NON_DEFAULT rule leaves out of JSON output any property still equal to what a newly constructed
 * instance holds. As a result, unset fields and empty estimate lists are not written. equals,
 * hashCode and toString all work over the same 24 fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * The job run status
 */
@Validated
@NotUndefined    
@JacksonXmlRootElement(localName = "JobRunStatus")
@XmlRootElement(name = "JobRunStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class JobRunStatus {
    @JsonProperty("jobId")
    @JacksonXmlProperty(localName = "jobId")
    private String jobId = null;

    /**
     * Every field starts null and NON_DEFAULT drops null values from output, so only the
     * properties a producer actually set appear in the JSON.
     */
    @JsonProperty("folderId")
    @JacksonXmlProperty(localName = "folderId")
    private String folderId = null;

    /**
     * Boxed so that null can mean the run count was never supplied. Under NON_DEFAULT a null here
     * is omitted rather than written as 0, while an explicit 0L is written.
     */
    @JsonProperty("numberOfRuns")
    @JacksonXmlProperty(localName = "numberOfRuns")
    private Long numberOfRuns = null;

    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    @JsonProperty("folder")
    @JacksonXmlProperty(localName = "folder")
    private String folder = null;

    @JsonProperty("type")
    @JacksonXmlProperty(localName = "type")
    private String type = null;

    @JsonProperty("status")
    @JacksonXmlProperty(localName = "status")
    private String status = null;

    /**
     * The three flags are boxed Booleans that start null, giving three states: true, false, or not
     * reported. A caller that unboxes isHeld(), isDeleted() or isCyclic() into a boolean gets a
     * NullPointerException in the third state.
     */
    @JsonProperty("held")
    @JacksonXmlProperty(localName = "held")
    private Boolean held = null;

    @JsonProperty("deleted")
    @JacksonXmlProperty(localName = "deleted")
    private Boolean deleted = null;

    @JsonProperty("cyclic")
    @JacksonXmlProperty(localName = "cyclic")
    private Boolean cyclic = null;

    /**
     * Times are kept as the raw strings received; nothing in this class parses them or checks
     * their format, so startTime and endTime accept any text.
     */
    @JsonProperty("startTime")
    @JacksonXmlProperty(localName = "startTime")
    private String startTime = null;

    @JsonProperty("endTime")
    @JacksonXmlProperty(localName = "endTime")
    private String endTime = null;

    /**
     * Starts as an empty list rather than null, so a new instance's getter returns a list that can
     * be added to directly. Because an empty list equals the default instance's value, NON_DEFAULT
     * omits it from JSON output.
     */
    @JsonProperty("estimatedStartTime")
    @JacksonXmlProperty(localName = "estimatedStartTime")
    @Valid
    private List<String> estimatedStartTime = new ArrayList<String>();

    /**
     * Independent of estimatedStartTime; nothing here ties the two lists together by index or
     * length, so any pairing of a start estimate with an end estimate rests on whoever fills them.
     */
    @JsonProperty("estimatedEndTime")
    @JacksonXmlProperty(localName = "estimatedEndTime")
    @Valid
    private List<String> estimatedEndTime = new ArrayList<String>();

    @JsonProperty("orderDate")
    @JacksonXmlProperty(localName = "orderDate")
    private String orderDate = null;

    @JsonProperty("ctm")
    @JacksonXmlProperty(localName = "ctm")
    private String ctm = null;

    @JsonProperty("description")
    @JacksonXmlProperty(localName = "description")
    private String description = null;

    @JsonProperty("host")
    @JacksonXmlProperty(localName = "host")
    private String host = null;

    @JsonProperty("library")
    @JacksonXmlProperty(localName = "library")
    private String library = null;

    @JsonProperty("application")
    @JacksonXmlProperty(localName = "application")
    private String application = null;

    @JsonProperty("subApplication")
    @JacksonXmlProperty(localName = "subApplication")
    private String subApplication = null;

    /**
     * An opaque string: Jackson writes it as one quoted, escaped JSON string, not as a nested
     * object, and this class never parses it.
     */
    @JsonProperty("jobJSON")
    @JacksonXmlProperty(localName = "jobJSON")
    private String jobJSON = null;

    /**
     * Stored as plain strings, not java.net.URI, so no URI syntax is checked when outputURI or
     * logURI is set or read.
     */
    @JsonProperty("outputURI")
    @JacksonXmlProperty(localName = "outputURI")
    private String outputURI = null;

    @JsonProperty("logURI")
    @JacksonXmlProperty(localName = "logURI")
    private String logURI = null;

    public JobRunStatus jobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Order ID of the job.
     * @return jobId
     **/
    @ApiModelProperty(required = true, value = "Order ID of the job.")
    @NotNull
    @JsonProperty("jobId")
    public String getJobId() {
        return jobId;
    }

    /**
     * The setter the mappers call when reading jobId. It accepts null without complaint and leaves
     * the required check to bean validation.
     */
    @JsonProperty("jobId")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public JobRunStatus folderId(String folderId) {
        this.folderId = folderId;
        return this;
    }

    /**
     * Order ID of the folder containing this job.
     * @return folderId
     **/
    @ApiModelProperty(value = "Order ID of the folder containing this job.")
    @JsonProperty("folderId")
    public String getFolderId() {
        return folderId;
    }

    @JsonProperty("folderId")
    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    /**
     * Takes a Long, so a caller passing an int literal must write 3L or box it; null is allowed
     * and clears the count.
     */
    public JobRunStatus numberOfRuns(Long numberOfRuns) {
        this.numberOfRuns = numberOfRuns;
        return this;
    }

    /**
     * The run number (in case of cyclic jobs or reruns)
     * @return numberOfRuns
     **/
    @ApiModelProperty(value = "The run number (in case of cyclic jobs or reruns)")
    @JsonProperty("numberOfRuns")
    public Long getNumberOfRuns() {
        return numberOfRuns;
    }

    @JsonProperty("numberOfRuns")
    public void setNumberOfRuns(Long numberOfRuns) {
        this.numberOfRuns = numberOfRuns;
    }

    public JobRunStatus name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the run job.
     * @return name
     **/
    @ApiModelProperty(value = "The name of the run job.")
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public JobRunStatus folder(String folder) {
        this.folder = folder;
        return this;
    }

    /**
     * The folder of the run job.
     * @return folder
     **/
    @ApiModelProperty(value = "The name of the run job.")
    @JsonProperty("folder")
    public String getFolder() {
        return folder;
    }

    @JsonProperty("folder")
    public void setFolder(String folder) {
        this.folder = folder;
    }

    public JobRunStatus type(String type) {
        this.type = type;
        return this;
    }

    /**
     * The type of the run job.
     * @return type
     **/
    @ApiModelProperty(value = "The type of the run job.")
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    public JobRunStatus status(String status) {
        this.status = status;
        return this;
    }

    /**
     * The status of the run job.
     * @return status
     **/
    @ApiModelProperty(value = "The status of the run job.")
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like the other flag setters, it stores the Boolean as given, so passing null returns the
     * flag to its not-reported state.
     */
    public JobRunStatus held(Boolean held) {
        this.held = held;
        return this;
    }

    /**
     * Is job held.
     * @return held
     **/
    @ApiModelProperty(value = "Is job held.")
    @JsonProperty("held")
    public Boolean isHeld() {
        return held;
    }

    @JsonProperty("held")
    public void setHeld(Boolean held) {
        this.held = held;
    }

    public JobRunStatus deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }

    /**
     * Is job deleted.
     * @return deleted
     **/
    @ApiModelProperty(value = "Is job held.")
    @JsonProperty("deleted")
    public Boolean isDeleted() {
        return deleted;
    }

    @JsonProperty("deleted")
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public JobRunStatus cyclic(Boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /**
     * Is it a cyclic job.
     * @return cyclic
     **/
    @ApiModelProperty(value = "Is it a cyclic job.")
    @JsonProperty("cyclic")
    public Boolean isCyclic() {
        return cyclic;
    }

    @JsonProperty("cyclic")
    public void setCyclic(Boolean cyclic) {
        this.cyclic = cyclic;
    }

    public JobRunStatus startTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * The start time of the job run.
     * @return startTime
     **/
    @ApiModelProperty(value = "The start time of the job run.")
    @JsonProperty("startTime")
    public String getStartTime() {
        return startTime;
    }

    @JsonProperty("startTime")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public JobRunStatus endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * The end time of the job run.
     * @return endTime
     **/
    @ApiModelProperty(value = "The end time of the job run.")
    @JsonProperty("endTime")
    public String getEndTime() {
        return endTime;
    }

    @JsonProperty("endTime")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes made through either reference
     * show in both, and the caller's list then takes part in this object's equals and hashCode.
     */
    public JobRunStatus estimatedStartTime(List<String> estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
        return this;
    }

    public JobRunStatus addEstimatedStartTimeItem(String estimatedStartTimeItem) {
        // The field can be null after estimatedStartTime(null) or setEstimatedStartTime(null), so
        // a fresh list is created before adding. For example, after setting null, adding "10:00"
        // leaves the one-element list ["10:00"].
        if (this.estimatedStartTime == null) {
            this.estimatedStartTime = new ArrayList<String>();
        }
        // Duplicates are kept and items stay in insertion order, which matters because equals
        // compares the lists element by element in order.
        this.estimatedStartTime.add(estimatedStartTimeItem);
        return this;
    }

    /**
     * The estimated start time of the jobs.
     * @return estimatedStartTime
     **/
    @ApiModelProperty(value = "The estimated start time of the jobs.")
    @JsonProperty("estimatedStartTime")
    public List<String> getEstimatedStartTime() {
        // Returns the live internal list, so a caller that adds to or clears it changes this
        // object and its hash code.
        return estimatedStartTime;
    }

    @JsonProperty("estimatedStartTime")
    public void setEstimatedStartTime(List<String> estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }

    /**
     * Shares the passed list the same way estimatedStartTime does; replacing it drops any items
     * added earlier through addEstimatedEndTimeItem.
     */
    public JobRunStatus estimatedEndTime(List<String> estimatedEndTime) {
        this.estimatedEndTime = estimatedEndTime;
        return this;
    }

    public JobRunStatus addEstimatedEndTimeItem(String estimatedEndTimeItem) {
        // Same null recovery as addEstimatedStartTimeItem, needed because the setter and the
        // chaining method both accept null.
        if (this.estimatedEndTime == null) {
            this.estimatedEndTime = new ArrayList<String>();
        }
        this.estimatedEndTime.add(estimatedEndTimeItem);
        return this;
    }

    /**
     * The estimated end time of the jobs.
     * @return estimatedEndTime
     **/
    @ApiModelProperty(value = "The estimated end time of the jobs.")
    @JsonProperty("estimatedEndTime")
    public List<String> getEstimatedEndTime() {
        return estimatedEndTime;
    }

    @JsonProperty("estimatedEndTime")
    public void setEstimatedEndTime(List<String> estimatedEndTime) {
        this.estimatedEndTime = estimatedEndTime;
    }

    public JobRunStatus orderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    /**
     * The order date.
     * @return orderDate
     **/
    @ApiModelProperty(value = "The order date.")
    @JsonProperty("orderDate")
    public String getOrderDate() {
        return orderDate;
    }

    @JsonProperty("orderDate")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public JobRunStatus ctm(String ctm) {
        this.ctm = ctm;
        return this;
    }

    /**
     * The controlm server.
     * @return ctm
     **/
    @ApiModelProperty(value = "The controlm server.")
    @JsonProperty("ctm")
    public String getCtm() {
        return ctm;
    }

    @JsonProperty("ctm")
    public void setCtm(String ctm) {
        this.ctm = ctm;
    }

    public JobRunStatus description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The job description.
     * @return description
     **/
    @ApiModelProperty(value = "The job description.")
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    public JobRunStatus host(String host) {
        this.host = host;
        return this;
    }

    /**
     * host machine where the job runs.
     * @return host
     **/
    @ApiModelProperty(value = "host machine where the job runs.")
    @JsonProperty("host")
    public String getHost() {
        return host;
    }

    @JsonProperty("host")
    public void setHost(String host) {
        this.host = host;
    }

    public JobRunStatus library(String library) {
        this.library = library;
        return this;
    }

    /**
     * The folder library.
     * @return library
     **/
    @ApiModelProperty(value = "The folder library.")
    @JsonProperty("library")
    public String getLibrary() {
        return library;
    }

    @JsonProperty("library")
    public void setLibrary(String library) {
        this.library = library;
    }

    public JobRunStatus application(String application) {
        this.application = application;
        return this;
    }

    /**
     * job application.
     * @return application
     **/
    @ApiModelProperty(value = "job application.")
    @JsonProperty("application")
    public String getApplication() {
        return application;
    }

    @JsonProperty("application")
    public void setApplication(String application) {
        this.application = application;
    }

    public JobRunStatus subApplication(String subApplication) {
        this.subApplication = subApplication;
        return this;
    }

    /**
     * job subApplication.
     * @return subApplication
     **/
    @ApiModelProperty(value = "job subApplication.")
    @JsonProperty("subApplication")
    public String getSubApplication() {
        return subApplication;
    }

    @JsonProperty("subApplication")
    public void setSubApplication(String subApplication) {
        this.subApplication = subApplication;
    }

    public JobRunStatus jobJSON(String jobJSON) {
        this.jobJSON = jobJSON;
        return this;
    }

    /**
     * The JSON string that describes the job.
     * @return jobJSON
     **/
    @ApiModelProperty(value = "The JSON string that describes the job.")
    @JsonProperty("jobJSON")
    public String getJobJSON() {
        return jobJSON;
    }

    @JsonProperty("jobJSON")
    public void setJobJSON(String jobJSON) {
        this.jobJSON = jobJSON;
    }

    public JobRunStatus outputURI(String outputURI) {
        this.outputURI = outputURI;
        return this;
    }

    /**
     * A URI that can be used to get the output of the run job
     * @return outputURI
     **/
    @ApiModelProperty(value = "A URI that can be used to get the output of the run job")
    @JsonProperty("outputURI")
    public String getOutputURI() {
        return outputURI;
    }

    @JsonProperty("outputURI")
    public void setOutputURI(String outputURI) {
        this.outputURI = outputURI;
    }

    public JobRunStatus logURI(String logURI) {
        this.logURI = logURI;
        return this;
    }

    /**
     * A URI that can be used to get the log of the run job
     * @return logURI
     **/
    @ApiModelProperty(value = "A URI that can be used to get the log of the run job")
    @JsonProperty("logURI")
    public String getLogURI() {
        return logURI;
    }

    @JsonProperty("logURI")
    public void setLogURI(String logURI) {
        this.logURI = logURI;
    }


    /**
     * Two statuses are equal only when they have the exact same class and all 24 fields match
     * under Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals a plain JobRunStatus, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JobRunStatus jobRunStatus = (JobRunStatus) o;
        // Lists compare by element and order, so ["a","b"] differs from ["b","a"]. A null list
        // also differs from an empty one, so an instance whose list was set to null is not equal
        // to a new instance.
        return Objects.equals(this.jobId, jobRunStatus.jobId) &&
            Objects.equals(this.folderId, jobRunStatus.folderId) &&
            Objects.equals(this.numberOfRuns, jobRunStatus.numberOfRuns) &&
            Objects.equals(this.name, jobRunStatus.name) &&
            Objects.equals(this.folder, jobRunStatus.folder) &&
            Objects.equals(this.type, jobRunStatus.type) &&
            Objects.equals(this.status, jobRunStatus.status) &&
            Objects.equals(this.held, jobRunStatus.held) &&
            Objects.equals(this.deleted, jobRunStatus.deleted) &&
            Objects.equals(this.cyclic, jobRunStatus.cyclic) &&
            Objects.equals(this.startTime, jobRunStatus.startTime) &&
            Objects.equals(this.endTime, jobRunStatus.endTime) &&
            Objects.equals(this.estimatedStartTime, jobRunStatus.estimatedStartTime) &&
            Objects.equals(this.estimatedEndTime, jobRunStatus.estimatedEndTime) &&
            Objects.equals(this.orderDate, jobRunStatus.orderDate) &&
            Objects.equals(this.ctm, jobRunStatus.ctm) &&
            Objects.equals(this.description, jobRunStatus.description) &&
            Objects.equals(this.host, jobRunStatus.host) &&
            Objects.equals(this.library, jobRunStatus.library) &&
            Objects.equals(this.application, jobRunStatus.application) &&
            Objects.equals(this.subApplication, jobRunStatus.subApplication) &&
            Objects.equals(this.jobJSON, jobRunStatus.jobJSON) &&
            Objects.equals(this.outputURI, jobRunStatus.outputURI) &&
            Objects.equals(this.logURI, jobRunStatus.logURI);
    }

    /**
     * Hashes the same 24 fields that equals compares, so equal objects get equal hashes. Because
     * the lists are mutable and may be shared, changing one after the object is used as a hash key
     * changes its hash and can make it unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(jobId, folderId, numberOfRuns, name, folder, type, status, held, deleted, cyclic, startTime, endTime, estimatedStartTime, estimatedEndTime, orderDate, ctm, description, host, library, application, subApplication, jobJSON, outputURI, logURI);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, one "    name: value" line per field in
        // declaration order, and a closing brace. It prints every field in full, including jobJSON
        // and description.
        StringBuilder sb = new StringBuilder();
        sb.append("class JobRunStatus {\n");

        sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
        sb.append("    folderId: ").append(toIndentedString(folderId)).append("\n");
        sb.append("    numberOfRuns: ").append(toIndentedString(numberOfRuns)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    folder: ").append(toIndentedString(folder)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    held: ").append(toIndentedString(held)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    cyclic: ").append(toIndentedString(cyclic)).append("\n");
        sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
        // Lists print through their own toString, for example [10:00, 11:00], so element
        // boundaries are lost if an element contains ", ".
        sb.append("    estimatedStartTime: ").append(toIndentedString(estimatedStartTime)).append("\n");
        sb.append("    estimatedEndTime: ").append(toIndentedString(estimatedEndTime)).append("\n");
        sb.append("    orderDate: ").append(toIndentedString(orderDate)).append("\n");
        sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    host: ").append(toIndentedString(host)).append("\n");
        sb.append("    library: ").append(toIndentedString(library)).append("\n");
        sb.append("    application: ").append(toIndentedString(application)).append("\n");
        sb.append("    subApplication: ").append(toIndentedString(subApplication)).append("\n");
        sb.append("    jobJSON: ").append(toIndentedString(jobJSON)).append("\n");
        sb.append("    outputURI: ").append(toIndentedString(outputURI)).append("\n");
        sb.append("    logURI: ").append(toIndentedString(logURI)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing, which keeps toString usable on
        // a partly filled instance.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first so that a multi-line value stays under its field. For
        // example, "x\ny" becomes "x\n    y", lining up with the four-space field prefix.
        return o.toString().replace("\n", "\n    ");
    }
}
