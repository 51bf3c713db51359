/*
 * Holds the result of processing one deployment file as a mutable bean that Jackson (JSON and XML)
 * and JAXB read and write. It carries strings for the file, poll, state and status, per-kind
 * Integer success counts, a Boolean validity flag, per-kind lists of names, and lists of errors
 * and warnings. Every property has a plain setter and a fluent method that returns this for
 * chaining, and each list also has an add...Item method that appends one element. No method
 * checks, derives or links values, so any field may hold anything, including null. equals,
 * hashCode and toString all walk the same twenty-two fields, so a new field needs its accessors
 * and an entry in all three.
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
 * NON_DEFAULT at class level makes Jackson compare each property with a freshly constructed
 * instance and omit values equal to it. Null strings, counts and flag, and lists that are still
 * empty, are therefore left out of JSON and XML output, while a count of 0 is written because its
 * default is null, not 0. FIELD access makes JAXB bind the fields themselves rather than the
 * accessors.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DeploymentFileResults")
@XmlRootElement(name = "DeploymentFileResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DeploymentFileResults   {
  
  /**
   * Null until set, and while null it is left out of serialized output.
   */
  @JsonProperty("deploymentFile")
  @JacksonXmlProperty(localName = "deploymentFile")
  private String deploymentFile = null;

  /**
   * Opaque string that no method here creates or checks, so it means only what the caller stored.
   */
  @JsonProperty("pollId")
  @JacksonXmlProperty(localName = "pollId")
  private String pollId = null;

  /**
   * Kept as a free String rather than an enum, so any value, including one outside those listed on
   * the getter, round-trips unchanged.
   */
  @JsonProperty("deploymentState")
  @JacksonXmlProperty(localName = "deploymentState")
  private String deploymentState = null;

  /**
   * Plain String compared case-sensitively by equals, so results holding "ENDED_OK" and "ended_ok"
   * are unequal.
   */
  @JsonProperty("deploymentStatus")
  @JacksonXmlProperty(localName = "deploymentStatus")
  private String deploymentStatus = null;

  /**
   * This and the seven count fields below are boxed Integers, so null can mean not reported,
   * distinct from 0.
   */
  @JsonProperty("successfulFoldersCount")
  @JacksonXmlProperty(localName = "successfulFoldersCount")
  private Integer successfulFoldersCount = null;

  @JsonProperty("successfulSmartFoldersCount")
  @JacksonXmlProperty(localName = "successfulSmartFoldersCount")
  private Integer successfulSmartFoldersCount = null;

  @JsonProperty("successfulSubFoldersCount")
  @JacksonXmlProperty(localName = "successfulSubFoldersCount")
  private Integer successfulSubFoldersCount = null;

  /**
   * Nothing keeps this in step with deployedJobs.size(). A result can report 3 jobs with an empty
   * list if only the count was set.
   */
  @JsonProperty("successfulJobsCount")
  @JacksonXmlProperty(localName = "successfulJobsCount")
  private Integer successfulJobsCount = null;

  @JsonProperty("successfulConnectionProfilesCount")
  @JacksonXmlProperty(localName = "successfulConnectionProfilesCount")
  private Integer successfulConnectionProfilesCount = null;

  @JsonProperty("successfulDriversCount")
  @JacksonXmlProperty(localName = "successfulDriversCount")
  private Integer successfulDriversCount = null;

  @JsonProperty("successfulCalendarsCount")
  @JacksonXmlProperty(localName = "successfulCalendarsCount")
  private Integer successfulCalendarsCount = null;

  @JsonProperty("successfulSiteStandardsCount")
  @JacksonXmlProperty(localName = "successfulSiteStandardsCount")
  private Integer successfulSiteStandardsCount = null;

  /**
   * Boolean rather than boolean, so validity can stay unknown (null) and be omitted from output,
   * while false is still written.
   */
  @JsonProperty("isDeployDescriptorValid")
  @JacksonXmlProperty(localName = "isDeployDescriptorValid")
  private Boolean isDeployDescriptorValid = null;

  @JsonProperty("deployedFolders")
  @JacksonXmlProperty(localName = "deployedFolders")
  @Valid
  private List<String> deployedFolders = new ArrayList<String>();

  @JsonProperty("deployedJobs")
  @JacksonXmlProperty(localName = "deployedJobs")
  @Valid
  private List<String> deployedJobs = new ArrayList<String>();

  @JsonProperty("deployedSubFolders")
  @JacksonXmlProperty(localName = "deployedSubFolders")
  @Valid
  private List<String> deployedSubFolders = new ArrayList<String>();

  @JsonProperty("deployedDrivers")
  @JacksonXmlProperty(localName = "deployedDrivers")
  @Valid
  private List<String> deployedDrivers = new ArrayList<String>();

  @JsonProperty("deployedConnectionProfiles")
  @JacksonXmlProperty(localName = "deployedConnectionProfiles")
  @Valid
  private List<String> deployedConnectionProfiles = new ArrayList<String>();

  @JsonProperty("deployedCalendars")
  @JacksonXmlProperty(localName = "deployedCalendars")
  @Valid
  private List<String> deployedCalendars = new ArrayList<String>();

  /**
   * The doubled s is part of both the JSON and the XML name, so clients see it exactly as written
   * here.
   */
  @JsonProperty("deployedSiteStandardss")
  @JacksonXmlProperty(localName = "deployedSiteStandardss")
  @Valid
  private List<String> deployedSiteStandardss = new ArrayList<String>();

  @JsonProperty("errors")
  @JacksonXmlProperty(localName = "errors")
  @Valid
  private List<DeploymentFileError> errors = new ArrayList<>();

  /**
   * Validated the same way as errors, element by element, when this object is validated.
   */
  @JsonProperty("warnings")
  @JacksonXmlProperty(localName = "warnings")
  @Valid
  private List<WarningData> warnings = new ArrayList<WarningData>();

  /**
   * Assigns and returns this, so calls chain, as in new
   * DeploymentFileResults().deploymentFile(name).pollId(id).
   */
  public DeploymentFileResults deploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
    return this;
  }

  /**
   * The name of a specific deployment file.
   * @return deploymentFile
  **/
  @ApiModelProperty(value = "The name of a specific deployment file.")
  
  @JsonProperty("deploymentFile")
  public String getDeploymentFile() {
    // Returns the stored reference as is, with no default substituted for null.
    return deploymentFile;
  }

  @JsonProperty("deploymentFile")
  public void setDeploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
  }

  /**
   * Fluent counterpart of setPollId; null is accepted and clears the value.
   */
  public DeploymentFileResults pollId(String pollId) {
    this.pollId = pollId;
    return this;
  }

  /**
   * Poll id in case of a long deploy process
   * @return pollId
  **/
  @ApiModelProperty(value = "Poll id in case of a long deploy process")
  
  @JsonProperty("pollId")
  public String getPollId() {
    return pollId;
  }

  @JsonProperty("pollId")
  public void setPollId(String pollId) {
    this.pollId = pollId;
  }

  /**
   * No check against the listed states, so any string, including null, is stored.
   */
  public DeploymentFileResults deploymentState(String deploymentState) {
    this.deploymentState = deploymentState;
    return this;
  }

  /**
   * Current deployment step and state. CALENDARS_DEPLOYED, CONNECTION_PROFILES_DEPLOYED, DEPLOYING_FOLDERS, folders deployed, etc.
   * @return deploymentState
  **/
  @ApiModelProperty(value = "Current deployment step and state. CALENDARS_DEPLOYED, CONNECTION_PROFILES_DEPLOYED, DEPLOYING_FOLDERS, folders deployed, etc.")
  
  @JsonProperty("deploymentState")
  public String getDeploymentState() {
    return deploymentState;
  }

  @JsonProperty("deploymentState")
  public void setDeploymentState(String deploymentState) {
    this.deploymentState = deploymentState;
  }

  /**
   * Stores the status unchecked; a later call simply overwrites it.
   */
  public DeploymentFileResults deploymentStatus(String deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
    return this;
  }

  /**
   * Currently deployment status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN
   * @return deploymentStatus
  **/
  @ApiModelProperty(value = "Currently deployment status. ENDED_OK, ENDED_NOT_OK, PARTIAL_RESULTS, UNKNOWN")
  
  @JsonProperty("deploymentStatus")
  public String getDeploymentStatus() {
    return deploymentStatus;
  }

  @JsonProperty("deploymentStatus")
  public void setDeploymentStatus(String deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
  }

  /**
   * Accepts null, which returns the count to its unreported state, and accepts negatives, since
   * nothing bounds the value.
   */
  public DeploymentFileResults successfulFoldersCount(Integer successfulFoldersCount) {
    this.successfulFoldersCount = successfulFoldersCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed simple folders.
   * @return successfulFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed simple folders.")
  
  @JsonProperty("successfulFoldersCount")
  public Integer getSuccessfulFoldersCount() {
    // Callers unboxing this into int must check for null first, or unboxing throws
    // NullPointerException.
    return successfulFoldersCount;
  }

  @JsonProperty("successfulFoldersCount")
  public void setSuccessfulFoldersCount(Integer successfulFoldersCount) {
    this.successfulFoldersCount = successfulFoldersCount;
  }

  public DeploymentFileResults successfulSmartFoldersCount(Integer successfulSmartFoldersCount) {
    this.successfulSmartFoldersCount = successfulSmartFoldersCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed smart folders.
   * @return successfulSmartFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed smart folders.")
  
  @JsonProperty("successfulSmartFoldersCount")
  public Integer getSuccessfulSmartFoldersCount() {
    return successfulSmartFoldersCount;
  }

  @JsonProperty("successfulSmartFoldersCount")
  public void setSuccessfulSmartFoldersCount(Integer successfulSmartFoldersCount) {
    this.successfulSmartFoldersCount = successfulSmartFoldersCount;
  }

  public DeploymentFileResults successfulSubFoldersCount(Integer successfulSubFoldersCount) {
    this.successfulSubFoldersCount = successfulSubFoldersCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed sub folders.
   * @return successfulSubFoldersCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulSubFoldersCount")
  public Integer getSuccessfulSubFoldersCount() {
    return successfulSubFoldersCount;
  }

  @JsonProperty("successfulSubFoldersCount")
  public void setSuccessfulSubFoldersCount(Integer successfulSubFoldersCount) {
    this.successfulSubFoldersCount = successfulSubFoldersCount;
  }

  public DeploymentFileResults successfulJobsCount(Integer successfulJobsCount) {
    this.successfulJobsCount = successfulJobsCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed jobs.
   * @return successfulJobsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulJobsCount")
  public Integer getSuccessfulJobsCount() {
    return successfulJobsCount;
  }

  @JsonProperty("successfulJobsCount")
  public void setSuccessfulJobsCount(Integer successfulJobsCount) {
    this.successfulJobsCount = successfulJobsCount;
  }

  /**
   * Same pattern as the other counts: the value is stored unchecked and returned for chaining.
   */
  public DeploymentFileResults successfulConnectionProfilesCount(Integer successfulConnectionProfilesCount) {
    this.successfulConnectionProfilesCount = successfulConnectionProfilesCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed connection profiles.
   * @return successfulConnectionProfilesCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulConnectionProfilesCount")
  public Integer getSuccessfulConnectionProfilesCount() {
    return successfulConnectionProfilesCount;
  }

  @JsonProperty("successfulConnectionProfilesCount")
  public void setSuccessfulConnectionProfilesCount(Integer successfulConnectionProfilesCount) {
    this.successfulConnectionProfilesCount = successfulConnectionProfilesCount;
  }

  public DeploymentFileResults successfulDriversCount(Integer successfulDriversCount) {
    this.successfulDriversCount = successfulDriversCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed drivers.
   * @return successfulDriversCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulDriversCount")
  public Integer getSuccessfulDriversCount() {
    return successfulDriversCount;
  }

  @JsonProperty("successfulDriversCount")
  public void setSuccessfulDriversCount(Integer successfulDriversCount) {
    this.successfulDriversCount = successfulDriversCount;
  }

  public DeploymentFileResults successfulCalendarsCount(Integer successfulCalendarsCount) {
    this.successfulCalendarsCount = successfulCalendarsCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed calendars.
   * @return successfulCalendarsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulCalendarsCount")
  public Integer getSuccessfulCalendarsCount() {
    return successfulCalendarsCount;
  }

  @JsonProperty("successfulCalendarsCount")
  public void setSuccessfulCalendarsCount(Integer successfulCalendarsCount) {
    this.successfulCalendarsCount = successfulCalendarsCount;
  }

  public DeploymentFileResults successfulSiteStandardsCount(Integer successfulSiteStandardsCount) {
    this.successfulSiteStandardsCount = successfulSiteStandardsCount;
    return this;
  }

  /**
   * Determines the number of successfully deployed site standards.
   * @return successfulSiteStandardsCount
  **/
  @ApiModelProperty(value = "Determines the number of successfully deployed sub folders.")
  
  @JsonProperty("successfulSiteStandardsCount")
  public Integer getSuccessfulSiteStandardsCount() {
    return successfulSiteStandardsCount;
  }

  @JsonProperty("successfulSiteStandardsCount")
  public void setSuccessfulSiteStandardsCount(Integer successfulSiteStandardsCount) {
    this.successfulSiteStandardsCount = successfulSiteStandardsCount;
  }

  /**
   * Fluent setter for the three-state flag; passing null makes validity unknown again.
   */
  public DeploymentFileResults isDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
    return this;
  }

  /**
   * Determines if the deployment file is a valid deploy descriptor file.
   * @return isDeployDescriptorValid
  **/
  @ApiModelProperty(value = "Determines if the deployment file is a valid deploy descriptor file.")
  
  @JsonProperty("isDeployDescriptorValid")
  public Boolean isIsDeployDescriptorValid() {
    // Jackson's is-prefix detection applies to primitive boolean, not Boolean, so the explicit
    // @JsonProperty is what binds this getter to "isDeployDescriptorValid". The result may be
    // null, and unboxing null into boolean throws NullPointerException.
    return isDeployDescriptorValid;
  }

  @JsonProperty("isDeployDescriptorValid")
  public void setIsDeployDescriptorValid(Boolean isDeployDescriptorValid) {
    this.isDeployDescriptorValid = isDeployDescriptorValid;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here. Null
   * is allowed, and the next addDeployedFoldersItem replaces it with a new list.
   */
  public DeploymentFileResults deployedFolders(List<String> deployedFolders) {
    this.deployedFolders = deployedFolders;
    return this;
  }

  /**
   * Creates a list first when the field is null, since the setter and fluent method can store
   * null. Items are appended as given, so adding "A" twice yields ["A", "A"], and null items are
   * kept.
   */
  public DeploymentFileResults addDeployedFoldersItem(String deployedFoldersItem) {
    if (this.deployedFolders == null) {
      this.deployedFolders = new ArrayList<String>();
    }
    this.deployedFolders.add(deployedFoldersItem);
    return this;
  }

  /**
   * Get deployedFolders
   * @return deployedFolders
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedFolders")
  public List<String> getDeployedFolders() {
    // Returns the live list, so adding or removing through it changes this object and its
    // hashCode.
    return deployedFolders;
  }

  @JsonProperty("deployedFolders")
  public void setDeployedFolders(List<String> deployedFolders) {
    // Replaces the whole list by reference; the previous list is no longer held.
    this.deployedFolders = deployedFolders;
  }

  public DeploymentFileResults deployedJobs(List<String> deployedJobs) {
    this.deployedJobs = deployedJobs;
    return this;
  }

  /**
   * Appends one job name, creating the list if a setter left it null.
   */
  public DeploymentFileResults addDeployedJobsItem(String deployedJobsItem) {
    if (this.deployedJobs == null) {
      this.deployedJobs = new ArrayList<String>();
    }
    this.deployedJobs.add(deployedJobsItem);
    return this;
  }

  /**
   * Get deployedJobs
   * @return deployedJobs
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedJobs")
  public List<String> getDeployedJobs() {
    // The live list; changes made through it change this object.
    return deployedJobs;
  }

  @JsonProperty("deployedJobs")
  public void setDeployedJobs(List<String> deployedJobs) {
    this.deployedJobs = deployedJobs;
  }

  public DeploymentFileResults deployedSubFolders(List<String> deployedSubFolders) {
    this.deployedSubFolders = deployedSubFolders;
    return this;
  }

  /**
   * Lazily creates the list when null and then appends, duplicates included.
   */
  public DeploymentFileResults addDeployedSubFoldersItem(String deployedSubFoldersItem) {
    if (this.deployedSubFolders == null) {
      this.deployedSubFolders = new ArrayList<String>();
    }
    this.deployedSubFolders.add(deployedSubFoldersItem);
    return this;
  }

  /**
   * Get deployedSubFolders
   * @return deployedSubFolders
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedSubFolders")
  public List<String> getDeployedSubFolders() {
    return deployedSubFolders;
  }

  @JsonProperty("deployedSubFolders")
  public void setDeployedSubFolders(List<String> deployedSubFolders) {
    this.deployedSubFolders = deployedSubFolders;
  }

  public DeploymentFileResults deployedDrivers(List<String> deployedDrivers) {
    this.deployedDrivers = deployedDrivers;
    return this;
  }

  /**
   * Same lazy creation as the other add methods, so it never fails on a nulled list.
   */
  public DeploymentFileResults addDeployedDriversItem(String deployedDriversItem) {
    if (this.deployedDrivers == null) {
      this.deployedDrivers = new ArrayList<String>();
    }
    this.deployedDrivers.add(deployedDriversItem);
    return this;
  }

  /**
   * Get deployedDrivers
   * @return deployedDrivers
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedDrivers")
  public List<String> getDeployedDrivers() {
    return deployedDrivers;
  }

  @JsonProperty("deployedDrivers")
  public void setDeployedDrivers(List<String> deployedDrivers) {
    this.deployedDrivers = deployedDrivers;
  }

  /**
   * Keeps the given list by reference and returns this for chaining.
   */
  public DeploymentFileResults deployedConnectionProfiles(List<String> deployedConnectionProfiles) {
    this.deployedConnectionProfiles = deployedConnectionProfiles;
    return this;
  }

  /**
   * Appends to the connection profile names, first creating the list if it is null.
   */
  public DeploymentFileResults addDeployedConnectionProfilesItem(String deployedConnectionProfilesItem) {
    if (this.deployedConnectionProfiles == null) {
      this.deployedConnectionProfiles = new ArrayList<String>();
    }
    this.deployedConnectionProfiles.add(deployedConnectionProfilesItem);
    return this;
  }

  /**
   * Get deployedConnectionProfiles
   * @return deployedConnectionProfiles
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedConnectionProfiles")
  public List<String> getDeployedConnectionProfiles() {
    return deployedConnectionProfiles;
  }

  @JsonProperty("deployedConnectionProfiles")
  public void setDeployedConnectionProfiles(List<String> deployedConnectionProfiles) {
    this.deployedConnectionProfiles = deployedConnectionProfiles;
  }

  public DeploymentFileResults deployedCalendars(List<String> deployedCalendars) {
    this.deployedCalendars = deployedCalendars;
    return this;
  }

  /**
   * Creates the calendar list on demand, then appends the name unchanged.
   */
  public DeploymentFileResults addDeployedCalendarsItem(String deployedCalendarsItem) {
    if (this.deployedCalendars == null) {
      this.deployedCalendars = new ArrayList<String>();
    }
    this.deployedCalendars.add(deployedCalendarsItem);
    return this;
  }

  /**
   * Get deployedCalendars
   * @return deployedCalendars
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedCalendars")
  public List<String> getDeployedCalendars() {
    return deployedCalendars;
  }

  @JsonProperty("deployedCalendars")
  public void setDeployedCalendars(List<String> deployedCalendars) {
    this.deployedCalendars = deployedCalendars;
  }

  /**
   * Keeps the given list by reference; null is allowed and is replaced on the next add.
   */
  public DeploymentFileResults deployedSiteStandardss(List<String> deployedSiteStandardss) {
    this.deployedSiteStandardss = deployedSiteStandardss;
    return this;
  }

  /**
   * Same append rule as the other lists, under the field's doubled-s name.
   */
  public DeploymentFileResults addDeployedSiteStandardssItem(String deployedSiteStandardssItem) {
    if (this.deployedSiteStandardss == null) {
      this.deployedSiteStandardss = new ArrayList<String>();
    }
    this.deployedSiteStandardss.add(deployedSiteStandardssItem);
    return this;
  }

  /**
   * Get deployedSiteStandardss
   * @return deployedSiteStandardss
  **/
  @ApiModelProperty(value = "")
  
  @JsonProperty("deployedSiteStandardss")
  public List<String> getDeployedSiteStandardss() {
    return deployedSiteStandardss;
  }

  @JsonProperty("deployedSiteStandardss")
  public void setDeployedSiteStandardss(List<String> deployedSiteStandardss) {
    this.deployedSiteStandardss = deployedSiteStandardss;
  }

  /**
   * Replaces the error list by reference; an empty list and null both drop it from serialized
   * output.
   */
  public DeploymentFileResults errors(List<DeploymentFileError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Appends one error, creating the list when null; errors keep the order in which they are added.
   */
  public DeploymentFileResults addErrorsItem(DeploymentFileError errorsItem) {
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
  @JsonProperty("errors")
  public List<DeploymentFileError> getErrors() {
    // Returns the live list; its elements are validated because of @Valid.
    return errors;
  }

  @JsonProperty("errors")
  public void setErrors(List<DeploymentFileError> errors) {
    this.errors = errors;
  }

  public DeploymentFileResults warnings(List<WarningData> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Appends one warning, creating the list on demand so it never fails on a nulled field.
   */
  public DeploymentFileResults addWarningsItem(WarningData warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<WarningData>();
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
  @JsonProperty("warnings")
  public List<WarningData> getWarnings() {
    // Live list of warnings, in the order they were added.
    return warnings;
  }

  @JsonProperty("warnings")
  public void setWarnings(List<WarningData> warnings) {
    this.warnings = warnings;
  }


  /**
   * Equality is by value over all twenty-two fields, not by identity.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that skips the field walk when both references are the same object.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a
    // DeploymentFileResults, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeploymentFileResults deploymentFileResults = (DeploymentFileResults) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
    // ["a", "b"] differs from ["b", "a"], and an empty list differs from null.
    return Objects.equals(this.deploymentFile, deploymentFileResults.deploymentFile) &&
        Objects.equals(this.pollId, deploymentFileResults.pollId) &&
        Objects.equals(this.deploymentState, deploymentFileResults.deploymentState) &&
        Objects.equals(this.deploymentStatus, deploymentFileResults.deploymentStatus) &&
        Objects.equals(this.successfulFoldersCount, deploymentFileResults.successfulFoldersCount) &&
        Objects.equals(this.successfulSmartFoldersCount, deploymentFileResults.successfulSmartFoldersCount) &&
        Objects.equals(this.successfulSubFoldersCount, deploymentFileResults.successfulSubFoldersCount) &&
        Objects.equals(this.successfulJobsCount, deploymentFileResults.successfulJobsCount) &&
        Objects.equals(this.successfulConnectionProfilesCount, deploymentFileResults.successfulConnectionProfilesCount) &&
        Objects.equals(this.successfulDriversCount, deploymentFileResults.successfulDriversCount) &&
        Objects.equals(this.successfulCalendarsCount, deploymentFileResults.successfulCalendarsCount) &&
        Objects.equals(this.successfulSiteStandardsCount, deploymentFileResults.successfulSiteStandardsCount) &&
        Objects.equals(this.isDeployDescriptorValid, deploymentFileResults.isDeployDescriptorValid) &&
        Objects.equals(this.deployedFolders, deploymentFileResults.deployedFolders) &&
        Objects.equals(this.deployedJobs, deploymentFileResults.deployedJobs) &&
        Objects.equals(this.deployedSubFolders, deploymentFileResults.deployedSubFolders) &&
        Objects.equals(this.deployedDrivers, deploymentFileResults.deployedDrivers) &&
        Objects.equals(this.deployedConnectionProfiles, deploymentFileResults.deployedConnectionProfiles) &&
        Objects.equals(this.deployedCalendars, deploymentFileResults.deployedCalendars) &&
        Objects.equals(this.deployedSiteStandardss, deploymentFileResults.deployedSiteStandardss) &&
        Objects.equals(this.errors, deploymentFileResults.errors) &&
        Objects.equals(this.warnings, deploymentFileResults.warnings);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Every field
    // is mutable, so changing one after the object is stored in a HashSet or used as a HashMap key
    // leaves it in the wrong bucket.
    return Objects.hash(deploymentFile, pollId, deploymentState, deploymentStatus, successfulFoldersCount, successfulSmartFoldersCount, successfulSubFoldersCount, successfulJobsCount, successfulConnectionProfilesCount, successfulDriversCount, successfulCalendarsCount, successfulSiteStandardsCount, isDeployDescriptorValid, deployedFolders, deployedJobs, deployedSubFolders, deployedDrivers, deployedConnectionProfiles, deployedCalendars, deployedSiteStandardss, errors, warnings);
  }


  @Override
  public String toString() {
    // Builds a multi-line debug view that differs from serialized output: every field is printed,
    // nulls and empty lists included.
    StringBuilder sb = new StringBuilder();
    sb.append("class DeploymentFileResults {\n");
    
    // Each field gets its own line with a four-space indent, in declaration order.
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
    // Name lists print through List.toString, for example [f1, f2], and an empty list prints as
    // [].
    sb.append("    deployedFolders: ").append(toIndentedString(deployedFolders)).append("\n");
    sb.append("    deployedJobs: ").append(toIndentedString(deployedJobs)).append("\n");
    sb.append("    deployedSubFolders: ").append(toIndentedString(deployedSubFolders)).append("\n");
    sb.append("    deployedDrivers: ").append(toIndentedString(deployedDrivers)).append("\n");
    sb.append("    deployedConnectionProfiles: ").append(toIndentedString(deployedConnectionProfiles)).append("\n");
    sb.append("    deployedCalendars: ").append(toIndentedString(deployedCalendars)).append("\n");
    sb.append("    deployedSiteStandardss: ").append(toIndentedString(deployedSiteStandardss)).append("\n");
    // Error and warning elements print with their own toString inside the list brackets; only
    // newlines get re-indented.
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString does not add an
    // indented blank line after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is handled first because calling toString on it would throw; the literal null keeps
    // every field line present.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces. A value whose toString is "class X {\n
    // a: 1\n}" therefore becomes "class X {\n        a: 1\n    }", which lines up under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
