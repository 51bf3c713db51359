/*
 * Holds an environment's name, host and port, a database type and name, and a user name and
 * password, all as strings that Jackson maps to JSON or XML properties of the same names. Fluent
 * setters return this for chaining, and plain getters and setters serve bean binding. equals and
 * hashCode compare all seven fields, including the password, while toString replaces the password
 * with a fixed mask.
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
 * EnvironmentDetails
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EnvironmentDetails")
@XmlRootElement(name = "EnvironmentDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class EnvironmentDetails   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * The port is kept as a string, so no numeric range is checked here; a value like "8080" is
   * stored and serialized as written.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private String port = null;

  @JsonProperty("dbType")
  @JacksonXmlProperty(localName = "dbType")
  private String dbType = null;

  @JsonProperty("dbName")
  @JacksonXmlProperty(localName = "dbName")
  private String dbName = null;

  @JsonProperty("userName")
  @JacksonXmlProperty(localName = "userName")
  private String userName = null;

  /**
   * Serialized like every other field, so the password appears in JSON or XML output whenever it
   * is set; only toString masks it.
   */
  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  /**
   * Returns this, so a record can be built as new EnvironmentDetails().host(h).port(p).userName(u)
   * in one expression.
   */
  public EnvironmentDetails name(String name) {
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

  public EnvironmentDetails host(String host) {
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

  public EnvironmentDetails port(String port) {
    this.port = port;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public EnvironmentDetails dbType(String dbType) {
    this.dbType = dbType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDbType() {
    return dbType;
  }

  public void setDbType(String dbType) {
    this.dbType = dbType;
  }

  public EnvironmentDetails dbName(String dbName) {
    this.dbName = dbName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDbName() {
    return dbName;
  }

  public void setDbName(String dbName) {
    this.dbName = dbName;
  }

  public EnvironmentDetails userName(String userName) {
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

  public EnvironmentDetails password(String password) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match; null or any other type returns false before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnvironmentDetails environmentDetails = (EnvironmentDetails) o;
    // All seven fields, password included, must match through Objects.equals, where two nulls
    // count as equal.
    return Objects.equals(this.name, environmentDetails.name) &&
        Objects.equals(this.host, environmentDetails.host) &&
        Objects.equals(this.port, environmentDetails.port) &&
        Objects.equals(this.dbType, environmentDetails.dbType) &&
        Objects.equals(this.dbName, environmentDetails.dbName) &&
        Objects.equals(this.userName, environmentDetails.userName) &&
        Objects.equals(this.password, environmentDetails.password);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so equal records always share a hash code.
    return Objects.hash(name, host, port, dbType, dbName, userName, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnvironmentDetails {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    dbType: ").append(toIndentedString(dbType)).append("\n");
    sb.append("    dbName: ").append(toIndentedString(dbName)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    // Passes a mask instead of the password: a set password, even an empty one, prints as *****,
    // and only an unset one prints as null.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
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
    // Each newline gains four spaces so multi-line values stay indented under their label, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
