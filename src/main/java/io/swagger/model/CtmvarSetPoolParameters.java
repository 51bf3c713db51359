/*
 * JSON model for a request body holding a list of pool-variable name/value entries under
 * pool_variables_name_value. Callers either pass a whole list through the fluent method or setter,
 * or build it item by item with the add method. @Valid lets bean validation cascade to each entry.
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
 * Pool variables data. HIDDEN.
 */
@ApiModel(description = "Pool variables data. HIDDEN.")

@Validated
@NotUndefined
public class CtmvarSetPoolParameters {
    @JsonProperty("pool_variables_name_value")
    @Valid
    private List<PoolVariablesNameValue> poolVariablesNameValue = null;

    public CtmvarSetPoolParameters poolVariablesNameValue(List<PoolVariablesNameValue> poolVariablesNameValue) {
        this.poolVariablesNameValue = poolVariablesNameValue;
        return this;
    }

    /**
     * When the list is still null, a new ArrayList is created first. A list passed in earlier is
     * appended to directly, because the field keeps the reference it was given. Adding the same
     * entry twice keeps both copies.
     */
    public CtmvarSetPoolParameters addPoolVariablesNameValueItem(PoolVariablesNameValue poolVariablesNameValueItem) {
        if (this.poolVariablesNameValue == null) {
            this.poolVariablesNameValue = new ArrayList<>();
        }
        this.poolVariablesNameValue.add(poolVariablesNameValueItem);
        return this;
    }

    /**
     * Get poolVariablesNameValue
     *
     * @return poolVariablesNameValue
     **/
    @ApiModelProperty(value = "")

    @Valid

    public List<PoolVariablesNameValue> getPoolVariablesNameValue() {
        return poolVariablesNameValue;
    }

    public void setPoolVariablesNameValue(List<PoolVariablesNameValue> poolVariablesNameValue) {
        this.poolVariablesNameValue = poolVariablesNameValue;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CtmvarSetPoolParameters ctmvarSetPoolParameters = (CtmvarSetPoolParameters) o;
        // Order matters here: lists [a, b] and [b, a] are not equal. A null list equals only
        // another null list, not an empty one.
        return Objects.equals(poolVariablesNameValue, ctmvarSetPoolParameters.poolVariablesNameValue);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in a one-element array, so a null list yields 31 and any
        // other list's hash follows its elements.
        return Objects.hash(poolVariablesNameValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmvarSetPoolParameters {\n");

        sb.append("    poolVariablesNameValue: ").append(toIndentedString(poolVariablesNameValue)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
