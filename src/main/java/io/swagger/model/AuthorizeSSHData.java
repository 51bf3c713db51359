/*
 * Carries two optional strings, an agent name or alias and a host name, as a model bound by
 * Jackson (JSON and XML) and JAXB. Both fields start null and carry no validation constraints.
 * Each can be set by a fluent method that returns this, or by a plain setter used during
 * deserialization. equals, hashCode and toString all draw on the same two fields.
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

/**
 * AuthorizeSSHData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AuthorizeSSHData")
@XmlRootElement(name = "AuthorizeSSHData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AuthorizeSSHData  {

	@JsonProperty("associatedAgent")
	@JacksonXmlProperty(localName = "associatedAgent")
	private String associatedAgent = null;

	@JsonProperty("physicalHost")
	@JacksonXmlProperty(localName = "physicalHost")
	private String physicalHost = null;

	/**
	 * Returns this so both fields can be set in one chain, e.g. new
	 * AuthorizeSSHData().associatedAgent("a1").physicalHost("h1").
	 */
	public AuthorizeSSHData associatedAgent(String associatedAgent) {
		this.associatedAgent = associatedAgent;
		return this;
	}

	/**
	 * Optionally case insensitive agent name of host or alias of the Agent.
	 * @return associatedAgent
	 **/
	@ApiModelProperty(value = "Optionally case insensitive agent name of host or alias of the Agent.")
	@JsonProperty("associatedAgent")
	public String getAssociatedAgent() {
		return associatedAgent;
	}

	@JsonProperty("associatedAgent")
	public void setAssociatedAgent(String associatedAgent) {
		this.associatedAgent = associatedAgent;
	}

	public AuthorizeSSHData physicalHost(String physicalHost) {
		this.physicalHost = physicalHost;
		return this;
	}

	/**
	 * Optionally case insensitive logical name.
	 * @return physicalHost
	 **/
	@ApiModelProperty(value = "Optionally case insensitive logical name.")
	@JsonProperty("physicalHost")
	public String getPhysicalHost() {
		return physicalHost;
	}

	@JsonProperty("physicalHost")
	public void setPhysicalHost(String physicalHost) {
		this.physicalHost = physicalHost;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuthorizeSSHData authorizeSSHData = (AuthorizeSSHData) o;
		// Strings compare exactly, so instances holding "Agent1" and "agent1" are unequal. Two
		// null fields count as equal.
		return Objects.equals(this.associatedAgent, authorizeSSHData.associatedAgent) &&
				Objects.equals(this.physicalHost, authorizeSSHData.physicalHost);
	}

	@Override
	public int hashCode() {
		// The hash is built from the same two fields as equals, so equal instances always hash
		// alike.
		return Objects.hash(associatedAgent, physicalHost);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AuthorizeSSHData {\n");

		sb.append("    associatedAgent: ").append(toIndentedString(associatedAgent)).append("\n");
		sb.append("    physicalHost: ").append(toIndentedString(physicalHost)).append("\n");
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
		// A null field prints as "null". A string containing newlines gets four spaces after each
		// one, so it stays aligned under its label.
		return o.toString().replace("\n", "\n    ");
	}

}
