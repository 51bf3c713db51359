/*
 * Wraps one uploaded file, "roleFile", as a request body bound by Jackson (JSON and XML) and JAXB.
 * The fluent roleFile method and the setter both assign the same field. equals, hashCode and
 * toString are built from that field alone.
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
 * AuthorizationRoleBody
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AuthorizationRoleBody")
@XmlRootElement(name = "AuthorizationRoleBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AuthorizationRoleBody  {

	@JsonProperty("roleFile")
	@JacksonXmlProperty(localName = "roleFile")
	private Resource roleFile = null;

	/**
	 * Returns this so the body can be built in one expression, e.g. new
	 * AuthorizationRoleBody().roleFile(file).
	 */
	public AuthorizationRoleBody roleFile(Resource roleFile) {
		this.roleFile = roleFile;
		return this;
	}

	/**
	 * File with contenet of Role Data.
	 * @return roleFile
	 **/
	@NotNull
	@ApiModelProperty(required = true, value = "File with contenet of Role Data.")
	@Valid
	@JsonProperty("roleFile")
	public Resource getRoleFile() {
		return roleFile;
	}

	@JsonProperty("roleFile")
	public void setRoleFile(Resource roleFile) {
		this.roleFile = roleFile;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The getClass check keeps subclass instances unequal to this class. The field comparison
		// below delegates to the Resource's own equals.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuthorizationRoleBody authorizationRoleBody = (AuthorizationRoleBody) o;
		return Objects.equals(this.roleFile, authorizationRoleBody.roleFile);
	}

	@Override
	public int hashCode() {
		return Objects.hash(roleFile);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AuthorizationRoleBody {\n");

		sb.append("    roleFile: ").append(toIndentedString(roleFile)).append("\n");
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
		// A null field prints as "null". Otherwise each newline in the value's text gains four
		// spaces, so multi-line output stays indented under "roleFile:".
		return o.toString().replace("\n", "\n    ");
	}

}
