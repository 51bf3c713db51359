/*
 * Carries the file parts of a build request: a required definitions file and an optional deploy
 * descriptor file. Jackson binds them by property name only, with no XML-specific annotations.
 * Fluent methods return this for chaining, and plain setters assign the same fields. equals,
 * hashCode and toString all use both fields.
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

/**
 * BuildBody
 */
@Validated
@NotUndefined
public class BuildBody  {

	@JsonProperty("definitionsFile")
	private Resource definitionsFile = null;

	/**
	 * Omitted from output while null. An explicit JSON null for it fails deserialization, so
	 * leaving the key out is the way to send no descriptor.
	 */
	@JsonProperty("deployDescriptorFile")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private Resource deployDescriptorFile = null;

	public BuildBody definitionsFile(Resource definitionsFile) {
		this.definitionsFile = definitionsFile;
		return this;
	}

	/**
	 * A file that contains definitions to be compiled. Can be either a JSON definition file, or a zip file that contains multiple JSON definition files.
	 * @return definitionsFile
	 **/
	@NotNull
	@ApiModelProperty(required = true, value = "A file that contains definitions to be compiled. Can be either a JSON definition file, or a zip file that contains multiple JSON definition files.")
	@Valid
	public Resource getDefinitionsFile() {
		return definitionsFile;
	}

	public void setDefinitionsFile(Resource definitionsFile) {
		this.definitionsFile = definitionsFile;
	}

	/**
	 * Fluent form, e.g. new BuildBody().definitionsFile(defs).deployDescriptorFile(desc) builds a
	 * body in one expression.
	 */
	public BuildBody deployDescriptorFile(Resource deployDescriptorFile) {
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

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		BuildBody buildBody = (BuildBody) o;
		// Once the exact class matches, the two Resource fields are compared through their own
		// equals, and both must match.
		return Objects.equals(this.definitionsFile, buildBody.definitionsFile) &&
				Objects.equals(this.deployDescriptorFile, buildBody.deployDescriptorFile);
	}

	@Override
	public int hashCode() {
		// Combines the same two fields as equals, so equal bodies produce equal hashes.
		return Objects.hash(definitionsFile, deployDescriptorFile);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class BuildBody {\n");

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
		// A null field prints as "null". Otherwise newlines in the text are followed by four
		// spaces to keep nested lines indented under the field label.
		return o.toString().replace("\n", "\n    ");
	}

}
