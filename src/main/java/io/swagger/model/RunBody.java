package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

/**
 * Multipart-style request body for a run. It has no XML annotations, so it is handled only through
 * Jackson's JSON annotations.
 */
@Validated
@NotUndefined 
public class RunBody {
  @JsonProperty("jobDefinitionsFile")
  private Resource jobDefinitionsFile = null;

  /**
   * Optional file. An explicit JSON null is rejected, while an absent property leaves the field
   * null and keeps it out of the output.
   */
  @JsonProperty("deployDescriptorFile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Resource deployDescriptorFile = null;

  /**
   * Optional configuration file, with the same null handling as deployDescriptorFile: an explicit
   * null is rejected and an absent property stays null.
   */
  @JsonProperty("additionalConfiguration")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Resource additionalConfiguration = null;

  /**
   * Fluent setter that returns this for chaining. It stores the Resource reference as given.
   */
  public RunBody jobDefinitionsFile(Resource jobDefinitionsFile) {
    this.jobDefinitionsFile = jobDefinitionsFile;
    return this;
  }

  /**
   * File that contains the definitions of the jobs to run. It can be a JSON file, or a zip file that can contain one or more JSON files, as well as account(s) information.
   * @return jobDefinitionsFile
  **/
  @ApiModelProperty(required = true, value = "File that contains the definitions of the jobs to run. It can be a JSON file, or a zip file that can contain one or more JSON files, as well as account(s) information.")
  @NotNull

    @Valid
  public Resource getJobDefinitionsFile() {
    return jobDefinitionsFile;
  }

  public void setJobDefinitionsFile(Resource jobDefinitionsFile) {
    this.jobDefinitionsFile = jobDefinitionsFile;
  }

  public RunBody deployDescriptorFile(Resource deployDescriptorFile) {
    this.deployDescriptorFile = deployDescriptorFile;
    return this;
  }

  /**
   * Deploy Descriptor JSON file.
   * @return deployDescriptorFile
  **/
  @ApiModelProperty(value = "Deploy Descriptor JSON file.")
  
    @Valid
  public Resource getDeployDescriptorFile() {
    return deployDescriptorFile;
  }

  public void setDeployDescriptorFile(Resource deployDescriptorFile) {
    this.deployDescriptorFile = deployDescriptorFile;
  }

  public RunBody additionalConfiguration(Resource additionalConfiguration) {
    this.additionalConfiguration = additionalConfiguration;
    return this;
  }

  /**
   * Optional JSON configuration file. Supported fields: skipTests (boolean), runAsync (boolean, default false). When runAsync is true, the API returns a runId immediately and continues deploy and order in the background.
   * @return additionalConfiguration
  **/
  @ApiModelProperty(value = "Optional JSON configuration file. Supported fields: skipTests (boolean), runAsync (boolean, default false). When runAsync is true, the API returns a runId immediately and continues deploy and order in the background.")
  
    @Valid
  public Resource getAdditionalConfiguration() {
    return additionalConfiguration;
  }

  public void setAdditionalConfiguration(Resource additionalConfiguration) {
    this.additionalConfiguration = additionalConfiguration;
  }


  /**
   * Equality compares all three Resource fields using their own equals, with null matching null.
   * The exact class must match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunBody runBody = (RunBody) o;
    return Objects.equals(this.jobDefinitionsFile, runBody.jobDefinitionsFile) &&
        Objects.equals(this.deployDescriptorFile, runBody.deployDescriptorFile) &&
        Objects.equals(this.additionalConfiguration, runBody.additionalConfiguration);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances produce equal hash
    // codes.
    return Objects.hash(jobDefinitionsFile, deployDescriptorFile, additionalConfiguration);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunBody {\n");
    
    sb.append("    jobDefinitionsFile: ").append(toIndentedString(jobDefinitionsFile)).append("\n");
    sb.append("    deployDescriptorFile: ").append(toIndentedString(deployDescriptorFile)).append("\n");
    sb.append("    additionalConfiguration: ").append(toIndentedString(additionalConfiguration)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so nested output aligns under each field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
