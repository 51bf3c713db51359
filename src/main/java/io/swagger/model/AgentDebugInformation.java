/*
 * Carries two debug settings, a numeric diagnostic level and a communication-trace flag, as a
 * mutable bean that Jackson binds to and from JSON or XML under the element AgentDebugInformation.
 * Both values are boxed and start as null, and both getters carry @NotNull, so an instance passes
 * Bean Validation only after each has been set. Each property has a fluent method, a getter and a
 * setter that write or read the same field. equals, hashCode and toString all use both fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentDebugInformation
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "AgentDebugInformation")
@XmlRootElement(name = "AgentDebugInformation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AgentDebugInformation {


    /**
     * No range is enforced on the level. The class-level NON_DEFAULT rule compares against a
     * freshly built instance, whose value is null, so a level of 0 is still written while null is
     * omitted.
     */
    @JsonProperty("diagnosticLevel")
    @JacksonXmlProperty(localName = "diagnosticLevel")
    private Integer diagnosticLevel = null;

    @JsonProperty("communicationTrace")
    @JacksonXmlProperty(localName = "communicationTrace")
    private Boolean communicationTrace = null;

    /**
     * Returns this so both values can be set in one chain, for example new
     * AgentDebugInformation().diagnosticLevel(n).communicationTrace(t).
     */
    public AgentDebugInformation diagnosticLevel(Integer diagnosticLevel) {
        this.diagnosticLevel = diagnosticLevel;
        return this;
    }

    /**
     * Level of application logging. HIDDEN
     * @return diagnosticLevel
     **/
    @ApiModelProperty(required = true, value = "Level of application logging. HIDDEN")
    @NotNull

    @JsonProperty("diagnosticLevel")
    public Integer getDiagnosticLevel() {
        return diagnosticLevel;
    }

    @JsonProperty("diagnosticLevel")
    public void setDiagnosticLevel(Integer diagnosticLevel) {
        this.diagnosticLevel = diagnosticLevel;
    }

    public AgentDebugInformation communicationTrace(Boolean communicationTrace) {
        this.communicationTrace = communicationTrace;
        return this;
    }

    /**
     * Indicates whether communication data is collected. HIDDEN
     * @return communicationTrace
     **/
    @ApiModelProperty(required = true, value = "Indicates whether communication data is collected. HIDDEN")
    @NotNull

    @JsonProperty("communicationTrace")
    public Boolean isCommunicationTrace() {
        // May return null before the flag is set, so callers must not unbox it without checking.
        return communicationTrace;
    }

    @JsonProperty("communicationTrace")
    public void setCommunicationTrace(Boolean communicationTrace) {
        this.communicationTrace = communicationTrace;
    }


    /**
     * Compares both fields with Objects.equals, so two unset instances are equal, and the exact
     * class check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AgentDebugInformation agentDebugInformation = (AgentDebugInformation) o;
        return Objects.equals(this.diagnosticLevel, agentDebugInformation.diagnosticLevel) &&
                Objects.equals(this.communicationTrace, agentDebugInformation.communicationTrace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(diagnosticLevel, communicationTrace);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AgentDebugInformation {\n");

        sb.append("    diagnosticLevel: ").append(toIndentedString(diagnosticLevel)).append("\n");
        sb.append("    communicationTrace: ").append(toIndentedString(communicationTrace)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints a null field as the word null, and indents any line breaks in a value by four
        // spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
