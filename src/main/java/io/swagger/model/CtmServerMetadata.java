/*
 * Describes one server for transfer as JSON or XML: twenty-nine text fields covering identity,
 * host, version, state, enable, manage and pause flags, SSL, update time, high availability and
 * database replication, plus four lists of CtmServerComponentStatusInfo for agents, services,
 * gateways and databases. Every text field, including the ones named like booleans, is stored as a
 * String exactly as received, with no parsing or checks. Each field has a chaining method, a
 * getter and a setter writing the same storage; each list also has an add-item method that
 * recreates the list if it was cleared to null. equals, hashCode and toString each walk all
 * thirty-three fields in declaration order, so adding or removing a field means updating all three
 * together.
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
 * CtmServerMetadata
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerMetadata")
@XmlRootElement(name = "CtmServerMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerMetadata   {
  /**
   * Null until set; the class-level NON_DEFAULT inclusion omits any property still equal to its
   * value on a new instance, so unset text fields are not serialized.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Version is kept as raw text and compared by exact string equality, so 9.0 and 9.00 count as
   * different.
   */
  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  /**
   * Platform and osType are separate text fields; nothing here derives one from the other.
   */
  @JsonProperty("platform")
  @JacksonXmlProperty(localName = "platform")
  private String platform = null;

  @JsonProperty("ownedBy")
  @JacksonXmlProperty(localName = "ownedBy")
  private String ownedBy = null;

  /**
   * state and desiredState are separate free-text fields; nothing in this class relates one to the
   * other or moves one toward the other.
   */
  @JsonProperty("state")
  @JacksonXmlProperty(localName = "state")
  private String state = null;

  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  /**
   * Unlike the status of CtmServerComponentStatusInfo, this status is a plain String, so any text
   * is accepted and no enum lookup happens.
   */
  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  /**
   * Message text is stored untouched; a message containing newlines is indented by
   * toIndentedString when printed, so the dump stays aligned.
   */
  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("osType")
  @JacksonXmlProperty(localName = "osType")
  private String osType = null;

  /**
   * Although named like a flag, isEnabled is a String, so values such as true, True or Y are kept
   * as given and only exactly equal strings compare equal.
   */
  @JsonProperty("isEnabled")
  @JacksonXmlProperty(localName = "isEnabled")
  private String isEnabled = null;

  /**
   * Text flag like isEnabled; a null value means unset, not false.
   */
  @JsonProperty("isManaged")
  @JacksonXmlProperty(localName = "isManaged")
  private String isManaged = null;

  /**
   * Text flag like isEnabled; read it as a String and convert explicitly where a boolean is
   * needed.
   */
  @JsonProperty("isPaused")
  @JacksonXmlProperty(localName = "isPaused")
  private String isPaused = null;

  /**
   * SSL state as plain text with no fixed value set checked here.
   */
  @JsonProperty("sslState")
  @JacksonXmlProperty(localName = "sslState")
  private String sslState = null;

  /**
   * Timestamp held as unparsed text; its format is whatever the sender supplies, and equality is
   * exact string equality.
   */
  @JsonProperty("lastUpdated")
  @JacksonXmlProperty(localName = "lastUpdated")
  private String lastUpdated = null;

  /**
   * Status text separate from the per-agent entries in the agents list, which use the enum-based
   * CtmServerComponentStatusInfo.
   */
  @JsonProperty("adminAgentStatus")
  @JacksonXmlProperty(localName = "adminAgentStatus")
  private String adminAgentStatus = null;

  @JsonProperty("nonActiveCAStatus")
  @JacksonXmlProperty(localName = "nonActiveCAStatus")
  private String nonActiveCAStatus = null;

  /**
   * Another text flag; the high-availability fields that follow are independent fields, and
   * nothing here requires them to be set together with this one.
   */
  @JsonProperty("hasHighAvailability")
  @JacksonXmlProperty(localName = "hasHighAvailability")
  private String hasHighAvailability = null;

  /**
   * primaryHost and secondaryHost are independent of host; setting one does not change the others.
   */
  @JsonProperty("primaryHost")
  @JacksonXmlProperty(localName = "primaryHost")
  private String primaryHost = null;

  @JsonProperty("secondaryHost")
  @JacksonXmlProperty(localName = "secondaryHost")
  private String secondaryHost = null;

  /**
   * Free text with no set of allowed values enforced here.
   */
  @JsonProperty("failOverMode")
  @JacksonXmlProperty(localName = "failOverMode")
  private String failOverMode = null;

  @JsonProperty("highAvailabilityStatus")
  @JacksonXmlProperty(localName = "highAvailabilityStatus")
  private String highAvailabilityStatus = null;

  /**
   * Plain text; nothing here links it to highAvailabilityStatus or hasHighAvailability.
   */
  @JsonProperty("highAvailabilityProcessName")
  @JacksonXmlProperty(localName = "highAvailabilityProcessName")
  private String highAvailabilityProcessName = null;

  /**
   * Text flag like isEnabled, kept as received.
   */
  @JsonProperty("isDBManager")
  @JacksonXmlProperty(localName = "isDBManager")
  private String isDBManager = null;

  @JsonProperty("dbHost")
  @JacksonXmlProperty(localName = "dbHost")
  private String dbHost = null;

  /**
   * Its JSON and XML key is spelled with capital DB, whereas secondaryDbHost uses Db; keys are
   * matched exactly as written, so each must be sent in its own spelling.
   */
  @JsonProperty("primaryDBHost")
  @JacksonXmlProperty(localName = "primaryDBHost")
  private String primaryDBHost = null;

  @JsonProperty("secondaryDbHost")
  @JacksonXmlProperty(localName = "secondaryDbHost")
  private String secondaryDbHost = null;

  /**
   * replicationMode and replicationStatus are free text, stored and compared as received.
   */
  @JsonProperty("replicationMode")
  @JacksonXmlProperty(localName = "replicationMode")
  private String replicationMode = null;

  @JsonProperty("replicationStatus")
  @JacksonXmlProperty(localName = "replicationStatus")
  private String replicationStatus = null;

  @JsonProperty("agents")
  @JacksonXmlProperty(localName = "agents")
  @Valid
  private List<CtmServerComponentStatusInfo> agents = new ArrayList<CtmServerComponentStatusInfo>();

  /**
   * Same shape and defaults as agents, holding service status entries.
   */
  @JsonProperty("services")
  @JacksonXmlProperty(localName = "services")
  @Valid
  private List<CtmServerComponentStatusInfo> services = new ArrayList<CtmServerComponentStatusInfo>();

  /**
   * Same shape and defaults as agents, holding gateway status entries.
   */
  @JsonProperty("gateways")
  @JacksonXmlProperty(localName = "gateways")
  @Valid
  private List<CtmServerComponentStatusInfo> gateways = new ArrayList<CtmServerComponentStatusInfo>();

  /**
   * Same shape and defaults as agents, holding database status entries.
   */
  @JsonProperty("databases")
  @JacksonXmlProperty(localName = "databases")
  @Valid
  private List<CtmServerComponentStatusInfo> databases = new ArrayList<CtmServerComponentStatusInfo>();

  /**
   * Each chaining method sets one field and returns this, e.g. new
   * CtmServerMetadata().name(n).host(h).version(v) builds an object with only those three fields
   * set.
   */
  public CtmServerMetadata name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  /**
   * Bean-style counterpart of name(String); both write the same field, so the last call wins.
   */
  public void setName(String name) {
    this.name = name;
  }

  public CtmServerMetadata host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public CtmServerMetadata version(String version) {
    this.version = version;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public CtmServerMetadata platform(String platform) {
    this.platform = platform;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public CtmServerMetadata ownedBy(String ownedBy) {
    this.ownedBy = ownedBy;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOwnedBy() {
    return ownedBy;
  }

  public void setOwnedBy(String ownedBy) {
    this.ownedBy = ownedBy;
  }

  public CtmServerMetadata state(String state) {
    this.state = state;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public CtmServerMetadata desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDesiredState() {
    return desiredState;
  }

  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }

  public CtmServerMetadata status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CtmServerMetadata message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public CtmServerMetadata osType(String osType) {
    this.osType = osType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  /**
   * The chaining method for this field is named isEnabled like the field, yet takes a String and
   * returns this rather than reporting a boolean.
   */
  public CtmServerMetadata isEnabled(String isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

  /**
   * The getter name follows the get plus capitalised field name pattern, so the bean property is
   * isEnabled, matching its JSON key.
   */
  @ApiModelProperty(value = "")
  public String getIsEnabled() {
    return isEnabled;
  }

  public void setIsEnabled(String isEnabled) {
    this.isEnabled = isEnabled;
  }

  public CtmServerMetadata isManaged(String isManaged) {
    this.isManaged = isManaged;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getIsManaged() {
    return isManaged;
  }

  public void setIsManaged(String isManaged) {
    this.isManaged = isManaged;
  }

  public CtmServerMetadata isPaused(String isPaused) {
    this.isPaused = isPaused;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getIsPaused() {
    return isPaused;
  }

  public void setIsPaused(String isPaused) {
    this.isPaused = isPaused;
  }

  public CtmServerMetadata sslState(String sslState) {
    this.sslState = sslState;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSslState() {
    return sslState;
  }

  public void setSslState(String sslState) {
    this.sslState = sslState;
  }

  /**
   * Takes the timestamp as text; callers format it themselves, since no date type is involved.
   */
  public CtmServerMetadata lastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public CtmServerMetadata adminAgentStatus(String adminAgentStatus) {
    this.adminAgentStatus = adminAgentStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAdminAgentStatus() {
    return adminAgentStatus;
  }

  public void setAdminAgentStatus(String adminAgentStatus) {
    this.adminAgentStatus = adminAgentStatus;
  }

  public CtmServerMetadata nonActiveCAStatus(String nonActiveCAStatus) {
    this.nonActiveCAStatus = nonActiveCAStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNonActiveCAStatus() {
    return nonActiveCAStatus;
  }

  public void setNonActiveCAStatus(String nonActiveCAStatus) {
    this.nonActiveCAStatus = nonActiveCAStatus;
  }

  public CtmServerMetadata hasHighAvailability(String hasHighAvailability) {
    this.hasHighAvailability = hasHighAvailability;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHasHighAvailability() {
    return hasHighAvailability;
  }

  public void setHasHighAvailability(String hasHighAvailability) {
    this.hasHighAvailability = hasHighAvailability;
  }

  public CtmServerMetadata primaryHost(String primaryHost) {
    this.primaryHost = primaryHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPrimaryHost() {
    return primaryHost;
  }

  public void setPrimaryHost(String primaryHost) {
    this.primaryHost = primaryHost;
  }

  public CtmServerMetadata secondaryHost(String secondaryHost) {
    this.secondaryHost = secondaryHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSecondaryHost() {
    return secondaryHost;
  }

  public void setSecondaryHost(String secondaryHost) {
    this.secondaryHost = secondaryHost;
  }

  public CtmServerMetadata failOverMode(String failOverMode) {
    this.failOverMode = failOverMode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFailOverMode() {
    return failOverMode;
  }

  public void setFailOverMode(String failOverMode) {
    this.failOverMode = failOverMode;
  }

  public CtmServerMetadata highAvailabilityStatus(String highAvailabilityStatus) {
    this.highAvailabilityStatus = highAvailabilityStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHighAvailabilityStatus() {
    return highAvailabilityStatus;
  }

  public void setHighAvailabilityStatus(String highAvailabilityStatus) {
    this.highAvailabilityStatus = highAvailabilityStatus;
  }

  public CtmServerMetadata highAvailabilityProcessName(String highAvailabilityProcessName) {
    this.highAvailabilityProcessName = highAvailabilityProcessName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHighAvailabilityProcessName() {
    return highAvailabilityProcessName;
  }

  public void setHighAvailabilityProcessName(String highAvailabilityProcessName) {
    this.highAvailabilityProcessName = highAvailabilityProcessName;
  }

  /**
   * Chaining method for the isDBManager text flag; like isEnabled it returns this, not a boolean.
   */
  public CtmServerMetadata isDBManager(String isDBManager) {
    this.isDBManager = isDBManager;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getIsDBManager() {
    return isDBManager;
  }

  public void setIsDBManager(String isDBManager) {
    this.isDBManager = isDBManager;
  }

  public CtmServerMetadata dbHost(String dbHost) {
    this.dbHost = dbHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDbHost() {
    return dbHost;
  }

  public void setDbHost(String dbHost) {
    this.dbHost = dbHost;
  }

  /**
   * Chaining method for the capital-DB primaryDBHost field; the secondary counterpart is
   * secondaryDbHost(String).
   */
  public CtmServerMetadata primaryDBHost(String primaryDBHost) {
    this.primaryDBHost = primaryDBHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPrimaryDBHost() {
    return primaryDBHost;
  }

  public void setPrimaryDBHost(String primaryDBHost) {
    this.primaryDBHost = primaryDBHost;
  }

  public CtmServerMetadata secondaryDbHost(String secondaryDbHost) {
    this.secondaryDbHost = secondaryDbHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSecondaryDbHost() {
    return secondaryDbHost;
  }

  public void setSecondaryDbHost(String secondaryDbHost) {
    this.secondaryDbHost = secondaryDbHost;
  }

  public CtmServerMetadata replicationMode(String replicationMode) {
    this.replicationMode = replicationMode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getReplicationMode() {
    return replicationMode;
  }

  public void setReplicationMode(String replicationMode) {
    this.replicationMode = replicationMode;
  }

  public CtmServerMetadata replicationStatus(String replicationStatus) {
    this.replicationStatus = replicationStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getReplicationStatus() {
    return replicationStatus;
  }

  public void setReplicationStatus(String replicationStatus) {
    this.replicationStatus = replicationStatus;
  }

  /**
   * Replaces the whole list with the caller's object, not a copy, so later changes to the passed
   * list show here; passing null leaves agents null until addAgentsItem recreates it.
   */
  public CtmServerMetadata agents(List<CtmServerComponentStatusInfo> agents) {
    this.agents = agents;
    return this;
  }

  public CtmServerMetadata addAgentsItem(CtmServerComponentStatusInfo agentsItem) {
    // Creates a fresh list when agents was set to null, e.g. after agents(null) a following
    // addAgentsItem(x) leaves a one-element list holding x.
    if (this.agents == null) {
      this.agents = new ArrayList<CtmServerComponentStatusInfo>();
    }
    // Duplicates and null items are accepted; ArrayList keeps them in insertion order.
    this.agents.add(agentsItem);
    return this;
  }

  /**
   * Returns the live list, so callers that add or remove through it change this object and its
   * hashCode.
   */
  @ApiModelProperty(value = "")
  @Valid
  public List<CtmServerComponentStatusInfo> getAgents() {
    return agents;
  }

  /**
   * Stores the given list reference as is, same as agents(List).
   */
  public void setAgents(List<CtmServerComponentStatusInfo> agents) {
    this.agents = agents;
  }

  /**
   * Same reference semantics as agents(List): the passed list is stored directly.
   */
  public CtmServerMetadata services(List<CtmServerComponentStatusInfo> services) {
    this.services = services;
    return this;
  }

  public CtmServerMetadata addServicesItem(CtmServerComponentStatusInfo servicesItem) {
    // Lazy recreation as in addAgentsItem, for the services list.
    if (this.services == null) {
      this.services = new ArrayList<CtmServerComponentStatusInfo>();
    }
    // Items are appended in call order; duplicates are kept.
    this.services.add(servicesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmServerComponentStatusInfo> getServices() {
    // Returns the live services list, not a copy.
    return services;
  }

  public void setServices(List<CtmServerComponentStatusInfo> services) {
    this.services = services;
  }

  /**
   * Stores the passed list directly, as agents(List) does.
   */
  public CtmServerMetadata gateways(List<CtmServerComponentStatusInfo> gateways) {
    this.gateways = gateways;
    return this;
  }

  public CtmServerMetadata addGatewaysItem(CtmServerComponentStatusInfo gatewaysItem) {
    // Lazy recreation as in addAgentsItem, for the gateways list.
    if (this.gateways == null) {
      this.gateways = new ArrayList<CtmServerComponentStatusInfo>();
    }
    this.gateways.add(gatewaysItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmServerComponentStatusInfo> getGateways() {
    // Returns the live gateways list, not a copy.
    return gateways;
  }

  public void setGateways(List<CtmServerComponentStatusInfo> gateways) {
    this.gateways = gateways;
  }

  /**
   * Stores the passed list directly, as agents(List) does.
   */
  public CtmServerMetadata databases(List<CtmServerComponentStatusInfo> databases) {
    this.databases = databases;
    return this;
  }

  public CtmServerMetadata addDatabasesItem(CtmServerComponentStatusInfo databasesItem) {
    // Lazy recreation as in addAgentsItem, for the databases list.
    if (this.databases == null) {
      this.databases = new ArrayList<CtmServerComponentStatusInfo>();
    }
    this.databases.add(databasesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<CtmServerComponentStatusInfo> getDatabases() {
    // Live list as with getAgents; changes through it alter this object.
    return databases;
  }

  public void setDatabases(List<CtmServerComponentStatusInfo> databases) {
    this.databases = databases;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same instance short-circuits before any field is compared.
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance never equals a CtmServerMetadata, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerMetadata ctmServerMetadata = (CtmServerMetadata) o;
    // Objects.equals is null-safe per field; list fields compare element by element in order
    // through CtmServerComponentStatusInfo.equals, so the same agents in a different order make
    // the objects unequal.
    return Objects.equals(this.name, ctmServerMetadata.name) &&
        Objects.equals(this.host, ctmServerMetadata.host) &&
        Objects.equals(this.version, ctmServerMetadata.version) &&
        Objects.equals(this.platform, ctmServerMetadata.platform) &&
        Objects.equals(this.ownedBy, ctmServerMetadata.ownedBy) &&
        Objects.equals(this.state, ctmServerMetadata.state) &&
        Objects.equals(this.desiredState, ctmServerMetadata.desiredState) &&
        Objects.equals(this.status, ctmServerMetadata.status) &&
        Objects.equals(this.message, ctmServerMetadata.message) &&
        Objects.equals(this.osType, ctmServerMetadata.osType) &&
        Objects.equals(this.isEnabled, ctmServerMetadata.isEnabled) &&
        Objects.equals(this.isManaged, ctmServerMetadata.isManaged) &&
        Objects.equals(this.isPaused, ctmServerMetadata.isPaused) &&
        Objects.equals(this.sslState, ctmServerMetadata.sslState) &&
        Objects.equals(this.lastUpdated, ctmServerMetadata.lastUpdated) &&
        Objects.equals(this.adminAgentStatus, ctmServerMetadata.adminAgentStatus) &&
        Objects.equals(this.nonActiveCAStatus, ctmServerMetadata.nonActiveCAStatus) &&
        Objects.equals(this.hasHighAvailability, ctmServerMetadata.hasHighAvailability) &&
        Objects.equals(this.primaryHost, ctmServerMetadata.primaryHost) &&
        Objects.equals(this.secondaryHost, ctmServerMetadata.secondaryHost) &&
        Objects.equals(this.failOverMode, ctmServerMetadata.failOverMode) &&
        Objects.equals(this.highAvailabilityStatus, ctmServerMetadata.highAvailabilityStatus) &&
        Objects.equals(this.highAvailabilityProcessName, ctmServerMetadata.highAvailabilityProcessName) &&
        Objects.equals(this.isDBManager, ctmServerMetadata.isDBManager) &&
        Objects.equals(this.dbHost, ctmServerMetadata.dbHost) &&
        Objects.equals(this.primaryDBHost, ctmServerMetadata.primaryDBHost) &&
        Objects.equals(this.secondaryDbHost, ctmServerMetadata.secondaryDbHost) &&
        Objects.equals(this.replicationMode, ctmServerMetadata.replicationMode) &&
        Objects.equals(this.replicationStatus, ctmServerMetadata.replicationStatus) &&
        Objects.equals(this.agents, ctmServerMetadata.agents) &&
        Objects.equals(this.services, ctmServerMetadata.services) &&
        Objects.equals(this.gateways, ctmServerMetadata.gateways) &&
        Objects.equals(this.databases, ctmServerMetadata.databases);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty-three values equals compares, in the same order, so equal objects
    // hash alike; list hashes depend on their elements, so mutating a list of an object held in a
    // HashSet or as a HashMap key changes its hash.
    return Objects.hash(name, host, version, platform, ownedBy, state, desiredState, status, message, osType, isEnabled, isManaged, isPaused, sslState, lastUpdated, adminAgentStatus, nonActiveCAStatus, hasHighAvailability, primaryHost, secondaryHost, failOverMode, highAvailabilityStatus, highAvailabilityProcessName, isDBManager, dbHost, primaryDBHost, secondaryDbHost, replicationMode, replicationStatus, agents, services, gateways, databases);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field in declaration order; list entries
    // print through their own toString and are indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerMetadata {\n");
    
    // Labels match the field names, which are also the JSON keys, so the dump can be read against
    // a payload.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    ownedBy: ").append(toIndentedString(ownedBy)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
    sb.append("    isPaused: ").append(toIndentedString(isPaused)).append("\n");
    sb.append("    sslState: ").append(toIndentedString(sslState)).append("\n");
    sb.append("    lastUpdated: ").append(toIndentedString(lastUpdated)).append("\n");
    sb.append("    adminAgentStatus: ").append(toIndentedString(adminAgentStatus)).append("\n");
    sb.append("    nonActiveCAStatus: ").append(toIndentedString(nonActiveCAStatus)).append("\n");
    sb.append("    hasHighAvailability: ").append(toIndentedString(hasHighAvailability)).append("\n");
    sb.append("    primaryHost: ").append(toIndentedString(primaryHost)).append("\n");
    sb.append("    secondaryHost: ").append(toIndentedString(secondaryHost)).append("\n");
    sb.append("    failOverMode: ").append(toIndentedString(failOverMode)).append("\n");
    sb.append("    highAvailabilityStatus: ").append(toIndentedString(highAvailabilityStatus)).append("\n");
    sb.append("    highAvailabilityProcessName: ").append(toIndentedString(highAvailabilityProcessName)).append("\n");
    sb.append("    isDBManager: ").append(toIndentedString(isDBManager)).append("\n");
    sb.append("    dbHost: ").append(toIndentedString(dbHost)).append("\n");
    sb.append("    primaryDBHost: ").append(toIndentedString(primaryDBHost)).append("\n");
    sb.append("    secondaryDbHost: ").append(toIndentedString(secondaryDbHost)).append("\n");
    sb.append("    replicationMode: ").append(toIndentedString(replicationMode)).append("\n");
    sb.append("    replicationStatus: ").append(toIndentedString(replicationStatus)).append("\n");
    // A list prints as ArrayList text, brackets around each element's own multi-line output, and
    // every inner newline gains four spaces so elements sit under the agents label.
    sb.append("    agents: ").append(toIndentedString(agents)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    gateways: ").append(toIndentedString(gateways)).append("\n");
    sb.append("    databases: ").append(toIndentedString(databases)).append("\n");
    sb.append("}");
    // Ends with a closing brace and no trailing newline, so an enclosing toIndentedString does not
    // add an indented blank line.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the text null, so an unset field still gets its labelled line.
    if (o == null) {
      return "null";
    }
    // Only the newlines inside the value are indented, e.g. class X {\n    a: 1\n} becomes class X
    // {\n        a: 1\n    }, shifting nested blocks one level right.
    return o.toString().replace("\n", "\n    ");
  }
}
