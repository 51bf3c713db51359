/*
 * Describes one entry as seventeen text fields, such as name, value, defaultValue, component,
 * componentHost and lastUpdated, for Jackson to map to and from JSON or XML under the KeyValue
 * root. Every field is a String that starts null and is stored exactly as given, with no parsing,
 * checking or trimming anywhere in the class. Each field has a chaining setter that returns this
 * instance, a plain setter and a getter, all touching the same field. equals, hashCode and
 * toString each walk all seventeen fields in the same order, so adding a field means adding it to
 * all three.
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
 * KeyValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "KeyValue")
@XmlRootElement(name = "KeyValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class KeyValue   {
  /**
   * Like the sixteen fields below, this starts null, and the class-level NON_DEFAULT rule leaves a
   * still-null field out of written JSON or XML, so readers of the output see a missing key rather
   * than an explicit null.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  /**
   * Kept apart from value, so both texts travel side by side and are compared separately by
   * equals.
   */
  @JsonProperty("defaultValue")
  @JacksonXmlProperty(localName = "defaultValue")
  private String defaultValue = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("category")
  @JacksonXmlProperty(localName = "category")
  private String category = null;

  @JsonProperty("component")
  @JacksonXmlProperty(localName = "component")
  private String component = null;

  @JsonProperty("componentType")
  @JacksonXmlProperty(localName = "componentType")
  private String componentType = null;

  @JsonProperty("componentHost")
  @JacksonXmlProperty(localName = "componentHost")
  private String componentHost = null;

  @JsonProperty("table")
  @JacksonXmlProperty(localName = "table")
  private String table = null;

  @JsonProperty("validation")
  @JacksonXmlProperty(localName = "validation")
  private String validation = null;

  @JsonProperty("limits")
  @JacksonXmlProperty(localName = "limits")
  private String limits = null;

  /**
   * Stored and compared like any other field; nothing in this class reads it to change behaviour.
   */
  @JsonProperty("errMsg")
  @JacksonXmlProperty(localName = "errMsg")
  private String errMsg = null;

  @JsonProperty("verification")
  @JacksonXmlProperty(localName = "verification")
  private String verification = null;

  @JsonProperty("refresh")
  @JacksonXmlProperty(localName = "refresh")
  private String refresh = null;

  @JsonProperty("refreshTypeDescription")
  @JacksonXmlProperty(localName = "refreshTypeDescription")
  private String refreshTypeDescription = null;

  /**
   * Held as plain text rather than a date type, so nothing here checks its format, and equals
   * treats two spellings of the same moment as different.
   */
  @JsonProperty("lastUpdated")
  @JacksonXmlProperty(localName = "lastUpdated")
  private String lastUpdated = null;

  /**
   * Each chaining setter stores its argument, null included, and returns this same instance, so a
   * value can be built as new KeyValue().name(n).value(v).type(t) while any field left out stays
   * null.
   */
  public KeyValue name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  /**
   * Plain setters do the same assignment without returning anything, for code that expects
   * bean-style setters.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * value and defaultValue have separate setters; setting one never fills or clears the other.
   */
  public KeyValue value(String value) {
    this.value = value;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public KeyValue defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public KeyValue description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * type is free text here; no code in the class restricts which strings are accepted.
   */
  public KeyValue type(String type) {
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

  public KeyValue category(String category) {
    this.category = category;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public KeyValue component(String component) {
    this.component = component;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComponent() {
    return component;
  }

  public void setComponent(String component) {
    this.component = component;
  }

  public KeyValue componentType(String componentType) {
    this.componentType = componentType;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComponentType() {
    return componentType;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  public KeyValue componentHost(String componentHost) {
    this.componentHost = componentHost;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComponentHost() {
    return componentHost;
  }

  public void setComponentHost(String componentHost) {
    this.componentHost = componentHost;
  }

  public KeyValue table(String table) {
    this.table = table;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getTable() {
    return table;
  }

  public void setTable(String table) {
    this.table = table;
  }

  public KeyValue validation(String validation) {
    this.validation = validation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValidation() {
    return validation;
  }

  public void setValidation(String validation) {
    this.validation = validation;
  }

  public KeyValue limits(String limits) {
    this.limits = limits;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLimits() {
    return limits;
  }

  public void setLimits(String limits) {
    this.limits = limits;
  }

  public KeyValue errMsg(String errMsg) {
    this.errMsg = errMsg;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getErrMsg() {
    return errMsg;
  }

  public void setErrMsg(String errMsg) {
    this.errMsg = errMsg;
  }

  public KeyValue verification(String verification) {
    this.verification = verification;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getVerification() {
    return verification;
  }

  public void setVerification(String verification) {
    this.verification = verification;
  }

  public KeyValue refresh(String refresh) {
    this.refresh = refresh;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRefresh() {
    return refresh;
  }

  public void setRefresh(String refresh) {
    this.refresh = refresh;
  }

  public KeyValue refreshTypeDescription(String refreshTypeDescription) {
    this.refreshTypeDescription = refreshTypeDescription;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRefreshTypeDescription() {
    return refreshTypeDescription;
  }

  public void setRefreshTypeDescription(String refreshTypeDescription) {
    this.refreshTypeDescription = refreshTypeDescription;
  }

  public KeyValue lastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
  }


  /**
   * Matches only another object of exactly this class; a subclass instance or null gives false
   * before any field is read.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The && chain stops at the first field that differs, and Objects.equals lets two nulls match,
    // so two freshly built instances are equal.
    KeyValue keyValue = (KeyValue) o;
    return Objects.equals(this.name, keyValue.name) &&
        Objects.equals(this.value, keyValue.value) &&
        Objects.equals(this.defaultValue, keyValue.defaultValue) &&
        Objects.equals(this.description, keyValue.description) &&
        Objects.equals(this.type, keyValue.type) &&
        Objects.equals(this.category, keyValue.category) &&
        Objects.equals(this.component, keyValue.component) &&
        Objects.equals(this.componentType, keyValue.componentType) &&
        Objects.equals(this.componentHost, keyValue.componentHost) &&
        Objects.equals(this.table, keyValue.table) &&
        Objects.equals(this.validation, keyValue.validation) &&
        Objects.equals(this.limits, keyValue.limits) &&
        Objects.equals(this.errMsg, keyValue.errMsg) &&
        Objects.equals(this.verification, keyValue.verification) &&
        Objects.equals(this.refresh, keyValue.refresh) &&
        Objects.equals(this.refreshTypeDescription, keyValue.refreshTypeDescription) &&
        Objects.equals(this.lastUpdated, keyValue.lastUpdated);
  }

  /**
   * Hashes the same seventeen fields that equals compares, so equal objects always share a hash
   * code; a field added here but not to equals would let equal objects hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, value, defaultValue, description, type, category, component, componentType, componentHost, table, validation, limits, errMsg, verification, refresh, refreshTypeDescription, lastUpdated);
  }

  /**
   * Builds one line per field in field order, each a four-space indented label such as name: foo,
   * with null shown as the word null, between an opening class KeyValue { line and a closing }.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyValue {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    component: ").append(toIndentedString(component)).append("\n");
    sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
    sb.append("    componentHost: ").append(toIndentedString(componentHost)).append("\n");
    sb.append("    table: ").append(toIndentedString(table)).append("\n");
    sb.append("    validation: ").append(toIndentedString(validation)).append("\n");
    sb.append("    limits: ").append(toIndentedString(limits)).append("\n");
    sb.append("    errMsg: ").append(toIndentedString(errMsg)).append("\n");
    sb.append("    verification: ").append(toIndentedString(verification)).append("\n");
    sb.append("    refresh: ").append(toIndentedString(refresh)).append("\n");
    sb.append("    refreshTypeDescription: ").append(toIndentedString(refreshTypeDescription)).append("\n");
    sb.append("    lastUpdated: ").append(toIndentedString(lastUpdated)).append("\n");
    // No line break follows the closing brace, so when KeyValueListResult prints its elements the
    // next one follows after the list's comma and space.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the word null; other values get four spaces after every line break, so a
    // description holding two lines keeps its second line under the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
