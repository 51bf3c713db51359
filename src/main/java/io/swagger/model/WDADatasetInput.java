/*
 * Names a data source by four nullable strings: a server, an agent or host group, a data source
 * (connection profile) name and a connection profile type. Unlike the other models here, its JSON
 * keys and XML elements are capitalized (Server, Agent, DataSourceName, ConnectionProfileType)
 * while the Java fields are camelCase, so the @JsonProperty names, not the field names, fix the
 * wire format. Each field has a chainable method and a plain setter that write the same value, and
 * all four fields take part in equals, hashCode and toString.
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
 * WDADatasetInput
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDADatasetInput")
@XmlRootElement(name="WDADatasetInput")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDADatasetInput   {
  /**
   * The wire name Server differs from the field name server; renaming the field leaves the JSON
   * key unchanged, but changing this annotation changes what clients must send.
   */
  @JsonProperty("Server")
  @JacksonXmlProperty(localName = "Server")
  private String server = null;

  @JsonProperty("Agent")
  @JacksonXmlProperty(localName = "Agent")
  private String agent = null;

  @JsonProperty("DataSourceName")
  @JacksonXmlProperty(localName = "DataSourceName")
  private String dataSourceName = null;

  @JsonProperty("ConnectionProfileType")
  @JacksonXmlProperty(localName = "ConnectionProfileType")
  private String connectionProfileType = null;

  public WDADatasetInput server(String server) {
    this.server = server;
    return this;
  }

  @ApiModelProperty(value = "server name")
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  public WDADatasetInput agent(String agent) {
    this.agent = agent;
    return this;
  }

  @ApiModelProperty(value = "Agent or host group name")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public WDADatasetInput dataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
    return this;
  }

  @ApiModelProperty(value = "Data source (connection profile) name")
  public String getDataSourceName() {
    return dataSourceName;
  }

  public void setDataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
  }

  /**
   * Returns this, so a full input can be built in one chain, e.g. new
   * WDADatasetInput().server("s").agent("a").dataSourceName("d").connectionProfileType("t").
   */
  public WDADatasetInput connectionProfileType(String connectionProfileType) {
    this.connectionProfileType = connectionProfileType;
    return this;
  }

  @ApiModelProperty(value = "Connection profile type")
  public String getConnectionProfileType() {
    return connectionProfileType;
  }

  public void setConnectionProfileType(String connectionProfileType) {
    this.connectionProfileType = connectionProfileType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDADatasetInput wDADatasetInput = (WDADatasetInput) o;
    // All four fields must match; a field missing on both sides counts as a match because
    // Objects.equals(null, null) is true.
    return Objects.equals(this.server, wDADatasetInput.server) &&
        Objects.equals(this.agent, wDADatasetInput.agent) &&
        Objects.equals(this.dataSourceName, wDADatasetInput.dataSourceName) &&
        Objects.equals(this.connectionProfileType, wDADatasetInput.connectionProfileType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields, in the same order as equals, so equal inputs hash alike.
    return Objects.hash(server, agent, dataSourceName, connectionProfileType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDADatasetInput {\n");
    // The toString labels use the Java field names, not the capitalized wire names.
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    dataSourceName: ").append(toIndentedString(dataSourceName)).append("\n");
    sb.append("    connectionProfileType: ").append(toIndentedString(connectionProfileType)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
