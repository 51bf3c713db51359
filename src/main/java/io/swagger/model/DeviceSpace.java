/*
 * Records one device's storage as seven optional strings, including size, used, free and
 * usedPercentage, bound to JSON and XML under DeviceSpace. Every value, the sizes included, is
 * kept as text, so this class does no arithmetic and does not check that used and free add up to
 * size or that the percentage matches them. Fields are set fluently or by setters and left out of
 * output while null. DevicesSpaceInfo holds a list of these objects.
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
 * DeviceSpace
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DeviceSpace")
@XmlRootElement(name = "DeviceSpace")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DeviceSpace   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("location")
  @JacksonXmlProperty(localName = "location")
  private String location = null;

  /**
   * Because sizes are strings, any unit or formatting passes through unchanged and equals compares
   * the text: "10G" and "10 G" count as different.
   */
  @JsonProperty("size")
  @JacksonXmlProperty(localName = "size")
  private String size = null;

  @JsonProperty("used")
  @JacksonXmlProperty(localName = "used")
  private String used = null;

  @JsonProperty("free")
  @JacksonXmlProperty(localName = "free")
  private String free = null;

  /**
   * Not derived from used and size here; whatever string the caller supplies is stored.
   */
  @JsonProperty("usedPercentage")
  @JacksonXmlProperty(localName = "usedPercentage")
  private String usedPercentage = null;

  public DeviceSpace name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DeviceSpace type(String type) {
    this.type = type;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public DeviceSpace location(String location) {
    this.location = location;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public DeviceSpace size(String size) {
    this.size = size;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  /**
   * Returns this, allowing chains such as new DeviceSpace().name("d").used("5").
   */
  public DeviceSpace used(String used) {
    this.used = used;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUsed() {
    return used;
  }

  public void setUsed(String used) {
    this.used = used;
  }

  public DeviceSpace free(String free) {
    this.free = free;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFree() {
    return free;
  }

  public void setFree(String free) {
    this.free = free;
  }

  public DeviceSpace usedPercentage(String usedPercentage) {
    this.usedPercentage = usedPercentage;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUsedPercentage() {
    return usedPercentage;
  }

  public void setUsedPercentage(String usedPercentage) {
    this.usedPercentage = usedPercentage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check rejects null, other types and subclasses before any field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceSpace deviceSpace = (DeviceSpace) o;
    // A null-tolerant field-by-field comparison; a difference in any one of the seven strings
    // makes the objects unequal.
    return Objects.equals(this.name, deviceSpace.name) &&
        Objects.equals(this.type, deviceSpace.type) &&
        Objects.equals(this.location, deviceSpace.location) &&
        Objects.equals(this.size, deviceSpace.size) &&
        Objects.equals(this.used, deviceSpace.used) &&
        Objects.equals(this.free, deviceSpace.free) &&
        Objects.equals(this.usedPercentage, deviceSpace.usedPercentage);
  }

  @Override
  public int hashCode() {
    // Same seven fields as equals, so equal objects share a hash code.
    return Objects.hash(name, type, location, size, used, free, usedPercentage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceSpace {\n");
    
    // toIndentedString turns null fields into the text null, so a partly filled object still
    // prints.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    used: ").append(toIndentedString(used)).append("\n");
    sb.append("    free: ").append(toIndentedString(free)).append("\n");
    sb.append("    usedPercentage: ").append(toIndentedString(usedPercentage)).append("\n");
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
    // Multi-line values get their later lines indented by four spaces; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
