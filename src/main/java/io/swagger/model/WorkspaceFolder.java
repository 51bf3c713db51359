/*
 * Carries the raw bytes of a workspace folder plus a list of byte arrays for its jobs. Jackson
 * writes byte[] values as Base64 strings, so both fields travel as text in JSON. Both fields start
 * null, and the jobs list is created on the first addJobsDataItem call.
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

public class WorkspaceFolder   {
  @JsonProperty("folderData")
  private byte[] folderData = null;

  @JsonProperty("jobsData")
  @Valid
  private List<byte[]> jobsData = null;

  /**
   * Stores the array reference without copying, so later writes to the caller's array change this
   * object's contents.
   */
  public WorkspaceFolder folderData(byte[] folderData) {
    this.folderData = folderData;
    return this;
  }

  /**
   * Get folderData
   * @return folderData
  **/
  @ApiModelProperty(value = "")


  public byte[] getFolderData() {
    return folderData;
  }

  public void setFolderData(byte[] folderData) {
    this.folderData = folderData;
  }

  public WorkspaceFolder jobsData(List<byte[]> jobsData) {
    this.jobsData = jobsData;
    return this;
  }

  public WorkspaceFolder addJobsDataItem(byte[] jobsDataItem) {
    if (this.jobsData == null) {
      this.jobsData = new ArrayList<byte[]>();
    }
    this.jobsData.add(jobsDataItem);
    return this;
  }

  /**
   * Get jobsData
   * @return jobsData
  **/
  @ApiModelProperty(value = "")


  public List<byte[]> getJobsData() {
    return jobsData;
  }

  public void setJobsData(List<byte[]> jobsData) {
    this.jobsData = jobsData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceFolder workspaceFolder = (WorkspaceFolder) o;
    // Objects.equals on byte[] compares array identity, not contents, so two folders built from
    // separate arrays holding the same bytes are unequal; the list comparison applies the same
    // identity rule to each job array.
    return Objects.equals(this.folderData, workspaceFolder.folderData) &&
        Objects.equals(this.jobsData, workspaceFolder.jobsData);
  }

  @Override
  public int hashCode() {
    // Arrays hash by identity here as well, which keeps hashCode consistent with equals.
    return Objects.hash(folderData, jobsData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceFolder {\n");
    
    // A byte array's toString gives its type and identity hash rather than its bytes, so this line
    // does not show the folder contents.
    sb.append("    folderData: ").append(toIndentedString(folderData)).append("\n");
    sb.append("    jobsData: ").append(toIndentedString(jobsData)).append("\n");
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
