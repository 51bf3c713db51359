/*
 * Carries the single readOnlyMode flag for system settings and maps it to and from JSON and XML.
 * Because the field is a Boolean that starts null, an instance can tell "not given" apart from
 * true or false. The fluent method and the setter write the same field, and equals, hashCode and
 * toString read only that field.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * McpSystemSettings
 */
@ApiModel(description = "MCP server system settings. On POST, only properties present in the request body are updated; omitted properties are left unchanged. An empty object (`{}`) is rejected - at least one setting parameter must be provided. On GET, all available parameters are returned with their current values.")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "McpSystemSettings")
@XmlRootElement(name = "McpSystemSettings")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class McpSystemSettings   {
    /**
     * Under the class-level NON_DEFAULT inclusion, a null value is left out of serialized output,
     * while an explicit false differs from the null default and is written.
     */
    @JsonProperty("readOnlyMode")
    @JacksonXmlProperty(localName = "readOnlyMode")
    private Boolean readOnlyMode = null;

    /**
     * Returns this so the call can chain, e.g. new McpSystemSettings().readOnlyMode(true).
     */
    public McpSystemSettings readOnlyMode(Boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;
        return this;
    }

    /**
     * When true, the MCP server rejects modifying tools. When false, modifying tools are allowed. Optional on POST: when omitted, the existing value is left unchanged.
     * @return readOnlyMode
     **/
    @ApiModelProperty(value = "When true, the MCP server rejects modifying tools. When false, modifying tools are allowed. Optional on POST: when omitted, the existing value is left unchanged.")
    @JsonProperty("readOnlyMode")
    public Boolean isReadOnlyMode() {
        // Returns the wrapper, so the result can be null; unboxing it into a primitive boolean
        // without a check throws NullPointerException. The explicit JsonProperty keeps Jackson
        // using this is-style getter even though it returns Boolean, not boolean.
        return readOnlyMode;
    }
    @JsonProperty("readOnlyMode")
    public void setReadOnlyMode(Boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        McpSystemSettings mcpSystemSettings = (McpSystemSettings) o;
        // Two instances that both hold null are equal, while null and false are not, so "not
        // given" stays distinct from false.
        return Objects.equals(this.readOnlyMode, mcpSystemSettings.readOnlyMode);
    }

    @Override
    public int hashCode() {
        // Hashes only the flag, which matches the single field compared in equals.
        return Objects.hash(readOnlyMode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class McpSystemSettings {\n");

        // A null flag prints as "readOnlyMode: null", which keeps it visibly distinct from false.
        sb.append("    readOnlyMode: ").append(toIndentedString(readOnlyMode)).append("\n");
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
        // Booleans never contain newlines, so this only matters if fields with multi-line values
        // are added later.
        return o.toString().replace("\n", "\n    ");
    }
}
