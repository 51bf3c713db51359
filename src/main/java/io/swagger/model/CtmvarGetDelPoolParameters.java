/*
 * Wraps a list of PoolVariablesName entries as a bean bound to JSON under the key
 * pool_variables_name. Unlike the other list models here, the list starts null, so the first
 * addPoolVariablesNameItem call creates it. equals, hashCode and toString use the list alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Pool variables names. HIDDEN.
 */
@ApiModel(description = "Pool variables names. HIDDEN.")
@Validated
@NotUndefined
public class CtmvarGetDelPoolParameters {

	@JsonProperty("pool_variables_name")
	@Valid
	private List<PoolVariablesName> poolVariablesName = null;

	public CtmvarGetDelPoolParameters poolVariablesName(List<PoolVariablesName> poolVariablesName) {
		this.poolVariablesName = poolVariablesName;
		return this;
	}

	public CtmvarGetDelPoolParameters addPoolVariablesNameItem(PoolVariablesName poolVariablesNameItem) {
		// Needed on the very first add, since the field starts null rather than as an empty list.
		if (this.poolVariablesName == null) {
			this.poolVariablesName = new ArrayList<PoolVariablesName>();
		}
		this.poolVariablesName.add(poolVariablesNameItem);
		return this;
	}

	/**
	 * Get poolVariablesName
	 * @return poolVariablesName
	  */
	@ApiModelProperty(value = "")
	@Valid
	public List<PoolVariablesName> getPoolVariablesName() {
		// Returns null until a list is set or an item is added, so callers must check before
		// iterating.
		return poolVariablesName;
	}

	public void setPoolVariablesName(List<PoolVariablesName> poolVariablesName) {
		this.poolVariablesName = poolVariablesName;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CtmvarGetDelPoolParameters ctmvarGetDelPoolParameters = (CtmvarGetDelPoolParameters) o;
		// A null list and an empty list are not equal here, because Objects.equals returns false
		// when only one side is null.
		return Objects.equals(this.poolVariablesName, ctmvarGetDelPoolParameters.poolVariablesName);
	}

	@Override
	public int hashCode() {
		// Hashes the single field equals compares, so equal instances hash alike.
		return Objects.hash(poolVariablesName);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CtmvarGetDelPoolParameters {\n");

		sb.append("    poolVariablesName: ").append(toIndentedString(poolVariablesName)).append("\n");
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
		// Keeps each entry's multi-line text indented under the field name.
		return o.toString().replace("\n", "\n    ");
	}
}
