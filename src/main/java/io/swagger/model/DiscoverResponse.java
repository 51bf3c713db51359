/*
 * Carries the facts reported about one discovered server as a mutable bean that Jackson (JSON and
 * XML) and JAXB bind to and from documents. It holds the server type, version, protocol, release,
 * communication port, time zone, new-day time, week start, daylight-saving dates, three
 * installed-component flags and a list of extra attributes. Each property has a chaining fluent
 * method and a plain setter that write the same field. The attribute list also has an append
 * helper that creates the list on demand. Equality, hashing and the debug text all cover all
 * fourteen fields in the same order.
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
 * Discover response
 * <p>
 * Control-M discovery information
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DiscoverResponse")
@XmlRootElement(name = "DiscoverResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DiscoverResponse   {
  /**
   * Scalar fields default to null; under the class-level NON_DEFAULT rule Jackson skips any that
   * are still null when writing.
   */
  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  @JsonProperty("protocol")
  @JacksonXmlProperty(localName = "protocol")
  private String protocol = null;

  @JsonProperty("release")
  @JacksonXmlProperty(localName = "release")
  private String release = null;

  /**
   * Boxed so that an absent port stays null instead of 0. No range check is made, so any Integer
   * value, including negative ones, is kept.
   */
  @JsonProperty("ctmToEMPort")
  @JacksonXmlProperty(localName = "ctmToEMPort")
  private Integer ctmToEMPort = null;

  @JsonProperty("timeZone")
  @JacksonXmlProperty(localName = "timeZone")
  private String timeZone = null;

  /**
   * Stored as raw text; no time format is parsed or enforced, so a malformed value passes through
   * unchanged.
   */
  @JsonProperty("newDayTime")
  @JacksonXmlProperty(localName = "newDayTime")
  private String newDayTime = null;

  @JsonProperty("weekStartDay")
  @JacksonXmlProperty(localName = "weekStartDay")
  private String weekStartDay = null;

  /**
   * Both daylight-saving dates are plain strings with no date parsing. An end date before the
   * start date is not detected here.
   */
  @JsonProperty("dstStartDate")
  @JacksonXmlProperty(localName = "dstStartDate")
  private String dstStartDate = null;

  @JsonProperty("dstEndDate")
  @JacksonXmlProperty(localName = "dstEndDate")
  private String dstEndDate = null;

  /**
   * The three installed flags are Strings rather than Booleans. Whatever text arrives is kept as
   * is, with no conversion to true or false.
   */
  @JsonProperty("controlRInstalled")
  @JacksonXmlProperty(localName = "controlRInstalled")
  private String controlRInstalled = null;

  @JsonProperty("controlBInstalled")
  @JacksonXmlProperty(localName = "controlBInstalled")
  private String controlBInstalled = null;

  @JsonProperty("controlTInstalled")
  @JacksonXmlProperty(localName = "controlTInstalled")
  private String controlTInstalled = null;

  @JsonProperty("additionalAttributes")
  @JacksonXmlProperty(localName = "additionalAttributes")
  @Valid
  private List<AdditionalAttribute> additionalAttributes = new ArrayList<AdditionalAttribute>();

  /**
   * Fluent form of setType: stores the value and returns this, e.g. new
   * DiscoverResponse().type("zOS").version(v).ctmToEMPort(p).
   */
  public DiscoverResponse type(String type) {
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

  public DiscoverResponse version(String version) {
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

  public DiscoverResponse protocol(String protocol) {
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
   * Has no description text but behaves like the other string properties: the value is stored as
   * given, null included.
   */
  public DiscoverResponse release(String release) {
    this.release = release;
    return this;
  }

  /**
   * Get release
   * @return release
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("release")
  public String getRelease() {
    return release;
  }

  @JsonProperty("release")
  public void setRelease(String release) {
    this.release = release;
  }

  public DiscoverResponse ctmToEMPort(Integer ctmToEMPort) {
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

  public DiscoverResponse timeZone(String timeZone) {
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

  public DiscoverResponse newDayTime(String newDayTime) {
    this.newDayTime = newDayTime;
    return this;
  }

  /**
   * Control-M/Server \&quot;New Day\&quot; time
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

  public DiscoverResponse weekStartDay(String weekStartDay) {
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

  public DiscoverResponse dstStartDate(String dstStartDate) {
    this.dstStartDate = dstStartDate;
    return this;
  }

  /**
   * Daylight saving time start date
   * @return dstStartDate
   **/
  @ApiModelProperty(value = "Daylight saving time start date")
  @JsonProperty("dstStartDate")
  public String getDstStartDate() {
    return dstStartDate;
  }

  @JsonProperty("dstStartDate")
  public void setDstStartDate(String dstStartDate) {
    this.dstStartDate = dstStartDate;
  }

  public DiscoverResponse dstEndDate(String dstEndDate) {
    this.dstEndDate = dstEndDate;
    return this;
  }

  /**
   * Daylight saving time end date
   * @return dstEndDate
   **/
  @ApiModelProperty(value = "Daylight saving time end date")
  @JsonProperty("dstEndDate")
  public String getDstEndDate() {
    return dstEndDate;
  }

  @JsonProperty("dstEndDate")
  public void setDstEndDate(String dstEndDate) {
    this.dstEndDate = dstEndDate;
  }

  public DiscoverResponse controlRInstalled(String controlRInstalled) {
    this.controlRInstalled = controlRInstalled;
    return this;
  }

  /**
   * Control-M/Restart
   * @return controlRInstalled
   **/
  @ApiModelProperty(value = "Control-M/Restart")
  @JsonProperty("controlRInstalled")
  public String getControlRInstalled() {
    return controlRInstalled;
  }

  @JsonProperty("controlRInstalled")
  public void setControlRInstalled(String controlRInstalled) {
    this.controlRInstalled = controlRInstalled;
  }

  public DiscoverResponse controlBInstalled(String controlBInstalled) {
    this.controlBInstalled = controlBInstalled;
    return this;
  }

  /**
   * Control-M/Analyzer Installed
   * @return controlBInstalled
   **/
  @ApiModelProperty(value = "Control-M/Analyzer Installed")
  @JsonProperty("controlBInstalled")
  public String getControlBInstalled() {
    return controlBInstalled;
  }

  @JsonProperty("controlBInstalled")
  public void setControlBInstalled(String controlBInstalled) {
    this.controlBInstalled = controlBInstalled;
  }

  public DiscoverResponse controlTInstalled(String controlTInstalled) {
    this.controlTInstalled = controlTInstalled;
    return this;
  }

  /**
   * Control-M/Tape Installed
   * @return controlTInstalled
   **/
  @ApiModelProperty(value = "Control-M/Tape Installed")
  @JsonProperty("controlTInstalled")
  public String getControlTInstalled() {
    return controlTInstalled;
  }

  @JsonProperty("controlTInstalled")
  public void setControlTInstalled(String controlTInstalled) {
    this.controlTInstalled = controlTInstalled;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here. Passing null is allowed; addAdditionalAttributesItem recreates a list in that case.
   */
  public DiscoverResponse additionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
    return this;
  }

  public DiscoverResponse addAdditionalAttributesItem(AdditionalAttribute additionalAttributesItem) {
    // Recreates the list only when an earlier setter or fluent call stored null, so appending
    // never throws on a null field.
    if (this.additionalAttributes == null) {
      this.additionalAttributes = new ArrayList<AdditionalAttribute>();
    }
    // Appends to whichever list is held, even a caller-supplied one. If that list is unmodifiable,
    // such as one from List.of, add throws UnsupportedOperationException. Duplicates are kept,
    // since no membership check is made.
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
    // Returns the live internal list, not a copy, so adding to or removing from it changes this
    // object.
    return additionalAttributes;
  }

  @JsonProperty("additionalAttributes")
  public void setAdditionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    // Same effect as the fluent additionalAttributes method, without the chaining return value.
    this.additionalAttributes = additionalAttributes;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance is never equal to a DiscoverResponse, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscoverResponse discoverResponse = (DiscoverResponse) o;
    // The list is compared with List.equals, so order and each element's equals count. A null list
    // and an empty list are unequal.
    return Objects.equals(this.type, discoverResponse.type) &&
        Objects.equals(this.version, discoverResponse.version) &&
        Objects.equals(this.protocol, discoverResponse.protocol) &&
        Objects.equals(this.release, discoverResponse.release) &&
        Objects.equals(this.ctmToEMPort, discoverResponse.ctmToEMPort) &&
        Objects.equals(this.timeZone, discoverResponse.timeZone) &&
        Objects.equals(this.newDayTime, discoverResponse.newDayTime) &&
        Objects.equals(this.weekStartDay, discoverResponse.weekStartDay) &&
        Objects.equals(this.dstStartDate, discoverResponse.dstStartDate) &&
        Objects.equals(this.dstEndDate, discoverResponse.dstEndDate) &&
        Objects.equals(this.controlRInstalled, discoverResponse.controlRInstalled) &&
        Objects.equals(this.controlBInstalled, discoverResponse.controlBInstalled) &&
        Objects.equals(this.controlTInstalled, discoverResponse.controlTInstalled) &&
        Objects.equals(this.additionalAttributes, discoverResponse.additionalAttributes);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals. The list's hash depends on its elements, so mutating the
    // list after putting this object in a HashSet or HashMap key changes its hash and can make it
    // unfindable.
    return Objects.hash(type, version, protocol, release, ctmToEMPort, timeZone, newDayTime, weekStartDay, dstStartDate, dstEndDate, controlRInstalled, controlBInstalled, controlTInstalled, additionalAttributes);
  }

  @Override
  public String toString() {
    // Builds a debug text with one labelled line per field between a header and a closing brace;
    // null fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DiscoverResponse {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
    sb.append("    release: ").append(toIndentedString(release)).append("\n");
    sb.append("    ctmToEMPort: ").append(toIndentedString(ctmToEMPort)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    newDayTime: ").append(toIndentedString(newDayTime)).append("\n");
    sb.append("    weekStartDay: ").append(toIndentedString(weekStartDay)).append("\n");
    sb.append("    dstStartDate: ").append(toIndentedString(dstStartDate)).append("\n");
    sb.append("    dstEndDate: ").append(toIndentedString(dstEndDate)).append("\n");
    sb.append("    controlRInstalled: ").append(toIndentedString(controlRInstalled)).append("\n");
    sb.append("    controlBInstalled: ").append(toIndentedString(controlBInstalled)).append("\n");
    sb.append("    controlTInstalled: ").append(toIndentedString(controlTInstalled)).append("\n");
    // The list is printed through its own toString. Any line breaks inside the element texts get
    // indented by toIndentedString.
    sb.append("    additionalAttributes: ").append(toIndentedString(additionalAttributes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: element text "x {\n  y\n}" becomes "x {\n      y\n    }", nesting it under the
    // additionalAttributes label.
    return o.toString().replace("\n", "\n    ");
  }
}
