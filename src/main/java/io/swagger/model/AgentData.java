/*
 * Holds the record of one agent as a mutable bean that Jackson binds to and from JSON or XML under
 * the element AgentData, with JAXB reading the fields directly. Every property is a nullable
 * string, except the nested UiProps object, a Boolean flag and a list of PluginData entries. Each
 * property has a fluent method that returns this for chaining, a getter and a setter, and all
 * three write or read the same field. Serialization leaves out any property still equal to its
 * value in a freshly built instance, while Bean Validation cascades into uiProps and into each
 * plugin. equals, hashCode and toString all walk the same twenty-six fields.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AgentData
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "AgentData")
@XmlRootElement(name = "AgentData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AgentData {


    /**
     * Each string property starts as null, and the class-level NON_DEFAULT rule drops a property
     * left at null from the output instead of writing it as null. As a result, output never
     * distinguishes a value that was never set from one that was cleared back to null.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    @JsonProperty("host")
    @JacksonXmlProperty(localName = "host")
    private String host = null;

    @JsonProperty("nodeID")
    @JacksonXmlProperty(localName = "nodeID")
    private String nodeID = null;

    @JsonProperty("ctm")
    @JacksonXmlProperty(localName = "ctm")
    private String ctm = null;

    @JsonProperty("ctmHost")
    @JacksonXmlProperty(localName = "ctmHost")
    private String ctmHost = null;

    @JsonProperty("ctmCurrentState")
    @JacksonXmlProperty(localName = "ctmCurrentState")
    private String ctmCurrentState = null;

    @JsonProperty("ctmOwnedBy")
    @JacksonXmlProperty(localName = "ctmOwnedBy")
    private String ctmOwnedBy = null;

    @JsonProperty("currentState")
    @JacksonXmlProperty(localName = "currentState")
    private String currentState = null;

    @JsonProperty("status")
    @JacksonXmlProperty(localName = "status")
    private String status = null;

    @JsonProperty("statusMessage")
    @JacksonXmlProperty(localName = "statusMessage")
    private String statusMessage = null;

    @JsonProperty("operatingSystem")
    @JacksonXmlProperty(localName = "operatingSystem")
    private String operatingSystem = null;

    @JsonProperty("platform")
    @JacksonXmlProperty(localName = "platform")
    private String platform = null;

    @JsonProperty("version")
    @JacksonXmlProperty(localName = "version")
    private String version = null;

    @JsonProperty("lastUpdate")
    @JacksonXmlProperty(localName = "lastUpdate")
    private String lastUpdate = null;

    @JsonProperty("communicationVersion")
    @JacksonXmlProperty(localName = "communicationVersion")
    private String communicationVersion = null;

    @JsonProperty("tag")
    @JacksonXmlProperty(localName = "tag")
    private String tag = null;

    /**
     * A field-level NON_ABSENT rule replaces the class-wide one here, so uiProps is written
     * whenever it is non-null. On input, an explicit JSON null for this key makes deserialization
     * fail instead of storing null, while leaving the key out keeps the null default.
     */
    @JsonProperty("uiProps")
    @JacksonXmlProperty(localName = "uiProps")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private UiProps uiProps = null;

    @JsonProperty("sslState")
    @JacksonXmlProperty(localName = "sslState")
    private String sslState = null;

    @JsonProperty("hostGroups")
    @JacksonXmlProperty(localName = "hostGroups")
    private String hostGroups = null;

    @JsonProperty("type")
    @JacksonXmlProperty(localName = "type")
    private String type = null;

    @JsonProperty("associatedAgents")
    @JacksonXmlProperty(localName = "associatedAgents")
    private String associatedAgents = null;

    @JsonProperty("uniqueID")
    @JacksonXmlProperty(localName = "uniqueID")
    private String uniqueID = null;

    /**
     * Boxed so it can stay null while unset; code that unboxes the result of
     * isMultipleServerEnabled must check for null first.
     */
    @JsonProperty("multipleServerEnabled")
    @JacksonXmlProperty(localName = "multipleServerEnabled")
    private Boolean multipleServerEnabled = null;

    /**
     * Kept as text, so no numeric format or range is checked when it is set or read.
     */
    @JsonProperty("multipleServerConnectionsNumber")
    @JacksonXmlProperty(localName = "multipleServerConnectionsNumber")
    private String multipleServerConnectionsNumber = null;

    @JsonProperty("communicationProtocol")
    @JacksonXmlProperty(localName = "communicationProtocol")
    private String communicationProtocol = null;

    @JsonProperty("plugins")
    @JacksonXmlProperty(localName = "plugins")
    @Valid
    private List<PluginData> plugins = new ArrayList<PluginData>();

    /**
     * Fluent form of setName that assigns the field and returns this, so several properties can be
     * set in one chained expression, for example new AgentData().name(n).host(h). Every other
     * property below follows the same pattern.
     */
    public AgentData name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The Agent name
     * @return name
     **/
    @ApiModelProperty(value = "The Agent name")
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * Jackson calls this annotated setter when reading input. Neither it nor the fluent name
     * method checks the value, so null or empty strings are stored as given.
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    public AgentData host(String host) {
        this.host = host;
        return this;
    }

    /**
     * The Agent host
     * @return host
     **/
    @ApiModelProperty(value = "The Agent host")
    @JsonProperty("host")
    public String getHost() {
        return host;
    }

    @JsonProperty("host")
    public void setHost(String host) {
        this.host = host;
    }

    public AgentData nodeID(String nodeID) {
        this.nodeID = nodeID;
        return this;
    }

    /**
     * The Agent nodeID
     * @return nodeID
     **/
    @ApiModelProperty(value = "The Agent nodeID")
    @JsonProperty("nodeID")
    public String getNodeID() {
        return nodeID;
    }

    @JsonProperty("nodeID")
    public void setNodeID(String nodeID) {
        this.nodeID = nodeID;
    }

    public AgentData ctm(String ctm) {
        this.ctm = ctm;
        return this;
    }

    /**
     * The Control-M name
     * @return ctm
     **/
    @ApiModelProperty(value = "The Control-M name")
    @JsonProperty("ctm")
    public String getCtm() {
        return ctm;
    }

    @JsonProperty("ctm")
    public void setCtm(String ctm) {
        this.ctm = ctm;
    }

    public AgentData ctmHost(String ctmHost) {
        this.ctmHost = ctmHost;
        return this;
    }

    /**
     * The Control-M Host
     * @return ctmHost
     **/
    @ApiModelProperty(value = "The Control-M Host")
    @JsonProperty("ctmHost")
    public String getCtmHost() {
        return ctmHost;
    }

    @JsonProperty("ctmHost")
    public void setCtmHost(String ctmHost) {
        this.ctmHost = ctmHost;
    }

    public AgentData ctmCurrentState(String ctmCurrentState) {
        this.ctmCurrentState = ctmCurrentState;
        return this;
    }

    /**
     * The Control-M Host State 
     * @return ctmCurrentState
     **/
    @ApiModelProperty(value = "The Control-M Host State")
    @JsonProperty("ctmCurrentState")
    public String getCtmCurrentState() {
        return ctmCurrentState;
    }

    @JsonProperty("ctmCurrentState")
    public void setCtmCurrentState(String ctmCurrentState) {
        this.ctmCurrentState = ctmCurrentState;
    }

    public AgentData ctmOwnedBy(String ctmOwnedBy) {
        this.ctmOwnedBy = ctmOwnedBy;
        return this;
    }

    /**
     * The Control-M OwnedBy - [Helix, SelfHosted, OnBoarding, OnPrem]
     * @return ctmOwnedBy
     **/
    @ApiModelProperty(value = "The Control-M OwnedBy - [Helix, SelfHosted, OnBoarding, OnPrem]")
    @JsonProperty("ctmOwnedBy")
    public String getCtmOwnedBy() {
        return ctmOwnedBy;
    }

    @JsonProperty("ctmOwnedBy")
    public void setCtmOwnedBy(String ctmOwnedBy) {
        this.ctmOwnedBy = ctmOwnedBy;
    }

    public AgentData currentState(String currentState) {
        this.currentState = currentState;
        return this;
    }

    /**
     * The Agent current state
     * @return currentState
     **/
    @ApiModelProperty(value = "The Agent current state")
    @JsonProperty("currentState")
    public String getCurrentState() {
        return currentState;
    }

    @JsonProperty("currentState")
    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public AgentData status(String status) {
        this.status = status;
        return this;
    }

    /**
     * The Agent status
     * @return status
     **/
    @ApiModelProperty(value = "The Agent status")
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    public AgentData statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    /**
     * The Agent status message
     * @return statusMessage
     **/
    @ApiModelProperty(value = "The Agent status message")
    @JsonProperty("statusMessage")
    public String getStatusMessage() {
        return statusMessage;
    }

    @JsonProperty("statusMessage")
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public AgentData operatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
        return this;
    }

    /**
     * The Agent operating System
     * @return operatingSystem
     **/
    @ApiModelProperty(value = "The Agent operating System")
    @JsonProperty("operatingSystem")
    public String getOperatingSystem() {
        return operatingSystem;
    }

    @JsonProperty("operatingSystem")
    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public AgentData platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The Agent platform
     * @return platform
     **/
    @ApiModelProperty(value = "The Agent platform")
    @JsonProperty("platform")
    public String getPlatform() {
        return platform;
    }

    @JsonProperty("platform")
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public AgentData version(String version) {
        this.version = version;
        return this;
    }

    /**
     * The Agent version
     * @return version
     **/
    @ApiModelProperty(value = "The Agent version")
    @JsonProperty("version")
    public String getVersion() {
        return version;
    }

    @JsonProperty("version")
    public void setVersion(String version) {
        this.version = version;
    }

    public AgentData lastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    /**
     * The Agent last update
     * @return lastUpdate
     **/
    @ApiModelProperty(value = "The Agent last update")
    @JsonProperty("lastUpdate")
    public String getLastUpdate() {
        return lastUpdate;
    }

    @JsonProperty("lastUpdate")
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public AgentData communicationVersion(String communicationVersion) {
        this.communicationVersion = communicationVersion;
        return this;
    }

    /**
     * The Agent communication version
     * @return communicationVersion
     **/
    @ApiModelProperty(value = "The Agent communication version")
    @JsonProperty("communicationVersion")
    public String getCommunicationVersion() {
        return communicationVersion;
    }

    @JsonProperty("communicationVersion")
    public void setCommunicationVersion(String communicationVersion) {
        this.communicationVersion = communicationVersion;
    }

    public AgentData tag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The Agent tag
     * @return tag
     **/
    @ApiModelProperty(value = "The Agent tag")
    @JsonProperty("tag")
    public String getTag() {
        return tag;
    }

    @JsonProperty("tag")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Accepts null, even though deserialization rejects an explicit null for this property; a null
     * set from code is simply left out on output.
     */
    public AgentData uiProps(UiProps uiProps) {
        this.uiProps = uiProps;
        return this;
    }

    /**
     * Get uiProps
     * @return uiProps
     **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("uiProps")
    public UiProps getUiProps() {
        // The @Valid here makes validation check the nested UiProps when it is non-null; a null
        // uiProps is skipped rather than reported.
        return uiProps;
    }

    @JsonProperty("uiProps")
    public void setUiProps(UiProps uiProps) {
        // Replaces the nested object reference as given, with no copy, so later changes made
        // through the caller's UiProps are visible here.
        this.uiProps = uiProps;
    }

    public AgentData sslState(String sslState) {
        this.sslState = sslState;
        return this;
    }

    /**
     * The Agent ssl state
     * @return sslState
     **/
    @ApiModelProperty(value = "The Agent ssl state")
    @JsonProperty("sslState")
    public String getSslState() {
        return sslState;
    }

    @JsonProperty("sslState")
    public void setSslState(String sslState) {
        this.sslState = sslState;
    }

    public AgentData hostGroups(String hostGroups) {
        this.hostGroups = hostGroups;
        return this;
    }

    /**
     * The Agent host groups
     * @return hostGroups
     **/
    @ApiModelProperty(value = "The Agent host groups")
    @JsonProperty("hostGroups")
    public String getHostGroups() {
        return hostGroups;
    }

    @JsonProperty("hostGroups")
    public void setHostGroups(String hostGroups) {
        this.hostGroups = hostGroups;
    }

    public AgentData type(String type) {
        this.type = type;
        return this;
    }

    /**
     * type of the host Agent or AgentLess Host
     * @return type
     **/
    @ApiModelProperty(value = "type of the host Agent or AgentLess Host")
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    public AgentData associatedAgents(String associatedAgents) {
        this.associatedAgents = associatedAgents;
        return this;
    }

    /**
     * list of the associated agents seperated by comma
     * @return associatedAgents
     **/
    @ApiModelProperty(value = "list of the associated agents seperated by comma")
    @JsonProperty("associatedAgents")
    public String getAssociatedAgents() {
        return associatedAgents;
    }

    @JsonProperty("associatedAgents")
    public void setAssociatedAgents(String associatedAgents) {
        this.associatedAgents = associatedAgents;
    }

    public AgentData uniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
        return this;
    }

    /**
     * The Agent unique ID
     * @return uniqueID
     **/
    @ApiModelProperty(value = "The Agent unique ID")
    @JsonProperty("uniqueID")
    public String getUniqueID() {
        return uniqueID;
    }

    @JsonProperty("uniqueID")
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public AgentData multipleServerEnabled(Boolean multipleServerEnabled) {
        this.multipleServerEnabled = multipleServerEnabled;
        return this;
    }

    /**
     * The Agent multiple server enabled indication
     * @return multipleServerEnabled
     **/
    @ApiModelProperty(value = "The Agent multiple server enabled indication")
    @JsonProperty("multipleServerEnabled")
    public Boolean isMultipleServerEnabled() {
        // Returns the boxed value, which is null until set; a null is treated as unset and left
        // out of the output.
        return multipleServerEnabled;
    }

    @JsonProperty("multipleServerEnabled")
    public void setMultipleServerEnabled(Boolean multipleServerEnabled) {
        this.multipleServerEnabled = multipleServerEnabled;
    }

    public AgentData multipleServerConnectionsNumber(String multipleServerConnectionsNumber) {
        this.multipleServerConnectionsNumber = multipleServerConnectionsNumber;
        return this;
    }

    /**
     * The Agent multiple server number of connections
     * @return multipleServerConnectionsNumber
     **/
    @ApiModelProperty(value = "The Agent multiple server number of connections")
    @JsonProperty("multipleServerConnectionsNumber")
    public String getMultipleServerConnectionsNumber() {
        return multipleServerConnectionsNumber;
    }

    @JsonProperty("multipleServerConnectionsNumber")
    public void setMultipleServerConnectionsNumber(String multipleServerConnectionsNumber) {
        this.multipleServerConnectionsNumber = multipleServerConnectionsNumber;
    }

    public AgentData communicationProtocol(String communicationProtocol) {
        this.communicationProtocol = communicationProtocol;
        return this;
    }

    /**
     * The communication protocol used by the agent
     * @return communicationProtocol
     **/
    @ApiModelProperty(value = "The communication protocol used by the agent")
    @JsonProperty("communicationProtocol")
    public String getCommunicationProtocol() {
        return communicationProtocol;
    }

    @JsonProperty("communicationProtocol")
    public void setCommunicationProtocol(String communicationProtocol) {
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this object. The list must also accept add if addPluginsItem is used afterwards. Passing
     * null is allowed, and addPluginsItem then builds a new empty list on its next call.
     */
    public AgentData plugins(List<PluginData> plugins) {
        this.plugins = plugins;
        return this;
    }

    /**
     * Appends one plugin to whatever list is stored. Duplicates and null items are added as given,
     * because ArrayList accepts both.
     */
    public AgentData addPluginsItem(PluginData pluginsItem) {
        // Needed because plugins and setPlugins both accept null; without this check, add would
        // throw NullPointerException on a nulled list.
        if (this.plugins == null) {
            this.plugins = new ArrayList<PluginData>();
        }
        this.plugins.add(pluginsItem);
        return this;
    }

    /**
     * Get plugins
     * @return plugins
     **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("plugins")
    public List<PluginData> getPlugins() {
        // Returns the live list, not a copy, so callers that add or remove items change this
        // object and the results of its equals and hashCode.
        return plugins;
    }

    @JsonProperty("plugins")
    public void setPlugins(List<PluginData> plugins) {
        this.plugins = plugins;
    }


    /**
     * Two instances are equal only when they have exactly the same class and all twenty-six fields
     * match. Objects.equals treats two nulls as equal. The plugins lists are compared element by
     * element in order, so the same plugins in a different order make the objects unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals an
        // AgentData, which keeps the relation symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check above has already matched.
        AgentData agentData = (AgentData) o;
        return Objects.equals(this.name, agentData.name) &&
                Objects.equals(this.host, agentData.host) &&
                Objects.equals(this.nodeID, agentData.nodeID) &&
                Objects.equals(this.ctm, agentData.ctm) &&
                Objects.equals(this.ctmHost, agentData.ctmHost) &&
                Objects.equals(this.ctmCurrentState, agentData.ctmCurrentState) &&
                Objects.equals(this.ctmOwnedBy, agentData.ctmOwnedBy) &&
                Objects.equals(this.currentState, agentData.currentState) &&
                Objects.equals(this.status, agentData.status) &&
                Objects.equals(this.statusMessage, agentData.statusMessage) &&
                Objects.equals(this.operatingSystem, agentData.operatingSystem) &&
                Objects.equals(this.platform, agentData.platform) &&
                Objects.equals(this.version, agentData.version) &&
                Objects.equals(this.lastUpdate, agentData.lastUpdate) &&
                Objects.equals(this.communicationVersion, agentData.communicationVersion) &&
                Objects.equals(this.tag, agentData.tag) &&
                Objects.equals(this.uiProps, agentData.uiProps) &&
                Objects.equals(this.sslState, agentData.sslState) &&
                Objects.equals(this.hostGroups, agentData.hostGroups) &&
                Objects.equals(this.type, agentData.type) &&
                Objects.equals(this.associatedAgents, agentData.associatedAgents) &&
                Objects.equals(this.uniqueID, agentData.uniqueID) &&
                Objects.equals(this.multipleServerEnabled, agentData.multipleServerEnabled) &&
                Objects.equals(this.multipleServerConnectionsNumber, agentData.multipleServerConnectionsNumber) &&
                Objects.equals(this.communicationProtocol, agentData.communicationProtocol) &&
                Objects.equals(this.plugins, agentData.plugins);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects give equal hashes. Since
     * every field is mutable, changing one after the object is stored as a key in a hash map or
     * set leaves it filed under a stale hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash packs the fields into an array and combines them the way Arrays.hashCode
        // does, multiplying by 31 at each step; each null field contributes 0.
        return Objects.hash(name, host, nodeID, ctm, ctmHost, ctmCurrentState, ctmOwnedBy, currentState, status, statusMessage, operatingSystem, platform, version, lastUpdate, communicationVersion, tag, uiProps, sslState, hostGroups, type, associatedAgents, uniqueID, multipleServerEnabled, multipleServerConnectionsNumber, communicationProtocol, plugins);
    }

    /**
     * Builds a multi-line dump with one indented "field: value" line per property, in declaration
     * order, between a header line and a closing brace. Each value goes through toIndentedString,
     * so any line breaks inside it stay aligned under this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AgentData {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    host: ").append(toIndentedString(host)).append("\n");
        sb.append("    nodeID: ").append(toIndentedString(nodeID)).append("\n");
        sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
        sb.append("    ctmHost: ").append(toIndentedString(ctmHost)).append("\n");
        sb.append("    ctmCurrentState: ").append(toIndentedString(ctmCurrentState)).append("\n");
        sb.append("    ctmOwnedBy: ").append(toIndentedString(ctmOwnedBy)).append("\n");
        sb.append("    currentState: ").append(toIndentedString(currentState)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
        sb.append("    operatingSystem: ").append(toIndentedString(operatingSystem)).append("\n");
        sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
        sb.append("    communicationVersion: ").append(toIndentedString(communicationVersion)).append("\n");
        sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
        // uiProps and plugins may produce several lines from their own toString, and
        // toIndentedString shifts those continuation lines four more spaces to the right.
        sb.append("    uiProps: ").append(toIndentedString(uiProps)).append("\n");
        sb.append("    sslState: ").append(toIndentedString(sslState)).append("\n");
        sb.append("    hostGroups: ").append(toIndentedString(hostGroups)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    associatedAgents: ").append(toIndentedString(associatedAgents)).append("\n");
        sb.append("    uniqueID: ").append(toIndentedString(uniqueID)).append("\n");
        sb.append("    multipleServerEnabled: ").append(toIndentedString(multipleServerEnabled)).append("\n");
        sb.append("    multipleServerConnectionsNumber: ").append(toIndentedString(multipleServerConnectionsNumber)).append("\n");
        sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
        // The list prints in the form List.toString gives, in element order, with each element's
        // own line breaks indented as above.
        sb.append("    plugins: ").append(toIndentedString(plugins)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null, instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first: a value a, newline, b becomes a, newline, four
        // spaces, b. Only the newline character itself is matched, so a carriage return just
        // before it stays where it was.
        return o.toString().replace("\n", "\n    ");
    }

}
