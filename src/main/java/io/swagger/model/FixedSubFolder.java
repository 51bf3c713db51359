/*
 * Carries four string attributes for one fixed sub-folder entry: name, accessLevel, operation and
 * originalName, read and written as JSON or XML under those property names. Each attribute has a
 * fluent setter returning this, a plain setter and a getter; nothing checks or converts the
 * strings. equals and hashCode cover all four attributes, and toString prints them one per line.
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
 * FixedSubFolder
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FixedSubFolder")
@XmlRootElement(name = "FixedSubFolder")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FixedSubFolder   {
  /**
   * All four fields start as null, and under the class-level NON_DEFAULT rule Jackson leaves out
   * any that are still null when writing.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("accessLevel")
  @JacksonXmlProperty(localName = "accessLevel")
  private String accessLevel = null;

  @JsonProperty("operation")
  @JacksonXmlProperty(localName = "operation")
  private String operation = null;

  @JsonProperty("originalName")
  @JacksonXmlProperty(localName = "originalName")
  private String originalName = null;

  /**
   * Returns this so calls can be chained, for example new FixedSubFolder().name(n).accessLevel(a).
   */
  public FixedSubFolder name(String name) {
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

  public FixedSubFolder accessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAccessLevel() {
    return accessLevel;
  }

  /**
   * Stores the string unchanged; any check on allowed values has to happen in the code that reads
   * it.
   */
  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }

  public FixedSubFolder operation(String operation) {
    this.operation = operation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOperation() {
    return operation;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public FixedSubFolder originalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOriginalName() {
    return originalName;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison rules out subclass instances, so equality holds only between two
    // FixedSubFolder objects of this exact class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedSubFolder fixedSubFolder = (FixedSubFolder) o;
    // Every field takes part, so two entries differing only in originalName are not equal.
    return Objects.equals(this.name, fixedSubFolder.name) &&
        Objects.equals(this.accessLevel, fixedSubFolder.accessLevel) &&
        Objects.equals(this.operation, fixedSubFolder.operation) &&
        Objects.equals(this.originalName, fixedSubFolder.originalName);
  }

  @Override
  public int hashCode() {
    // Same field set as equals, which keeps hashCode consistent with it.
    return Objects.hash(name, accessLevel, operation, originalName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedSubFolder {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    // Each field goes through toIndentedString, so a null shows as the word null rather than
    // throwing.
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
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
    // Inserts four spaces after each newline so nested multi-line text lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
