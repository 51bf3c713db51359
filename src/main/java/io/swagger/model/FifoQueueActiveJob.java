/*
 * Describes one job by four plain strings, its folder name, folder order id, job name and job
 * order id, for JSON exchange. Each field has a getter, a void setter and a fluent method that
 * returns this, and all three only read or assign the field. equals, hashCode and toString cover
 * all four fields in the same order.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * No JsonInclude rule is declared on this class, so whether null fields are written depends on the
 * mapper's own inclusion setting.
 */
@Validated
@NotUndefined
public class FifoQueueActiveJob  {
  
  /**
   * Snake-case JSON keys map to camel-case fields. The annotations sit on the fields only, and
   * Jackson links each one to the getter and setter of the same property name.
   */
  @JsonProperty("folder_name")
  private String folderName = null;

  @JsonProperty("folder_order_id")
  private String folderOrderId = null;

  @JsonProperty("job_name")
  private String jobName = null;

  @JsonProperty("job_order_id")
  private String jobOrderId = null;

  /**
   * Get folderName
   * @return folderName
  **/
  @ApiModelProperty(value = "")
  public String getFolderName() {
    return folderName;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  /**
   * Makes the same assignment as setFolderName but returns this for chaining, for example new
   * FifoQueueActiveJob().folderName(f).jobName(j).
   */
  public FifoQueueActiveJob folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

  /**
   * Get folderOrderId
   * @return folderOrderId
  **/
  @ApiModelProperty(value = "")
  public String getFolderOrderId() {
    return folderOrderId;
  }

  public void setFolderOrderId(String folderOrderId) {
    this.folderOrderId = folderOrderId;
  }

  public FifoQueueActiveJob folderOrderId(String folderOrderId) {
    this.folderOrderId = folderOrderId;
    return this;
  }

  /**
   * Get jobName
   * @return jobName
  **/
  @ApiModelProperty(value = "")
  public String getJobName() {
    return jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public FifoQueueActiveJob jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }

  /**
   * Get jobOrderId
   * @return jobOrderId
  **/
  @ApiModelProperty(value = "")
  public String getJobOrderId() {
    return jobOrderId;
  }

  public void setJobOrderId(String jobOrderId) {
    this.jobOrderId = jobOrderId;
  }

  public FifoQueueActiveJob jobOrderId(String jobOrderId) {
    this.jobOrderId = jobOrderId;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, because a subclass fails the getClass
    // test.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueActiveJob fifoQueueActiveJob = (FifoQueueActiveJob) o;
    return Objects.equals(this.folderName, fifoQueueActiveJob.folderName) &&
        Objects.equals(this.folderOrderId, fifoQueueActiveJob.folderOrderId) &&
        Objects.equals(this.jobName, fifoQueueActiveJob.jobName) &&
        Objects.equals(this.jobOrderId, fifoQueueActiveJob.jobOrderId);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, in the same order, so equal jobs hash alike.
    return Objects.hash(folderName, folderOrderId, jobName, jobOrderId);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueActiveJob {\n");
    
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
    sb.append("    folderOrderId: ").append(toIndentedString(folderOrderId)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    jobOrderId: ").append(toIndentedString(jobOrderId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces to the right so that nested text indents under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

}
