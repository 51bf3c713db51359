/*
 * Holds a server and a node ID as a two-string key model that Jackson and JAXB bind to elements of
 * those names. Fields start null, are set by chaining methods or setters and read by getters.
 * equals and hashCode use both of them, so the pair behaves as a value key.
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
 * ComponentMftKeyType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ComponentMftKeyType")
@XmlRootElement(name = "ComponentMftKeyType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ComponentMftKeyType   {
  @JsonProperty("server")
  @JacksonXmlProperty(localName = "server")
  private String server = null;

  @JsonProperty("nodeId")
  @JacksonXmlProperty(localName = "nodeId")
  private String nodeId = null;

  public ComponentMftKeyType server(String server) {
    this.server = server;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  /**
   * Returns this, e.g. new ComponentMftKeyType().server("s").nodeId("n") gives one object with
   * both fields set.
   */
  public ComponentMftKeyType nodeId(String nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNodeId() {
    return nodeId;
  }

  public void setNodeId(String nodeId) {
    this.nodeId = nodeId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance with the same server and nodeId is
    // still unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComponentMftKeyType componentMftKeyType = (ComponentMftKeyType) o;
    return Objects.equals(this.server, componentMftKeyType.server) &&
        Objects.equals(this.nodeId, componentMftKeyType.nodeId);
  }

  @Override
  public int hashCode() {
    // Both fields are mutable and feed the hash, so an instance used as a HashMap key must not be
    // changed while it is stored, or lookups will miss it.
    return Objects.hash(server, nodeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComponentMftKeyType {\n");
    
    // An unset field prints as null, e.g. "    server: null", rather than being skipped.
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    nodeId: ").append(toIndentedString(nodeId)).append("\n");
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
