/*
 * Pairs an error-info object with a variable name-value object as one result entry for JSON
 * binding. Each field has its own fluent method, getter and setter, and equals, hashCode and
 * toString read both. In JSON a null field is omitted on output, and an explicit null for either
 * key on input makes Jackson reject the document.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class CtmvarGetGlobalResultItem {

	@JsonProperty("get_variables_error_info")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private VariablesErrorInfo getVariablesErrorInfo = null;

	@JsonProperty("variable_name_value")
	@JsonInclude(JsonInclude.Include.NON_ABSENT)
	@JsonSetter(nulls = Nulls.FAIL)
	private VariablesNameValue variableNameValue = null;

	/**
	 * The fluent method shares the field's name, so getVariablesErrorInfo(x) sets the value and
	 * returns this; the reader is getGetVariablesErrorInfo.
	 */
	public CtmvarGetGlobalResultItem getVariablesErrorInfo(VariablesErrorInfo getVariablesErrorInfo) {
		this.getVariablesErrorInfo = getVariablesErrorInfo;
		return this;
	}

	/**
	 * Get getVariablesErrorInfo
	 * @return getVariablesErrorInfo
	  */
	@ApiModelProperty(value = "")
	@Valid
	public VariablesErrorInfo getGetVariablesErrorInfo() {
		return getVariablesErrorInfo;
	}

	public void setGetVariablesErrorInfo(VariablesErrorInfo getVariablesErrorInfo) {
		this.getVariablesErrorInfo = getVariablesErrorInfo;
	}

	/**
	 * Returns this so it chains with getVariablesErrorInfo(x) when building an entry.
	 */
	public CtmvarGetGlobalResultItem variableNameValue(VariablesNameValue variableNameValue) {
		this.variableNameValue = variableNameValue;
		return this;
	}

	/**
	 * Get variableNameValue
	 * @return variableNameValue
	  */
	@ApiModelProperty(value = "")
	@Valid
	public VariablesNameValue getVariableNameValue() {
		return variableNameValue;
	}

	public void setVariableNameValue(VariablesNameValue variableNameValue) {
		this.variableNameValue = variableNameValue;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CtmvarGetGlobalResultItem ctmvarGetGlobalResultItem = (CtmvarGetGlobalResultItem) o;
		// Equal only when both nested objects match by their own equals, with two nulls counting
		// as a match.
		return Objects.equals(this.getVariablesErrorInfo, ctmvarGetGlobalResultItem.getVariablesErrorInfo) &&
				Objects.equals(this.variableNameValue, ctmvarGetGlobalResultItem.variableNameValue);
	}

	@Override
	public int hashCode() {
		// Hashes the two fields equals compares, keeping equal instances at equal hash codes.
		return Objects.hash(getVariablesErrorInfo, variableNameValue);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CtmvarGetGlobalResultItem {\n");

		sb.append("    getVariablesErrorInfo: ").append(toIndentedString(getVariablesErrorInfo)).append("\n");
		sb.append("    variableNameValue: ").append(toIndentedString(variableNameValue)).append("\n");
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
		// Nested objects' multi-line text is indented four spaces after each break so it sits
		// under its field name.
		return o.toString().replace("\n", "\n    ");
	}
}
