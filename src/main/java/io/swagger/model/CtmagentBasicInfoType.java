/*
 * Holds an agent's basic connection and status details as a mutable bean that Jackson maps to and
 * from JSON and XML. Each property can be filled through a fluent method that returns the same
 * instance for chaining, or through a plain getter and setter pair that the mappers use. The IP
 * address list starts as an empty list and can be grown one entry at a time. equals, hashCode and
 * toString all read the same eight fields, so two instances with the same values compare equal and
 * print alike.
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
 * Class-level NON_DEFAULT inclusion makes Jackson leave out of the output any property whose value
 * matches the one a freshly constructed instance holds, so unset nulls and an untouched empty
 * address list are not written. The root element name is the class name for both Jackson XML and
 * JAXB, and JAXB binds the fields directly rather than the accessors.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmagentBasicInfoType")
@XmlRootElement(name = "CtmagentBasicInfoType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmagentBasicInfoType {

	/**
	 * Port numbers are boxed Integers so that null can stand for not set, which is also every
	 * field's starting value except the address list.
	 */
	@JsonProperty("serverToAgentPortNumber")
	@JacksonXmlProperty(localName = "serverToAgentPortNumber")
	private Integer serverToAgentPortNumber = null;

	@JsonProperty("agentToServerPortNumber")
	@JacksonXmlProperty(localName = "agentToServerPortNumber")
	private Integer agentToServerPortNumber = null;

	/**
	 * Connection mode, TLS mode, protocol version, status and protocol are kept as free-form
	 * strings, and this class accepts any text for them.
	 */
	@JsonProperty("persistentConnection")
	@JacksonXmlProperty(localName = "persistentConnection")
	private String persistentConnection = null;

	@JsonProperty("tcpsslServerMode")
	@JacksonXmlProperty(localName = "tcpsslServerMode")
	private String tcpsslServerMode = null;

	@JsonProperty("protocolVersion")
	@JacksonXmlProperty(localName = "protocolVersion")
	private String protocolVersion = null;

	@JsonProperty("agentStatus")
	@JacksonXmlProperty(localName = "agentStatus")
	private String agentStatus = null;

	@JsonProperty("communicationProtocol")
	@JacksonXmlProperty(localName = "communicationProtocol")
	private String communicationProtocol = null;

	/**
	 * Unlike the other fields this starts as an empty ArrayList, so getIpAddressesList returns a
	 * non-null list until a caller stores null through the setter or the fluent method.
	 */
	@JsonProperty("ipAddressesList")
	@JacksonXmlProperty(localName = "ipAddressesList")
	@Valid
	private List<String> ipAddressesList = new ArrayList<String>();

	/**
	 * server to agent port number
	 */
	public CtmagentBasicInfoType serverToAgentPortNumber(Integer serverToAgentPortNumber) {
		// Returns this so calls can be chained, as in new
		// CtmagentBasicInfoType().serverToAgentPortNumber(p).agentStatus(s).
		this.serverToAgentPortNumber = serverToAgentPortNumber;
		return this;
	}

	/**
	 * ApiModelProperty only supplies the description shown in generated API documentation and
	 * plays no part in JSON or XML mapping.
	 */
	@ApiModelProperty(value = "server to agent port number")
	@JsonProperty("serverToAgentPortNumber")
	public Integer getServerToAgentPortNumber() {
		return serverToAgentPortNumber;
	}

	@JsonProperty("serverToAgentPortNumber")
	public void setServerToAgentPortNumber(Integer serverToAgentPortNumber) {
		this.serverToAgentPortNumber = serverToAgentPortNumber;
	}

	/**
	 * agent to server port number
	 */
	public CtmagentBasicInfoType agentToServerPortNumber(Integer agentToServerPortNumber) {
		this.agentToServerPortNumber = agentToServerPortNumber;
		return this;
	}

	@ApiModelProperty(value = "agent to server port number")
	@JsonProperty("agentToServerPortNumber")
	public Integer getAgentToServerPortNumber() {
		return agentToServerPortNumber;
	}

	@JsonProperty("agentToServerPortNumber")
	public void setAgentToServerPortNumber(Integer agentToServerPortNumber) {
		this.agentToServerPortNumber = agentToServerPortNumber;
	}

	/**
	 * is Server-Agent connection transient or perssistent
	 */
	public CtmagentBasicInfoType persistentConnection(String persistentConnection) {
		this.persistentConnection = persistentConnection;
		return this;
	}

	@ApiModelProperty(value = "is Server-Agent connection transient or perssistent")
	@JsonProperty("persistentConnection")
	public String getPersistentConnection() {
		return persistentConnection;
	}

	@JsonProperty("persistentConnection")
	public void setPersistentConnection(String persistentConnection) {
		this.persistentConnection = persistentConnection;
	}

	/**
	 * is connection TCP or SSL
	 */
	public CtmagentBasicInfoType tcpsslServerMode(String tcpsslServerMode) {
		this.tcpsslServerMode = tcpsslServerMode;
		return this;
	}

	@ApiModelProperty(value = "is connection TCP or SSL")
	@JsonProperty("tcpsslServerMode")
	public String getTcpsslServerMode() {
		return tcpsslServerMode;
	}

	@JsonProperty("tcpsslServerMode")
	public void setTcpsslServerMode(String tcpsslServerMode) {
		this.tcpsslServerMode = tcpsslServerMode;
	}

	/**
	 * communication protocol version of the Server-Agent
	 */
	public CtmagentBasicInfoType protocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
		return this;
	}

	@ApiModelProperty(value = "communication protocol version of the Server-Agent")
	@JsonProperty("protocolVersion")
	public String getProtocolVersion() {
		return protocolVersion;
	}

	@JsonProperty("protocolVersion")
	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	/**
	 * the Agent's status message
	 */
	public CtmagentBasicInfoType agentStatus(String agentStatus) {
		this.agentStatus = agentStatus;
		return this;
	}

	@ApiModelProperty(value = "the Agent's status message")
	@JsonProperty("agentStatus")
	public String getAgentStatus() {
		return agentStatus;
	}

	@JsonProperty("agentStatus")
	public void setAgentStatus(String agentStatus) {
		this.agentStatus = agentStatus;
	}

	/**
	 * The communication protocol used by the agent
	 */
	public CtmagentBasicInfoType communicationProtocol(String communicationProtocol) {
		this.communicationProtocol = communicationProtocol;
		return this;
	}

	@ApiModelProperty(value = "The communication protocol used by the agent")
	@JsonProperty("communicationProtocol")
	public String getCommunicationProtocol() {
		return communicationProtocol;
	}

	@JsonProperty("communicationProtocol")
	public void setCommunicationProtocol(String communicationProtocol) {
		this.communicationProtocol = communicationProtocol;
	}

	public CtmagentBasicInfoType ipAddressesList(List<String> ipAddressesList) {
		// Stores the caller's list reference itself, so later changes the caller makes to that
		// list show up in this object, and a null argument leaves the field null.
		this.ipAddressesList = ipAddressesList;
		return this;
	}

	public CtmagentBasicInfoType addIpAddressesListItem(String ipAddressesListItem) {
		// Creates the list on demand because it may have been set to null through the setter or
		// the fluent method; without this check add would throw NullPointerException.
		if (this.ipAddressesList == null) {
			this.ipAddressesList = new ArrayList<String>();
		}
		this.ipAddressesList.add(ipAddressesListItem);
		return this;
	}

	/**
	 * Get ipAddressesList
	 * @return ipAddressesList
	  */
	@ApiModelProperty(value = "")
	@JsonProperty("ipAddressesList")
	public List<String> getIpAddressesList() {
		// Returns the live list, not a copy, so adding to the result changes this object and
		// therefore its equals and hashCode.
		return ipAddressesList;
	}

	@JsonProperty("ipAddressesList")
	public void setIpAddressesList(List<String> ipAddressesList) {
		this.ipAddressesList = ipAddressesList;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing runtime classes means an instance of a subclass is never equal to an instance
		// of this class, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CtmagentBasicInfoType ctmagentBasicInfoType = (CtmagentBasicInfoType) o;
		// Objects.equals treats two nulls as equal; the address lists compare element by element
		// in order, so the same addresses in a different order make the objects unequal.
		return Objects.equals(this.serverToAgentPortNumber, ctmagentBasicInfoType.serverToAgentPortNumber) &&
				Objects.equals(this.agentToServerPortNumber, ctmagentBasicInfoType.agentToServerPortNumber) &&
				Objects.equals(this.persistentConnection, ctmagentBasicInfoType.persistentConnection) &&
				Objects.equals(this.tcpsslServerMode, ctmagentBasicInfoType.tcpsslServerMode) &&
				Objects.equals(this.protocolVersion, ctmagentBasicInfoType.protocolVersion) &&
				Objects.equals(this.agentStatus, ctmagentBasicInfoType.agentStatus) &&
				Objects.equals(this.communicationProtocol, ctmagentBasicInfoType.communicationProtocol) &&
				Objects.equals(this.ipAddressesList, ctmagentBasicInfoType.ipAddressesList);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal instances give equal hash
		// codes; because the list is hashed by content, changing it after the object is used as a
		// HashMap key or HashSet member leaves the entry under a stale hash.
		return Objects.hash(serverToAgentPortNumber, agentToServerPortNumber, persistentConnection, tcpsslServerMode, protocolVersion, agentStatus, communicationProtocol, ipAddressesList);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds a multi-line dump with one field per line indented by four spaces, closed by a
		// brace with no trailing newline.
		sb.append("class CtmagentBasicInfoType {\n");

		sb.append("    serverToAgentPortNumber: ").append(toIndentedString(serverToAgentPortNumber)).append("\n");
		sb.append("    agentToServerPortNumber: ").append(toIndentedString(agentToServerPortNumber)).append("\n");
		sb.append("    persistentConnection: ").append(toIndentedString(persistentConnection)).append("\n");
		sb.append("    tcpsslServerMode: ").append(toIndentedString(tcpsslServerMode)).append("\n");
		sb.append("    protocolVersion: ").append(toIndentedString(protocolVersion)).append("\n");
		sb.append("    agentStatus: ").append(toIndentedString(agentStatus)).append("\n");
		sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
		sb.append("    ipAddressesList: ").append(toIndentedString(ipAddressesList)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the word null instead of causing a NullPointerException.
		if (o == null) {
			return "null";
		}
		// Indenting every line break keeps a nested value's own multi-line text aligned under its
		// field: a value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
		// }".
		return o.toString().replace("\n", "\n    ");
	}
}
