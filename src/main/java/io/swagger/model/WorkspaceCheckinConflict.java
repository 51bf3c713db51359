package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Only the fields relevant to the conflict kind are expected to be set. The rest stay null, so
 * consumers must not assume any field beyond conflictType is present.
 */
@ApiModel(description = "Fields that do not apply to a given conflict flavor are omitted from the response body. ")

@Validated
@NotUndefined

public class WorkspaceCheckinConflict   {
  @JsonProperty("conflictType")
  private String conflictType = null;

  @JsonProperty("entityName")
  private String entityName = null;

  /**
   * Holds a server name as plain text; nothing here checks it.
   */
  @JsonProperty("ctm")
  private String ctm = null;

  /**
   * Expected to be null for top-level folder conflicts, where entityName already names the folder.
   */
  @JsonProperty("folderName")
  private String folderName = null;

  /**
   * Expected to be non-null only for ZOS folders.
   */
  @JsonProperty("folderLibrary")
  private String folderLibrary = null;

  /**
   * Stored as free text, not an enum, so new conflict wording from the server passes through
   * unchanged. Compare values as strings.
   */
  public WorkspaceCheckinConflict conflictType(String conflictType) {
    this.conflictType = conflictType;
    return this;
  }

  /**
   * EM-reported conflict type. Typical values: \"job was already modified by another\", \"sub-folder was already modified by another\", \"folder was already modified by another\". 
   * @return conflictType
   **/
  @ApiModelProperty(value = "EM-reported conflict type. Typical values: \"job was already modified by another\", \"sub-folder was already modified by another\", \"folder was already modified by another\". ")

  public String getConflictType() {
    return conflictType;
  }

  public void setConflictType(String conflictType) {
    this.conflictType = conflictType;
  }

  public WorkspaceCheckinConflict entityName(String entityName) {
    this.entityName = entityName;
    return this;
  }

  /**
   * Name of the conflicting entity. Holds the job name for a job conflict, the sub-folder name for a sub-folder conflict, or the folder name for a top-level folder conflict. 
   * @return entityName
   **/
  @ApiModelProperty(value = "Name of the conflicting entity. Holds the job name for a job conflict, the sub-folder name for a sub-folder conflict, or the folder name for a top-level folder conflict. ")

  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public WorkspaceCheckinConflict ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  /**
   * Name of the Control-M/Server that owns the folder in conflict.
   * @return ctm
   **/
  @ApiModelProperty(value = "Name of the Control-M/Server that owns the folder in conflict.")

  public String getCtm() {
    return ctm;
  }

  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  public WorkspaceCheckinConflict folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

  /**
   * Name of the containing folder. Populated for job and sub-folder conflicts; omitted for top-level folder conflicts (where the folder itself is the entity). 
   * @return folderName
   **/
  @ApiModelProperty(value = "Name of the containing folder. Populated for job and sub-folder conflicts; omitted for top-level folder conflicts (where the folder itself is the entity). ")

  public String getFolderName() {
    return folderName;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public WorkspaceCheckinConflict folderLibrary(String folderLibrary) {
    this.folderLibrary = folderLibrary;
    return this;
  }

  /**
   * Data set name of the folder library. Populated only for ZOS folders; omitted otherwise. 
   * @return folderLibrary
   **/
  @ApiModelProperty(value = "Data set name of the folder library. Populated only for ZOS folders; omitted otherwise. ")

  public String getFolderLibrary() {
    return folderLibrary;
  }

  public void setFolderLibrary(String folderLibrary) {
    this.folderLibrary = folderLibrary;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceCheckinConflict workspaceCheckinConflict = (WorkspaceCheckinConflict) o;
    // All five fields are compared, so the same entity reported under a different conflictType
    // counts as a different conflict.
    return Objects.equals(this.conflictType, workspaceCheckinConflict.conflictType) &&
        Objects.equals(this.entityName, workspaceCheckinConflict.entityName) &&
        Objects.equals(this.ctm, workspaceCheckinConflict.ctm) &&
        Objects.equals(this.folderName, workspaceCheckinConflict.folderName) &&
        Objects.equals(this.folderLibrary, workspaceCheckinConflict.folderLibrary);
  }

  @Override
  public int hashCode() {
    return Objects.hash(conflictType, entityName, ctm, folderName, folderLibrary);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceCheckinConflict {\n");
    
    sb.append("    conflictType: ").append(toIndentedString(conflictType)).append("\n");
    sb.append("    entityName: ").append(toIndentedString(entityName)).append("\n");
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
    sb.append("    folderLibrary: ").append(toIndentedString(folderLibrary)).append("\n");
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
