/*
 * Describes a deploy result made of the name of the deployed file and a list of JobtypeAgent
 * entries. The list can be replaced whole through successfulDeploys or setSuccessfulDeploys, or
 * grown one entry at a time with addSuccessfulDeploysItem, which creates it on first use.
 * Equality, hashing and toString cover both fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Response of deployed jobtype
 */

@ApiModel(description = "Response of deployed jobtype")
@Validated
@NotUndefined
public class DeployJobtypeResponse   {
  @JsonProperty("deploymentFile")
  private String deploymentFile = null;

  @JsonProperty("successfulDeploys")
  @Valid
  private List<JobtypeAgent> successfulDeploys = null;

  public DeployJobtypeResponse deploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
    return this;
  }

   /**
   * The name of the deployed .ctmai file
   * @return deploymentFile
  **/
  @ApiModelProperty(value = "The name of the deployed .ctmai file")
  public String getDeploymentFile() {
    return deploymentFile;
  }

  public void setDeploymentFile(String deploymentFile) {
    this.deploymentFile = deploymentFile;
  }

  public DeployJobtypeResponse successfulDeploys(List<JobtypeAgent> successfulDeploys) {
    this.successfulDeploys = successfulDeploys;
    return this;
  }

  public DeployJobtypeResponse addSuccessfulDeploysItem(JobtypeAgent successfulDeploysItem) {
    // Creates the list lazily so the first add works on a fresh response. Later adds append to
    // whichever list is held, including one passed in through the setter.
    if (this.successfulDeploys == null) {
      this.successfulDeploys = new ArrayList<>();
    }
    this.successfulDeploys.add(successfulDeploysItem);
    return this;
  }

   /**
   * Get successfulDeploys
   * @return successfulDeploys
  **/
  @ApiModelProperty(value = "")
  @Valid
  public List<JobtypeAgent> getSuccessfulDeploys() {
    return successfulDeploys;
  }

  public void setSuccessfulDeploys(List<JobtypeAgent> successfulDeploys) {
    this.successfulDeploys = successfulDeploys;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeployJobtypeResponse deployJobtypeResponse = (DeployJobtypeResponse) o;
    // List equality is positional, so the same agents held in a different order make two responses
    // unequal.
    return Objects.equals(this.deploymentFile, deployJobtypeResponse.deploymentFile) &&
        Objects.equals(this.successfulDeploys, deployJobtypeResponse.successfulDeploys);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deploymentFile, successfulDeploys);
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeployJobtypeResponse {\n");
    
    sb.append("    deploymentFile: ").append(toIndentedString(deploymentFile)).append("\n");
    // An unset list prints as null; a set list uses its own toString, with any line breaks
    // indented to stay under the label.
    sb.append("    successfulDeploys: ").append(toIndentedString(successfulDeploys)).append("\n");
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
