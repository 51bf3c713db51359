/*
 * Groups nine string fields, an optional PgAttributes value and two lists, of AdditionalAttribute
 * and SharedAccess entries, all bound to JSON and XML under DatabaseDef. The @Valid marks ask bean
 * validation to check the nested value and the list contents along with this object. The lists
 * start empty rather than null: the add...Item methods append one element, while the list setters
 * and fluent list methods replace the whole list with the caller's own instance. NON_DEFAULT
 * inclusion omits nulls and, because the initial lists are empty, empty lists too. equals,
 * hashCode and toString cover all twelve fields.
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
 * DatabaseDef
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DatabaseDef")
@XmlRootElement(name = "DatabaseDef")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DatabaseDef   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Text, not a number; nothing here parses it or checks its range.
   */
  @JsonProperty("port")
  @JacksonXmlProperty(localName = "port")
  private String port = null;

  @JsonProperty("version")
  @JacksonXmlProperty(localName = "version")
  private String version = null;

  @JsonProperty("schemaName")
  @JacksonXmlProperty(localName = "schemaName")
  private String schemaName = null;

  @JsonProperty("serviceName")
  @JacksonXmlProperty(localName = "serviceName")
  private String serviceName = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("pgattributes")
  @JacksonXmlProperty(localName = "pgattributes")
  @Valid
  private PgAttributes pgattributes = null;

  /**
   * Starts as an empty list, so a new object returns a list rather than null from
   * getAdditionalAttributes until a setter replaces it.
   */
  @JsonProperty("additionalAttributes")
  @JacksonXmlProperty(localName = "additionalAttributes")
  @Valid
  private List<AdditionalAttribute> additionalAttributes = new ArrayList<AdditionalAttribute>();

  @JsonProperty("sharedAccess")
  @JacksonXmlProperty(localName = "sharedAccess")
  @Valid
  private List<SharedAccess> sharedAccess = new ArrayList<SharedAccess>();

  /**
   * Fluent methods return this, so a definition can be built in one expression, such as new
   * DatabaseDef().name("n").port("5432").
   */
  public DatabaseDef name(String name) {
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

  public DatabaseDef type(String type) {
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

  public DatabaseDef host(String host) {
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

  public DatabaseDef port(String port) {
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

  public DatabaseDef version(String version) {
    this.version = version;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public DatabaseDef schemaName(String schemaName) {
    this.schemaName = schemaName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSchemaName() {
    return schemaName;
  }

  public void setSchemaName(String schemaName) {
    this.schemaName = schemaName;
  }

  public DatabaseDef serviceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public DatabaseDef status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public DatabaseDef message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public DatabaseDef pgattributes(PgAttributes pgattributes) {
    this.pgattributes = pgattributes;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public PgAttributes getPgattributes() {
    return pgattributes;
  }

  public void setPgattributes(PgAttributes pgattributes) {
    this.pgattributes = pgattributes;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here; null is accepted and is replaced lazily by addAdditionalAttributesItem.
   */
  public DatabaseDef additionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
    return this;
  }

  public DatabaseDef addAdditionalAttributesItem(AdditionalAttribute additionalAttributesItem) {
    // A setter may have left the field null, so the list is created on the first add;
    // setAdditionalAttributes(null) followed by one add gives a list of size 1.
    if (this.additionalAttributes == null) {
      this.additionalAttributes = new ArrayList<AdditionalAttribute>();
    }
    // Duplicates and null items are appended as given, since ArrayList accepts both.
    this.additionalAttributes.add(additionalAttributesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<AdditionalAttribute> getAdditionalAttributes() {
    // Returns the live list, so callers can add or remove elements directly.
    return additionalAttributes;
  }

  public void setAdditionalAttributes(List<AdditionalAttribute> additionalAttributes) {
    this.additionalAttributes = additionalAttributes;
  }

  public DatabaseDef sharedAccess(List<SharedAccess> sharedAccess) {
    this.sharedAccess = sharedAccess;
    return this;
  }

  public DatabaseDef addSharedAccessItem(SharedAccess sharedAccessItem) {
    // Same lazy creation as for additionalAttributes, covering a null left by setSharedAccess or
    // sharedAccess(null).
    if (this.sharedAccess == null) {
      this.sharedAccess = new ArrayList<SharedAccess>();
    }
    this.sharedAccess.add(sharedAccessItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<SharedAccess> getSharedAccess() {
    return sharedAccess;
  }

  public void setSharedAccess(List<SharedAccess> sharedAccess) {
    this.sharedAccess = sharedAccess;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DatabaseDef databaseDef = (DatabaseDef) o;
    // Lists compare by List.equals, so the same elements in another order make two definitions
    // unequal, and a null list differs from an empty one.
    return Objects.equals(this.name, databaseDef.name) &&
        Objects.equals(this.type, databaseDef.type) &&
        Objects.equals(this.host, databaseDef.host) &&
        Objects.equals(this.port, databaseDef.port) &&
        Objects.equals(this.version, databaseDef.version) &&
        Objects.equals(this.schemaName, databaseDef.schemaName) &&
        Objects.equals(this.serviceName, databaseDef.serviceName) &&
        Objects.equals(this.status, databaseDef.status) &&
        Objects.equals(this.message, databaseDef.message) &&
        Objects.equals(this.pgattributes, databaseDef.pgattributes) &&
        Objects.equals(this.additionalAttributes, databaseDef.additionalAttributes) &&
        Objects.equals(this.sharedAccess, databaseDef.sharedAccess);
  }

  @Override
  public int hashCode() {
    // The hash covers the lists and the nested value, so changing a list after using this object
    // as a HashMap key or HashSet element changes its hash and the collection can no longer find
    // it.
    return Objects.hash(name, type, host, port, version, schemaName, serviceName, status, message, pgattributes, additionalAttributes, sharedAccess);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DatabaseDef {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    schemaName: ").append(toIndentedString(schemaName)).append("\n");
    sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    // The nested value and the lists print through their own toString; toIndentedString shifts any
    // further lines four spaces right so they sit under this field.
    sb.append("    pgattributes: ").append(toIndentedString(pgattributes)).append("\n");
    sb.append("    additionalAttributes: ").append(toIndentedString(additionalAttributes)).append("\n");
    sb.append("    sharedAccess: ").append(toIndentedString(sharedAccess)).append("\n");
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
    // Example: "[a,\nb]" comes back as "[a,\n    b]".
    return o.toString().replace("\n", "\n    ");
  }
}
