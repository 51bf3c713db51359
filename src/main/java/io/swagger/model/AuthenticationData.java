/*
 * Holds two optional authentication blocks, one under "ControlM" and one under "ExternalProvider",
 * bound to JSON and XML by Jackson and to XML by JAXB through field access. Each property can be
 * set in two ways: a fluent method that returns this for chaining, or a plain setter that Jackson
 * calls during deserialization. equals, hashCode and toString all read both fields, so a new field
 * must be added to all three to keep them consistent.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AuthenticationData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AuthenticationData")
@XmlRootElement(name = "AuthenticationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AuthenticationData  {

	/**
	 * Left out of output while null. An explicit JSON null for this key makes deserialization fail
	 * instead of storing null, so leaving the key out of the input is the only way to leave it
	 * unset.
	 */
	@JsonProperty("ControlM")
	@JacksonXmlProperty(localName = "ControlM")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private ControlMAuthenticationData controlM = null;

	@JsonProperty("ExternalProvider")
	@JacksonXmlProperty(localName = "ExternalProvider")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private ExternalProviderAuthenticationData externalProvider = null;

	/**
	 * Returns the same instance so calls can be chained, e.g. new
	 * AuthenticationData().controlM(a).externalProvider(b).
	 */
	public AuthenticationData controlM(ControlMAuthenticationData controlM) {
		this.controlM = controlM;
		return this;
	}

	/**
	 * Get controlM
	 * @return controlM
	 **/
	@ApiModelProperty(value = "")
	@Valid
	@JsonProperty("ControlM")
	public ControlMAuthenticationData getControlM() {
		return controlM;
	}

	@JsonProperty("ControlM")
	public void setControlM(ControlMAuthenticationData controlM) {
		this.controlM = controlM;
	}

	public AuthenticationData externalProvider(ExternalProviderAuthenticationData externalProvider) {
		this.externalProvider = externalProvider;
		return this;
	}

	/**
	 * Get externalProvider
	 * @return externalProvider
	 **/
	@ApiModelProperty(value = "")
	@Valid
	@JsonProperty("ExternalProvider")
	public ExternalProviderAuthenticationData getExternalProvider() {
		return externalProvider;
	}

	@JsonProperty("ExternalProvider")
	public void setExternalProvider(ExternalProviderAuthenticationData externalProvider) {
		this.externalProvider = externalProvider;
	}


	/**
	 * Compares exact runtime classes, so a subclass instance never equals an instance of this
	 * class, even with equal fields.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuthenticationData authenticationData = (AuthenticationData) o;
		return Objects.equals(this.controlM, authenticationData.controlM) &&
				Objects.equals(this.externalProvider, authenticationData.externalProvider);
	}

	@Override
	public int hashCode() {
		// The hash combines the same two fields that equals compares, so equal instances always
		// hash alike.
		return Objects.hash(controlM, externalProvider);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AuthenticationData {\n");

		sb.append("    controlM: ").append(toIndentedString(controlM)).append("\n");
		sb.append("    externalProvider: ").append(toIndentedString(externalProvider)).append("\n");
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
		// A nested value that prints "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
		// }", so its lines sit one level under this object's field label.
		return o.toString().replace("\n", "\n    ");
	}

}
