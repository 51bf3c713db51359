/*
 * Request body for a deploy operation, made of up to three Spring Resource files. The definitions
 * file is required by validation; the deploy descriptor and the additional configuration file are
 * optional. Fields start null and are filled through fluent methods or setters, and the getters
 * carry the validation annotations. The two optional files are left out of JSON when null and
 * reject an explicit JSON null on input; the definitions file has neither rule.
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
public class DeployBody {
    @JsonProperty("definitionsFile")
    private Resource definitionsFile = null;

    /**
     * Omitted from JSON output when null. An explicit null for this key fails deserialization, so
     * null here means the file was not supplied.
     */
    @JsonProperty("deployDescriptorFile")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private Resource deployDescriptorFile = null;

    @JsonProperty("additionalConfiguration")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private Resource additionalConfiguration = null;

    /**
     * Fluent setter returning this, e.g. new
     * DeployBody().definitionsFile(defs).deployDescriptorFile(desc) leaves additionalConfiguration
     * null.
     */
    public DeployBody definitionsFile(Resource definitionsFile) {
        this.definitionsFile = definitionsFile;
        return this;
    }

    /**
     * A file that contains definitions to be deployed to the server.
     * Can be either a JSON definition file, an XML definition file,
     * or a zip file that contains multiple JSON or XML definition files.
     *
     * @return definitionsFile
     **/
    @ApiModelProperty(required = true, value = "A file that contains definitions "
            + "to be deployed to the server. Can be either a JSON definition file, "
            + "an XML definition file, or a zip file that contains multiple JSON "
            + "or XML definition files.")

    @Valid
    @NotNull

    public Resource getDefinitionsFile() {
        return definitionsFile;
    }

    public void setDefinitionsFile(Resource definitionsFile) {
        this.definitionsFile = definitionsFile;
    }

    public DeployBody deployDescriptorFile(Resource deployDescriptorFile) {
        this.deployDescriptorFile = deployDescriptorFile;
        return this;
    }

    /**
     * Deploy Descriptor JSON file.
     *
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

    public DeployBody additionalConfiguration(Resource additionalConfiguration) {
        this.additionalConfiguration = additionalConfiguration;
        return this;
    }

    /**
     * additionalConfiguration to enable skip testing for local connection profile
     *
     * @return additionalConfiguration
     **/
    @ApiModelProperty(value = "additionalConfiguration to enable skip testing for local connection profile")

    @Valid

    public Resource getAdditionalConfiguration() {
        return additionalConfiguration;
    }

    public void setAdditionalConfiguration(Resource additionalConfiguration) {
        this.additionalConfiguration = additionalConfiguration;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeployBody deployBody = (DeployBody) o;
        // Compares the three Resource fields with their own equals methods, so equality depends on
        // how each Resource implementation defines it.
        return Objects.equals(definitionsFile, deployBody.definitionsFile) &&
                Objects.equals(deployDescriptorFile, deployBody.deployDescriptorFile) &&
                Objects.equals(additionalConfiguration, deployBody.additionalConfiguration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(definitionsFile, deployDescriptorFile, additionalConfiguration);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeployBody {\n");

        // Each Resource is printed through its own toString, and a missing optional file appears
        // as null.
        sb.append("    definitionsFile: ").append(toIndentedString(definitionsFile)).append("\n");
        sb.append("    deployDescriptorFile: ").append(toIndentedString(deployDescriptorFile)).append("\n");
        sb.append("    additionalConfiguration: ").append(toIndentedString(additionalConfiguration)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null for a missing file, so toString never calls a method on a null
        // reference.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
