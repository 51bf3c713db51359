/*
 * JSON model for a request body that carries a list of variable name/value entries under the key
 * variables_name_value. The list stays null until it is set or until the first item is added.
 * @Valid on the field and the getter lets bean validation check each element.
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
 * Variables data. HIDDEN.
 */
@ApiModel(description = "Variables data. HIDDEN.")

@Validated
@NotUndefined
public class CtmvarSetGlobalParameters {
    @JsonProperty("variables_name_value")
    @Valid
    private List<VariablesNameValue> variablesNameValue = null;

    public CtmvarSetGlobalParameters variablesNameValue(List<VariablesNameValue> variablesNameValue) {
        this.variablesNameValue = variablesNameValue;
        return this;
    }

    /**
     * Creates the list lazily on the first add, so a fresh instance gets an ArrayList here.
     * Otherwise it appends to whatever list is held, including one handed over by the setter,
     * because the field keeps the reference it was given. Duplicate and null items are appended
     * without any check.
     */
    public CtmvarSetGlobalParameters addVariablesNameValueItem(VariablesNameValue variablesNameValueItem) {
        if (this.variablesNameValue == null) {
            this.variablesNameValue = new ArrayList<>();
        }
        this.variablesNameValue.add(variablesNameValueItem);
        return this;
    }

    /**
     * Get variablesNameValue
     *
     * @return variablesNameValue
     **/
    @ApiModelProperty(value = "")

    @Valid

    public List<VariablesNameValue> getVariablesNameValue() {
        return variablesNameValue;
    }

    public void setVariablesNameValue(List<VariablesNameValue> variablesNameValue) {
        this.variablesNameValue = variablesNameValue;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CtmvarSetGlobalParameters ctmvarSetGlobalParameters = (CtmvarSetGlobalParameters) o;
        // Delegates to List.equals, so two instances match only if their lists hold equal elements
        // in the same order, or if both lists are null.
        return Objects.equals(variablesNameValue, ctmvarSetGlobalParameters.variablesNameValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variablesNameValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmvarSetGlobalParameters {\n");

        sb.append("    variablesNameValue: ").append(toIndentedString(variablesNameValue)).append("\n");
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
