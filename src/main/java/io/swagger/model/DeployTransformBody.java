/*
 * Holds the two Spring Resource values of a transform deploy request, a definitions file and a
 * deploy descriptor file, and bean validation on their getters marks both as required. Chaining
 * methods return this so a body can be filled in one expression, while the void setters replace a
 * field in place. Equals, hashCode and toString all read the same pair.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class DeployTransformBody   {
  @JsonProperty("definitionsFile")
  private Resource definitionsFile = null;

  @JsonProperty("deployDescriptorFile")
  private Resource deployDescriptorFile = null;

  public DeployTransformBody definitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
    return this;
  }

   /**
   * A JSON file that contains definitions to be deployed to the server
   * @return definitionsFile
  **/
  @ApiModelProperty(required = true, value = "A JSON file that contains definitions to be deployed to the server")
  @Valid
  @NotNull
  public Resource getDefinitionsFile() {
    return definitionsFile;
  }

  public void setDefinitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
  }

  public DeployTransformBody deployDescriptorFile(Resource deployDescriptorFile) {
    this.deployDescriptorFile = deployDescriptorFile;
    return this;
  }

   /**
   * Deploy Descriptor JSON file.
   * @return deployDescriptorFile
  **/
  @ApiModelProperty(required = true, value = "Deploy Descriptor JSON file.")
  @Valid
  @NotNull
  public Resource getDeployDescriptorFile() {
    return deployDescriptorFile;
  }

  public void setDeployDescriptorFile(Resource deployDescriptorFile) {
    this.deployDescriptorFile = deployDescriptorFile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance is never equal, even when it holds the same
    // files.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeployTransformBody deployTransformBody = (DeployTransformBody) o;
    return Objects.equals(this.definitionsFile, deployTransformBody.definitionsFile) &&
        Objects.equals(this.deployDescriptorFile, deployTransformBody.deployDescriptorFile);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, in a fixed order, so equal bodies always hash alike.
    return Objects.hash(definitionsFile, deployDescriptorFile);
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeployTransformBody {\n");
    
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
    // When a Resource's toString spans several lines, each break gains four spaces so the output
    // nests under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
