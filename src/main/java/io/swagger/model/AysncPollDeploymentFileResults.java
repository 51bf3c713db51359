/*
 * Collects poll results for a deployment as two lists, bound by Jackson (JSON and XML) and JAXB:
 * final results as DeploymentFileResults items and partial results as strings. Both lists start
 * empty rather than null. Items can be appended one at a time with the add...Item methods, or a
 * whole list can be replaced with the fluent methods or setters. Setters and getters pass the list
 * reference through unchanged, so a caller who mutates a list it passed in or got back also
 * changes this object.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AysncPollDeploymentFileResults
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AysncPollDeploymentFileResults")
@XmlRootElement(name = "AysncPollDeploymentFileResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AysncPollDeploymentFileResults  {

	@JsonProperty("FinalDeploymentFileResults")
	@JacksonXmlProperty(localName = "FinalDeploymentFileResults")
	@Valid
	private List<DeploymentFileResults> finalDeploymentFileResults = new ArrayList<DeploymentFileResults>();

	@JsonProperty("PartialResult")
	@JacksonXmlProperty(localName = "PartialResult")
	@Valid
	private List<String> partialResult = new ArrayList<String>();

	/**
	 * Replaces the whole list with the given reference, which may be null. A later add call then
	 * starts a new list.
	 */
	public AysncPollDeploymentFileResults finalDeploymentFileResults(List<DeploymentFileResults> finalDeploymentFileResults) {
		this.finalDeploymentFileResults = finalDeploymentFileResults;
		return this;
	}

	/**
	 * Recreates the list when a setter left it null, so adding after
	 * setFinalDeploymentFileResults(null) gives a one-element list instead of throwing.
	 */
	public AysncPollDeploymentFileResults addFinalDeploymentFileResultsItem(DeploymentFileResults finalDeploymentFileResultsItem) {
		if (this.finalDeploymentFileResults == null) {
			this.finalDeploymentFileResults = new ArrayList<DeploymentFileResults>();
		}
		this.finalDeploymentFileResults.add(finalDeploymentFileResultsItem);
		return this;
	}

	/**
	 * Get finalDeploymentFileResults
	 * @return finalDeploymentFileResults
	 **/
	@ApiModelProperty(value = "")
	@Valid
	@JsonProperty("FinalDeploymentFileResults")
	public List<DeploymentFileResults> getFinalDeploymentFileResults() {
		return finalDeploymentFileResults;
	}

	@JsonProperty("FinalDeploymentFileResults")
	public void setFinalDeploymentFileResults(List<DeploymentFileResults> finalDeploymentFileResults) {
		this.finalDeploymentFileResults = finalDeploymentFileResults;
	}

	public AysncPollDeploymentFileResults partialResult(List<String> partialResult) {
		this.partialResult = partialResult;
		return this;
	}

	/**
	 * Uses the same null guard as the other add method. For example, two calls with "a" and "b" on
	 * a new instance leave ["a", "b"]. Items, including null, are appended without checks.
	 */
	public AysncPollDeploymentFileResults addPartialResultItem(String partialResultItem) {
		if (this.partialResult == null) {
			this.partialResult = new ArrayList<String>();
		}
		this.partialResult.add(partialResultItem);
		return this;
	}

	/**
	 * Get partialResult
	 * @return partialResult
	 **/
	@ApiModelProperty(value = "")
	@JsonProperty("PartialResult")
	public List<String> getPartialResult() {
		return partialResult;
	}

	@JsonProperty("PartialResult")
	public void setPartialResult(List<String> partialResult) {
		this.partialResult = partialResult;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AysncPollDeploymentFileResults aysncPollDeploymentFileResults = (AysncPollDeploymentFileResults) o;
		// List equality is element by element in order, so the same results in a different order
		// make the instances unequal.
		return Objects.equals(this.finalDeploymentFileResults, aysncPollDeploymentFileResults.finalDeploymentFileResults) &&
				Objects.equals(this.partialResult, aysncPollDeploymentFileResults.partialResult);
	}

	@Override
	public int hashCode() {
		// The hash is derived from both lists' contents, so mutating a list after the object is
		// placed in a hash set changes its hash.
		return Objects.hash(finalDeploymentFileResults, partialResult);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AysncPollDeploymentFileResults {\n");

		sb.append("    finalDeploymentFileResults: ").append(toIndentedString(finalDeploymentFileResults)).append("\n");
		sb.append("    partialResult: ").append(toIndentedString(partialResult)).append("\n");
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
		// A list prints in bracket form from its own toString. Any newline inside gets four
		// spaces, so nested element output lines up under the field label.
		return o.toString().replace("\n", "\n    ");
	}

}
