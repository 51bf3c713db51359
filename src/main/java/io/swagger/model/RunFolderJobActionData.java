/*
 * Carries the settings for an action aimed at a folder and a job: two names, hold and run-now
 * flags, a placement string and a list of variables. It is a mutable bean for Jackson JSON/XML
 * mapping and Spring validation. The scalar fields start as null, while the variable list starts
 * empty, so items can be added to a fresh instance straight away. Fluent methods, setters and
 * addVariablesItem all write the same fields. equals, hashCode and toString read all seven fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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
 * Class-level NON_DEFAULT compares each property with a new instance. Unset scalars, which are
 * null, and an empty variables list match that instance and are left out of the output; a list
 * holding items is written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunFolderJobActionData")
@XmlRootElement(name = "RunFolderJobActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class RunFolderJobActionData {
  /**
   * NON_ABSENT here drops only null on output. Nulls.FAIL turns an explicit JSON null for this key
   * into a deserialization error; if the key is absent, the field stays null.
   */
  @JsonProperty("actionFailsBehaviour")
  @JacksonXmlProperty(localName = "actionFailsBehaviour")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private ActionFailsBehaviourData actionFailsBehaviour = null;

  @JsonProperty("folderName")
  @JacksonXmlProperty(localName = "folderName")
  private String folderName = null;

  /**
   * A boxed Boolean has three states: true, false, or null when never set. isHold returns that
   * null as it is.
   */
  @JsonProperty("hold")
  @JacksonXmlProperty(localName = "hold")
  private Boolean hold = null;

  /**
   * Also three-state like hold; isRunNow returns null when the flag was never set.
   */
  @JsonProperty("runNow")
  @JacksonXmlProperty(localName = "runNow")
  private Boolean runNow = null;

  @JsonProperty("jobName")
  @JacksonXmlProperty(localName = "jobName")
  private String jobName = null;

  @JsonProperty("placeInFolder")
  @JacksonXmlProperty(localName = "placeInFolder")
  private String placeInFolder = null;

  @JsonProperty("variables")
  @JacksonXmlProperty(localName = "variables")
  @Valid
  private List<RuleVariable> variables = new ArrayList<RuleVariable>();

  public RunFolderJobActionData actionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
    return this;
  }

  /**
   * Get actionFailsBehaviour
   * @return actionFailsBehaviour
   **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("actionFailsBehaviour")
  public ActionFailsBehaviourData getActionFailsBehaviour() {
    return actionFailsBehaviour;
  }

  @JsonProperty("actionFailsBehaviour")
  public void setActionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
  }

  public RunFolderJobActionData folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

  /**
   * folder name
   * @return folderName
   **/
  @ApiModelProperty(value = "folder name")
  
    @JsonProperty("folderName")
  public String getFolderName() {
    return folderName;
  }

  @JsonProperty("folderName")
  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public RunFolderJobActionData hold(Boolean hold) {
    this.hold = hold;
    return this;
  }

  /**
   * is hold
   * @return hold
   **/
  @ApiModelProperty(value = "is hold")
  
    @JsonProperty("hold")
  public Boolean isHold() {
    return hold;
  }

  @JsonProperty("hold")
  public void setHold(Boolean hold) {
    this.hold = hold;
  }

  public RunFolderJobActionData runNow(Boolean runNow) {
    this.runNow = runNow;
    return this;
  }

  /**
   * is order now
   * @return runNow
   **/
  @ApiModelProperty(value = "is order now")
  
    @JsonProperty("runNow")
  public Boolean isRunNow() {
    return runNow;
  }

  @JsonProperty("runNow")
  public void setRunNow(Boolean runNow) {
    this.runNow = runNow;
  }

  public RunFolderJobActionData jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }

  /**
   * job name
   * @return jobName
   **/
  @ApiModelProperty(value = "job name")
  
    @JsonProperty("jobName")
  public String getJobName() {
    return jobName;
  }

  @JsonProperty("jobName")
  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public RunFolderJobActionData placeInFolder(String placeInFolder) {
    this.placeInFolder = placeInFolder;
    return this;
  }

  /**
   * into Folder Run Id
   * @return placeInFolder
   **/
  @ApiModelProperty(value = "into Folder Run Id")
  
    @JsonProperty("placeInFolder")
  public String getPlaceInFolder() {
    return placeInFolder;
  }

  @JsonProperty("placeInFolder")
  public void setPlaceInFolder(String placeInFolder) {
    this.placeInFolder = placeInFolder;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes made through that list show up
   * here. Passing null sets the field to null.
   */
  public RunFolderJobActionData variables(List<RuleVariable> variables) {
    this.variables = variables;
    return this;
  }

  /**
   * If the list is null, e.g. after setVariables(null), a new ArrayList is created before the
   * append. Otherwise the item is added to the existing list. Duplicates and null items are
   * appended as given.
   */
  public RunFolderJobActionData addVariablesItem(RuleVariable variablesItem) {
    if (this.variables == null) {
      this.variables = new ArrayList<RuleVariable>();
    }
    this.variables.add(variablesItem);
    return this;
  }

  /**
   * Get variables
   * @return variables
   **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("variables")
  public List<RuleVariable> getVariables() {
    return variables;
  }

  @JsonProperty("variables")
  public void setVariables(List<RuleVariable> variables) {
    this.variables = variables;
  }


  /**
   * Compares all seven fields with Objects.equals. The variables lists are compared element by
   * element in order, so the same variables in a different order are not equal. A subclass
   * instance never equals a plain one because of the getClass test.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunFolderJobActionData runFolderJobActionData = (RunFolderJobActionData) o;
    return Objects.equals(this.actionFailsBehaviour, runFolderJobActionData.actionFailsBehaviour) &&
        Objects.equals(this.folderName, runFolderJobActionData.folderName) &&
        Objects.equals(this.hold, runFolderJobActionData.hold) &&
        Objects.equals(this.runNow, runFolderJobActionData.runNow) &&
        Objects.equals(this.jobName, runFolderJobActionData.jobName) &&
        Objects.equals(this.placeInFolder, runFolderJobActionData.placeInFolder) &&
        Objects.equals(this.variables, runFolderJobActionData.variables);
  }

  /**
   * Hashes the same seven fields that equals compares, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(actionFailsBehaviour, folderName, hold, runNow, jobName, placeInFolder, variables);
  }


  /**
   * Writes one field per line, indented four spaces. The variables list is printed through its own
   * toString, and each element's line breaks are shifted by toIndentedString.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunFolderJobActionData {\n");
    sb.append("    actionFailsBehaviour: ").append(toIndentedString(actionFailsBehaviour)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
    sb.append("    hold: ").append(toIndentedString(hold)).append("\n");
    sb.append("    runNow: ").append(toIndentedString(runNow)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    placeInFolder: ").append(toIndentedString(placeInFolder)).append("\n");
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
  
        // Shifts every line after the first four spaces right, e.g. "a\nb" becomes "a\n    b";
        // null gives the text "null".
        return o.toString().replace("\n", "\n    ");
    }
}
