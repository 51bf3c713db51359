/*
 * Wraps one Spring Resource with provider connection data as a request body for JSON or XML
 * binding, and marks it required for validation. The chainable providerFile method and the setter
 * write the same field, and equals, hashCode and toString use only that field.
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
 * ProviderTestBody
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProviderTestBody")
@XmlRootElement(name = "ProviderTestBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ProviderTestBody {

    @JsonProperty("providerFile")
    @JacksonXmlProperty(localName = "providerFile")
    private Resource providerFile = null;

    /**
     * Stores the resource and returns this, so it can be chained right after construction.
     */
    public ProviderTestBody providerFile(Resource providerFile) {
        this.providerFile = providerFile;
        return this;
    }

    /**
     * Get providerFile
     *
     * @return providerFile
     */
    @ApiModelProperty(required = true, value = "File with provider connection data.")
    @Valid
    @NotNull

    @JsonProperty("providerFile")
    public Resource getProviderFile() {
        // Validation fails while this is null, and @Valid checks the resource's own constraints
        // once one is set.
        return providerFile;
    }

    @JsonProperty("providerFile")
    public void setProviderFile(Resource providerFile) {
        this.providerFile = providerFile;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Requires the exact same class, so a subclass never compares equal.
            return false;
        }
        ProviderTestBody providerTestBody = (ProviderTestBody) o;
        return Objects.equals(this.providerFile, providerTestBody.providerFile);
    }

    @Override
    public int hashCode() {
        // Uses the single field that equals compares.
        return Objects.hash(providerFile);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProviderTestBody {\n");

        sb.append("    providerFile: ").append(toIndentedString(providerFile)).append("\n");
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
        // Indents each line after the first by four spaces so the resource's text nests under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
