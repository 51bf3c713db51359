/*
 * Mutable JSON model that carries two optional parts of one result entry, a pool-variables
 * error-info object and a pool-variables name/value object, under snake_case keys. Both start as
 * null and are filled through fluent methods or setters. The @Valid getters let bean validation
 * reach into the nested objects. equals, hashCode and toString all read the same two fields, so
 * they agree with each other.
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
public class CtmvarGetResultItem {
    /**
     * Left out of serialized JSON when null. An explicit JSON null for this key makes Jackson fail
     * deserialization instead of storing null, so after reading JSON the field is null only when
     * the key was absent.
     */
    @JsonProperty("get_pool_variables_error_info")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private PoolVariablesErrorInfo getPoolVariablesErrorInfo = null;

    @JsonProperty("pool_variables_name_value")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private PoolVariablesNameValue poolVariablesNameValue = null;

    /**
     * Despite its get prefix, this overload takes an argument and acts as a fluent setter. It
     * returns this so calls can be chained, e.g. new
     * CtmvarGetResultItem().getPoolVariablesErrorInfo(e).poolVariablesNameValue(v).
     */
    public CtmvarGetResultItem getPoolVariablesErrorInfo(PoolVariablesErrorInfo getPoolVariablesErrorInfo) {
        this.getPoolVariablesErrorInfo = getPoolVariablesErrorInfo;
        return this;
    }

    /**
     * Get getPoolVariablesErrorInfo
     *
     * @return getPoolVariablesErrorInfo
     **/
    @ApiModelProperty(value = "")

    @Valid

    public PoolVariablesErrorInfo getGetPoolVariablesErrorInfo() {
        return getPoolVariablesErrorInfo;
    }

    public void setGetPoolVariablesErrorInfo(PoolVariablesErrorInfo getPoolVariablesErrorInfo) {
        this.getPoolVariablesErrorInfo = getPoolVariablesErrorInfo;
    }

    public CtmvarGetResultItem poolVariablesNameValue(PoolVariablesNameValue poolVariablesNameValue) {
        this.poolVariablesNameValue = poolVariablesNameValue;
        return this;
    }

    /**
     * Get poolVariablesNameValue
     *
     * @return poolVariablesNameValue
     **/
    @ApiModelProperty(value = "")

    @Valid

    public PoolVariablesNameValue getPoolVariablesNameValue() {
        return poolVariablesNameValue;
    }

    public void setPoolVariablesNameValue(PoolVariablesNameValue poolVariablesNameValue) {
        this.poolVariablesNameValue = poolVariablesNameValue;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a subclass instance never equals an instance of this
        // class, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        CtmvarGetResultItem ctmvarGetResultItem = (CtmvarGetResultItem) o;
        return Objects.equals(getPoolVariablesErrorInfo, ctmvarGetResultItem.getPoolVariablesErrorInfo) &&
                Objects.equals(poolVariablesNameValue, ctmvarGetResultItem.poolVariablesNameValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes, and
        // two items with both fields null hash alike.
        return Objects.hash(getPoolVariablesErrorInfo, poolVariablesNameValue);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmvarGetResultItem {\n");

        sb.append("    getPoolVariablesErrorInfo: ").append(toIndentedString(getPoolVariablesErrorInfo)).append("\n");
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
        // Indents every line after the first of a nested value's text by four spaces so it sits
        // under its label, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
