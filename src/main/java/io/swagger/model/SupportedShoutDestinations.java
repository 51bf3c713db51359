/*
 * Describes a labelled, typed node whose valuesList holds further nodes of the same class, so
 * instances form a tree that binds to JSON and XML under a "SupportedShoutDestinations" root.
 * Callers set label and type, then grow the tree with addValuesListItem or replace the children
 * with valuesList or setValuesList. equals, hashCode and toString each descend through every
 * child, so their cost grows with the size of the tree, and the tree must not contain itself for
 * them to finish.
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
 * SupportedShoutDestinations
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SupportedShoutDestinations")
@XmlRootElement(name="SupportedShoutDestinations")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SupportedShoutDestinations   {
  @JsonProperty("label")
  @JacksonXmlProperty(localName = "label")
  private String label = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  @JsonProperty("valuesList")
  @JacksonXmlProperty(localName = "valuesList")
  @Valid
  private List<SupportedShoutDestinations> valuesList = new ArrayList<SupportedShoutDestinations>();

  public SupportedShoutDestinations label(String label) {
    this.label = label;
    return this;
  }

  /**
   * Get label
   * @return label
   **/
  @ApiModelProperty(value = "")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public SupportedShoutDestinations type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so the caller and this node share the
   * same children.
   */
  public SupportedShoutDestinations valuesList(List<SupportedShoutDestinations> valuesList) {
    this.valuesList = valuesList;
    return this;
  }

  public SupportedShoutDestinations addValuesListItem(SupportedShoutDestinations valuesListItem) {
    // Recreates the list if setValuesList(null) or valuesList(null) cleared it, so adding never
    // hits a null list.
    if (this.valuesList == null) {
      this.valuesList = new ArrayList<SupportedShoutDestinations>();
    }
    this.valuesList.add(valuesListItem);
    return this;
  }

  /**
   * Get valuesList
   * @return valuesList
   **/
  @ApiModelProperty(value = "")
  public List<SupportedShoutDestinations> getValuesList() {
    return valuesList;
  }

  public void setValuesList(List<SupportedShoutDestinations> valuesList) {
    this.valuesList = valuesList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportedShoutDestinations supportedShoutDestinations = (SupportedShoutDestinations) o;
    // Child lists are compared in order, each child by this same method, so two trees are equal
    // only if they match node for node.
    return Objects.equals(this.label, supportedShoutDestinations.label) &&
        Objects.equals(this.type, supportedShoutDestinations.type) &&
        Objects.equals(this.valuesList, supportedShoutDestinations.valuesList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(label, type, valuesList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportedShoutDestinations {\n");
    
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Each child's multi-line text gains four more spaces per level of nesting, because every
    // node's toString routes its children through toIndentedString.
    sb.append("    valuesList: ").append(toIndentedString(valuesList)).append("\n");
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
