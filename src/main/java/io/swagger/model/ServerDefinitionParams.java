/*
 * Holds the settings that describe one server definition as a mutable bean that Jackson can read
 * and write as JSON or XML, and that JAXB can bind by field. Each of the 21 values is a nullable
 * field that starts at null. Each has a chaining method that sets it and returns the same
 * instance, plus a plain getter and setter for serializers. Only host, name and id carry NotNull
 * on their getters, so Bean Validation rejects an instance where any of those three is unset;
 * every other value may stay null. Equality, hashing and the text form all walk the same 21 fields
 * in the same order.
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
 * Parameters of a server definition.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ServerDefinitionParams")
@XmlRootElement(name = "ServerDefinitionParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ServerDefinitionParams {
  /**
   * Every field starts at null. With the class-level NON_DEFAULT inclusion, Jackson compares each
   * value against a freshly built instance, so a field left null is dropped from the output rather
   * than written as null. The field, getter and setter annotations all use the same name, so JSON
   * and XML keys match the field name.
   */
  @JsonProperty("host")
  	@JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("name")
  	@JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("id")
  	@JacksonXmlProperty(localName = "id")
  private String id = null;

  /**
   * This is the only Integer field, so it serializes as a JSON number. A null port is omitted
   * under NON_DEFAULT, while an explicit value such as 0 differs from the null default and is
   * written out.
   */
  @JsonProperty("ctmToEMPort")
  	@JacksonXmlProperty(localName = "ctmToEMPort")
  private Integer ctmToEMPort = null;

  @JsonProperty("type")
  	@JacksonXmlProperty(localName = "type")
  private String type = null;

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

  @JsonProperty("syncMode")
  	@JacksonXmlProperty(localName = "syncMode")
  private String syncMode = null;

  @JsonProperty("gatewayHost")
  	@JacksonXmlProperty(localName = "gatewayHost")
  private String gatewayHost = null;

  @JsonProperty("gatewayDesiredState")
  	@JacksonXmlProperty(localName = "gatewayDesiredState")
  private String gatewayDesiredState = null;

  @JsonProperty("gatewayCheckInterval")
  	@JacksonXmlProperty(localName = "gatewayCheckInterval")
  private String gatewayCheckInterval = null;

  @JsonProperty("gatewayStartupFlags")
  	@JacksonXmlProperty(localName = "gatewayStartupFlags")
  private String gatewayStartupFlags = null;

  @JsonProperty("protocol")
  	@JacksonXmlProperty(localName = "protocol")
  private String protocol = null;

  @JsonProperty("timeZone")
  	@JacksonXmlProperty(localName = "timeZone")
  private String timeZone = null;

  @JsonProperty("newDayTime")
  	@JacksonXmlProperty(localName = "newDayTime")
  private String newDayTime = null;

  @JsonProperty("weekStartDay")
  	@JacksonXmlProperty(localName = "weekStartDay")
  private String weekStartDay = null;

  @JsonProperty("dayLightSavingStartDate")
  	@JacksonXmlProperty(localName = "dayLightSavingStartDate")
  private String dayLightSavingStartDate = null;

  @JsonProperty("dayLightSavingEndDate")
  	@JacksonXmlProperty(localName = "dayLightSavingEndDate")
  private String dayLightSavingEndDate = null;

  /**
   * A Boolean wrapper rather than a primitive, so it has three states: true, false and unset null.
   * Only the null state is left out of the output.
   */
  @JsonProperty("isUppercaseOnly")
  	@JacksonXmlProperty(localName = "isUppercaseOnly")
  private Boolean isUppercaseOnly = null;

  /**
   * Fluent setter that assigns the field and returns this so calls chain. For example, new
   * ServerDefinitionParams().host("h1").name("srv").id("001") yields one instance with three
   * fields set. It does no checks, so null or blank values are accepted here and are only caught,
   * if at all, when validation runs on the getter.
   */
  public ServerDefinitionParams host(String host) {
    this.host = host;
    return this;
  }

   /**
   * The Control-M Server host name.
   * @return host
  **/
  @ApiModelProperty(required = true, value = "The Control-M Server host name.")
  @NotNull

  @JsonProperty("host")
  public String getHost() {
    // Bean Validation reads constraints from this getter, so the NotNull on it is what makes host
    // required. The stored reference is returned unchanged.
    return host;
  }

  /**
   * Used by deserializers and frameworks. It has the same effect as the fluent host method but
   * returns nothing, so it cannot be chained.
   */
  @JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  /**
   * Same fluent pattern as host. Each later call on the same instance overwrites the previous
   * value, so the last call wins.
   */
  public ServerDefinitionParams name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The Control-M Server name.
   * @return name
  **/
  @ApiModelProperty(required = true, value = "The Control-M Server name.")
  @NotNull

  @JsonProperty("name")
  public String getName() {
    // Required in the same way as host: a missing name fails validation, but an empty string still
    // passes NotNull.
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public ServerDefinitionParams id(String id) {
    this.id = id;
    return this;
  }

   /**
   * The id of the Control-M Server, 3 digits id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "The id of the Control-M Server, 3 digits id")
  @NotNull

  @JsonProperty("id")
  public String getId() {
    // Returned as stored text. This class does not check its length or that it holds only digits.
    // Because it is a String, a value such as "007" keeps its leading zeros, which an integer type
    // would drop.
    return id;
  }

  @JsonProperty("id")
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Takes the boxed Integer, so passing null clears the port back to the unset state.
   */
  public ServerDefinitionParams ctmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
    return this;
  }

   /**
   * The Control-M/EM port number.
   * @return ctmToEMPort
  **/
  @ApiModelProperty(value = "The Control-M/EM port number.")

  @JsonProperty("ctmToEMPort")
  public Integer getCtmToEMPort() {
    // There is no NotNull here, so this is null whenever the input had no such key. Callers that
    // unbox it to int must check for null first, or unboxing throws a NullPointerException.
    return ctmToEMPort;
  }

  @JsonProperty("ctmToEMPort")
  public void setCtmToEMPort(Integer ctmToEMPort) {
    this.ctmToEMPort = ctmToEMPort;
  }

  public ServerDefinitionParams type(String type) {
    this.type = type;
    return this;
  }

   /**
   * The Control-M Type [Distributed|zOS]. HIDDEN
   * @return type
  **/
  @ApiModelProperty(value = "The Control-M Type [Distributed|zOS]. HIDDEN")

  @JsonProperty("type")
  public String getType() {
    // Optional, like every field after id. The model stores whatever string it is given and does
    // not limit it to the two types listed in the annotation.
    return type;
  }

  @JsonProperty("type")
  public void setType(String type) {
    this.type = type;
  }

  public ServerDefinitionParams version(String version) {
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

  public ServerDefinitionParams description(String description) {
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

  public ServerDefinitionParams contact(String contact) {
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

  public ServerDefinitionParams statisticsAlg(String statisticsAlg) {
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

  public ServerDefinitionParams syncMode(String syncMode) {
    this.syncMode = syncMode;
    return this;
  }

   /**
   * Control-M server and EM server synchronization mode. HIDDEN
   * @return syncMode
  **/
  @ApiModelProperty(value = "Control-M server and EM server synchronization mode. HIDDEN")

  @JsonProperty("syncMode")
  public String getSyncMode() {
    return syncMode;
  }

  @JsonProperty("syncMode")
  public void setSyncMode(String syncMode) {
    this.syncMode = syncMode;
  }

  /**
   * The four gateway values are independent strings. Nothing here ties them together, so setting
   * one neither requires nor changes the others.
   */
  public ServerDefinitionParams gatewayHost(String gatewayHost) {
    this.gatewayHost = gatewayHost;
    return this;
  }

   /**
   * The Control-M/EM Server the gateway should be created on. HIDDEN
   * @return gatewayHost
  **/
  @ApiModelProperty(value = "The Control-M/EM Server the gateway should be created on. HIDDEN")

  @JsonProperty("gatewayHost")
  public String getGatewayHost() {
    return gatewayHost;
  }

  @JsonProperty("gatewayHost")
  public void setGatewayHost(String gatewayHost) {
    this.gatewayHost = gatewayHost;
  }

  public ServerDefinitionParams gatewayDesiredState(String gatewayDesiredState) {
    this.gatewayDesiredState = gatewayDesiredState;
    return this;
  }

   /**
   * Gateway desired state. HIDDEN
   * @return gatewayDesiredState
  **/
  @ApiModelProperty(value = "Gateway desired state. HIDDEN")

  @JsonProperty("gatewayDesiredState")
  public String getGatewayDesiredState() {
    return gatewayDesiredState;
  }

  @JsonProperty("gatewayDesiredState")
  public void setGatewayDesiredState(String gatewayDesiredState) {
    this.gatewayDesiredState = gatewayDesiredState;
  }

  public ServerDefinitionParams gatewayCheckInterval(String gatewayCheckInterval) {
    this.gatewayCheckInterval = gatewayCheckInterval;
    return this;
  }

   /**
   * Gateway check interval. HIDDEN
   * @return gatewayCheckInterval
  **/
  @ApiModelProperty(value = "Gateway check interval. HIDDEN")

  @JsonProperty("gatewayCheckInterval")
  public String getGatewayCheckInterval() {
    // Kept as text rather than a number, so any unit or format is passed through untouched and
    // never parsed in this class.
    return gatewayCheckInterval;
  }

  @JsonProperty("gatewayCheckInterval")
  public void setGatewayCheckInterval(String gatewayCheckInterval) {
    this.gatewayCheckInterval = gatewayCheckInterval;
  }

  public ServerDefinitionParams gatewayStartupFlags(String gatewayStartupFlags) {
    this.gatewayStartupFlags = gatewayStartupFlags;
    return this;
  }

   /**
   * Gateway additional startup flags. HIDDEN
   * @return gatewayStartupFlags
  **/
  @ApiModelProperty(value = "Gateway additional startup flags. HIDDEN")

  @JsonProperty("gatewayStartupFlags")
  public String getGatewayStartupFlags() {
    return gatewayStartupFlags;
  }

  @JsonProperty("gatewayStartupFlags")
  public void setGatewayStartupFlags(String gatewayStartupFlags) {
    this.gatewayStartupFlags = gatewayStartupFlags;
  }

  public ServerDefinitionParams protocol(String protocol) {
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

  /**
   * The time zone, new day time, week start day and daylight saving dates are all plain strings.
   * No parsing or range check happens in this class, and invalid text is stored exactly as given.
   */
  public ServerDefinitionParams timeZone(String timeZone) {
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

  public ServerDefinitionParams newDayTime(String newDayTime) {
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

  public ServerDefinitionParams weekStartDay(String weekStartDay) {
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

  public ServerDefinitionParams dayLightSavingStartDate(String dayLightSavingStartDate) {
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

  public ServerDefinitionParams dayLightSavingEndDate(String dayLightSavingEndDate) {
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
   * Takes the wrapper type, so passing null returns the flag to the unset state instead of meaning
   * false.
   */
  public ServerDefinitionParams isUppercaseOnly(Boolean isUppercaseOnly) {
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
    // The doubled Is prefix comes from the field name. The JsonProperty annotation fixes the key
    // to isUppercaseOnly, so serialization does not depend on how an accessor name is derived for
    // a Boolean wrapper.
    return isUppercaseOnly;
  }

  @JsonProperty("isUppercaseOnly")
  public void setIsUppercaseOnly(Boolean isUppercaseOnly) {
    this.isUppercaseOnly = isUppercaseOnly;
  }


  /**
   * Two instances are equal only when all 21 fields match under Objects.equals, which treats two
   * nulls as equal. For example, two fresh instances are equal, and setting host on just one of
   * them makes them differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference skips all the field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to a plain one, which keeps equality symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has already passed.
    ServerDefinitionParams serverDefinitionParams = (ServerDefinitionParams) o;
    // The && chain stops at the first differing field, so the order of comparisons affects only
    // speed, not the result.
    return Objects.equals(this.host, serverDefinitionParams.host) &&
        Objects.equals(this.name, serverDefinitionParams.name) &&
        Objects.equals(this.id, serverDefinitionParams.id) &&
        Objects.equals(this.ctmToEMPort, serverDefinitionParams.ctmToEMPort) &&
        Objects.equals(this.type, serverDefinitionParams.type) &&
        Objects.equals(this.version, serverDefinitionParams.version) &&
        Objects.equals(this.description, serverDefinitionParams.description) &&
        Objects.equals(this.contact, serverDefinitionParams.contact) &&
        Objects.equals(this.statisticsAlg, serverDefinitionParams.statisticsAlg) &&
        Objects.equals(this.syncMode, serverDefinitionParams.syncMode) &&
        Objects.equals(this.gatewayHost, serverDefinitionParams.gatewayHost) &&
        Objects.equals(this.gatewayDesiredState, serverDefinitionParams.gatewayDesiredState) &&
        Objects.equals(this.gatewayCheckInterval, serverDefinitionParams.gatewayCheckInterval) &&
        Objects.equals(this.gatewayStartupFlags, serverDefinitionParams.gatewayStartupFlags) &&
        Objects.equals(this.protocol, serverDefinitionParams.protocol) &&
        Objects.equals(this.timeZone, serverDefinitionParams.timeZone) &&
        Objects.equals(this.newDayTime, serverDefinitionParams.newDayTime) &&
        Objects.equals(this.weekStartDay, serverDefinitionParams.weekStartDay) &&
        Objects.equals(this.dayLightSavingStartDate, serverDefinitionParams.dayLightSavingStartDate) &&
        Objects.equals(this.dayLightSavingEndDate, serverDefinitionParams.dayLightSavingEndDate) &&
        Objects.equals(this.isUppercaseOnly, serverDefinitionParams.isUppercaseOnly);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, so equal instances always get equal hash
    // codes; Objects.hash counts a null field as 0. Because every field is mutable, changing one
    // after the instance is used as a HashSet element or HashMap key changes its hash, and the
    // entry can no longer be found.
    return Objects.hash(host, name, id, ctmToEMPort, type, version, description, contact, statisticsAlg, syncMode, gatewayHost, gatewayDesiredState, gatewayCheckInterval, gatewayStartupFlags, protocol, timeZone, newDayTime, weekStartDay, dayLightSavingStartDate, dayLightSavingEndDate, isUppercaseOnly);
  }


  @Override
  public String toString() {
    
    // Builds a multi-line text form with one indented line per field, in declaration order. Unlike
    // the serialized output, unset fields are not skipped; they print as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ServerDefinitionParams {\n");
    
    // Each value goes through toIndentedString so that a value whose own text spans several lines
    // stays indented under its label.
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ctmToEMPort: ").append(toIndentedString(ctmToEMPort)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
    sb.append("    statisticsAlg: ").append(toIndentedString(statisticsAlg)).append("\n");
    sb.append("    syncMode: ").append(toIndentedString(syncMode)).append("\n");
    sb.append("    gatewayHost: ").append(toIndentedString(gatewayHost)).append("\n");
    sb.append("    gatewayDesiredState: ").append(toIndentedString(gatewayDesiredState)).append("\n");
    sb.append("    gatewayCheckInterval: ").append(toIndentedString(gatewayCheckInterval)).append("\n");
    sb.append("    gatewayStartupFlags: ").append(toIndentedString(gatewayStartupFlags)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    newDayTime: ").append(toIndentedString(newDayTime)).append("\n");
    sb.append("    weekStartDay: ").append(toIndentedString(weekStartDay)).append("\n");
    sb.append("    dayLightSavingStartDate: ").append(toIndentedString(dayLightSavingStartDate)).append("\n");
    sb.append("    dayLightSavingEndDate: ").append(toIndentedString(dayLightSavingEndDate)).append("\n");
    sb.append("    isUppercaseOnly: ").append(toIndentedString(isUppercaseOnly)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toString that indents nested
    // lines places it correctly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value returns the literal text null, so toString never fails on unset fields.
    if (o == null) {
      return "null";
    }
    // Only the line breaks get four spaces added after them, so the first line is left as it is.
    // For host set to "a\nb", this returns "a\n    b", and toString prints "    host: a" followed
    // by "    b". A value without line breaks comes back as its plain toString text.
    return o.toString().replace("\n", "\n    ");
  }

}
