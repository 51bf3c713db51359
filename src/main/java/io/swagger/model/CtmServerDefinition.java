/*
 * A mutable data holder for one server definition whose String, Integer and Boolean fields are
 * read and written through JSON, XML and JAXB bindings. Each field has three access paths: a
 * fluent method that assigns and returns the same instance for chaining, a plain getter, and a
 * void setter. The fluent method and the setter perform the identical assignment, so either path
 * leaves the same state. No value is checked or converted on the way in. equals, hashCode and
 * toString all walk the same full field list, so the three must be kept in step whenever a field
 * is added or removed.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Because every field starts as null, the class-level NON_DEFAULT inclusion drops null properties
 * from serialized output, while values such as false or 0 differ from that default and are still
 * written. With FIELD access, JAXB reads the private fields directly and takes element names from
 * the field names, whereas Jackson XML takes them from each JacksonXmlProperty.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerDefinition")
@XmlRootElement(name = "CtmServerDefinition")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerDefinition {

	  /**
	   * Each field starts as null so that "not supplied" stays distinct from an empty string or a
	   * zero, and each pairs a JsonProperty with a JacksonXmlProperty of the same name; renaming a
	   * field means updating both annotations and the matching accessor annotations together.
	   */
	  @JsonProperty("code")
	  @JacksonXmlProperty(localName = "code")
	  private String code = null;

	  @JsonProperty("name")
	  @JacksonXmlProperty(localName = "name")
	  private String name = null;

	  /**
	   * Kept as a plain string with no hostname or address format check, so any text supplied by a
	   * caller or a request body is stored as given.
	   */
	  @JsonProperty("host")
	  @JacksonXmlProperty(localName = "host")
	  private String host = null;

	  /**
	   * The getter's documentation lists Distributed and zOS, but nothing here restricts the
	   * value, so any string, including an empty one, is accepted.
	   */
	  @JsonProperty("type")
	  @JacksonXmlProperty(localName = "type")
	  private String type = null;

	  @JsonProperty("desiredState")
	  @JacksonXmlProperty(localName = "desiredState")
	  private String desiredState = null;

	  @JsonProperty("version")
	  @JacksonXmlProperty(localName = "version")
	  private String version = null;

	  /**
	   * Ports are held as Integer so an unset port stays null and is left out of output; no range
	   * check applies, so a value such as -1 or 70000 is kept exactly as supplied.
	   */
	  @JsonProperty("configurationAgentPort")
	  @JacksonXmlProperty(localName = "configurationAgentPort")
	  private Integer configurationAgentPort = null;

	  @JsonProperty("description")
	  @JacksonXmlProperty(localName = "description")
	  private String description = null;

	  @JsonProperty("contact")
	  @JacksonXmlProperty(localName = "contact")
	  private String contact = null;

	  /**
	   * Boolean flags are three-state: null means not supplied and is omitted on output, while an
	   * explicit false is written because it differs from the null default.
	   */
	  @JsonProperty("isEnabled")
	  @JacksonXmlProperty(localName = "isEnabled")
	  private Boolean isEnabled = null;

	  @JsonProperty("isManaged")
	  @JacksonXmlProperty(localName = "isManaged")
	  private Boolean isManaged = null;

	  @JsonProperty("gatewayListenHost")
	  @JacksonXmlProperty(localName = "gatewayListenHost")
	  private String gatewayListenHost = null;

	  @JsonProperty("gatewayListenPort")
	  @JacksonXmlProperty(localName = "gatewayListenPort")
	  private Integer gatewayListenPort = null;

	  @JsonProperty("protocol")
	  @JacksonXmlProperty(localName = "protocol")
	  private String protocol = null;

	  @JsonProperty("ctmToEMPort")
	  @JacksonXmlProperty(localName = "ctmToEMPort")
	  private Integer ctmToEMPort = null;

	  @JsonProperty("timeZone")
	  @JacksonXmlProperty(localName = "timeZone")
	  private String timeZone = null;

	  /**
	   * Held as raw text and never parsed here, so whatever time format the caller sends is stored
	   * and returned unchanged.
	   */
	  @JsonProperty("newDayTime")
	  @JacksonXmlProperty(localName = "newDayTime")
	  private String newDayTime = null;

	  @JsonProperty("weekStartDay")
	  @JacksonXmlProperty(localName = "weekStartDay")
	  private String weekStartDay = null;

	  /**
	   * Both daylight saving dates are plain strings with no parsing and no check that the start
	   * comes before the end.
	   */
	  @JsonProperty("dayLightSavingStartDate")
	  @JacksonXmlProperty(localName = "dayLightSavingStartDate")
	  private String dayLightSavingStartDate = null;

	  @JsonProperty("dayLightSavingEndDate")
	  @JacksonXmlProperty(localName = "dayLightSavingEndDate")
	  private String dayLightSavingEndDate = null;

	  @JsonProperty("isUppercaseOnly")
	  @JacksonXmlProperty(localName = "isUppercaseOnly")
	  private Boolean isUppercaseOnly = null;

	  @JsonProperty("isControlMRestartInstalled")
	  @JacksonXmlProperty(localName = "isControlMRestartInstalled")
	  private Boolean isControlMRestartInstalled = null;

	  @JsonProperty("isControlMAnalyzerInstalled")
	  @JacksonXmlProperty(localName = "isControlMAnalyzerInstalled")
	  private Boolean isControlMAnalyzerInstalled = null;

	  @JsonProperty("isControlMTapeInstalled")
	  @JacksonXmlProperty(localName = "isControlMTapeInstalled")
	  private Boolean isControlMTapeInstalled = null;

	  /**
	   * Returning this allows chained construction, for example new
	   * CtmServerDefinition().code("A").name("B").host("h"); each call overwrites the field, so
	   * repeating a call keeps only the last value.
	   */
	  public CtmServerDefinition code(String code) {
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
	   * The JsonProperty on the setter lets Jackson assign the field through it when reading
	   * input, under the same "code" key the getter writes.
	   */
	  @JsonProperty("code")
	  public void setCode(String code) {
	    this.code = code;
	  }

	  public CtmServerDefinition name(String name) {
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
	    return name;
	  }

	  @JsonProperty("name")
	  public void setName(String name) {
	    this.name = name;
	  }

	  public CtmServerDefinition host(String host) {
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

	  /**
	   * Accepts any string, including values outside the two documented types, since no validation
	   * happens on assignment.
	   */
	  public CtmServerDefinition type(String type) {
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

	  public CtmServerDefinition desiredState(String desiredState) {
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

	  public CtmServerDefinition version(String version) {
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
	   * Passing null clears a port that was set earlier, and the property then disappears from
	   * serialized output.
	   */
	  public CtmServerDefinition configurationAgentPort(Integer configurationAgentPort) {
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
	    return configurationAgentPort;
	  }

	  @JsonProperty("configurationAgentPort")
	  public void setConfigurationAgentPort(Integer configurationAgentPort) {
	    this.configurationAgentPort = configurationAgentPort;
	  }

	  public CtmServerDefinition description(String description) {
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

	  public CtmServerDefinition contact(String contact) {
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

	  /**
	   * The fluent method for this flag is named after the field, while the getter carries a
	   * doubled "isIs" prefix; the explicit JsonProperty on the getter keeps the JSON key
	   * "isEnabled" despite that method name.
	   */
	  public CtmServerDefinition isEnabled(Boolean isEnabled) {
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
	    // The wrapper is returned as stored, so a caller that unboxes it into a primitive boolean
	    // gets a NullPointerException when the flag was never set.
	    return isEnabled;
	  }

	  @JsonProperty("isEnabled")
	  public void setIsEnabled(Boolean isEnabled) {
	    this.isEnabled = isEnabled;
	  }

	  public CtmServerDefinition isManaged(Boolean isManaged) {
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

	  public CtmServerDefinition gatewayListenHost(String gatewayListenHost) {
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

	  public CtmServerDefinition gatewayListenPort(Integer gatewayListenPort) {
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

	  public CtmServerDefinition protocol(String protocol) {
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

	  /**
	   * Same nullable Integer handling as the other ports: no range check, and null removes it
	   * from output.
	   */
	  public CtmServerDefinition ctmToEMPort(Integer ctmToEMPort) {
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

	  public CtmServerDefinition timeZone(String timeZone) {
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

	  public CtmServerDefinition newDayTime(String newDayTime) {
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

	  public CtmServerDefinition weekStartDay(String weekStartDay) {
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

	  /**
	   * Stored verbatim; nothing compares it with the end date or checks its format.
	   */
	  public CtmServerDefinition dayLightSavingStartDate(String dayLightSavingStartDate) {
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

	  public CtmServerDefinition dayLightSavingEndDate(String dayLightSavingEndDate) {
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
	   * Only records the flag; this class does not itself uppercase or reject any input.
	   */
	  public CtmServerDefinition isUppercaseOnly(Boolean isUppercaseOnly) {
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

	  public CtmServerDefinition isControlMRestartInstalled(Boolean isControlMRestartInstalled) {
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

	  public CtmServerDefinition isControlMAnalyzerInstalled(Boolean isControlMAnalyzerInstalled) {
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

	  /**
	   * The last fluent method; like the others it assigns without copying or checking and returns
	   * this.
	   */
	  public CtmServerDefinition isControlMTapeInstalled(Boolean isControlMTapeInstalled) {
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

	  @Override
	  public boolean equals(java.lang.Object o) {
	    // The same reference is trivially equal, which skips the 24 field comparisons below.
	    if (this == o) {
	      return true;
	    }
	    // Comparing exact runtime classes, rather than using instanceof, means a subclass instance
	    // never equals a base instance, which keeps equals symmetric in both directions.
	    if (o == null || getClass() != o.getClass()) {
	      return false;
	    }
	    CtmServerDefinition ctmServerDefinition = (CtmServerDefinition) o;
	    // Objects.equals is null-safe, so two fields that are both null compare equal and a null
	    // against a set value compares unequal; Integer and Boolean compare by value, so two
	    // separately boxed port numbers 8443 are equal. Any field added to the class must also be
	    // added here and in hashCode.
	    return Objects.equals(this.code, ctmServerDefinition.code) &&
	        Objects.equals(this.name, ctmServerDefinition.name) &&
	        Objects.equals(this.host, ctmServerDefinition.host) &&
	        Objects.equals(this.type, ctmServerDefinition.type) &&
	        Objects.equals(this.desiredState, ctmServerDefinition.desiredState) &&
	        Objects.equals(this.version, ctmServerDefinition.version) &&
	        Objects.equals(this.configurationAgentPort, ctmServerDefinition.configurationAgentPort) &&
	        Objects.equals(this.description, ctmServerDefinition.description) &&
	        Objects.equals(this.contact, ctmServerDefinition.contact) &&
	        Objects.equals(this.isEnabled, ctmServerDefinition.isEnabled) &&
	        Objects.equals(this.isManaged, ctmServerDefinition.isManaged) &&
	        Objects.equals(this.gatewayListenHost, ctmServerDefinition.gatewayListenHost) &&
	        Objects.equals(this.gatewayListenPort, ctmServerDefinition.gatewayListenPort) &&
	        Objects.equals(this.protocol, ctmServerDefinition.protocol) &&
	        Objects.equals(this.ctmToEMPort, ctmServerDefinition.ctmToEMPort) &&
	        Objects.equals(this.timeZone, ctmServerDefinition.timeZone) &&
	        Objects.equals(this.newDayTime, ctmServerDefinition.newDayTime) &&
	        Objects.equals(this.weekStartDay, ctmServerDefinition.weekStartDay) &&
	        Objects.equals(this.dayLightSavingStartDate, ctmServerDefinition.dayLightSavingStartDate) &&
	        Objects.equals(this.dayLightSavingEndDate, ctmServerDefinition.dayLightSavingEndDate) &&
	        Objects.equals(this.isUppercaseOnly, ctmServerDefinition.isUppercaseOnly) &&
	        Objects.equals(this.isControlMRestartInstalled, ctmServerDefinition.isControlMRestartInstalled) &&
	        Objects.equals(this.isControlMAnalyzerInstalled, ctmServerDefinition.isControlMAnalyzerInstalled) &&
	        Objects.equals(this.isControlMTapeInstalled, ctmServerDefinition.isControlMTapeInstalled);
	  }

	  @Override
	  public int hashCode() {
	    // Hashes the same fields used by equals, so equal instances always give equal hash codes;
	    // changing a field after the object is placed in a HashSet or used as a HashMap key
	    // changes its hash, and lookups will no longer find it.
	    return Objects.hash(code, name, host, type, desiredState, version, configurationAgentPort, description, contact, isEnabled, isManaged, gatewayListenHost, gatewayListenPort, protocol, ctmToEMPort, timeZone, newDayTime, weekStartDay, dayLightSavingStartDate, dayLightSavingEndDate, isUppercaseOnly, isControlMRestartInstalled, isControlMAnalyzerInstalled, isControlMTapeInstalled);
	  }


	  @Override
	  public String toString() {
	    // Produces a multi-line dump with one "name: value" line per field, each indented four
	    // spaces inside a "class CtmServerDefinition {" header and a closing brace.
	    StringBuilder sb = new StringBuilder();
	    sb.append("class CtmServerDefinition {\n");

	    // Every value goes through toIndentedString so that a value containing line breaks stays
	    // indented under its field, and an unset field prints as null instead of failing.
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
	    // The closing brace is appended without a trailing newline, so the result ends exactly at
	    // "}".
	    sb.append("}");
	    return sb.toString();
	  }

	  /**
	   * Convert the given object to string with each line indented by 4 spaces
	   * (except the first line).
	   */
	  private String toIndentedString(Object o) {
	    // A null value becomes the literal text "null", which keeps toString from throwing on
	    // unset fields.
	    if (o == null) {
	      return "null";
	    }
	    // Every newline gains four spaces after it, so "a\nb" becomes "a\n    b" and continuation
	    // lines line up with the field lines; text with no newline is returned unchanged.
	    return o.toString().replace("\n", "\n    ");
	  }
	}
