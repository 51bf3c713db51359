/*
 * Holds six optional privilege categories as one object that binds to JSON and XML, each under a
 * capitalized element name. Callers fill it either with the chainable one-argument methods, which
 * set a field and return the same instance, or with the plain setters Jackson uses on input; both
 * write the same field. An explicit null for any category in incoming JSON fails deserialization,
 * while an absent element leaves the field null, and null categories are dropped from output.
 * equals, hashCode and toString all cover the same six fields, so two instances match only when
 * every category matches.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Privileges
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "Privileges")
@XmlRootElement(name = "Privileges")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class Privileges {

    /**
     * Nulls.FAIL makes input such as {"ClientAccess": null} an error instead of storing null, but
     * a direct call to the setter can still store null. NON_ABSENT leaves the element out of
     * output while the field is null.
     */
    @JsonProperty("ClientAccess")
    @JacksonXmlProperty(localName = "ClientAccess")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ClientAccessPrivilegeCategory clientAccess = null;

    @JsonProperty("ConfigurationManager")
    @JacksonXmlProperty(localName = "ConfigurationManager")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ConfigurationManagerPrivilegeCategory configurationManager = null;

    @JsonProperty("Monitoring")
    @JacksonXmlProperty(localName = "Monitoring")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private MonitoringPrivilegeCategory monitoring = null;

    @JsonProperty("Planning")
    @JacksonXmlProperty(localName = "Planning")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private PlanningPrivilegeCategory planning = null;

    @JsonProperty("Tools")
    @JacksonXmlProperty(localName = "Tools")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ToolsPrivilegeCategory tools = null;

    @JsonProperty("ViewpointManager")
    @JacksonXmlProperty(localName = "ViewpointManager")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ViewpointManagerPrivilegeCategory viewpointManager = null;

    /**
     * Chainable setter: assigns the field and returns this. For example, new
     * Privileges().clientAccess(a).tools(t) fills two categories and leaves the other four null.
     */
    public Privileges clientAccess(ClientAccessPrivilegeCategory clientAccess) {
        this.clientAccess = clientAccess;
        return this;
    }

    /**
     * Get clientAccess
     *
     * @return clientAccess
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("ClientAccess")
    public ClientAccessPrivilegeCategory getClientAccess() {
        // The @Valid on this getter makes bean validation step into the returned category and
        // check its own rules. A null category is skipped rather than reported, since no field
        // here is marked required.
        return clientAccess;
    }

    /**
     * This is the write path Jackson uses for the ClientAccess element, so the null rule on the
     * field applies to input only. Java callers may pass null here freely.
     */
    @JsonProperty("ClientAccess")
    public void setClientAccess(ClientAccessPrivilegeCategory clientAccess) {
        this.clientAccess = clientAccess;
    }

    /**
     * Same chaining pattern as clientAccess, for the ConfigurationManager element.
     */
    public Privileges configurationManager(ConfigurationManagerPrivilegeCategory configurationManager) {
        this.configurationManager = configurationManager;
        return this;
    }

    /**
     * Get configurationManager
     *
     * @return configurationManager
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("ConfigurationManager")
    public ConfigurationManagerPrivilegeCategory getConfigurationManager() {
        return configurationManager;
    }

    @JsonProperty("ConfigurationManager")
    public void setConfigurationManager(ConfigurationManagerPrivilegeCategory configurationManager) {
        this.configurationManager = configurationManager;
    }

    /**
     * Same chaining pattern, for the Monitoring element.
     */
    public Privileges monitoring(MonitoringPrivilegeCategory monitoring) {
        this.monitoring = monitoring;
        return this;
    }

    /**
     * Get monitoring
     *
     * @return monitoring
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("Monitoring")
    public MonitoringPrivilegeCategory getMonitoring() {
        return monitoring;
    }

    @JsonProperty("Monitoring")
    public void setMonitoring(MonitoringPrivilegeCategory monitoring) {
        this.monitoring = monitoring;
    }

    /**
     * Same chaining pattern, for the Planning element.
     */
    public Privileges planning(PlanningPrivilegeCategory planning) {
        this.planning = planning;
        return this;
    }

    /**
     * Get planning
     *
     * @return planning
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("Planning")
    public PlanningPrivilegeCategory getPlanning() {
        return planning;
    }

    @JsonProperty("Planning")
    public void setPlanning(PlanningPrivilegeCategory planning) {
        this.planning = planning;
    }

    /**
     * Same chaining pattern, for the Tools element.
     */
    public Privileges tools(ToolsPrivilegeCategory tools) {
        this.tools = tools;
        return this;
    }

    /**
     * Get tools
     *
     * @return tools
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("Tools")
    public ToolsPrivilegeCategory getTools() {
        return tools;
    }

    @JsonProperty("Tools")
    public void setTools(ToolsPrivilegeCategory tools) {
        this.tools = tools;
    }

    /**
     * Same chaining pattern, for the ViewpointManager element.
     */
    public Privileges viewpointManager(ViewpointManagerPrivilegeCategory viewpointManager) {
        this.viewpointManager = viewpointManager;
        return this;
    }

    /**
     * Get viewpointManager
     *
     * @return viewpointManager
     */
    @ApiModelProperty(value = "")

    @Valid

    @JsonProperty("ViewpointManager")
    public ViewpointManagerPrivilegeCategory getViewpointManager() {
        return viewpointManager;
    }

    @JsonProperty("ViewpointManager")
    public void setViewpointManager(ViewpointManagerPrivilegeCategory viewpointManager) {
        this.viewpointManager = viewpointManager;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // Privileges even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Privileges privileges = (Privileges) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no categories set
        // compare equal.
        return Objects.equals(this.clientAccess, privileges.clientAccess)
                && Objects.equals(this.configurationManager, privileges.configurationManager)
                && Objects.equals(this.monitoring, privileges.monitoring)
                && Objects.equals(this.planning, privileges.planning)
                && Objects.equals(this.tools, privileges.tools)
                && Objects.equals(this.viewpointManager, privileges.viewpointManager);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(clientAccess, configurationManager, monitoring, planning, tools, viewpointManager);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Privileges {\n");

        // Writes one labelled line per field. For example, with only tools set, the tools line
        // shows that object's text and the other five lines show null.
        sb.append("    clientAccess: ").append(toIndentedString(clientAccess)).append("\n");
        sb.append("    configurationManager: ").append(toIndentedString(configurationManager)).append("\n");
        sb.append("    monitoring: ").append(toIndentedString(monitoring)).append("\n");
        sb.append("    planning: ").append(toIndentedString(planning)).append("\n");
        sb.append("    tools: ").append(toIndentedString(tools)).append("\n");
        sb.append("    viewpointManager: ").append(toIndentedString(viewpointManager)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text null for a missing field, so toString never calls toString on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Pushes each line after the first in by four spaces, so a nested object's multi-line text
        // lines up under its label. For example, "a {\n}" becomes "a {\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
