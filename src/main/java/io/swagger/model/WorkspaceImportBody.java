/*
 * Holds the two uploaded files of a workspace import request, both as Spring Resource objects: a
 * required definitions file and an optional deploy descriptor. Bean validation enforces the
 * definitions file through the @NotNull on its getter. Jackson annotations on the descriptor field
 * control how null is read and written. equals, hashCode and toString cover both fields and leave
 * comparison to each Resource's own equals.
 */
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

@Validated

@NotUndefined

public class WorkspaceImportBody   {
  @JsonProperty("definitionsFile")
  private Resource definitionsFile = null;

  /**
   * NON_ABSENT leaves the field out of serialized JSON while it is null, and Nulls.FAIL makes
   * deserialization throw when the input gives an explicit null, so in JSON the descriptor is
   * either omitted or a real value.
   */
  @JsonProperty("deployDescriptorFile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Resource deployDescriptorFile = null;

  /**
   * Accepts null without complaint; the required rule is checked only when bean validation runs
   * against getDefinitionsFile.
   */
  public WorkspaceImportBody definitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
    return this;
  }

  /**
   * File containing the definitions to be imported to workspace
   * @return definitionsFile
   **/
  @ApiModelProperty(required = true, value = "File containing the definitions to be imported to workspace")
  @NotNull
  @Valid
  public Resource getDefinitionsFile() {
    return definitionsFile;
  }

  public void setDefinitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
  }

  public WorkspaceImportBody deployDescriptorFile(Resource deployDescriptorFile) {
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

  /**
   * Unlike JSON input, this Java setter accepts null, because Nulls.FAIL applies only during
   * Jackson deserialization.
   */
  public void setDeployDescriptorFile(Resource deployDescriptorFile) {
    this.deployDescriptorFile = deployDescriptorFile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkspaceImportBody workspaceImportBody = (WorkspaceImportBody) o;
    return Objects.equals(this.definitionsFile, workspaceImportBody.definitionsFile) &&
        Objects.equals(this.deployDescriptorFile, workspaceImportBody.deployDescriptorFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(definitionsFile, deployDescriptorFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkspaceImportBody {\n");
    
    sb.append("    definitionsFile: ").append(toIndentedString(definitionsFile)).append("\n");
    sb.append("    deployDescriptorFile: ").append(toIndentedString(deployDescriptorFile)).append("\n");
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
    // Delegates to each Resource's own toString and indents any extra lines by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
