/*
 * Holds the editable properties of a server as sixteen nullable fields that Jackson and JAXB bind
 * to JSON and XML under the same names as the fields. Callers fill it either through the chainable
 * methods named after each field, which return this, or through the plain setters Jackson calls
 * when it reads a request body. Nothing here links one field to another or checks any value, and a
 * field left null means no value was given. Because a fresh instance holds null everywhere, the
 * class-level NON_DEFAULT rule keeps unset fields out of serialized output. equals, hashCode and
 * toString all walk the same full field list, so a new field has to be added to each of them.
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
 * Parameters for updating properties of a Control-M Server
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ServerEditParams")
@XmlRootElement(name = "ServerEditParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)public class ServerEditParams {
  /**
   * Starts null, like every field here, so under the class-level NON_DEFAULT rule a host that was
   * never set is left out of JSON output rather than written as null.
   */
  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Boxed Integer lets null stand for a port that was not supplied; no range check is made, so any
   * int, including 0 or a negative number, is stored as given.
   */
  @JsonProperty("ctmToEMPort")
  @JacksonXmlProperty(localName = "ctmToEMPort")
  private Integer ctmToEMPort = null;

  /**
   * Same boxed, unchecked handling as ctmToEMPort; JSON and XML both use the name
   * configurationAgentPort.
   */
  @JsonProperty("configurationAgentPort")
  @JacksonXmlProperty(localName = "configurationAgentPort")
  private Integer configurationAgentPort = null;

  /**
   * Kept as a free-form string; no version parsing or comparison happens in this class.
   */
  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  @JsonProperty("contact")
  @JacksonXmlProperty(localName = "contact")
  private String contact = null;

  @JsonProperty("statisticsAlg")
  @JacksonXmlProperty(localName = "statisticsAlg")
  private String statisticsAlg = null;

  /**
   * Mode and protocol values are plain strings, so any text is accepted; this class defines no set
   * of allowed values.
   */
  @JsonProperty("syncMode")
  @JacksonXmlProperty(localName = "syncMode")
  private String syncMode = null;

  @JsonProperty("protocol")
  @JacksonXmlProperty(localName = "protocol")
  private String protocol = null;

  @JsonProperty("timeZone")
  @JacksonXmlProperty(localName = "timeZone")
  private String timeZone = null;

  /**
   * The time and date fields below are stored as raw strings, and no setter parses or checks their
   * format, so a malformed value passes through unchanged.
   */
  @JsonProperty("newDayTime")
  @JacksonXmlProperty(localName = "newDayTime")
  private String newDayTime = null;

  @JsonProperty("weekStartDay")
  @JacksonXmlProperty(localName = "weekStartDay")
  private String weekStartDay = null;

  /**
   * Start and end dates are independent fields; no check ties them together or requires the start
   * to come before the end.
   */
  @JsonProperty("dayLightSavingStartDate")
  @JacksonXmlProperty(localName = "dayLightSavingStartDate")
  private String dayLightSavingStartDate = null;

  @JsonProperty("dayLightSavingEndDate")
  @JacksonXmlProperty(localName = "dayLightSavingEndDate")
  private String dayLightSavingEndDate = null;

  /**
   * As a Boolean wrapper it has three states: true, false, or null for not given; null is omitted
   * on output, but false is still written, because NON_DEFAULT compares against the null held by a
   * fresh instance, not against false.
   */
  @JsonProperty("isUppercaseOnly")
  @JacksonXmlProperty(localName = "isUppercaseOnly")
  private Boolean isUppercaseOnly = null;

  @JsonProperty("failoverMode")
  @JacksonXmlProperty(localName = "failoverMode")
  private String failoverMode = null;

  /**
   * Chainable form of setHost that assigns and returns this; for example, new
   * ServerEditParams().host(h).timeZone(z) sets two fields and leaves the other fourteen null. It
   * carries no Jackson annotation, so deserialization goes through setHost instead.
   */
  public ServerEditParams host(String host) {
    this.host = host;
    return this;
  }

  /**
   * The Control-M Server host name. HIDDEN
   * @return host
   **/
  @ApiModelProperty(value = "The Control-M Server host name. HIDDEN")
  @JsonProperty("host")
  public String getHost() {
    return host;
  }

  @JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Stores the value as given, null included; calling it twice keeps only the last value.
   */
  public ServerEditParams ctmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
    return this;
  }

  /**
   * The Control-M/EM port number. HIDDEN
   * @return ctmToEMPort
   **/
  @ApiModelProperty(value = "The Control-M/EM port number. HIDDEN")
  @JsonProperty("ctmToEMPort")
  public Integer getCtmToEMPort() {
    return ctmToEMPort;
  }

  @JsonProperty("ctmToEMPort")
  public void setCtmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
  }

  public ServerEditParams configurationAgentPort(Integer configurationAgentPort) {
    this.configurationAgentPort = configurationAgentPort;
    return this;
  }

  /**
   * The Configuration Agent Port HIDDEN
   * @return configurationAgentPort
   **/
  @ApiModelProperty(value = "The Configuration Agent Port HIDDEN")
  @JsonProperty("configurationAgentPort")
  public Integer getConfigurationAgentPort() {
    return configurationAgentPort;
  }

  @JsonProperty("configurationAgentPort")
  public void setConfigurationAgentPort(Integer configurationAgentPort) {
    this.configurationAgentPort = configurationAgentPort;
  }

  public ServerEditParams version(String version) {
    this.version = version;
    return this;
  }

  /**
   * The Control-M Server version. HIDDEN
   * @return version
   **/
  @ApiModelProperty(value = "The Control-M Server version. HIDDEN")
  @JsonProperty("version")
  public String getVersion() {
    return version;
  }

  @JsonProperty("version")
  public void setVersion(String version) {
    this.version = version;
  }

  public ServerEditParams description(String description) {
    this.description = description;
    return this;
  }

  /**
   * The Control-M Server description. HIDDEN
   * @return description
   **/
  @ApiModelProperty(value = "The Control-M Server description. HIDDEN")
  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  @JsonProperty("description")
  public void setDescription(String description) {
    this.description = description;
  }

  public ServerEditParams contact(String contact) {
    this.contact = contact;
    return this;
  }

  /**
   * Contact information of server management. HIDDEN
   * @return contact
   **/
  @ApiModelProperty(value = "Contact information of server management. HIDDEN")
  @JsonProperty("contact")
  public String getContact() {
    return contact;
  }

  @JsonProperty("contact")
  public void setContact(String contact) {
    this.contact = contact;
  }

  public ServerEditParams statisticsAlg(String statisticsAlg) {
    this.statisticsAlg = statisticsAlg;
    return this;
  }

  /**
   * EM statistics. HIDDEN
   * @return statisticsAlg
   **/
  @ApiModelProperty(value = "EM statistics. HIDDEN")
  @JsonProperty("statisticsAlg")
  public String getStatisticsAlg() {
    return statisticsAlg;
  }

  @JsonProperty("statisticsAlg")
  public void setStatisticsAlg(String statisticsAlg) {
    this.statisticsAlg = statisticsAlg;
  }

  public ServerEditParams syncMode(String syncMode) {
    this.syncMode = syncMode;
    return this;
  }

  /**
   * Control-M server and EM server synchronization mode . HIDDEN
   * @return syncMode
   **/
  @ApiModelProperty(value = "Control-M server and EM server synchronization mode . HIDDEN")
  @JsonProperty("syncMode")
  public String getSyncMode() {
    return syncMode;
  }

  @JsonProperty("syncMode")
  public void setSyncMode(String syncMode) {
    this.syncMode = syncMode;
  }

  public ServerEditParams protocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * Protocol the server is using. HIDDEN
   * @return protocol
   **/
  @ApiModelProperty(value = "Protocol the server is using. HIDDEN")
  @JsonProperty("protocol")
  public String getProtocol() {
    return protocol;
  }

  @JsonProperty("protocol")
  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public ServerEditParams timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * The Control-M Server time zone. HIDDEN
   * @return timeZone
   **/
  @ApiModelProperty(value = "The Control-M Server time zone. HIDDEN")
  @JsonProperty("timeZone")
  public String getTimeZone() {
    return timeZone;
  }

  @JsonProperty("timeZone")
  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * The chainable and plain setters write the same field, so the two styles can be mixed, and
   * whichever call runs last wins.
   */
  public ServerEditParams newDayTime(String newDayTime) {
    this.newDayTime = newDayTime;
    return this;
  }

  /**
   * The Control-M Server new day time. HIDDEN
   * @return newDayTime
   **/
  @ApiModelProperty(value = "The Control-M Server new day time. HIDDEN")
  @JsonProperty("newDayTime")
  public String getNewDayTime() {
    return newDayTime;
  }

  @JsonProperty("newDayTime")
  public void setNewDayTime(String newDayTime) {
    this.newDayTime = newDayTime;
  }

  public ServerEditParams weekStartDay(String weekStartDay) {
    this.weekStartDay = weekStartDay;
    return this;
  }

  /**
   * The Control-M Server week start day. HIDDEN
   * @return weekStartDay
   **/
  @ApiModelProperty(value = "The Control-M Server week start day. HIDDEN")
  @JsonProperty("weekStartDay")
  public String getWeekStartDay() {
    return weekStartDay;
  }

  @JsonProperty("weekStartDay")
  public void setWeekStartDay(String weekStartDay) {
    this.weekStartDay = weekStartDay;
  }

  public ServerEditParams dayLightSavingStartDate(String dayLightSavingStartDate) {
    this.dayLightSavingStartDate = dayLightSavingStartDate;
    return this;
  }

  /**
   * The Control-M Server day light saving start date. HIDDEN
   * @return dayLightSavingStartDate
   **/
  @ApiModelProperty(value = "The Control-M Server day light saving start date. HIDDEN")
  @JsonProperty("dayLightSavingStartDate")
  public String getDayLightSavingStartDate() {
    return dayLightSavingStartDate;
  }

  @JsonProperty("dayLightSavingStartDate")
  public void setDayLightSavingStartDate(String dayLightSavingStartDate) {
    this.dayLightSavingStartDate = dayLightSavingStartDate;
  }

  public ServerEditParams dayLightSavingEndDate(String dayLightSavingEndDate) {
    this.dayLightSavingEndDate = dayLightSavingEndDate;
    return this;
  }

  /**
   * The Control-M Server day light saving end date. HIDDEN
   * @return dayLightSavingEndDate
   **/
  @ApiModelProperty(value = "The Control-M Server day light saving end date. HIDDEN")
  @JsonProperty("dayLightSavingEndDate")
  public String getDayLightSavingEndDate() {
    return dayLightSavingEndDate;
  }

  @JsonProperty("dayLightSavingEndDate")
  public void setDayLightSavingEndDate(String dayLightSavingEndDate) {
    this.dayLightSavingEndDate = dayLightSavingEndDate;
  }

  /**
   * Chainable setter for isUppercaseOnly; passing null returns the flag to its unset state.
   */
  public ServerEditParams isUppercaseOnly(Boolean isUppercaseOnly) {
    this.isUppercaseOnly = isUppercaseOnly;
    return this;
  }

  /**
   * The Control-M Server is upper case only. HIDDEN
   * @return isUppercaseOnly
   **/
  @ApiModelProperty(value = "The Control-M Server is upper case only. HIDDEN")
  @JsonProperty("isUppercaseOnly")
  public Boolean isIsUppercaseOnly() {
    // The explicit @JsonProperty on the getter binds this oddly named method to the
    // isUppercaseOnly property, whatever name Jackson would otherwise derive from an is-prefixed
    // method.
    return isUppercaseOnly;
  }

  @JsonProperty("isUppercaseOnly")
  public void setIsUppercaseOnly(Boolean isUppercaseOnly) {
    this.isUppercaseOnly = isUppercaseOnly;
  }

  public ServerEditParams failoverMode(String failoverMode) {
    this.failoverMode = failoverMode;
    return this;
  }

  /**
   * The failover mode used by Control-M Server High Availability. HIDDEN
   * @return failoverMode
   **/
  @ApiModelProperty(value = "The failover mode used by Control-M Server High Availability. HIDDEN")
  @JsonProperty("failoverMode")
  public String getFailoverMode() {
    // Returns null when no failover mode was supplied, so callers must treat null as absent rather
    // than as some default mode.
    return failoverMode;
  }

  @JsonProperty("failoverMode")
  public void setFailoverMode(String failoverMode) {
    this.failoverMode = failoverMode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first: an object always equals itself, even when every field is null.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a ServerEditParams, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServerEditParams serverEditParams = (ServerEditParams) o;
    // Fields are compared with Objects.equals, so two nulls match; two instances that both set
    // only host to the same string are equal, while one with ctmToEMPort 0 and one with it null
    // are not.
    return Objects.equals(this.host, serverEditParams.host) &&
        Objects.equals(this.ctmToEMPort, serverEditParams.ctmToEMPort) &&
        Objects.equals(this.configurationAgentPort, serverEditParams.configurationAgentPort) &&
        Objects.equals(this.version, serverEditParams.version) &&
        Objects.equals(this.description, serverEditParams.description) &&
        Objects.equals(this.contact, serverEditParams.contact) &&
        Objects.equals(this.statisticsAlg, serverEditParams.statisticsAlg) &&
        Objects.equals(this.syncMode, serverEditParams.syncMode) &&
        Objects.equals(this.protocol, serverEditParams.protocol) &&
        Objects.equals(this.timeZone, serverEditParams.timeZone) &&
        Objects.equals(this.newDayTime, serverEditParams.newDayTime) &&
        Objects.equals(this.weekStartDay, serverEditParams.weekStartDay) &&
        Objects.equals(this.dayLightSavingStartDate, serverEditParams.dayLightSavingStartDate) &&
        Objects.equals(this.dayLightSavingEndDate, serverEditParams.dayLightSavingEndDate) &&
        Objects.equals(this.isUppercaseOnly, serverEditParams.isUppercaseOnly) &&
        Objects.equals(this.failoverMode, serverEditParams.failoverMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal objects get equal hashes;
    // Objects.hash accepts the null fields without throwing.
    return Objects.hash(host, ctmToEMPort, configurationAgentPort, version, description, contact, statisticsAlg, syncMode, protocol, timeZone, newDayTime, weekStartDay, dayLightSavingStartDate, dayLightSavingEndDate, isUppercaseOnly, failoverMode);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one line per field, each indented four spaces, and prints null
    // for unset fields.
    sb.append("class ServerEditParams {\n");
    
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    ctmToEMPort: ").append(toIndentedString(ctmToEMPort)).append("\n");
    sb.append("    configurationAgentPort: ").append(toIndentedString(configurationAgentPort)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    statisticsAlg: ").append(toIndentedString(statisticsAlg)).append("\n");
    sb.append("    syncMode: ").append(toIndentedString(syncMode)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    newDayTime: ").append(toIndentedString(newDayTime)).append("\n");
    sb.append("    weekStartDay: ").append(toIndentedString(weekStartDay)).append("\n");
    sb.append("    dayLightSavingStartDate: ").append(toIndentedString(dayLightSavingStartDate)).append("\n");
    sb.append("    dayLightSavingEndDate: ").append(toIndentedString(dayLightSavingEndDate)).append("\n");
    sb.append("    isUppercaseOnly: ").append(toIndentedString(isUppercaseOnly)).append("\n");
    // Fields appear in declaration order, and the closing brace follows with no trailing newline.
    sb.append("    failoverMode: ").append(toIndentedString(failoverMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Checked first because calling toString on a null field would throw; the literal text null is
    // printed instead.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first of a value's text; a description holding two lines, a and
    // b, comes out as a, a newline, four spaces, then b, so it stays inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
