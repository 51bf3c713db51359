/*
 * Holds a poll id and a status URI as a mutable bean that Jackson maps to JSON and XML, with
 * fluent methods that return the same instance and plain getters and setters for the mappers. Both
 * fields start null and, under class-level NON_DEFAULT inclusion, are left out of the output until
 * given a value. equals, hashCode and toString use both fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmudchkResults")
@XmlRootElement(name = "CtmudchkResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmudchkResults {

	@JsonProperty("pollId")

	@JacksonXmlProperty(localName = "pollId")
	private String pollId = null;

	/**
	 * Kept as a plain String, so no URI syntax is checked when it is set or read in.
	 */
	@JsonProperty("statusURI")

	@JacksonXmlProperty(localName = "statusURI")
	private String statusURI = null;

	/**
	 * Poll id in case of a long deploy process
	 */
	public CtmudchkResults pollId(String pollId) {
		// Returns this so calls chain, as in new CtmudchkResults().pollId(p).statusURI(u).
		this.pollId = pollId;
		return this;
	}

	@ApiModelProperty(value = "Poll id in case of a long deploy process")
	@JsonProperty("pollId")
	public String getPollId() {
		return pollId;
	}

	@JsonProperty("pollId")
	public void setPollId(String pollId) {
		this.pollId = pollId;
	}

	public CtmudchkResults statusURI(String statusURI) {
		this.statusURI = statusURI;
		return this;
	}

	/**
	 * Get statusURI
	 * @return statusURI
	  */
	@ApiModelProperty(value = "")
	@JsonProperty("statusURI")
	public String getStatusURI() {
		return statusURI;
	}

	@JsonProperty("statusURI")
	public void setStatusURI(String statusURI) {
		this.statusURI = statusURI;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CtmudchkResults ctmudchkResults = (CtmudchkResults) o;
		// Equal only when both the poll id and the status URI match, with two nulls counting as a
		// match.
		return Objects.equals(this.pollId, ctmudchkResults.pollId) &&
				Objects.equals(this.statusURI, ctmudchkResults.statusURI);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields equals compares, so equal instances hash alike.
		return Objects.hash(pollId, statusURI);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CtmudchkResults {\n");

		sb.append("    pollId: ").append(toIndentedString(pollId)).append("\n");
		sb.append("    statusURI: ").append(toIndentedString(statusURI)).append("\n");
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
		// A value containing line breaks is indented four spaces after each break so it stays
		// aligned under its field name.
		return o.toString().replace("\n", "\n    ");
	}
}
