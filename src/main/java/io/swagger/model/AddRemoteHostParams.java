/*
 * Holds the request body for adding a remote host: host name, port, encryption and compression
 * options, an authorize flag, agent names, tag, WMI sysout directory, connection type and a
 * convert flag. Jackson maps each field to a JSON or XML property of the same name, and JAXB reads
 * the fields directly because access is set to FIELD. Values are set through the plain setters or
 * through the fluent methods, which return this so calls can chain; neither kind checks its input.
 * equals, hashCode and toString all cover the same ten fields, so a new field must be added to all
 * three.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * AddRemoteHostParams
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "AddRemoteHostParams")
@XmlRootElement(name = "AddRemoteHostParams") 
@XmlAccessorType(XmlAccessType.FIELD) 

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddRemoteHostParams   {
  
  /**
   * Null means unset. With class-level NON_DEFAULT, Jackson leaves out any property whose value
   * equals that of a freshly constructed instance, so an unset host is not written on output.
   */
  @JsonProperty("remotehost")
  
  @JacksonXmlProperty(localName = "remotehost")
  private String remotehost = null;
  
  /**
   * Boxed Integer so that an absent port (null) stays distinct from zero; no range check is made
   * here.
   */
  @JsonProperty("port")
  
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;
  
  @JsonProperty("encryptAlgorithm")
  
  @JacksonXmlProperty(localName = "encryptAlgorithm")
  private String encryptAlgorithm = null;
  
  @JsonProperty("compression")
  
  @JacksonXmlProperty(localName = "compression")
  private Boolean compression = null;
  
  /**
   * Unlike the other Boolean fields, this one starts as false rather than null, so a request
   * without the property reads as false. Under NON_DEFAULT a false value is omitted on output and
   * true is written.
   */
  @JsonProperty("authorize")
  
  @JacksonXmlProperty(localName = "authorize")
  private Boolean authorize = false;
  
  @JsonProperty("agents")
  
  @JacksonXmlProperty(localName = "agents")
  @Valid
  private List<String> agents = new ArrayList<String>();
  
  @JsonProperty("tag")
  
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;
  
  /**
   * Field and accessor keep the lower-case w before the capitals. The explicit JsonProperty
   * annotations fix the wire name as wMISysoutDirectory, whatever name Jackson would derive from
   * getWMISysoutDirectory.
   */
  @JsonProperty("wMISysoutDirectory")
  
  @JacksonXmlProperty(localName = "wMISysoutDirectory")
  private String wMISysoutDirectory = null;
  
  @JsonProperty("connectionType")
  
  @JacksonXmlProperty(localName = "connectionType")
  private String connectionType = null;
  
  @JsonProperty("convertExistingAgent")
  
  @JacksonXmlProperty(localName = "convertExistingAgent")
  private Boolean convertExistingAgent = null;

 /**
   * The remote host (name) which will execute the commands. REQUIRED.
   * @return remotehost
  **/
  @ApiModelProperty(value="The remote host (name) which will execute the commands. REQUIRED.")
  @JsonProperty("remotehost")
  public String getRemotehost() {
    return remotehost;
  }
  @JsonProperty("remotehost")
  public void setRemotehost(String remotehost) {
    this.remotehost = remotehost;
  }
  /**
   * Makes the same assignment as setRemotehost but returns this, so calls chain, e.g. new
   * AddRemoteHostParams().remotehost(h).port(22).
   */
  public AddRemoteHostParams remotehost(String remotehost) {
    this.remotehost = remotehost;
    return this;
  }

 /**
   * The remote host SSH port.
   * @return port
  **/
  @ApiModelProperty(value="The remote host SSH port.")
  @JsonProperty("port")
  public Integer getPort() {
    return port;
  }
  @JsonProperty("port")
  public void setPort(Integer port) {
    this.port = port;
  }
  public AddRemoteHostParams port(Integer port) {
    this.port = port;
    return this;
  }

 /**
   * The SSH encrypt algorithm to be used. HIDDEN.
   * @return encryptAlgorithm
  **/
  @ApiModelProperty(value="The SSH encrypt algorithm to be used. HIDDEN.")
  @JsonProperty("encryptAlgorithm")
  public String getEncryptAlgorithm() {
    return encryptAlgorithm;
  }
  @JsonProperty("encryptAlgorithm")
  public void setEncryptAlgorithm(String encryptAlgorithm) {
    this.encryptAlgorithm = encryptAlgorithm;
  }
  public AddRemoteHostParams encryptAlgorithm(String encryptAlgorithm) {
    this.encryptAlgorithm = encryptAlgorithm;
    return this;
  }

 /**
   * Is compression used. HIDDEN.
   * @return compression
  **/
  @ApiModelProperty(value="Is compression used. HIDDEN.")
  @JsonProperty("compression")
  public Boolean isCompression() {
    // Uses the is prefix but returns a boxed Boolean that may be null; unboxing null into a
    // boolean throws NullPointerException, so callers must check for null first.
    return compression;
  }
  @JsonProperty("compression")
  public void setCompression(Boolean compression) {
    this.compression = compression;
  }
  public AddRemoteHostParams compression(Boolean compression) {
    this.compression = compression;
    return this;
  }

 /**
   * authorize SSL remote host while creating the remote host. HIDDEN.
   * @return authorize
  **/
  @ApiModelProperty(value="authorize SSL remote host while creating the remote host. HIDDEN.")
  @JsonProperty("authorize")
  public Boolean isAuthorize() {
    return authorize;
  }
  @JsonProperty("authorize")
  public void setAuthorize(Boolean authorize) {
    this.authorize = authorize;
  }
  public AddRemoteHostParams authorize(Boolean authorize) {
    this.authorize = authorize;
    return this;
  }

 /**
   * Agents to execute the commands on. HIDDEN.
   * @return agents
  **/
  @ApiModelProperty(value="Agents to execute the commands on. HIDDEN.")
  @JsonProperty("agents")
  public List<String> getAgents() {
    // Returns the live list, not a copy, so changes made through it alter this object's equals and
    // hashCode.
    return agents;
  }
  @JsonProperty("agents")
  public void setAgents(List<String> agents) {
    // Stores the caller's list reference as given; null is accepted, and addAgentsItem handles it
    // later.
    this.agents = agents;
  }
  public AddRemoteHostParams agents(List<String> agents) {
    this.agents = agents;
    return this;
  }

  /**
   * Appends one name, first creating a new list if agents was set to null. Duplicates and null
   * items are added as given. Example: after agents(null), addAgentsItem("a") leaves agents as
   * ["a"].
   */
  public AddRemoteHostParams addAgentsItem(String agentsItem) {
    if (this.agents == null) {
      this.agents = new ArrayList<String>();
    }
    this.agents.add(agentsItem);
    return this;
  }

 /**
   * tag of the remote host.
   * @return tag
  **/
  @ApiModelProperty(value="tag of the remote host.")
  @JsonProperty("tag")
  public String getTag() {
    return tag;
  }
  @JsonProperty("tag")
  public void setTag(String tag) {
    this.tag = tag;
  }
  public AddRemoteHostParams tag(String tag) {
    this.tag = tag;
    return this;
  }

 /**
   * the WMI Sysout Directory.
   * @return wMISysoutDirectory
  **/
  @ApiModelProperty(value="the WMI Sysout Directory.")
  @JsonProperty("wMISysoutDirectory")
  public String getWMISysoutDirectory() {
    return wMISysoutDirectory;
  }
  @JsonProperty("wMISysoutDirectory")
  public void setWMISysoutDirectory(String wMISysoutDirectory) {
    this.wMISysoutDirectory = wMISysoutDirectory;
  }
  public AddRemoteHostParams wMISysoutDirectory(String wMISysoutDirectory) {
    this.wMISysoutDirectory = wMISysoutDirectory;
    return this;
  }

 /**
   * the connection type.
   * @return connectionType
  **/
  @ApiModelProperty(value="the connection type.")
  @JsonProperty("connectionType")
  public String getConnectionType() {
    return connectionType;
  }
  @JsonProperty("connectionType")
  public void setConnectionType(String connectionType) {
    this.connectionType = connectionType;
  }
  public AddRemoteHostParams connectionType(String connectionType) {
    this.connectionType = connectionType;
    return this;
  }

 /**
   * convert existing agent to Agentless host. HIDDEN.
   * @return convertExistingAgent
  **/
  @ApiModelProperty(value="convert existing agent to Agentless host. HIDDEN.")
  @JsonProperty("convertExistingAgent")
  public Boolean isConvertExistingAgent() {
    return convertExistingAgent;
  }
  @JsonProperty("convertExistingAgent")
  public void setConvertExistingAgent(Boolean convertExistingAgent) {
    this.convertExistingAgent = convertExistingAgent;
  }
  public AddRemoteHostParams convertExistingAgent(Boolean convertExistingAgent) {
    this.convertExistingAgent = convertExistingAgent;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal without any field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // AddRemoteHostParams, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddRemoteHostParams addRemoteHostParams = (AddRemoteHostParams) o;
    // Objects.equals treats two nulls as equal, so an unset field matches another unset field.
    // Agents compare by List.equals, so element order matters: ["a","b"] differs from ["b","a"].
    return Objects.equals(this.remotehost, addRemoteHostParams.remotehost) &&
        Objects.equals(this.port, addRemoteHostParams.port) &&
        Objects.equals(this.encryptAlgorithm, addRemoteHostParams.encryptAlgorithm) &&
        Objects.equals(this.compression, addRemoteHostParams.compression) &&
        Objects.equals(this.authorize, addRemoteHostParams.authorize) &&
        Objects.equals(this.agents, addRemoteHostParams.agents) &&
        Objects.equals(this.tag, addRemoteHostParams.tag) &&
        Objects.equals(this.wMISysoutDirectory, addRemoteHostParams.wMISysoutDirectory) &&
        Objects.equals(this.connectionType, addRemoteHostParams.connectionType) &&
        Objects.equals(this.convertExistingAgent, addRemoteHostParams.convertExistingAgent);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash. Changing a field
    // after using the object as a map key or set entry changes its hash.
    return Objects.hash(remotehost, port, encryptAlgorithm, compression, authorize, agents, tag, wMISysoutDirectory, connectionType, convertExistingAgent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is the class name, then one indented "name: value" line per field in declaration
    // order, then a closing brace, e.g. "    port: 22".
    sb.append("class AddRemoteHostParams {\n");
    
    sb.append("    remotehost: ").append(toIndentedString(remotehost)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    encryptAlgorithm: ").append(toIndentedString(encryptAlgorithm)).append("\n");
    sb.append("    compression: ").append(toIndentedString(compression)).append("\n");
    sb.append("    authorize: ").append(toIndentedString(authorize)).append("\n");
    // The list prints through List.toString, e.g. [a, b].
    sb.append("    agents: ").append(toIndentedString(agents)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    wMISysoutDirectory: ").append(toIndentedString(wMISysoutDirectory)).append("\n");
    sb.append("    connectionType: ").append(toIndentedString(connectionType)).append("\n");
    sb.append("    convertExistingAgent: ").append(toIndentedString(convertExistingAgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break in a nested value's multi-line text so it lines up
    // under its field name; single-line values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
