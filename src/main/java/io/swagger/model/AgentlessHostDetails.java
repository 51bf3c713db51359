/*
 * Carries the settings of an agentless host: connection type, port, encryption algorithm, a
 * compression flag, a WMISysoutDirectory path, a tag and a list of agent names. Each value has a
 * fluent method returning this and a bean setter writing the same field, and the list can also
 * grow through addAgentsItem. Null values, and a list still equal to its empty default, are
 * omitted from JSON output. Equality, hash and toString cover all seven values.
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
 * AgentlessHostDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentlessHostDetails")
@XmlRootElement(name = "AgentlessHostDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentlessHostDetails   {
  @JsonProperty("connectionType")
  @JacksonXmlProperty(localName = "connectionType")
  private String connectionType = null;

  /**
   * Nullable Integer with no range check, so an absent port stays null rather than 0, and any
   * number is stored as given.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  @JsonProperty("encryptAlgorithm")
  @JacksonXmlProperty(localName = "encryptAlgorithm")
  private String encryptAlgorithm = null;

  /**
   * Boolean wrapper with three states: null means not given and is omitted from JSON, while false
   * is still written because it differs from the null default.
   */
  @JsonProperty("compression")
  @JacksonXmlProperty(localName = "compression")
  private Boolean compression = null;

  /**
   * Mapped by an explicit name because the field starts with capitals; without it, Jackson's bean
   * naming would derive a lowercased name from the getter.
   */
  @JsonProperty("WMISysoutDirectory")
  @JacksonXmlProperty(localName = "WMISysoutDirectory")
  private String WMISysoutDirectory = null;

  @JsonProperty("tag")
  @JacksonXmlProperty(localName = "tag")
  private String tag = null;

  @JsonProperty("agents")
  @JacksonXmlProperty(localName = "agents")
  @Valid
  private List<String> agents = new ArrayList<String>();

  public AgentlessHostDetails connectionType(String connectionType) {
    this.connectionType = connectionType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getConnectionType() {
    return connectionType;
  }

  public void setConnectionType(String connectionType) {
    this.connectionType = connectionType;
  }

  public AgentlessHostDetails port(Integer port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public AgentlessHostDetails encryptAlgorithm(String encryptAlgorithm) {
    this.encryptAlgorithm = encryptAlgorithm;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEncryptAlgorithm() {
    return encryptAlgorithm;
  }

  public void setEncryptAlgorithm(String encryptAlgorithm) {
    this.encryptAlgorithm = encryptAlgorithm;
  }

  public AgentlessHostDetails compression(Boolean compression) {
    this.compression = compression;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isCompression() {
    return compression;
  }

  public void setCompression(Boolean compression) {
    this.compression = compression;
  }

  public AgentlessHostDetails WMISysoutDirectory(String WMISysoutDirectory) {
    this.WMISysoutDirectory = WMISysoutDirectory;
    return this;
  }

  /**
   * The explicit name here, repeated on the setter, ties both accessors to the same
   * WMISysoutDirectory property instead of a second, differently cased one.
   */
  @ApiModelProperty(value = "")
  @JsonProperty("WMISysoutDirectory")
  public String getWMISysoutDirectory() {
    return WMISysoutDirectory;
  }

  @JsonProperty("WMISysoutDirectory")
  public void setWMISysoutDirectory(String WMISysoutDirectory) {
    this.WMISysoutDirectory = WMISysoutDirectory;
  }

  public AgentlessHostDetails tag(String tag) {
    this.tag = tag;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public AgentlessHostDetails agents(List<String> agents) {
    this.agents = agents;
    return this;
  }

  public AgentlessHostDetails addAgentsItem(String agentsItem) {
    // Recreates the list when a setter stored null, so appending after setAgents(null) still
    // works; duplicate agents are kept.
    if (this.agents == null) {
      this.agents = new ArrayList<String>();
    }
    this.agents.add(agentsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<String> getAgents() {
    // Returns the stored list itself, so changes made through it alter this object.
    return agents;
  }

  public void setAgents(List<String> agents) {
    this.agents = agents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentlessHostDetails agentlessHostDetails = (AgentlessHostDetails) o;
    // All seven values must match, the agents list element by element in order; two nulls in the
    // same slot count as a match.
    return Objects.equals(this.connectionType, agentlessHostDetails.connectionType) &&
        Objects.equals(this.port, agentlessHostDetails.port) &&
        Objects.equals(this.encryptAlgorithm, agentlessHostDetails.encryptAlgorithm) &&
        Objects.equals(this.compression, agentlessHostDetails.compression) &&
        Objects.equals(this.WMISysoutDirectory, agentlessHostDetails.WMISysoutDirectory) &&
        Objects.equals(this.tag, agentlessHostDetails.tag) &&
        Objects.equals(this.agents, agentlessHostDetails.agents);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven values as equals, so equal objects hash alike.
    return Objects.hash(connectionType, port, encryptAlgorithm, compression, WMISysoutDirectory, tag, agents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentlessHostDetails {\n");
    
    sb.append("    connectionType: ").append(toIndentedString(connectionType)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    encryptAlgorithm: ").append(toIndentedString(encryptAlgorithm)).append("\n");
    sb.append("    compression: ").append(toIndentedString(compression)).append("\n");
    sb.append("    WMISysoutDirectory: ").append(toIndentedString(WMISysoutDirectory)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    // The list's text goes through toIndentedString, so any line breaks in it are shifted right by
    // four spaces to stay under the label.
    sb.append("    agents: ").append(toIndentedString(agents)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null, for example port: null when no port was set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
