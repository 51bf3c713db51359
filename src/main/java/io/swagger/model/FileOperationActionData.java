/*
 * Describes one file operation action as a set of mostly text fields plus a nested
 * ActionFailsBehaviourData. It is read and written as JSON through Jackson and as XML through both
 * Jackson XML and JAXB, under the root element FileOperationActionData. Each field can be set by a
 * chaining method returning this or by a setter. The @JsonProperty names repeated on fields,
 * getters and setters all map to the same key, so Jackson sees one property per name. Equality,
 * hash and the text form cover all six fields.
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

/**
 * At class level, NON_DEFAULT makes Jackson omit any property whose value equals that of a newly
 * constructed instance, so unset strings and an adjustVariablesToFileCopy of false are left out of
 * written output. XmlAccessorType FIELD has JAXB bind the fields directly.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FileOperationActionData")
@XmlRootElement(name = "FileOperationActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FileOperationActionData {
  /**
   * The field-level NON_ABSENT overrides the class rule for this one field, so it is written
   * whenever it is non-null. An explicit JSON null makes deserialization fail, while leaving the
   * key out keeps it null.
   */
  @JsonProperty("actionFailsBehaviour")
  @JacksonXmlProperty(localName = "actionFailsBehaviour")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)

  @JsonSetter(nulls = Nulls.FAIL)

  private ActionFailsBehaviourData actionFailsBehaviour = null;

  @JsonProperty("fileLocationType")
  @JacksonXmlProperty(localName = "fileLocationType")
  private String fileLocationType = null;

  @JsonProperty("operator")
  @JacksonXmlProperty(localName = "operator")
  private String operator = null;

  @JsonProperty("renameDestinationFile")
  @JacksonXmlProperty(localName = "renameDestinationFile")
  private String renameDestinationFile = null;

  @JsonProperty("targetDirectory")
  @JacksonXmlProperty(localName = "targetDirectory")
  private String targetDirectory = null;

  /**
   * Starts at false rather than null, so under the class-level NON_DEFAULT rule a false value is
   * left out of written output and only true is written. Because the type is boxed, the setter can
   * still store null, and the getter then returns null.
   */
  @JsonProperty("adjustVariablesToFileCopy")
  @JacksonXmlProperty(localName = "adjustVariablesToFileCopy")
  private Boolean adjustVariablesToFileCopy = false;

  /**
   * Returns this so calls can be chained, for example new
   * FileOperationActionData().operator(x).targetDirectory(y). Each call replaces only its own
   * field.
   */
  public FileOperationActionData actionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
    return this;
  }

  /**
   * Get actionFailsBehaviour
   * @return actionFailsBehaviour
   */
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

  public FileOperationActionData fileLocationType(String fileLocationType) {
    this.fileLocationType = fileLocationType;
    return this;
  }

  /**
   * file location Type
   * @return fileLocationType
   */
  @ApiModelProperty(value = "file location Type")

@JsonProperty("fileLocationType") 
  public String getFileLocationType() {
    return fileLocationType;
  }

@JsonProperty("fileLocationType") 
  public void setFileLocationType(String fileLocationType) {
    this.fileLocationType = fileLocationType;
  }

  public FileOperationActionData operator(String operator) {
    this.operator = operator;
    return this;
  }

  /**
   * operator
   * @return operator
   */
  @ApiModelProperty(value = "operator")

@JsonProperty("operator") 
  public String getOperator() {
    return operator;
  }

@JsonProperty("operator") 
  public void setOperator(String operator) {
    this.operator = operator;
  }

  public FileOperationActionData renameDestinationFile(String renameDestinationFile) {
    this.renameDestinationFile = renameDestinationFile;
    return this;
  }

  /**
   * rename destination file
   * @return renameDestinationFile
   */
  @ApiModelProperty(value = "rename destination file")

@JsonProperty("renameDestinationFile") 
  public String getRenameDestinationFile() {
    return renameDestinationFile;
  }

@JsonProperty("renameDestinationFile") 
  public void setRenameDestinationFile(String renameDestinationFile) {
    this.renameDestinationFile = renameDestinationFile;
  }

  public FileOperationActionData targetDirectory(String targetDirectory) {
    this.targetDirectory = targetDirectory;
    return this;
  }

  /**
   * target directory
   * @return targetDirectory
   */
  @ApiModelProperty(value = "target directory")

@JsonProperty("targetDirectory") 
  public String getTargetDirectory() {
    return targetDirectory;
  }

@JsonProperty("targetDirectory") 
  public void setTargetDirectory(String targetDirectory) {
    this.targetDirectory = targetDirectory;
  }

  public FileOperationActionData adjustVariablesToFileCopy(Boolean adjustVariablesToFileCopy) {
    this.adjustVariablesToFileCopy = adjustVariablesToFileCopy;
    return this;
  }

  /**
   * adjust variables to file copy
   * @return adjustVariablesToFileCopy
   */
  @ApiModelProperty(value = "adjust variables to file copy")

@JsonProperty("adjustVariablesToFileCopy") 
  public Boolean isAdjustVariablesToFileCopy() {
    // Returns the boxed value as stored: false for a fresh object, and null only after null was
    // set.
    return adjustVariablesToFileCopy;
  }

@JsonProperty("adjustVariablesToFileCopy") 
  public void setAdjustVariablesToFileCopy(Boolean adjustVariablesToFileCopy) {
    this.adjustVariablesToFileCopy = adjustVariablesToFileCopy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileOperationActionData fileOperationActionData = (FileOperationActionData) o;
    // Classes must match exactly. Then all six fields are compared by Objects.equals, including
    // the nested ActionFailsBehaviourData, whose own equals decides that part.
    return Objects.equals(this.actionFailsBehaviour, fileOperationActionData.actionFailsBehaviour) &&
        Objects.equals(this.fileLocationType, fileOperationActionData.fileLocationType) &&
        Objects.equals(this.operator, fileOperationActionData.operator) &&
        Objects.equals(this.renameDestinationFile, fileOperationActionData.renameDestinationFile) &&
        Objects.equals(this.targetDirectory, fileOperationActionData.targetDirectory) &&
        Objects.equals(this.adjustVariablesToFileCopy, fileOperationActionData.adjustVariablesToFileCopy);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal objects get equal hashes.
    return Objects.hash(actionFailsBehaviour, fileLocationType, operator, renameDestinationFile, targetDirectory, adjustVariablesToFileCopy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileOperationActionData {\n");
    
    sb.append("    actionFailsBehaviour: ").append(toIndentedString(actionFailsBehaviour)).append("\n");
    sb.append("    fileLocationType: ").append(toIndentedString(fileLocationType)).append("\n");
    sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
    sb.append("    renameDestinationFile: ").append(toIndentedString(renameDestinationFile)).append("\n");
    sb.append("    targetDirectory: ").append(toIndentedString(targetDirectory)).append("\n");
    sb.append("    adjustVariablesToFileCopy: ").append(toIndentedString(adjustVariablesToFileCopy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null. Otherwise each line break in a value's text is followed
    // by four extra spaces, so the nested actionFailsBehaviour's multi-line text sits one level
    // under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
