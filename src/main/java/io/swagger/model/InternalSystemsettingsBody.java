/*
 * Wraps a single Spring Resource named systemParameter, bound to a JSON and XML element of that
 * name. The getter carries @NotNull, so bean validation of an instance reports a violation while
 * the field is unset. A chaining setter and a void setter both write the field; equals, hashCode
 * and toString read only that field.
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
 * NON_DEFAULT at class level omits the field from output while it is still null.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "InternalSystemsettingsBody")
@XmlRootElement(name = "InternalSystemsettingsBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class InternalSystemsettingsBody   {

    @JsonProperty("systemParameter")
    @JacksonXmlProperty(localName = "systemParameter")

    private Resource systemParameter = null;

    /**
     * Stores the handle as given and returns this for chaining.
     */
    public InternalSystemsettingsBody systemParameter(Resource systemParameter) {
        this.systemParameter = systemParameter;
        return this;
    }

    /**
     * System Setting JSON file
     * @return systemParameter
     **/
    @ApiModelProperty(required = true, value = "System Setting JSON file")
          @Valid
            @NotNull
    @JsonProperty("systemParameter")
    public Resource getSystemParameter() {
        // @NotNull is checked only when validation runs on the object; building or deserializing
        // an instance without the field still succeeds and leaves it null.
        return systemParameter;
    }

    @JsonProperty("systemParameter")
    public void setSystemParameter(Resource systemParameter) {
        this.systemParameter = systemParameter;
    }


    /**
     * With one field, two instances are equal when both hold Resources that are equal by the
     * Resource's own equals, or both hold null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InternalSystemsettingsBody internalSystemsettingsBody = (InternalSystemsettingsBody) o;
        return Objects.equals(systemParameter, internalSystemsettingsBody.systemParameter);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in a one-element array, so the result is 31 plus the
        // Resource's hash code, and exactly 31 when the field is null.
        return Objects.hash(
            systemParameter);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InternalSystemsettingsBody {\n");
        
        sb.append("    systemParameter: ").append(toIndentedString(systemParameter)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, the same output as a Resource whose toString
        // returns "null".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
