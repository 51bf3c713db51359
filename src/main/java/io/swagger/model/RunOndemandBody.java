/*
 * Holds the two file parts of an on-demand run request as Spring Resource objects: a definitions
 * file that bean validation requires and a deploy-descriptor file that is optional. Unlike the
 * other models, it has no XML root or class-level inclusion annotations. Fluent methods and
 * setters write the same two fields, and equals, hashCode and toString read both.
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
public class RunOndemandBody {
  @JsonProperty("definitionsFile")
  private Resource definitionsFile = null;

  /**
   * Optional, but under Nulls.FAIL an explicit JSON null for this key fails deserialization.
   * NON_ABSENT leaves a null value out of the output.
   */
  @JsonProperty("deployDescriptorFile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Resource deployDescriptorFile = null;

  /**
   * Returns this, so both files can be set in one chained expression.
   */
  public RunOndemandBody definitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
    return this;
  }

  /**
   * A file that contains jobs definitions to be run on demand
   * @return definitionsFile
   **/
  @NotNull  @ApiModelProperty(required = true, value = "A file that contains jobs definitions to be run on demand")
  
    @Valid
    public Resource getDefinitionsFile() {
    return definitionsFile;
  }

  public void setDefinitionsFile(Resource definitionsFile) {
    this.definitionsFile = definitionsFile;
  }

  public RunOndemandBody deployDescriptorFile(Resource deployDescriptorFile) {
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


  /**
   * Equality depends on how each Resource implementation defines its own equals. A subclass
   * instance never equals a plain one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunOndemandBody runOndemandBody = (RunOndemandBody) o;
    return Objects.equals(this.definitionsFile, runOndemandBody.definitionsFile) &&
        Objects.equals(this.deployDescriptorFile, runOndemandBody.deployDescriptorFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(definitionsFile, deployDescriptorFile);
  }


  /**
   * Each Resource appears through its own toString, with any line breaks indented by
   * toIndentedString.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunOndemandBody {\n");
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

        // Null fields print as the text "null" instead of calling toString on null.
        if (o == null) {
          return "null";
        }
  
        return o.toString().replace("\n", "\n    ");
    }
}
