/*
 * Wraps one uploaded file, "userFile", as a request body bound by Jackson (JSON and XML) and JAXB.
 * The fluent userFile method and the setter both assign that single field. equals, hashCode and
 * toString depend on it alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

/**
 * AuthorizationUserBody
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AuthorizationUserBody")
@XmlRootElement(name = "AuthorizationUserBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AuthorizationUserBody  {

	@JsonProperty("userFile")
	@JacksonXmlProperty(localName = "userFile")
	private Resource userFile = null;

	/**
	 * Fluent form of the setter, returning this so it can be chained right after construction.
	 */
	public AuthorizationUserBody userFile(Resource userFile) {
		this.userFile = userFile;
		return this;
	}

	/**
	 * File with contenet of user data.
	 * @return userFile
	 **/
	@NotNull
	@ApiModelProperty(required = true, value = "File with contenet of user data.")
	@Valid
	@JsonProperty("userFile")
	public Resource getUserFile() {
		return userFile;
	}

	@JsonProperty("userFile")
	public void setUserFile(Resource userFile) {
		this.userFile = userFile;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class before comparing. Two bodies are then equal only
		// when their Resource objects are equal by Resource.equals.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuthorizationUserBody authorizationUserBody = (AuthorizationUserBody) o;
		return Objects.equals(this.userFile, authorizationUserBody.userFile);
	}

	@Override
	public int hashCode() {
		// Built from the single field that equals compares, keeping the hashCode and equals
		// contract.
		return Objects.hash(userFile);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AuthorizationUserBody {\n");

		sb.append("    userFile: ").append(toIndentedString(userFile)).append("\n");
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
		// Returns "null" for a missing file. Otherwise it puts four spaces after every newline so
		// nested output lines up under the field label.
		return o.toString().replace("\n", "\n    ");
	}

}
