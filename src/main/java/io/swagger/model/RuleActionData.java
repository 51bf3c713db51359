/*
 * Describes one action of a rule: a free-form actionType string plus five optional payload
 * objects, each of a different type. It maps to JSON, and to XML under the element RuleActionData,
 * and writes each payload only when it is present. Nothing here ties actionType to which payload
 * is filled, so any number of payloads may be set at once. equals, hashCode and toString cover all
 * six properties.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleActionData")
@XmlRootElement(name = "RuleActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

public class RuleActionData   {
  /**
   * A plain string with no fixed set of values in this class. It is null until set and, while
   * null, is omitted from output by the class-wide NON_DEFAULT rule.
   */
  @JsonProperty("actionType")
  @JacksonXmlProperty(localName = "actionType")
  private String actionType = null;

  /**
   * All five payload fields follow the same rules. Absent input leaves the field null, an explicit
   * JSON null makes Jackson fail deserialization, and a null value is left out when writing.
   */
  @JsonProperty("emailNotificationActionData")
  @JacksonXmlProperty(localName = "emailNotificationActionData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private EmailNotificationActionData emailNotificationActionData = null;

  @JsonProperty("fileOperationActionData")
  @JacksonXmlProperty(localName = "fileOperationActionData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private FileOperationActionData fileOperationActionData = null;

  @JsonProperty("runFolderJobActionData")
  @JacksonXmlProperty(localName = "runFolderJobActionData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private RunFolderJobActionData runFolderJobActionData = null;

  @JsonProperty("addEventActionData")
  @JacksonXmlProperty(localName = "addEventActionData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private AddEventActionData addEventActionData = null;

  @JsonProperty("runCommandActionData")
  @JacksonXmlProperty(localName = "runCommandActionData")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private RunCommandActionData runCommandActionData = null;

  /**
   * The chaining setters allow building in one expression, e.g. new
   * RuleActionData().actionType(t).runCommandActionData(c). Each returns this, not a copy.
   */
  public RuleActionData actionType(String actionType) {
    this.actionType = actionType;
    return this;
  }

  /**
   * action type
   * @return actionType
  **/
  @ApiModelProperty(value = "action type")
  @JsonProperty("actionType")
  public String getActionType() {
    return actionType;
  }

  @JsonProperty("actionType")
  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  /**
   * Setting one payload leaves the other four untouched, so switching kinds does not clear the
   * earlier one. Only the plain setter, which accepts null, removes it.
   */
  public RuleActionData emailNotificationActionData(EmailNotificationActionData emailNotificationActionData) {
    this.emailNotificationActionData = emailNotificationActionData;
    return this;
  }

  /**
   * Get emailNotificationActionData
   * @return emailNotificationActionData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("emailNotificationActionData")
  public EmailNotificationActionData getEmailNotificationActionData() {
    // The @Valid on this getter makes bean validation check the nested payload's own constraints.
    // A null payload is skipped.
    return emailNotificationActionData;
  }

  /**
   * Accepts null, which the JSON path rejects for this property.
   */
  @JsonProperty("emailNotificationActionData")
  public void setEmailNotificationActionData(EmailNotificationActionData emailNotificationActionData) {
    this.emailNotificationActionData = emailNotificationActionData;
  }

  public RuleActionData fileOperationActionData(FileOperationActionData fileOperationActionData) {
    this.fileOperationActionData = fileOperationActionData;
    return this;
  }

  /**
   * Get fileOperationActionData
   * @return fileOperationActionData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("fileOperationActionData")
  public FileOperationActionData getFileOperationActionData() {
    return fileOperationActionData;
  }

  @JsonProperty("fileOperationActionData")
  public void setFileOperationActionData(FileOperationActionData fileOperationActionData) {
    this.fileOperationActionData = fileOperationActionData;
  }

  public RuleActionData runFolderJobActionData(RunFolderJobActionData runFolderJobActionData) {
    this.runFolderJobActionData = runFolderJobActionData;
    return this;
  }

  /**
   * Get runFolderJobActionData
   * @return runFolderJobActionData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("runFolderJobActionData")
  public RunFolderJobActionData getRunFolderJobActionData() {
    return runFolderJobActionData;
  }

  @JsonProperty("runFolderJobActionData")
  public void setRunFolderJobActionData(RunFolderJobActionData runFolderJobActionData) {
    this.runFolderJobActionData = runFolderJobActionData;
  }

  public RuleActionData addEventActionData(AddEventActionData addEventActionData) {
    this.addEventActionData = addEventActionData;
    return this;
  }

  /**
   * Get addEventActionData
   * @return addEventActionData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("addEventActionData")
  public AddEventActionData getAddEventActionData() {
    return addEventActionData;
  }

  @JsonProperty("addEventActionData")
  public void setAddEventActionData(AddEventActionData addEventActionData) {
    this.addEventActionData = addEventActionData;
  }

  public RuleActionData runCommandActionData(RunCommandActionData runCommandActionData) {
    this.runCommandActionData = runCommandActionData;
    return this;
  }

  /**
   * Get runCommandActionData
   * @return runCommandActionData
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("runCommandActionData")
  public RunCommandActionData getRunCommandActionData() {
    return runCommandActionData;
  }

  @JsonProperty("runCommandActionData")
  public void setRunCommandActionData(RunCommandActionData runCommandActionData) {
    this.runCommandActionData = runCommandActionData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleActionData ruleActionData = (RuleActionData) o;
    // Compares all six properties in turn and stops at the first mismatch. The exact-class check
    // above means no subclass instance ever equals an instance of this class.
    return Objects.equals(this.actionType, ruleActionData.actionType) &&
        Objects.equals(this.emailNotificationActionData, ruleActionData.emailNotificationActionData) &&
        Objects.equals(this.fileOperationActionData, ruleActionData.fileOperationActionData) &&
        Objects.equals(this.runFolderJobActionData, ruleActionData.runFolderJobActionData) &&
        Objects.equals(this.addEventActionData, ruleActionData.addEventActionData) &&
        Objects.equals(this.runCommandActionData, ruleActionData.runCommandActionData);
  }

  @Override
  public int hashCode() {
    // Must hash the same six fields that equals compares. Adding a property means updating equals,
    // hashCode and toString together.
    return Objects.hash(actionType, emailNotificationActionData, fileOperationActionData, runFolderJobActionData, addEventActionData, runCommandActionData);
  }

  @Override
  public String toString() {
    // Each payload prints through its own toString, nested four extra spaces deeper by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleActionData {\n");
    
    sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
    sb.append("    emailNotificationActionData: ").append(toIndentedString(emailNotificationActionData)).append("\n");
    sb.append("    fileOperationActionData: ").append(toIndentedString(fileOperationActionData)).append("\n");
    sb.append("    runFolderJobActionData: ").append(toIndentedString(runFolderJobActionData)).append("\n");
    sb.append("    addEventActionData: ").append(toIndentedString(addEventActionData)).append("\n");
    sb.append("    runCommandActionData: ").append(toIndentedString(runCommandActionData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A payload left unset prints as the word null.
    if (o == null) {
      return "null";
    }
    // For example, nested text a, line break, b becomes a, line break, four spaces, b. This keeps
    // the nested lines under the label's indent.
    return o.toString().replace("\n", "\n    ");
  }
}
