/*
 * Holds five connection settings for JSON and XML binding: a host name, a port, a user name, a
 * password and an SSL security level. Each field has a chaining setter, a plain setter and a
 * getter. equals and hashCode use all five fields including the password, while toString masks the
 * password. NON_DEFAULT inclusion leaves out fields that are still null, but a set password is
 * serialized like any other field.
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
 * HostProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HostProperties")
@XmlRootElement(name = "HostProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HostProperties   {
  @JsonProperty("hostName")
  @JacksonXmlProperty(localName = "hostName")
  private String hostName = null;

  /**
   * A boxed Integer lets an unset port stay null and be omitted instead of being written as 0.
   * This class applies no range check to the value.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private Integer port = null;

  @JsonProperty("userName")
  @JacksonXmlProperty(localName = "userName")
  private String userName = null;

  /**
   * Kept as a plain String. getPassword hands it back unchanged, and Jackson writes it out
   * whenever it is non-null.
   */
  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  @JsonProperty("sslSecurityLevel")
  @JacksonXmlProperty(localName = "sslSecurityLevel")
  private String sslSecurityLevel = null;

  public HostProperties hostName(String hostName) {
    this.hostName = hostName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHostName() {
    return hostName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public HostProperties port(Integer port) {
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

  public HostProperties userName(String userName) {
    this.userName = userName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public HostProperties password(String password) {
    this.password = password;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public HostProperties sslSecurityLevel(String sslSecurityLevel) {
    this.sslSecurityLevel = sslSecurityLevel;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSslSecurityLevel() {
    return sslSecurityLevel;
  }

  public void setSslSecurityLevel(String sslSecurityLevel) {
    this.sslSecurityLevel = sslSecurityLevel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostProperties hostProperties = (HostProperties) o;
    // Two instances with the same host, port and user but different passwords are unequal, because
    // the password takes part in the comparison.
    return Objects.equals(this.hostName, hostProperties.hostName) &&
        Objects.equals(this.port, hostProperties.port) &&
        Objects.equals(this.userName, hostProperties.userName) &&
        Objects.equals(this.password, hostProperties.password) &&
        Objects.equals(this.sslSecurityLevel, hostProperties.sslSecurityLevel);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so the password value also affects the hash code.
    return Objects.hash(hostName, port, userName, password, sslSecurityLevel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostProperties {\n");
    
    sb.append("    hostName: ").append(toIndentedString(hostName)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    // Only whether a password is present shows. A set password prints as five asterisks whatever
    // its length, an unset one prints as null, and the password text never appears in this string.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
    sb.append("    sslSecurityLevel: ").append(toIndentedString(sslSecurityLevel)).append("\n");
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
    // For example, a host name of "a\nb" prints as "a", then a new line starting with four spaces,
    // then "b".
    return o.toString().replace("\n", "\n    ");
  }
}
