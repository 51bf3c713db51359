/*
 * Ties a list of FieldMetadataProperties to a server and node ID in a model that Jackson and JAXB
 * bind under the names server, nodeId and fields. The list starts empty and is only ever replaced
 * as a whole, by the chaining method or setter, since there is no add method; getFields hands out
 * the live list. equals, hashCode and toString cover all three fields.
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
 * ComponentMetaDataProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ComponentMetaDataProperties")
@XmlRootElement(name = "ComponentMetaDataProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ComponentMetaDataProperties   {
  @JsonProperty("server")
  @JacksonXmlProperty(localName = "server")
  private String server = null;

  @JsonProperty("nodeId")
  @JacksonXmlProperty(localName = "nodeId")
  private String nodeId = null;

  /**
   * Starts empty rather than null, so getFields returns a usable list until fields(null) or
   * setFields(null) is called.
   */
  @JsonProperty("fields")
  @JacksonXmlProperty(localName = "fields")
  private List<FieldMetadataProperties> fields = new ArrayList<FieldMetadataProperties>();

  public ComponentMetaDataProperties server(String server) {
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

  public ComponentMetaDataProperties nodeId(String nodeId) {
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

  public ComponentMetaDataProperties fields(List<FieldMetadataProperties> fields) {
    // Keeps the passed list by reference, so later changes the caller makes to that list change
    // this object, including its hash.
    this.fields = fields;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FieldMetadataProperties> getFields() {
    return fields;
  }

  public void setFields(List<FieldMetadataProperties> fields) {
    this.fields = fields;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ComponentMetaDataProperties componentMetaDataProperties = (ComponentMetaDataProperties) o;
    // fields compares element by element in list order, so the same entries in another order make
    // the objects unequal.
    return Objects.equals(this.server, componentMetaDataProperties.server) &&
        Objects.equals(this.nodeId, componentMetaDataProperties.nodeId) &&
        Objects.equals(this.fields, componentMetaDataProperties.fields);
  }

  @Override
  public int hashCode() {
    return Objects.hash(server, nodeId, fields);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ComponentMetaDataProperties {\n");
    
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    nodeId: ").append(toIndentedString(nodeId)).append("\n");
    // toIndentedString indents each continuation line of a multi-line element by four spaces,
    // keeping it nested under the fields label.
    sb.append("    fields: ").append(toIndentedString(fields)).append("\n");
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
