/*
 * Wraps a single Spring Resource holding rule properties data as a request body for JSON or XML
 * binding, with the resource marked required for validation. The chainable rulePropertiesFile
 * method and the setter both write that one field, and equals, hashCode and toString are built
 * from it alone.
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
 * ProcessingRuleRuleNameBody
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProcessingRuleRuleNameBody")
@XmlRootElement(name = "ProcessingRuleRuleNameBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ProcessingRuleRuleNameBody {

    @JsonProperty("rulePropertiesFile")
    @JacksonXmlProperty(localName = "rulePropertiesFile")
    private Resource rulePropertiesFile = null;

    /**
     * Chainable setter: stores the given resource and returns this instance.
     */
    public ProcessingRuleRuleNameBody rulePropertiesFile(Resource rulePropertiesFile) {
        this.rulePropertiesFile = rulePropertiesFile;
        return this;
    }

    /**
     * Get rulePropertiesFile
     *
     * @return rulePropertiesFile
     */
    @ApiModelProperty(required = true, value = "File with contenet of rule properties data.")
    @Valid
    @NotNull

    @JsonProperty("rulePropertiesFile")
    public Resource getRulePropertiesFile() {
        // @NotNull fails validation while this is null, and @Valid also checks the resource's own
        // constraints when one is set.
        return rulePropertiesFile;
    }

    @JsonProperty("rulePropertiesFile")
    public void setRulePropertiesFile(Resource rulePropertiesFile) {
        this.rulePropertiesFile = rulePropertiesFile;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps a subclass from comparing equal. The resource itself is then
        // compared by its own equals method.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProcessingRuleRuleNameBody processingRuleRuleNameBody = (ProcessingRuleRuleNameBody) o;
        return Objects.equals(this.rulePropertiesFile, processingRuleRuleNameBody.rulePropertiesFile);
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, so equal bodies share a hash code.
        return Objects.hash(rulePropertiesFile);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProcessingRuleRuleNameBody {\n");

        sb.append("    rulePropertiesFile: ").append(toIndentedString(rulePropertiesFile)).append("\n");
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
        // Indents each line after the first by four spaces, so multi-line text from the resource
        // nests under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
