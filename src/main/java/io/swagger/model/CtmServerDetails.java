/*
 * Holds a snapshot of one Control-M/Server for transfer as JSON or XML. It covers identity,
 * network ports, calendar settings, installed options, runtime status, high-availability data, two
 * nested lists and a nested database definition. Each property has a field, a fluent method that
 * assigns and returns this, a getter and a setter, and all four are bound to the same external
 * key. Jackson reads and writes through the annotated accessors, while JAXB binds the fields
 * directly. No method checks, converts or derives any value; the fields are the only state, and
 * equals, hashCode and toString all walk every one of them.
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
 * Class-level NON_DEFAULT makes Jackson leave out each property whose value equals the value in a
 * freshly constructed instance. Null scalars and the two empty lists are therefore not written.
 * False, 0 or an empty string are written, because each differs from the null default. The two
 * root-element annotations give Jackson XML and JAXB the same element name, and FIELD access makes
 * JAXB map fields, not getters.
 */
@NotUndefined
@Validated
@JsonInclude( JsonInclude.Include.NON_DEFAULT )
@JacksonXmlRootElement( localName = "CtmServerDetails" )
@XmlRootElement( name = "CtmServerDetails" )
@XmlAccessorType( XmlAccessType.FIELD)
public class CtmServerDetails {
  /**
   * Every scalar field starts as null, which stands for "not provided". Under the class-level
   * inclusion rule, a field left at null is dropped from JSON and XML output instead of being
   * written as an explicit null.
   */
  @JsonProperty("code")
  @JacksonXmlProperty( localName = "code" )
  private String code = null;

  @JsonProperty("name")
  @JacksonXmlProperty( localName = "name" )
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty( localName = "host" )
  private String host = null;

  /**
   * Kept as a free String, so nothing here limits it to the bracketed values in the getter's
   * documentation. Any text, including an empty string, is stored and serialized unchanged.
   */
  @JsonProperty("type")
  @JacksonXmlProperty( localName = "type" )
  private String type = null;

  /**
   * Nothing in this class relates this field to state or status. Each of the three is set and read
   * on its own, so they can disagree.
   */
  @JsonProperty("desiredState")
  @JacksonXmlProperty( localName = "desiredState" )
  private String desiredState = null;

  @JsonProperty("version")
  @JacksonXmlProperty( localName = "version" )
  private String version = null;

  /**
   * A boxed Integer, so an unset port (null) can be told apart from 0. No range check is made, so
   * a value such as 70000 or -1 is kept and written exactly as given.
   */
  @JsonProperty("configurationAgentPort")
  @JacksonXmlProperty( localName = "configurationAgentPort" )
  private Integer configurationAgentPort = null;

  @JsonProperty("description")
  @JacksonXmlProperty( localName = "description" )
  private String description = null;

  @JsonProperty("contact")
  @JacksonXmlProperty( localName = "contact" )
  private String contact = null;

  /**
   * A boxed Boolean has three states: null (unset and omitted on output), TRUE and FALSE. FALSE is
   * still written, because it differs from the null default that NON_DEFAULT compares against.
   */
  @JsonProperty("isEnabled")
  @JacksonXmlProperty( localName = "isEnabled" )
  private Boolean isEnabled = null;

  @JsonProperty("isManaged")
  @JacksonXmlProperty( localName = "isManaged" )
  private Boolean isManaged = null;

  @JsonProperty("gatewayListenHost")
  @JacksonXmlProperty( localName = "gatewayListenHost" )
  private String gatewayListenHost = null;

  @JsonProperty("gatewayListenPort")
  @JacksonXmlProperty( localName = "gatewayListenPort" )
  private Integer gatewayListenPort = null;

  @JsonProperty("protocol")
  @JacksonXmlProperty( localName = "protocol" )
  private String protocol = null;

  @JsonProperty("ctmToEMPort")
  @JacksonXmlProperty( localName = "ctmToEMPort" )
  private Integer ctmToEMPort = null;

  @JsonProperty("timeZone")
  @JacksonXmlProperty( localName = "timeZone" )
  private String timeZone = null;

  /**
   * Held as plain text; no time parsing or format check happens anywhere in this class.
   */
  @JsonProperty("newDayTime")
  @JacksonXmlProperty( localName = "newDayTime" )
  private String newDayTime = null;

  @JsonProperty("weekStartDay")
  @JacksonXmlProperty( localName = "weekStartDay" )
  private String weekStartDay = null;

  /**
   * The start and end dates are independent strings. Nothing checks that either parses as a date
   * or that the start comes before the end.
   */
  @JsonProperty("dayLightSavingStartDate")
  @JacksonXmlProperty( localName = "dayLightSavingStartDate" )
  private String dayLightSavingStartDate = null;

  @JsonProperty("dayLightSavingEndDate")
  @JacksonXmlProperty( localName = "dayLightSavingEndDate" )
  private String dayLightSavingEndDate = null;

  @JsonProperty("isUppercaseOnly")
  @JacksonXmlProperty( localName = "isUppercaseOnly" )
  private Boolean isUppercaseOnly = null;

  @JsonProperty("isControlMRestartInstalled")
  @JacksonXmlProperty( localName = "isControlMRestartInstalled" )
  private Boolean isControlMRestartInstalled = null;

  @JsonProperty("isControlMAnalyzerInstalled")
  @JacksonXmlProperty( localName = "isControlMAnalyzerInstalled" )
  private Boolean isControlMAnalyzerInstalled = null;

  @JsonProperty("isControlMTapeInstalled")
  @JacksonXmlProperty( localName = "isControlMTapeInstalled" )
  private Boolean isControlMTapeInstalled = null;

  @JsonProperty("savingMode")
  @JacksonXmlProperty( localName = "savingMode" )
  private String savingMode = null;

  @JsonProperty("message")
  @JacksonXmlProperty( localName = "message" )
  private String message = null;

  @JsonProperty("servicesMessage")
  @JacksonXmlProperty( localName = "servicesMessage" )
  private String servicesMessage = null;

  @JsonProperty("state")
  @JacksonXmlProperty( localName = "state" )
  private String state = null;

  @JsonProperty("status")
  @JacksonXmlProperty( localName = "status" )
  private String status = null;

  @JsonProperty("osType")
  @JacksonXmlProperty( localName = "osType" )
  private String osType = null;

  @JsonProperty("isPaused")
  @JacksonXmlProperty( localName = "isPaused" )
  private Boolean isPaused = null;

  /**
   * Stored and compared as an exact string. Two spellings of the same moment are therefore unequal
   * in equals and hash differently.
   */
  @JsonProperty("lastUpdate")
  @JacksonXmlProperty( localName = "lastUpdate" )
  private String lastUpdate = null;

  @JsonProperty("isHighAvailabilityEnabled")
  @JacksonXmlProperty( localName = "isHighAvailabilityEnabled" )
  private Boolean isHighAvailabilityEnabled = null;

  @JsonProperty("adminAgentStatus")
  @JacksonXmlProperty( localName = "adminAgentStatus" )
  private String adminAgentStatus = null;

  @JsonProperty("nonActiveCAStatus")
  @JacksonXmlProperty( localName = "nonActiveCAStatus" )
  private String nonActiveCAStatus = null;

  @JsonProperty("primaryHost")
  @JacksonXmlProperty( localName = "primaryHost" )
  private String primaryHost = null;

  @JsonProperty("secondaryHost")
  @JacksonXmlProperty( localName = "secondaryHost" )
  private String secondaryHost = null;

  @JsonProperty("failOverMode")
  @JacksonXmlProperty( localName = "failOverMode" )
  private String failOverMode = null;

  @JsonProperty("highAvailabilityProcessName")
  @JacksonXmlProperty( localName = "highAvailabilityProcessName" )
  private String highAvailabilityProcessName = null;

  @JsonProperty("highAvailabilityStatus")
  @JacksonXmlProperty( localName = "highAvailabilityStatus" )
  private String highAvailabilityStatus = null;

  /**
   * Unlike the other is-prefixed flags, this field is a String, not a Boolean. Its accessor is
   * therefore getIsDBManager rather than isIsDBManager, and any text is accepted.
   */
  @JsonProperty("isDBManager")
  @JacksonXmlProperty( localName = "isDBManager" )
  private String isDBManager = null;

  @JsonProperty("lastHighAvailabilityProcessDate")
  @JacksonXmlProperty( localName = "lastHighAvailabilityProcessDate" )
  private String lastHighAvailabilityProcessDate = null;

  @JsonProperty("additionalAttributes")
  @JacksonXmlProperty( localName = "additionalAttributes" )
  @Valid
  private List<AdditionalAttribute> additionalAttributes = new ArrayList<AdditionalAttribute>();

  /**
   * Uses the same empty-list start as additionalAttributes. Under NON_DEFAULT an empty list equals
   * the default instance's value, so output has no services key at all rather than an empty array.
   */
  @JsonProperty("services")
  @JacksonXmlProperty( localName = "services" )
  @Valid
  private List<CtmService> services = new ArrayList<CtmService>();

  /**
   * NON_ABSENT here overrides the class rule, so this property is written whenever it is non-null.
   * Nulls.FAIL makes Jackson throw during deserialization if the input holds an explicit null for
   * databaseDef. A missing key simply leaves the field null.
   */
  @JsonProperty("databaseDef")
  @JacksonXmlProperty( localName = "databaseDef" )
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private DatabaseDef databaseDef = null;

  /**
   * A fluent setter: it assigns and returns this so calls chain. For example, new
   * CtmServerDetails().code("A").name("B") yields one object with both fields set. Like every
   * setter in this class, it performs no check.
   */
  public CtmServerDetails code(String code) {
    this.code = code;
    return this;
  }

   /**
   * Control-M/Server code
   * @return code
  **/
  @ApiModelProperty(value = "Control-M/Server code")
  @JsonProperty("code")
  public String getCode() {
    return code;
  }

  /**
   * Jackson binds the incoming "code" key through this annotated setter. It has the same effect as
   * code(String) but returns void, as bean conventions expect.
   */
  @JsonProperty("code")
  public void setCode(String code) {
    this.code = code;
  }

  public CtmServerDetails name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Control-M/Server unique name
   * @return name
  **/
  @ApiModelProperty(value = "Control-M/Server unique name")
  @JsonProperty("name")
  public String getName() {
    // Nothing in this class enforces uniqueness of the name. Two objects with the same name are
    // equal only if every other field matches as well.
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public CtmServerDetails host(String host) {
    this.host = host;
    return this;
  }

   /**
   * Hostname the Control-M/Server is running on
   * @return host
  **/
  @ApiModelProperty(value = "Hostname the Control-M/Server is running on")
  @JsonProperty("host")
  public String getHost() {
    return host;
  }

  @JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  public CtmServerDetails type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Control-M/Server Type [Distributed|zOS]
   * @return type
  **/
  @ApiModelProperty(value = "Control-M/Server Type [Distributed|zOS]")
  @JsonProperty("type")
  public String getType() {
    return type;
  }

  @JsonProperty("type")
  public void setType(String type) {
    this.type = type;
  }

  public CtmServerDetails desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

   /**
   * Control-M/Server desired state
   * @return desiredState
  **/
  @ApiModelProperty(value = "Control-M/Server desired state")
  @JsonProperty("desiredState")
  public String getDesiredState() {
    return desiredState;
  }

  @JsonProperty("desiredState")
  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }

  public CtmServerDetails version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Control-M/Server version
   * @return version
  **/
  @ApiModelProperty(value = "Control-M/Server version")
  @JsonProperty("version")
  public String getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Takes an Integer, so an int argument is autoboxed. Passing null resets the port to unset,
   * which then drops it from serialized output.
   */
  public CtmServerDetails configurationAgentPort(Integer configurationAgentPort) {
    this.configurationAgentPort = configurationAgentPort;
    return this;
  }

   /**
   * The Configuration Agent Port
   * @return configurationAgentPort
  **/
  @ApiModelProperty(value = "The Configuration Agent Port")
  @JsonProperty("configurationAgentPort")
  public Integer getConfigurationAgentPort() {
    // May return null when the port was never set. Unboxing the result into an int without a null
    // check throws NullPointerException.
    return configurationAgentPort;
  }

  @JsonProperty("configurationAgentPort")
  public void setConfigurationAgentPort(Integer configurationAgentPort) {
    this.configurationAgentPort = configurationAgentPort;
  }

  public CtmServerDetails description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Control-M/Server description
   * @return description
  **/
  @ApiModelProperty(value = "Control-M/Server description")
  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  @JsonProperty("description")
  public void setDescription(String description) {
    this.description = description;
  }

  public CtmServerDetails contact(String contact) {
    this.contact = contact;
    return this;
  }

   /**
   * Control-M/Server contact information
   * @return contact
  **/
  @ApiModelProperty(value = "Control-M/Server contact information")
  @JsonProperty("contact")
  public String getContact() {
    return contact;
  }

  @JsonProperty("contact")
  public void setContact(String contact) {
    this.contact = contact;
  }

  public CtmServerDetails isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

   /**
   * Indicates if Control-M/Server is enabled
   * @return isEnabled
  **/
  @ApiModelProperty(value = "Indicates if Control-M/Server is enabled")
  @JsonProperty("isEnabled")
  public Boolean isIsEnabled() {
    // Returns the boxed value as stored. Assigning it to a primitive boolean throws
    // NullPointerException when the flag was never set.
    return isEnabled;
  }

  @JsonProperty("isEnabled")
  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public CtmServerDetails isManaged(Boolean isManaged) {
    this.isManaged = isManaged;
    return this;
  }

   /**
   * Indicates if Control-M/Server is managed
   * @return isManaged
  **/
  @ApiModelProperty(value = "Indicates if Control-M/Server is managed")
  @JsonProperty("isManaged")
  public Boolean isIsManaged() {
    return isManaged;
  }

  @JsonProperty("isManaged")
  public void setIsManaged(Boolean isManaged) {
    this.isManaged = isManaged;
  }

  public CtmServerDetails gatewayListenHost(String gatewayListenHost) {
    this.gatewayListenHost = gatewayListenHost;
    return this;
  }

   /**
   * Control-M/Server gateway host
   * @return gatewayListenHost
  **/
  @ApiModelProperty(value = "Control-M/Server gateway host")
  @JsonProperty("gatewayListenHost")
  public String getGatewayListenHost() {
    return gatewayListenHost;
  }

  @JsonProperty("gatewayListenHost")
  public void setGatewayListenHost(String gatewayListenHost) {
    this.gatewayListenHost = gatewayListenHost;
  }

  /**
   * Like the other two ports, this is stored without a range check. Nothing ties it to
   * gatewayListenHost, so either may be set without the other.
   */
  public CtmServerDetails gatewayListenPort(Integer gatewayListenPort) {
    this.gatewayListenPort = gatewayListenPort;
    return this;
  }

   /**
   * Control-M/Server gateway port
   * @return gatewayListenPort
  **/
  @ApiModelProperty(value = "Control-M/Server gateway port")
  @JsonProperty("gatewayListenPort")
  public Integer getGatewayListenPort() {
    return gatewayListenPort;
  }

  @JsonProperty("gatewayListenPort")
  public void setGatewayListenPort(Integer gatewayListenPort) {
    this.gatewayListenPort = gatewayListenPort;
  }

  public CtmServerDetails protocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

   /**
   * Protocol the Control-M/Server is using
   * @return protocol
  **/
  @ApiModelProperty(value = "Protocol the Control-M/Server is using")
  @JsonProperty("protocol")
  public String getProtocol() {
    return protocol;
  }

  @JsonProperty("protocol")
  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public CtmServerDetails ctmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
    return this;
  }

   /**
   * Control-M/Server and Control-M/EM communication port goes through
   * @return ctmToEMPort
  **/
  @ApiModelProperty(value = "Control-M/Server and Control-M/EM communication port goes through")
  @JsonProperty("ctmToEMPort")
  public Integer getCtmToEMPort() {
    return ctmToEMPort;
  }

  @JsonProperty("ctmToEMPort")
  public void setCtmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
  }

  /**
   * Kept as text and not checked against any list of zone identifiers, so an unknown zone name is
   * stored as given.
   */
  public CtmServerDetails timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

   /**
   * Control-M/Server timezone
   * @return timeZone
  **/
  @ApiModelProperty(value = "Control-M/Server timezone")
  @JsonProperty("timeZone")
  public String getTimeZone() {
    return timeZone;
  }

  @JsonProperty("timeZone")
  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public CtmServerDetails newDayTime(String newDayTime) {
    this.newDayTime = newDayTime;
    return this;
  }

   /**
   * Control-M/Server \"New Day\" time
   * @return newDayTime
  **/
  @ApiModelProperty(value = "Control-M/Server \"New Day\" time")
  @JsonProperty("newDayTime")
  public String getNewDayTime() {
    return newDayTime;
  }

  @JsonProperty("newDayTime")
  public void setNewDayTime(String newDayTime) {
    this.newDayTime = newDayTime;
  }

  public CtmServerDetails weekStartDay(String weekStartDay) {
    this.weekStartDay = weekStartDay;
    return this;
  }

   /**
   * Control-M/Server first day of the week
   * @return weekStartDay
  **/
  @ApiModelProperty(value = "Control-M/Server first day of the week")
  @JsonProperty("weekStartDay")
  public String getWeekStartDay() {
    return weekStartDay;
  }

  @JsonProperty("weekStartDay")
  public void setWeekStartDay(String weekStartDay) {
    this.weekStartDay = weekStartDay;
  }

  public CtmServerDetails dayLightSavingStartDate(String dayLightSavingStartDate) {
    this.dayLightSavingStartDate = dayLightSavingStartDate;
    return this;
  }

   /**
   * Daylight saving time start date
   * @return dayLightSavingStartDate
  **/
  @ApiModelProperty(value = "Daylight saving time start date")
  @JsonProperty("dayLightSavingStartDate")
  public String getDayLightSavingStartDate() {
    return dayLightSavingStartDate;
  }

  @JsonProperty("dayLightSavingStartDate")
  public void setDayLightSavingStartDate(String dayLightSavingStartDate) {
    this.dayLightSavingStartDate = dayLightSavingStartDate;
  }

  public CtmServerDetails dayLightSavingEndDate(String dayLightSavingEndDate) {
    this.dayLightSavingEndDate = dayLightSavingEndDate;
    return this;
  }

   /**
   * Daylight saving time end date
   * @return dayLightSavingEndDate
  **/
  @ApiModelProperty(value = "Daylight saving time end date")
  @JsonProperty("dayLightSavingEndDate")
  public String getDayLightSavingEndDate() {
    return dayLightSavingEndDate;
  }

  @JsonProperty("dayLightSavingEndDate")
  public void setDayLightSavingEndDate(String dayLightSavingEndDate) {
    this.dayLightSavingEndDate = dayLightSavingEndDate;
  }

  /**
   * Only records the flag. No code in this class changes the case of any other field when it is
   * TRUE.
   */
  public CtmServerDetails isUppercaseOnly(Boolean isUppercaseOnly) {
    this.isUppercaseOnly = isUppercaseOnly;
    return this;
  }

   /**
   * Restrict job attributes inputs to upper case letters only
   * @return isUppercaseOnly
  **/
  @ApiModelProperty(value = "Restrict job attributes inputs to upper case letters only")
  @JsonProperty("isUppercaseOnly")
  public Boolean isIsUppercaseOnly() {
    return isUppercaseOnly;
  }

  @JsonProperty("isUppercaseOnly")
  public void setIsUppercaseOnly(Boolean isUppercaseOnly) {
    this.isUppercaseOnly = isUppercaseOnly;
  }

  public CtmServerDetails isControlMRestartInstalled(Boolean isControlMRestartInstalled) {
    this.isControlMRestartInstalled = isControlMRestartInstalled;
    return this;
  }

   /**
   * Control-M/Restart
   * @return isControlMRestartInstalled
  **/
  @ApiModelProperty(value = "Control-M/Restart")
  @JsonProperty("isControlMRestartInstalled")
  public Boolean isIsControlMRestartInstalled() {
    return isControlMRestartInstalled;
  }

  @JsonProperty("isControlMRestartInstalled")
  public void setIsControlMRestartInstalled(Boolean isControlMRestartInstalled) {
    this.isControlMRestartInstalled = isControlMRestartInstalled;
  }

  public CtmServerDetails isControlMAnalyzerInstalled(Boolean isControlMAnalyzerInstalled) {
    this.isControlMAnalyzerInstalled = isControlMAnalyzerInstalled;
    return this;
  }

   /**
   * Control-M/Analyzer Installed
   * @return isControlMAnalyzerInstalled
  **/
  @ApiModelProperty(value = "Control-M/Analyzer Installed")
  @JsonProperty("isControlMAnalyzerInstalled")
  public Boolean isIsControlMAnalyzerInstalled() {
    return isControlMAnalyzerInstalled;
  }

  @JsonProperty("isControlMAnalyzerInstalled")
  public void setIsControlMAnalyzerInstalled(Boolean isControlMAnalyzerInstalled) {
    this.isControlMAnalyzerInstalled = isControlMAnalyzerInstalled;
  }

  public CtmServerDetails isControlMTapeInstalled(Boolean isControlMTapeInstalled) {
    this.isControlMTapeInstalled = isControlMTapeInstalled;
    return this;
  }

   /**
   * Control-M/Tape Installed
   * @return isControlMTapeInstalled
  **/
  @ApiModelProperty(value = "Control-M/Tape Installed")
  @JsonProperty("isControlMTapeInstalled")
  public Boolean isIsControlMTapeInstalled() {
    return isControlMTapeInstalled;
  }

  @JsonProperty("isControlMTapeInstalled")
  public void setIsControlMTapeInstalled(Boolean isControlMTapeInstalled) {
    this.isControlMTapeInstalled = isControlMTapeInstalled;
  }

  public CtmServerDetails savingMode(String savingMode) {
    this.savingMode = savingMode;
    return this;
  }

   /**
   * Saving Mode property determines what is the current status for the connection with Configuration Agent
   * @return savingMode
  **/
  @ApiModelProperty(value = "Saving Mode property determines what is the current status for the connection with Configuration Agent")
  @JsonProperty("savingMode")
  public String getSavingMode() {
    return savingMode;
  }

  @JsonProperty("savingMode")
  public void setSavingMode(String savingMode) {
    this.savingMode = savingMode;
  }

  public CtmServerDetails message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Control-M/Server message describing the communication status
   * @return message
  **/
  @ApiModelProperty(value = "Control-M/Server message describing the communication status")
  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

  @JsonProperty("message")
  public void setMessage(String message) {
    this.message = message;
  }

  public CtmServerDetails servicesMessage(String servicesMessage) {
    this.servicesMessage = servicesMessage;
    return this;
  }

   /**
   * Control-M/Server services message
   * @return servicesMessage
  **/
  @ApiModelProperty(value = "Control-M/Server services message")
  @JsonProperty("servicesMessage")
  public String getServicesMessage() {
    return servicesMessage;
  }

  @JsonProperty("servicesMessage")
  public void setServicesMessage(String servicesMessage) {
    this.servicesMessage = servicesMessage;
  }

  public CtmServerDetails state(String state) {
    this.state = state;
    return this;
  }

   /**
   * Control-M/Server state [up|down]. (Actual State)
   * @return state
  **/
  @ApiModelProperty(value = "Control-M/Server state [up|down]. (Actual State)")
  @JsonProperty("state")
  public String getState() {
    return state;
  }

  @JsonProperty("state")
  public void setState(String state) {
    this.state = state;
  }

  /**
   * Stored exactly as supplied. No method in this class computes it from state or any other field,
   * so the caller must keep them consistent.
   */
  public CtmServerDetails status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Calculated Control-M/Server status
   * @return status
  **/
  @ApiModelProperty(value = "Calculated Control-M/Server status")
  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  @JsonProperty("status")
  public void setStatus(String status) {
    this.status = status;
  }

  public CtmServerDetails osType(String osType) {
    this.osType = osType;
    return this;
  }

   /**
   * Control-M/Server operating system
   * @return osType
  **/
  @ApiModelProperty(value = "Control-M/Server operating system")
  @JsonProperty("osType")
  public String getOsType() {
    return osType;
  }

  @JsonProperty("osType")
  public void setOsType(String osType) {
    this.osType = osType;
  }

  public CtmServerDetails isPaused(Boolean isPaused) {
    this.isPaused = isPaused;
    return this;
  }

   /**
   * Indicates if Control-M/Server is paused
   * @return isPaused
  **/
  @ApiModelProperty(value = "Indicates if Control-M/Server is paused")
  @JsonProperty("isPaused")
  public Boolean isIsPaused() {
    return isPaused;
  }

  @JsonProperty("isPaused")
  public void setIsPaused(Boolean isPaused) {
    this.isPaused = isPaused;
  }

  public CtmServerDetails lastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

   /**
   * The Control-M/Server last updated date
   * @return lastUpdate
  **/
  @ApiModelProperty(value = "The Control-M/Server last updated date")
  @JsonProperty("lastUpdate")
  public String getLastUpdate() {
    return lastUpdate;
  }

  @JsonProperty("lastUpdate")
  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public CtmServerDetails isHighAvailabilityEnabled(Boolean isHighAvailabilityEnabled) {
    this.isHighAvailabilityEnabled = isHighAvailabilityEnabled;
    return this;
  }

   /**
   * Indicates if High Availability is installed
   * @return isHighAvailabilityEnabled
  **/
  @ApiModelProperty(value = "Indicates if High Availability is installed")
  @JsonProperty("isHighAvailabilityEnabled")
  public Boolean isIsHighAvailabilityEnabled() {
    return isHighAvailabilityEnabled;
  }

  @JsonProperty("isHighAvailabilityEnabled")
  public void setIsHighAvailabilityEnabled(Boolean isHighAvailabilityEnabled) {
    this.isHighAvailabilityEnabled = isHighAvailabilityEnabled;
  }

  public CtmServerDetails adminAgentStatus(String adminAgentStatus) {
    this.adminAgentStatus = adminAgentStatus;
    return this;
  }

   /**
   * Status of configuration agent on active host
   * @return adminAgentStatus
  **/
  @ApiModelProperty(value = "Status of configuration agent on active host")
  @JsonProperty("adminAgentStatus")
  public String getAdminAgentStatus() {
    return adminAgentStatus;
  }

  @JsonProperty("adminAgentStatus")
  public void setAdminAgentStatus(String adminAgentStatus) {
    this.adminAgentStatus = adminAgentStatus;
  }

  public CtmServerDetails nonActiveCAStatus(String nonActiveCAStatus) {
    this.nonActiveCAStatus = nonActiveCAStatus;
    return this;
  }

   /**
   * Status of configuration agent on non-active host
   * @return nonActiveCAStatus
  **/
  @ApiModelProperty(value = "Status of configuration agent on non-active host")
  @JsonProperty("nonActiveCAStatus")
  public String getNonActiveCAStatus() {
    return nonActiveCAStatus;
  }

  @JsonProperty("nonActiveCAStatus")
  public void setNonActiveCAStatus(String nonActiveCAStatus) {
    this.nonActiveCAStatus = nonActiveCAStatus;
  }

  /**
   * Independent of host and secondaryHost. Nothing here keeps host equal to either
   * high-availability host.
   */
  public CtmServerDetails primaryHost(String primaryHost) {
    this.primaryHost = primaryHost;
    return this;
  }

   /**
   * Primary host
   * @return primaryHost
  **/
  @ApiModelProperty(value = "Primary host")
  @JsonProperty("primaryHost")
  public String getPrimaryHost() {
    return primaryHost;
  }

  @JsonProperty("primaryHost")
  public void setPrimaryHost(String primaryHost) {
    this.primaryHost = primaryHost;
  }

  public CtmServerDetails secondaryHost(String secondaryHost) {
    this.secondaryHost = secondaryHost;
    return this;
  }

   /**
   * Secondary Host
   * @return secondaryHost
  **/
  @ApiModelProperty(value = "Secondary Host")
  @JsonProperty("secondaryHost")
  public String getSecondaryHost() {
    return secondaryHost;
  }

  @JsonProperty("secondaryHost")
  public void setSecondaryHost(String secondaryHost) {
    this.secondaryHost = secondaryHost;
  }

  public CtmServerDetails failOverMode(String failOverMode) {
    this.failOverMode = failOverMode;
    return this;
  }

   /**
   * High Availability fail over mode [Manual, Automatic]
   * @return failOverMode
  **/
  @ApiModelProperty(value = "High Availability fail over mode [Manual, Automatic]")
  @JsonProperty("failOverMode")
  public String getFailOverMode() {
    return failOverMode;
  }

  @JsonProperty("failOverMode")
  public void setFailOverMode(String failOverMode) {
    this.failOverMode = failOverMode;
  }

  public CtmServerDetails highAvailabilityProcessName(String highAvailabilityProcessName) {
    this.highAvailabilityProcessName = highAvailabilityProcessName;
    return this;
  }

   /**
   * High Availability process name
   * @return highAvailabilityProcessName
  **/
  @ApiModelProperty(value = "High Availability process name")
  @JsonProperty("highAvailabilityProcessName")
  public String getHighAvailabilityProcessName() {
    return highAvailabilityProcessName;
  }

  @JsonProperty("highAvailabilityProcessName")
  public void setHighAvailabilityProcessName(String highAvailabilityProcessName) {
    this.highAvailabilityProcessName = highAvailabilityProcessName;
  }

  public CtmServerDetails highAvailabilityStatus(String highAvailabilityStatus) {
    this.highAvailabilityStatus = highAvailabilityStatus;
    return this;
  }

   /**
   * The server high availability status
   * @return highAvailabilityStatus
  **/
  @ApiModelProperty(value = "The server high availability status")
  @JsonProperty("highAvailabilityStatus")
  public String getHighAvailabilityStatus() {
    return highAvailabilityStatus;
  }

  @JsonProperty("highAvailabilityStatus")
  public void setHighAvailabilityStatus(String highAvailabilityStatus) {
    this.highAvailabilityStatus = highAvailabilityStatus;
  }

  /**
   * Takes a String like the field it sets. A caller holding a Boolean must convert it first, and
   * any text passes through unchanged.
   */
  public CtmServerDetails isDBManager(String isDBManager) {
    this.isDBManager = isDBManager;
    return this;
  }

   /**
   * The server high availability status
   * @return isDBManager
  **/
  @ApiModelProperty(value = "The server high availability status")
  @JsonProperty("isDBManager")
  public String getIsDBManager() {
    return isDBManager;
  }

  @JsonProperty("isDBManager")
  public void setIsDBManager(String isDBManager) {
    this.isDBManager = isDBManager;
  }

  public CtmServerDetails lastHighAvailabilityProcessDate(String lastHighAvailabilityProcessDate) {
    this.lastHighAvailabilityProcessDate = lastHighAvailabilityProcessDate;
    return this;
  }

   /**
   * Last high availability Manual/Automatic Failover/Fallback date
   * @return lastHighAvailabilityProcessDate
  **/
  @ApiModelProperty(value = "Last high availability Manual/Automatic Failover/Fallback date")
  @JsonProperty("lastHighAvailabilityProcessDate")
  public String getLastHighAvailabilityProcessDate() {
    return lastHighAvailabilityProcessDate;
  }

  @JsonProperty("lastHighAvailabilityProcessDate")
  public void setLastHighAvailabilityProcessDate(String lastHighAvailabilityProcessDate) {
    this.lastHighAvailabilityProcessDate = lastHighAvailabilityProcessDate;
  }

  /**
   * Stores the caller's list object itself, so later changes the caller makes to that list show up
   * here. Passing null is allowed and leaves the field null; output then omits it, and
   * addAdditionalAttributesItem starts a fresh list.
   */
  public CtmServerDetails additionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
    return this;
  }

  public CtmServerDetails addAdditionalAttributesItem(AdditionalAttribute additionalAttributesItem) {
    // Recreates the list when a setter stored null. Adding after setAdditionalAttributes(null)
    // then still works instead of throwing NullPointerException.
    if (this.additionalAttributes == null) {
      this.additionalAttributes = new ArrayList<AdditionalAttribute>();
    }
    // Appends with no de-duplication: adding the same item twice stores it twice, and a null
    // argument is added as a null element.
    this.additionalAttributes.add(additionalAttributesItem);
    return this;
  }

   /**
   * Additional Attributes
   * @return additionalAttributes
  **/
  @ApiModelProperty(value = "Additional Attributes")
  @Valid
  @JsonProperty("additionalAttributes")
  public List<AdditionalAttribute> getAdditionalAttributes() {
    // Returns the live list, not a copy, so callers can add or remove elements directly. The
    // result is null if a setter stored null.
    return additionalAttributes;
  }

  @JsonProperty("additionalAttributes")
  public void setAdditionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    // Jackson calls this for the "additionalAttributes" key and replaces the initial empty list
    // with the deserialized one.
    this.additionalAttributes = additionalAttributes;
  }

  public CtmServerDetails services(List<CtmService> services) {
    this.services = services;
    return this;
  }

  /**
   * Follows the same pattern as addAdditionalAttributesItem. It restores an empty list if services
   * was set to null, then appends and returns this for chaining.
   */
  public CtmServerDetails addServicesItem(CtmService servicesItem) {
    if (this.services == null) {
      this.services = new ArrayList<CtmService>();
    }
    this.services.add(servicesItem);
    return this;
  }

   /**
   * Get services
   * @return services
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("services")
  public List<CtmService> getServices() {
    // Returns the field itself, so mutations through the result change this object and affect
    // equals and hashCode.
    return services;
  }

  @JsonProperty("services")
  public void setServices(List<CtmService> services) {
    this.services = services;
  }

  /**
   * Java callers may pass null here and the field becomes null. Only an explicit JSON null during
   * deserialization is rejected.
   */
  public CtmServerDetails databaseDef(DatabaseDef databaseDef) {
    this.databaseDef = databaseDef;
    return this;
  }

   /**
   * Get databaseDef
   * @return databaseDef
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("databaseDef")
  public DatabaseDef getDatabaseDef() {
    // Returns null when no database definition was supplied, either because the key was missing
    // from the input or because it was never set.
    return databaseDef;
  }

  @JsonProperty("databaseDef")
  public void setDatabaseDef(DatabaseDef databaseDef) {
    // This is the setter Jackson uses for the databaseDef key. With Nulls.FAIL, an explicit JSON
    // null raises an error before this method is reached.
    this.databaseDef = databaseDef;
  }


  /**
   * Value equality over every field of both objects; identity and type are checked first so the
   * field-by-field comparison only runs on two CtmServerDetails instances.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so an instance of a subclass never equals a
    // CtmServerDetails. This keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerDetails ctmServerDetails = (CtmServerDetails) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects are equal.
    // Lists compare element by element in order: [a, b] differs from [b, a], and a null list
    // differs from an empty one.
    return Objects.equals(this.code, ctmServerDetails.code) &&
        Objects.equals(this.name, ctmServerDetails.name) &&
        Objects.equals(this.host, ctmServerDetails.host) &&
        Objects.equals(this.type, ctmServerDetails.type) &&
        Objects.equals(this.desiredState, ctmServerDetails.desiredState) &&
        Objects.equals(this.version, ctmServerDetails.version) &&
        Objects.equals(this.configurationAgentPort, ctmServerDetails.configurationAgentPort) &&
        Objects.equals(this.description, ctmServerDetails.description) &&
        Objects.equals(this.contact, ctmServerDetails.contact) &&
        Objects.equals(this.isEnabled, ctmServerDetails.isEnabled) &&
        Objects.equals(this.isManaged, ctmServerDetails.isManaged) &&
        Objects.equals(this.gatewayListenHost, ctmServerDetails.gatewayListenHost) &&
        Objects.equals(this.gatewayListenPort, ctmServerDetails.gatewayListenPort) &&
        Objects.equals(this.protocol, ctmServerDetails.protocol) &&
        Objects.equals(this.ctmToEMPort, ctmServerDetails.ctmToEMPort) &&
        Objects.equals(this.timeZone, ctmServerDetails.timeZone) &&
        Objects.equals(this.newDayTime, ctmServerDetails.newDayTime) &&
        Objects.equals(this.weekStartDay, ctmServerDetails.weekStartDay) &&
        Objects.equals(this.dayLightSavingStartDate, ctmServerDetails.dayLightSavingStartDate) &&
        Objects.equals(this.dayLightSavingEndDate, ctmServerDetails.dayLightSavingEndDate) &&
        Objects.equals(this.isUppercaseOnly, ctmServerDetails.isUppercaseOnly) &&
        Objects.equals(this.isControlMRestartInstalled, ctmServerDetails.isControlMRestartInstalled) &&
        Objects.equals(this.isControlMAnalyzerInstalled, ctmServerDetails.isControlMAnalyzerInstalled) &&
        Objects.equals(this.isControlMTapeInstalled, ctmServerDetails.isControlMTapeInstalled) &&
        Objects.equals(this.savingMode, ctmServerDetails.savingMode) &&
        Objects.equals(this.message, ctmServerDetails.message) &&
        Objects.equals(this.servicesMessage, ctmServerDetails.servicesMessage) &&
        Objects.equals(this.state, ctmServerDetails.state) &&
        Objects.equals(this.status, ctmServerDetails.status) &&
        Objects.equals(this.osType, ctmServerDetails.osType) &&
        Objects.equals(this.isPaused, ctmServerDetails.isPaused) &&
        Objects.equals(this.lastUpdate, ctmServerDetails.lastUpdate) &&
        Objects.equals(this.isHighAvailabilityEnabled, ctmServerDetails.isHighAvailabilityEnabled) &&
        Objects.equals(this.adminAgentStatus, ctmServerDetails.adminAgentStatus) &&
        Objects.equals(this.nonActiveCAStatus, ctmServerDetails.nonActiveCAStatus) &&
        Objects.equals(this.primaryHost, ctmServerDetails.primaryHost) &&
        Objects.equals(this.secondaryHost, ctmServerDetails.secondaryHost) &&
        Objects.equals(this.failOverMode, ctmServerDetails.failOverMode) &&
        Objects.equals(this.highAvailabilityProcessName, ctmServerDetails.highAvailabilityProcessName) &&
        Objects.equals(this.highAvailabilityStatus, ctmServerDetails.highAvailabilityStatus) &&
        Objects.equals(this.isDBManager, ctmServerDetails.isDBManager) &&
        Objects.equals(this.lastHighAvailabilityProcessDate, ctmServerDetails.lastHighAvailabilityProcessDate) &&
        Objects.equals(this.additionalAttributes, ctmServerDetails.additionalAttributes) &&
        Objects.equals(this.services, ctmServerDetails.services) &&
        Objects.equals(this.databaseDef, ctmServerDetails.databaseDef);
  }

  /**
   * Kept consistent with equals by hashing exactly the same fields, so two equal objects always
   * produce the same hash code.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the fields in declaration order. Every field is mutable, so changing
    // one after the object is stored in a HashSet, or used as a HashMap key, leaves the entry in
    // the wrong bucket.
    return Objects.hash(code, name, host, type, desiredState, version, configurationAgentPort, description, contact, isEnabled, isManaged, gatewayListenHost, gatewayListenPort, protocol, ctmToEMPort, timeZone, newDayTime, weekStartDay, dayLightSavingStartDate, dayLightSavingEndDate, isUppercaseOnly, isControlMRestartInstalled, isControlMAnalyzerInstalled, isControlMTapeInstalled, savingMode, message, servicesMessage, state, status, osType, isPaused, lastUpdate, isHighAvailabilityEnabled, adminAgentStatus, nonActiveCAStatus, primaryHost, secondaryHost, failOverMode, highAvailabilityProcessName, highAvailabilityStatus, isDBManager, lastHighAvailabilityProcessDate, additionalAttributes, services, databaseDef);
  }

  /**
   * Builds a multi-line debug view that lists every field, one per line, inside a "class
   * CtmServerDetails { ... }" wrapper.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerDetails {\n");

    // Each field line starts with four spaces. Unset fields print as the word null, so they appear
    // here even though serialization omits them.
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    configurationAgentPort: ").append(toIndentedString(configurationAgentPort)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("    isManaged: ").append(toIndentedString(isManaged)).append("\n");
    sb.append("    gatewayListenHost: ").append(toIndentedString(gatewayListenHost)).append("\n");
    sb.append("    gatewayListenPort: ").append(toIndentedString(gatewayListenPort)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    ctmToEMPort: ").append(toIndentedString(ctmToEMPort)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    newDayTime: ").append(toIndentedString(newDayTime)).append("\n");
    sb.append("    weekStartDay: ").append(toIndentedString(weekStartDay)).append("\n");
    sb.append("    dayLightSavingStartDate: ").append(toIndentedString(dayLightSavingStartDate)).append("\n");
    sb.append("    dayLightSavingEndDate: ").append(toIndentedString(dayLightSavingEndDate)).append("\n");
    sb.append("    isUppercaseOnly: ").append(toIndentedString(isUppercaseOnly)).append("\n");
    sb.append("    isControlMRestartInstalled: ").append(toIndentedString(isControlMRestartInstalled)).append("\n");
    sb.append("    isControlMAnalyzerInstalled: ").append(toIndentedString(isControlMAnalyzerInstalled)).append("\n");
    sb.append("    isControlMTapeInstalled: ").append(toIndentedString(isControlMTapeInstalled)).append("\n");
    sb.append("    savingMode: ").append(toIndentedString(savingMode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    servicesMessage: ").append(toIndentedString(servicesMessage)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    isPaused: ").append(toIndentedString(isPaused)).append("\n");
    sb.append("    lastUpdate: ").append(toIndentedString(lastUpdate)).append("\n");
    sb.append("    isHighAvailabilityEnabled: ").append(toIndentedString(isHighAvailabilityEnabled)).append("\n");
    sb.append("    adminAgentStatus: ").append(toIndentedString(adminAgentStatus)).append("\n");
    sb.append("    nonActiveCAStatus: ").append(toIndentedString(nonActiveCAStatus)).append("\n");
    sb.append("    primaryHost: ").append(toIndentedString(primaryHost)).append("\n");
    sb.append("    secondaryHost: ").append(toIndentedString(secondaryHost)).append("\n");
    sb.append("    failOverMode: ").append(toIndentedString(failOverMode)).append("\n");
    sb.append("    highAvailabilityProcessName: ").append(toIndentedString(highAvailabilityProcessName)).append("\n");
    sb.append("    highAvailabilityStatus: ").append(toIndentedString(highAvailabilityStatus)).append("\n");
    sb.append("    isDBManager: ").append(toIndentedString(isDBManager)).append("\n");
    sb.append("    lastHighAvailabilityProcessDate: ").append(toIndentedString(lastHighAvailabilityProcessDate)).append("\n");
    // The lists print through their own toString. Any newline inside that text is re-indented by
    // toIndentedString, so nested elements line up under the field name.
    sb.append("    additionalAttributes: ").append(toIndentedString(additionalAttributes)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    databaseDef: ").append(toIndentedString(databaseDef)).append("\n");
    // The closing brace has no indent and no trailing newline, so an enclosing object's
    // toIndentedString can indent it as one of its own lines.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text null instead of calling toString on a null reference, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, but not before the first line, which already follows
    // the label. For example, a nested value printing "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", one level deeper than its parent.
    return o.toString().replace("\n", "\n    ");
  }
}
