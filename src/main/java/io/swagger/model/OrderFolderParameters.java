package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Request body for ordering a folder. Unlike MfteDbConfig it has no XML annotations and no
 * NON_DEFAULT inclusion rule, so every property, including the null ones, goes through Jackson's
 * default handling.
 */
@Validated
@NotUndefined
public class OrderFolderParameters {

    /**
     * ctm and folder are described as REQUIRED, but no constraint in this class enforces that; a
     * missing value stays null.
     */
    @JsonProperty("ctm")
    private String ctm = null;

    @JsonProperty("folder")
    private String folder = null;

    @JsonProperty("jobs")
    private String jobs = null;

    @JsonProperty("library")
    private String library = null;

    @JsonProperty("createDuplicate")
    private Boolean createDuplicate = null;

    @JsonProperty("hold")
    private Boolean hold = null;

    @JsonProperty("ignoreCriteria")
    private Boolean ignoreCriteria = null;

    @JsonProperty("independentFlow")
    private Boolean independentFlow = null;

    /**
     * The order date is kept as a free-form String, with no format checked here.
     */
    @JsonProperty("orderDate")
    private String orderDate = null;

    @JsonProperty("orderIntoFolder")
    private String orderIntoFolder = null;

    @JsonProperty("waitForOrderDate")
    private Boolean waitForOrderDate = null;

    @JsonProperty("variables")
    @Valid
    private List<Map<String, String>> variables = null;

    /**
     * The Control-M Server to order from. REQUIRED.
     */
    public OrderFolderParameters ctm(String ctm) {
        this.ctm = ctm;
        return this;
    }

    /**
     * The Control-M Server to order from. REQUIRED.
     *
     * @return ctm
     **/
    @ApiModelProperty(value = "The Control-M Server to order from. REQUIRED.")
    public String getCtm() {
        return ctm;
    }

    public void setCtm(String ctm) {
        this.ctm = ctm;
    }

    /**
     * The folder to order. REQUIRED.
     */
    public OrderFolderParameters folder(String folder) {
        this.folder = folder;
        return this;
    }

    /**
     * The folder to order. REQUIRED.
     *
     * @return folder
     **/
    @ApiModelProperty(value = "The folder to order. REQUIRED.")
    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * Filter the jobs to order.
     */
    public OrderFolderParameters jobs(String jobs) {
        this.jobs = jobs;
        return this;
    }

    /**
     * Filter the jobs to order.
     *
     * @return jobs
     **/
    @ApiModelProperty(value = "Filter the jobs to order.")
    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    /**
     * The z/os library that contains the job (only for MF).
     */
    public OrderFolderParameters library(String library) {
        this.library = library;
        return this;
    }

    /**
     * The z/os library that contains the job (only for MF).
     *
     * @return library
     **/
    @ApiModelProperty(value = "The z/os library that contains the job (only for MF).")
    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    /**
     * Is it allowed to order the same jobs more than once to the same SMART folder. HIDDEN.
     */
    public OrderFolderParameters createDuplicate(Boolean createDuplicate) {
        this.createDuplicate = createDuplicate;
        return this;
    }

    /**
     * Is it allowed to order the same jobs more than once to the same SMART folder. HIDDEN.
     *
     * @return createDuplicate
     **/
    @ApiModelProperty(value = "Is it allowed to order the same jobs more than once to the same SMART folder. HIDDEN.")
    public Boolean isCreateDuplicate() {
        return createDuplicate;
    }

    public void setCreateDuplicate(Boolean createDuplicate) {
        this.createDuplicate = createDuplicate;
    }

    /**
     * Are jobs ordered in a HOLD state. HIDDEN.
     */
    public OrderFolderParameters hold(Boolean hold) {
        this.hold = hold;
        return this;
    }

    /**
     * Are jobs ordered in a HOLD state. HIDDEN.
     *
     * @return hold
     **/
    @ApiModelProperty(value = "Are jobs ordered in a HOLD state. HIDDEN.")
    public Boolean isHold() {
        return hold;
    }

    public void setHold(Boolean hold) {
        this.hold = hold;
    }

    /**
     * Is scheduling criteria to be ignored. HIDDEN.
     */
    public OrderFolderParameters ignoreCriteria(Boolean ignoreCriteria) {
        this.ignoreCriteria = ignoreCriteria;
        return this;
    }

    /**
     * Is scheduling criteria to be ignored. HIDDEN.
     *
     * @return ignoreCriteria
     **/
    @ApiModelProperty(value = "Is scheduling criteria to be ignored. HIDDEN.")
    public Boolean isIgnoreCriteria() {
        return ignoreCriteria;
    }

    public void setIgnoreCriteria(Boolean ignoreCriteria) {
        this.ignoreCriteria = ignoreCriteria;
    }

    /**
     * Whether to generate new flow in this order. HIDDEN.
     */
    public OrderFolderParameters independentFlow(Boolean independentFlow) {
        this.independentFlow = independentFlow;
        return this;
    }

    /**
     * Whether to generate new flow in this order. HIDDEN.
     *
     * @return independentFlow
     **/
    @ApiModelProperty(value = "Whether to generate new flow in this order. HIDDEN.")
    public Boolean isIndependentFlow() {
        return independentFlow;
    }

    public void setIndependentFlow(Boolean independentFlow) {
        this.independentFlow = independentFlow;
    }

    /**
     * The order date that is attached to this order command. HIDDEN.
     */
    public OrderFolderParameters orderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    /**
     * The order date that is attached to this order command. HIDDEN.
     *
     * @return orderDate
     **/
    @ApiModelProperty(value = "The order date that is attached to this order command. HIDDEN.")
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Policy for placing the jobs in a SMART folder. HIDDEN.
     */
    public OrderFolderParameters orderIntoFolder(String orderIntoFolder) {
        this.orderIntoFolder = orderIntoFolder;
        return this;
    }

    /**
     * Policy for placing the jobs in a SMART folder. HIDDEN.
     *
     * @return orderIntoFolder
     **/
    @ApiModelProperty(value = "Policy for placing the jobs in a SMART folder. HIDDEN.")
    public String getOrderIntoFolder() {
        return orderIntoFolder;
    }

    public void setOrderIntoFolder(String orderIntoFolder) {
        this.orderIntoFolder = orderIntoFolder;
    }

    /**
     * Whether to wait for the order date when running the jobs. HIDDEN.
     */
    public OrderFolderParameters waitForOrderDate(Boolean waitForOrderDate) {
        this.waitForOrderDate = waitForOrderDate;
        return this;
    }

    /**
     * Whether to wait for the order date when running the jobs. HIDDEN.
     *
     * @return waitForOrderDate
     **/
    @ApiModelProperty(value = "Whether to wait for the order date when running the jobs. HIDDEN.")
    public Boolean isWaitForOrderDate() {
        return waitForOrderDate;
    }

    public void setWaitForOrderDate(Boolean waitForOrderDate) {
        this.waitForOrderDate = waitForOrderDate;
    }

    /**
     * Job Variables for this run. HIDDEN.
     */
    public OrderFolderParameters variables(List<Map<String, String>> variables) {
        this.variables = variables;
        return this;
    }

    /**
     * Creates the list on first use, so adding items works even when variables was never set. Each
     * call appends one map, so the list keeps insertion order and can hold duplicates.
     */
    public OrderFolderParameters addVariablesItem(Map<String, String> variablesItem) {
        if (this.variables == null) {
            this.variables = new ArrayList<Map<String, String>>();
        }
        this.variables.add(variablesItem);
        return this;
    }

    /**
     * Job Variables for this run. HIDDEN.
     *
     * @return variables
     **/
    @ApiModelProperty(value = "Job Variables for this run. HIDDEN.")

    @Valid

    public List<Map<String, String>> getVariables() {
        return variables;
    }

    public void setVariables(List<Map<String, String>> variables) {
        this.variables = variables;
    }


    /**
     * Compares the concrete class and then all twelve fields. The variables list is compared
     * element by element in order, so the same maps in a different order are not equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderFolderParameters orderFolderParameters = (OrderFolderParameters) o;
        return Objects.equals(this.ctm, orderFolderParameters.ctm) &&
                Objects.equals(this.folder, orderFolderParameters.folder) &&
                Objects.equals(this.jobs, orderFolderParameters.jobs) &&
                Objects.equals(this.library, orderFolderParameters.library) &&
                Objects.equals(this.createDuplicate, orderFolderParameters.createDuplicate) &&
                Objects.equals(this.hold, orderFolderParameters.hold) &&
                Objects.equals(this.ignoreCriteria, orderFolderParameters.ignoreCriteria) &&
                Objects.equals(this.independentFlow, orderFolderParameters.independentFlow) &&
                Objects.equals(this.orderDate, orderFolderParameters.orderDate) &&
                Objects.equals(this.orderIntoFolder, orderFolderParameters.orderIntoFolder) &&
                Objects.equals(this.waitForOrderDate, orderFolderParameters.waitForOrderDate) &&
                Objects.equals(this.variables, orderFolderParameters.variables);
    }

    /**
     * Uses the same twelve fields as equals so that equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ctm, folder, jobs, library, createDuplicate, hold, ignoreCriteria, independentFlow, orderDate, orderIntoFolder, waitForOrderDate, variables);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderFolderParameters {\n");

        sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
        sb.append("    folder: ").append(toIndentedString(folder)).append("\n");
        sb.append("    jobs: ").append(toIndentedString(jobs)).append("\n");
        sb.append("    library: ").append(toIndentedString(library)).append("\n");
        sb.append("    createDuplicate: ").append(toIndentedString(createDuplicate)).append("\n");
        sb.append("    hold: ").append(toIndentedString(hold)).append("\n");
        sb.append("    ignoreCriteria: ").append(toIndentedString(ignoreCriteria)).append("\n");
        sb.append("    independentFlow: ").append(toIndentedString(independentFlow)).append("\n");
        sb.append("    orderDate: ").append(toIndentedString(orderDate)).append("\n");
        sb.append("    orderIntoFolder: ").append(toIndentedString(orderIntoFolder)).append("\n");
        sb.append("    waitForOrderDate: ").append(toIndentedString(waitForOrderDate)).append("\n");
        // The variables list prints through its own toString, and any line breaks in that text are
        // indented by toIndentedString.
        sb.append("    variables: ").append(toIndentedString(variables)).append("\n");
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
