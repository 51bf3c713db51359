/*
 * Holds two Spring Resource handles, a payload file and a parameters file, with a chaining setter
 * and a void setter for each. It has no XML root or element annotations, and its accessors carry
 * no @JsonProperty, so the JSON property names come from the annotated fields. equals and hashCode
 * compare the Resource objects themselves through their own equals, not the file contents.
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

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined

public class InternalEmdefBody   {

    /**
     * A JSON null for either field makes deserialization fail, while a missing one leaves it null;
     * on output NON_ABSENT drops a null value.
     */
    @JsonProperty("payLoadFile")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private Resource payLoadFile = null;

    @JsonProperty("parameters")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private Resource parameters = null;

    /**
     * Stores the handle as given and returns this, so both files can be set in one chained
     * expression.
     */
    public InternalEmdefBody payLoadFile(Resource payLoadFile) {
        this.payLoadFile = payLoadFile;
        return this;
    }

    /**
     * File containing the payload in xml format
     * @return payLoadFile
     **/
    @ApiModelProperty(value = "File containing the payload in xml format")
          @Valid
    public Resource getPayLoadFile() {
        // Returns the same Resource that was stored, without copying it.
        return payLoadFile;
    }

    public void setPayLoadFile(Resource payLoadFile) {
        this.payLoadFile = payLoadFile;
    }

    public InternalEmdefBody parameters(Resource parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * The argument list for emdef
     * @return parameters
     **/
    @ApiModelProperty(value = "The argument list for emdef")
          @Valid
    public Resource getParameters() {
        return parameters;
    }

    public void setParameters(Resource parameters) {
        this.parameters = parameters;
    }


    /**
     * Equal only for the exact same class with both Resource fields equal under Objects.equals,
     * which also counts two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InternalEmdefBody internalEmdefBody = (InternalEmdefBody) o;
        return Objects.equals(payLoadFile, internalEmdefBody.payLoadFile) &&
                Objects.equals(parameters, internalEmdefBody.parameters);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bodies share a hash code.
        return Objects.hash(
            payLoadFile,
            parameters);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InternalEmdefBody {\n");
        
        // Each Resource is printed through its own toString, which describes the handle rather
        // than reading the file.
        sb.append("    payLoadFile: ").append(toIndentedString(payLoadFile)).append("\n");
        sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
