/*
 * Holds the outcome of importing a deployment file as a mutable bean that Jackson maps to and from
 * JSON under the names given by each @JsonProperty. Every field starts as null. Callers fill it in
 * one of three ways: chainable methods named after the field that assign it and return this, plain
 * setters, or add...Item methods that create a list on first use and append to it. Getters and
 * setters pass list references straight through, so a list handed in or read out is the same
 * object the bean holds. equals, hashCode and toString all cover the same 23 fields in the same
 * order, so a new field must be added to all three.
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
public class WorkbenchImportResult {
  /**
   * Stays null until set; no field in this class has a default, so a fresh instance reports every
   * value as absent rather than as zero or empty.
   */
  @JsonProperty("deploymentFile")
  private String deploymentFile = null;

  /**
   * Kept as an opaque string; this class only stores, compares and prints it and never parses it.
   */
  @JsonProperty("pollId")
  private String pollId = null;

  /**
   * A free-form String rather than an enum, so any value is accepted and stored unchanged; the
   * step names listed on the getter are not checked here.
   */
  @JsonProperty("deploymentState")
  private String deploymentState = null;

  /**
   * Also a plain String: values outside the four named on the getter are stored without complaint,
   * and equals compares them as exact, case-sensitive strings.
   */
  @JsonProperty("deploymentStatus")
  private String deploymentStatus = null;

  /**
   * The count fields are boxed Integer so that null can mean not reported; unboxing one into an
   * int while it is null throws NullPointerException, so callers should test for null first.
   */
  @JsonProperty("successfulFoldersCount")
  private Integer successfulFoldersCount = null;

  @JsonProperty("successfulSmartFoldersCount")
  private Integer successfulSmartFoldersCount = null;

  @JsonProperty("successfulSubFoldersCount")
  private Integer successfulSubFoldersCount = null;

  /**
   * No code here ties this count to the size of deployedJobs; the two are set independently and
   * may disagree.
   */
  @JsonProperty("successfulJobsCount")
  private Integer successfulJobsCount = null;

  @JsonProperty("successfulConnectionProfilesCount")
  private Integer successfulConnectionProfilesCount = null;

  @JsonProperty("successfulDriversCount")
  private Integer successfulDriversCount = null;

  @JsonProperty("successfulCalendarsCount")
  private Integer successfulCalendarsCount = null;

  @JsonProperty("successfulSiteStandardsCount")
  private Integer successfulSiteStandardsCount = null;

  /**
   * The boxed Boolean gives three states: true, false, and null for not yet determined; equals
   * tells all three apart.
   */
  @JsonProperty("isDeployDescriptorValid")
  private Boolean isDeployDescriptorValid = null;

  /**
   * The lists start null, not empty, and equals treats a null list and an empty list as different,
   * so a bean that never had a list assigned does not equal one given an empty list.
   */
  @JsonProperty("deployedFolders")
  @Valid
  private List<String> deployedFolders = null;

  @JsonProperty("deployedJobs")
  @Valid
  private List<String> deployedJobs = null;

  @JsonProperty("deployedSubFolders")
  @Valid
  private List<String> deployedSubFolders = null;

  @JsonProperty("deployedDrivers")
  @Valid
  private List<String> deployedDrivers = null;

  @JsonProperty("deployedConnectionProfiles")
  @Valid
  private List<String> deployedConnectionProfiles = null;

  @JsonProperty("deployedCalendars")
  @Valid
  private List<String> deployedCalendars = null;

  @JsonProperty("deployedSiteStandards")
  @Valid
  private List<String> deployedSiteStandards = null;

  /**
   * This list has no matching count field, unlike the other deployed lists, so its size is the
   * only count this class carries for it.
   */
  @JsonProperty("deployedAIPlugins")
  @Valid
  private List<String> deployedAIPlugins = null;

  @JsonProperty("errors")
  @Valid
  private List<DeploymentFileError> errors = null;

  /**
   * Its elements are validated one by one, like errors; duplicates and null entries are not
   * filtered out on the way in.
   */
  @JsonProperty("warnings")
  @Valid
  private List<WarningData> warnings = null;

  /**
   * Fluent form of setDeploymentFile: it assigns and returns this, so several fields can be set in
   * one chained expression, e.g. new WorkbenchImportResult().deploymentFile("a.json").pollId("7").
   */
  public WorkbenchImportResult deploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
    return this;
  }

   /**
   * The name of a specific deployment file.
   * @return deploymentFile
  **/
  @ApiModelProperty(value = "The name of a specific deployment file.")


  public String getDeploymentFile() {
    return deploymentFile;
  }

  /**
   * Same assignment as the fluent method but returns nothing; this get/set pair follows the
   * JavaBean naming pattern.
   */
  public void setDeploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
  }

  public WorkbenchImportResult pollId(String pollId) {
    this.pollId = pollId;
    return this;
  }

   /**
   * Poll id in case of a long deploy process
   * @return pollId
  **/
  @ApiModelProperty(value = "Poll id in case of a long deploy process")


  public String getPollId() {
    return pollId;
  }

  public void setPollId(String pollId) {
    this.pollId = pollId;
  }

  public WorkbenchImportResult deploymentState(String deploymentState) {
    this.deploymentState = deploymentState;
    return this;
  }

   /**
   * Current deployment step and state. CALENDARS_DEPLOYED, CONNECTION_PROFILES_DEPLOYED, DEPLOYING_FOLDERS, folders deployed, etc.
   * @return deploymentState
  **/
  @ApiModelProperty(value = "Current deployment step and state. CALENDARS_DEPLOYED, CONNECTION_PROFILES_DEPLOYED, DEPLOYING_FOLDERS, folders deployed, etc.")


  public String getDeploymentState() {
    return deploymentState;
  }

  public void setDeploymentState(String deploymentState) {
    this.deploymentState = deploymentState;
  }

  public WorkbenchImportResult deploymentStatus(String deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
    return this;
  }

   /**
   * Currently deployment status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN
   * @return deploymentStatus
  **/
  @ApiModelProperty(value = "Currently deployment status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN")


  public String getDeploymentStatus() {
    return deploymentStatus;
  }

  public void setDeploymentStatus(String deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
  }

  /**
   * Accepts any Integer without range checks, so a negative or null count is stored as given.
   */
  public WorkbenchImportResult successfulFoldersCount(Integer successfulFoldersCount) {
    this.successfulFoldersCount = successfulFoldersCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed simple folders.
   * @return successfulFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed simple folders.")


  public Integer getSuccessfulFoldersCount() {
    return successfulFoldersCount;
  }

  public void setSuccessfulFoldersCount(Integer successfulFoldersCount) {
    this.successfulFoldersCount = successfulFoldersCount;
  }

  public WorkbenchImportResult successfulSmartFoldersCount(Integer successfulSmartFoldersCount) {
    this.successfulSmartFoldersCount = successfulSmartFoldersCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed smart folders.
   * @return successfulSmartFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed smart folders.")


  public Integer getSuccessfulSmartFoldersCount() {
    return successfulSmartFoldersCount;
  }

  public void setSuccessfulSmartFoldersCount(Integer successfulSmartFoldersCount) {
    this.successfulSmartFoldersCount = successfulSmartFoldersCount;
  }

  public WorkbenchImportResult successfulSubFoldersCount(Integer successfulSubFoldersCount) {
    this.successfulSubFoldersCount = successfulSubFoldersCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed sub folders.
   * @return successfulSubFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulSubFoldersCount() {
    return successfulSubFoldersCount;
  }

  public void setSuccessfulSubFoldersCount(Integer successfulSubFoldersCount) {
    this.successfulSubFoldersCount = successfulSubFoldersCount;
  }

  public WorkbenchImportResult successfulJobsCount(Integer successfulJobsCount) {
    this.successfulJobsCount = successfulJobsCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed jobs.
   * @return successfulJobsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulJobsCount() {
    return successfulJobsCount;
  }

  public void setSuccessfulJobsCount(Integer successfulJobsCount) {
    this.successfulJobsCount = successfulJobsCount;
  }

  public WorkbenchImportResult successfulConnectionProfilesCount(Integer successfulConnectionProfilesCount) {
    this.successfulConnectionProfilesCount = successfulConnectionProfilesCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed connection profiles.
   * @return successfulConnectionProfilesCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulConnectionProfilesCount() {
    return successfulConnectionProfilesCount;
  }

  public void setSuccessfulConnectionProfilesCount(Integer successfulConnectionProfilesCount) {
    this.successfulConnectionProfilesCount = successfulConnectionProfilesCount;
  }

  public WorkbenchImportResult successfulDriversCount(Integer successfulDriversCount) {
    this.successfulDriversCount = successfulDriversCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed drivers.
   * @return successfulDriversCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulDriversCount() {
    return successfulDriversCount;
  }

  public void setSuccessfulDriversCount(Integer successfulDriversCount) {
    this.successfulDriversCount = successfulDriversCount;
  }

  public WorkbenchImportResult successfulCalendarsCount(Integer successfulCalendarsCount) {
    this.successfulCalendarsCount = successfulCalendarsCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed calendars.
   * @return successfulCalendarsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulCalendarsCount() {
    return successfulCalendarsCount;
  }

  public void setSuccessfulCalendarsCount(Integer successfulCalendarsCount) {
    this.successfulCalendarsCount = successfulCalendarsCount;
  }

  public WorkbenchImportResult successfulSiteStandardsCount(Integer successfulSiteStandardsCount) {
    this.successfulSiteStandardsCount = successfulSiteStandardsCount;
    return this;
  }

   /**
   * Determines the number of successfully deployed site standards.
   * @return successfulSiteStandardsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")


  public Integer getSuccessfulSiteStandardsCount() {
    return successfulSiteStandardsCount;
  }

  public void setSuccessfulSiteStandardsCount(Integer successfulSiteStandardsCount) {
    this.successfulSiteStandardsCount = successfulSiteStandardsCount;
  }

  public WorkbenchImportResult isDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
    return this;
  }

   /**
   * Determines if the deployment file is a valid deploy descriptor file.
   * @return isDeployDescriptorValid
  **/
  @ApiModelProperty(value = "Determines if the deployment file is a valid deploy descriptor file.")


  public Boolean isIsDeployDescriptorValid() {
    // Returns the wrapper, which may be null; using it directly as an if condition unboxes it and
    // throws NullPointerException when it is null.
    return isDeployDescriptorValid;
  }

  public void setIsDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes by the caller show up here, and
   * any add...Item call appends to the caller's list.
   */
  public WorkbenchImportResult deployedFolders(List<String> deployedFolders) {
    this.deployedFolders = deployedFolders;
    return this;
  }

  /**
   * Appends one name and creates the list on first use, so callers never need to initialise it;
   * two calls with "A" and then "B" on a fresh instance leave [A, B].
   */
  public WorkbenchImportResult addDeployedFoldersItem(String deployedFoldersItem) {
    // This null check covers the first call; without it, add would throw NullPointerException
    // because the field starts as null.
    if (this.deployedFolders == null) {
      this.deployedFolders = new ArrayList<>();
    }
    // If the stored list came from a setter and is unmodifiable, this add throws
    // UnsupportedOperationException; duplicates and null items are kept as given.
    this.deployedFolders.add(deployedFoldersItem);
    return this;
  }

   /**
   * Get deployedFolders
   * @return deployedFolders
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedFolders() {
    // Returns the live list, not a copy, so changes made through it alter this bean and its equals
    // and hashCode results.
    return deployedFolders;
  }

  /**
   * Passing null resets the field to its unset state, and the next add...Item call then starts a
   * new ArrayList.
   */
  public void setDeployedFolders(List<String> deployedFolders) {
    this.deployedFolders = deployedFolders;
  }

  public WorkbenchImportResult deployedJobs(List<String> deployedJobs) {
    this.deployedJobs = deployedJobs;
    return this;
  }

  /**
   * Uses the same create-then-append pattern as the folders list; each list field repeats this
   * logic for its own list.
   */
  public WorkbenchImportResult addDeployedJobsItem(String deployedJobsItem) {
    if (this.deployedJobs == null) {
      this.deployedJobs = new ArrayList<>();
    }
    this.deployedJobs.add(deployedJobsItem);
    return this;
  }

   /**
   * Get deployedJobs
   * @return deployedJobs
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedJobs() {
    return deployedJobs;
  }

  public void setDeployedJobs(List<String> deployedJobs) {
    this.deployedJobs = deployedJobs;
  }

  public WorkbenchImportResult deployedSubFolders(List<String> deployedSubFolders) {
    this.deployedSubFolders = deployedSubFolders;
    return this;
  }

  public WorkbenchImportResult addDeployedSubFoldersItem(String deployedSubFoldersItem) {
    if (this.deployedSubFolders == null) {
      this.deployedSubFolders = new ArrayList<>();
    }
    this.deployedSubFolders.add(deployedSubFoldersItem);
    return this;
  }

   /**
   * Get deployedSubFolders
   * @return deployedSubFolders
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedSubFolders() {
    return deployedSubFolders;
  }

  public void setDeployedSubFolders(List<String> deployedSubFolders) {
    this.deployedSubFolders = deployedSubFolders;
  }

  public WorkbenchImportResult deployedDrivers(List<String> deployedDrivers) {
    this.deployedDrivers = deployedDrivers;
    return this;
  }

  public WorkbenchImportResult addDeployedDriversItem(String deployedDriversItem) {
    if (this.deployedDrivers == null) {
      this.deployedDrivers = new ArrayList<>();
    }
    this.deployedDrivers.add(deployedDriversItem);
    return this;
  }

   /**
   * Get deployedDrivers
   * @return deployedDrivers
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedDrivers() {
    return deployedDrivers;
  }

  public void setDeployedDrivers(List<String> deployedDrivers) {
    this.deployedDrivers = deployedDrivers;
  }

  public WorkbenchImportResult deployedConnectionProfiles(List<String> deployedConnectionProfiles) {
    this.deployedConnectionProfiles = deployedConnectionProfiles;
    return this;
  }

  public WorkbenchImportResult addDeployedConnectionProfilesItem(String deployedConnectionProfilesItem) {
    if (this.deployedConnectionProfiles == null) {
      this.deployedConnectionProfiles = new ArrayList<>();
    }
    this.deployedConnectionProfiles.add(deployedConnectionProfilesItem);
    return this;
  }

   /**
   * Get deployedConnectionProfiles
   * @return deployedConnectionProfiles
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedConnectionProfiles() {
    return deployedConnectionProfiles;
  }

  public void setDeployedConnectionProfiles(List<String> deployedConnectionProfiles) {
    this.deployedConnectionProfiles = deployedConnectionProfiles;
  }

  public WorkbenchImportResult deployedCalendars(List<String> deployedCalendars) {
    this.deployedCalendars = deployedCalendars;
    return this;
  }

  public WorkbenchImportResult addDeployedCalendarsItem(String deployedCalendarsItem) {
    if (this.deployedCalendars == null) {
      this.deployedCalendars = new ArrayList<>();
    }
    this.deployedCalendars.add(deployedCalendarsItem);
    return this;
  }

   /**
   * Get deployedCalendars
   * @return deployedCalendars
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedCalendars() {
    return deployedCalendars;
  }

  public void setDeployedCalendars(List<String> deployedCalendars) {
    this.deployedCalendars = deployedCalendars;
  }

  public WorkbenchImportResult deployedSiteStandards(List<String> deployedSiteStandards) {
    this.deployedSiteStandards = deployedSiteStandards;
    return this;
  }

  public WorkbenchImportResult addDeployedSiteStandardsItem(String deployedSiteStandardsItem) {
    if (this.deployedSiteStandards == null) {
      this.deployedSiteStandards = new ArrayList<>();
    }
    this.deployedSiteStandards.add(deployedSiteStandardsItem);
    return this;
  }

   /**
   * Get deployedSiteStandards
   * @return deployedSiteStandards
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedSiteStandards() {
    return deployedSiteStandards;
  }

  public void setDeployedSiteStandards(List<String> deployedSiteStandards) {
    this.deployedSiteStandards = deployedSiteStandards;
  }

  public WorkbenchImportResult deployedAIPlugins(List<String> deployedAIPlugins) {
    this.deployedAIPlugins = deployedAIPlugins;
    return this;
  }

  /**
   * Records one plugin name; plugin names reach this class only through this method, the fluent
   * method or the setter.
   */
  public WorkbenchImportResult addDeployedAIPluginsItem(String deployedAIPluginsItem) {
    if (this.deployedAIPlugins == null) {
      this.deployedAIPlugins = new ArrayList<>();
    }
    this.deployedAIPlugins.add(deployedAIPluginsItem);
    return this;
  }

   /**
   * Get deployedAIPlugins
   * @return deployedAIPlugins
  **/
  @ApiModelProperty(value = "")


  public List<String> getDeployedAIPlugins() {
    return deployedAIPlugins;
  }

  public void setDeployedAIPlugins(List<String> deployedAIPlugins) {
    this.deployedAIPlugins = deployedAIPlugins;
  }

  /**
   * Replaces the whole error list at once; any list built up earlier with addErrorsItem is
   * dropped, not merged.
   */
  public WorkbenchImportResult errors(List<DeploymentFileError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Adds one error entry; nothing here clears the deployed lists or the counts when an error is
   * added, so a result can report errors alongside successes.
   */
  public WorkbenchImportResult addErrorsItem(DeploymentFileError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

   /**
   * Get errors
   * @return errors
  **/
  @ApiModelProperty(value = "")

  @Valid

  public List<DeploymentFileError> getErrors() {
    // Returns the stored list, or null when no error list was ever added or set.
    return errors;
  }

  public void setErrors(List<DeploymentFileError> errors) {
    this.errors = errors;
  }

  /**
   * Assigning null here discards any warnings gathered so far.
   */
  public WorkbenchImportResult warnings(List<WarningData> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Creates the warnings list on first use, exactly as addErrorsItem does for errors, then appends
   * the item.
   */
  public WorkbenchImportResult addWarningsItem(WarningData warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @ApiModelProperty(value = "")

  @Valid

  public List<WarningData> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<WarningData> warnings) {
    this.warnings = warnings;
  }


  /**
   * Compares all 23 fields one by one with Objects.equals, which treats two nulls as equal and
   * compares lists element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    // The same-reference case returns before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain WorkbenchImportResult, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkbenchImportResult workbenchImportResult = (WorkbenchImportResult) o;
    // Lists must match in order as well as content, so [A, B] and [B, A] are unequal; counts
    // compare by value, so two separately boxed 5s match.
    return Objects.equals(this.deploymentFile, workbenchImportResult.deploymentFile) &&
        Objects.equals(this.pollId, workbenchImportResult.pollId) &&
        Objects.equals(this.deploymentState, workbenchImportResult.deploymentState) &&
        Objects.equals(this.deploymentStatus, workbenchImportResult.deploymentStatus) &&
        Objects.equals(this.successfulFoldersCount, workbenchImportResult.successfulFoldersCount) &&
        Objects.equals(this.successfulSmartFoldersCount, workbenchImportResult.successfulSmartFoldersCount) &&
        Objects.equals(this.successfulSubFoldersCount, workbenchImportResult.successfulSubFoldersCount) &&
        Objects.equals(this.successfulJobsCount, workbenchImportResult.successfulJobsCount) &&
        Objects.equals(this.successfulConnectionProfilesCount, workbenchImportResult.successfulConnectionProfilesCount) &&
        Objects.equals(this.successfulDriversCount, workbenchImportResult.successfulDriversCount) &&
        Objects.equals(this.successfulCalendarsCount, workbenchImportResult.successfulCalendarsCount) &&
        Objects.equals(this.successfulSiteStandardsCount, workbenchImportResult.successfulSiteStandardsCount) &&
        Objects.equals(this.isDeployDescriptorValid, workbenchImportResult.isDeployDescriptorValid) &&
        Objects.equals(this.deployedFolders, workbenchImportResult.deployedFolders) &&
        Objects.equals(this.deployedJobs, workbenchImportResult.deployedJobs) &&
        Objects.equals(this.deployedSubFolders, workbenchImportResult.deployedSubFolders) &&
        Objects.equals(this.deployedDrivers, workbenchImportResult.deployedDrivers) &&
        Objects.equals(this.deployedConnectionProfiles, workbenchImportResult.deployedConnectionProfiles) &&
        Objects.equals(this.deployedCalendars, workbenchImportResult.deployedCalendars) &&
        Objects.equals(this.deployedSiteStandards, workbenchImportResult.deployedSiteStandards) &&
        Objects.equals(this.deployedAIPlugins, workbenchImportResult.deployedAIPlugins) &&
        Objects.equals(this.errors, workbenchImportResult.errors) &&
        Objects.equals(this.warnings, workbenchImportResult.warnings);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects give equal hashes, as the
   * hashCode contract requires.
   */
  @Override
  public int hashCode() {
    // Every field is mutable, so the hash changes when any field changes; an instance modified
    // after being stored in a HashSet or used as a HashMap key can no longer be found there.
    return Objects.hash(deploymentFile, pollId, deploymentState, deploymentStatus, successfulFoldersCount, successfulSmartFoldersCount, successfulSubFoldersCount, successfulJobsCount, successfulConnectionProfilesCount, successfulDriversCount, successfulCalendarsCount, successfulSiteStandardsCount, isDeployDescriptorValid, deployedFolders, deployedJobs, deployedSubFolders, deployedDrivers, deployedConnectionProfiles, deployedCalendars, deployedSiteStandards, deployedAIPlugins, errors, warnings);
  }

  /**
   * Builds a multi-line dump for logs and debugging, with a class header and then one field per
   * line indented four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkbenchImportResult {\n");
    
    // Each value goes through toIndentedString, so nulls print as the word null and nested
    // multi-line text stays aligned under its field.
    sb.append("    deploymentFile: ").append(toIndentedString(deploymentFile)).append("\n");
    sb.append("    pollId: ").append(toIndentedString(pollId)).append("\n");
    sb.append("    deploymentState: ").append(toIndentedString(deploymentState)).append("\n");
    sb.append("    deploymentStatus: ").append(toIndentedString(deploymentStatus)).append("\n");
    sb.append("    successfulFoldersCount: ").append(toIndentedString(successfulFoldersCount)).append("\n");
    sb.append("    successfulSmartFoldersCount: ").append(toIndentedString(successfulSmartFoldersCount)).append("\n");
    sb.append("    successfulSubFoldersCount: ").append(toIndentedString(successfulSubFoldersCount)).append("\n");
    sb.append("    successfulJobsCount: ").append(toIndentedString(successfulJobsCount)).append("\n");
    sb.append("    successfulConnectionProfilesCount: ").append(toIndentedString(successfulConnectionProfilesCount)).append("\n");
    sb.append("    successfulDriversCount: ").append(toIndentedString(successfulDriversCount)).append("\n");
    sb.append("    successfulCalendarsCount: ").append(toIndentedString(successfulCalendarsCount)).append("\n");
    sb.append("    successfulSiteStandardsCount: ").append(toIndentedString(successfulSiteStandardsCount)).append("\n");
    sb.append("    isDeployDescriptorValid: ").append(toIndentedString(isDeployDescriptorValid)).append("\n");
    // A list prints through its own toString, which for the standard lists is [a, b] on one line
    // unless an element's text contains line breaks.
    sb.append("    deployedFolders: ").append(toIndentedString(deployedFolders)).append("\n");
    sb.append("    deployedJobs: ").append(toIndentedString(deployedJobs)).append("\n");
    sb.append("    deployedSubFolders: ").append(toIndentedString(deployedSubFolders)).append("\n");
    sb.append("    deployedDrivers: ").append(toIndentedString(deployedDrivers)).append("\n");
    sb.append("    deployedConnectionProfiles: ").append(toIndentedString(deployedConnectionProfiles)).append("\n");
    sb.append("    deployedCalendars: ").append(toIndentedString(deployedCalendars)).append("\n");
    sb.append("    deployedSiteStandards: ").append(toIndentedString(deployedSiteStandards)).append("\n");
    sb.append("    deployedAIPlugins: ").append(toIndentedString(deployedAIPlugins)).append("\n");
    // Error and warning elements print through their own toString; if that text spans several
    // lines, the later lines get the four-space indent too.
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    // The closing brace ends the text with no trailing newline, so callers that append more output
    // control the line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is mapped to the literal text null instead of calling toString on it, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: the text x, newline, y becomes x,
    // newline, four spaces, y, so the first line sits after the field label and the later lines
    // line up beneath it.
    return o.toString().replace("\n", "\n    ");
  }
}
