/*
 * Holds metadata about settings components: a list of component entries plus three strings, one
 * for an error and two naming the selected component before and after activation. Jackson maps it
 * to JSON and XML, and JAXB binds its fields. Values are set by chaining fluent methods or plain
 * setters, and addComponentsItem builds the list one entry at a time. @Valid on the list makes
 * bean validation check each ComponentMetaDataProperties entry. equals, hashCode and toString all
 * read the same four fields.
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
 * SettingsMetadataProperties
 */
@Validated

@NotUndefined


@JacksonXmlRootElement(localName = "SettingsMetadataProperties")
@XmlRootElement(name = "SettingsMetadataProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class SettingsMetadataProperties {
  /**
   * Begins as an empty list, so entries can be added without a null check. An empty list equals
   * the default under NON_DEFAULT and is left out of Jackson output, as are the null strings
   * below.
   */
  @JsonProperty("components")
  @JacksonXmlProperty(localName = "components")
  
  @Valid
   private List<ComponentMetaDataProperties> components = new ArrayList<ComponentMetaDataProperties>();

  @JsonProperty("error")
  @JacksonXmlProperty(localName = "error")
  

  private String error = null;

  @JsonProperty("selectedComponentAfterActivation")
  @JacksonXmlProperty(localName = "selectedComponentAfterActivation")
  

  private String selectedComponentAfterActivation = null;

  @JsonProperty("selectedComponentBeforeActivation")
  @JacksonXmlProperty(localName = "selectedComponentBeforeActivation")
  

  private String selectedComponentBeforeActivation = null;

  /**
   * Keeps the passed list object itself rather than copying it, so the caller and this object
   * share later changes. Null is accepted.
   */
  public SettingsMetadataProperties components(List<ComponentMetaDataProperties> components) {
    this.components = components;
    return this;
  }

  /**
   * Adds one entry at the end, first creating a fresh list if the field was set to null. Entries
   * stay in call order, and the same entry may be added twice.
   */
  public SettingsMetadataProperties addComponentsItem(ComponentMetaDataProperties componentsItem) {
    if (this.components == null) {
      this.components = new ArrayList<ComponentMetaDataProperties>();
    }
    this.components.add(componentsItem);
    return this;
  }

  /**
   * Get components
   * @return components
  **/
  
  @ApiModelProperty("")
      @Valid
  @JsonProperty("components")
  public List<ComponentMetaDataProperties> getComponents() {
    return components;
  }

  /**
   * Replaces the whole list reference. It does not merge with entries already present.
   */
  @JsonProperty("components")
  public void setComponents(List<ComponentMetaDataProperties> components) {
    this.components = components;
  }

  /**
   * Only stores the given string. Nothing here checks or fills error, so it stays null unless a
   * caller or the input supplies it.
   */
  public SettingsMetadataProperties error(String error) {
    this.error = error;
    return this;
  }

  /**
   * Get error
   * @return error
  **/
  
  @ApiModelProperty("")
  @JsonProperty("error")
  public String getError() {
    return error;
  }

  @JsonProperty("error")
  public void setError(String error) {
    this.error = error;
  }

  /**
   * Stores the after-activation value and returns this, so it can be chained with
   * selectedComponentBeforeActivation and the other fluent methods.
   */
  public SettingsMetadataProperties selectedComponentAfterActivation(String selectedComponentAfterActivation) {
    this.selectedComponentAfterActivation = selectedComponentAfterActivation;
    return this;
  }

  /**
   * Get selectedComponentAfterActivation
   * @return selectedComponentAfterActivation
  **/
  
  @ApiModelProperty("")
  @JsonProperty("selectedComponentAfterActivation")
  public String getSelectedComponentAfterActivation() {
    return selectedComponentAfterActivation;
  }

  @JsonProperty("selectedComponentAfterActivation")
  public void setSelectedComponentAfterActivation(String selectedComponentAfterActivation) {
    this.selectedComponentAfterActivation = selectedComponentAfterActivation;
  }

  public SettingsMetadataProperties selectedComponentBeforeActivation(String selectedComponentBeforeActivation) {
    this.selectedComponentBeforeActivation = selectedComponentBeforeActivation;
    return this;
  }

  /**
   * Get selectedComponentBeforeActivation
   * @return selectedComponentBeforeActivation
  **/
  
  @ApiModelProperty("")
  @JsonProperty("selectedComponentBeforeActivation")
  public String getSelectedComponentBeforeActivation() {
    return selectedComponentBeforeActivation;
  }

  @JsonProperty("selectedComponentBeforeActivation")
  public void setSelectedComponentBeforeActivation(String selectedComponentBeforeActivation) {
    this.selectedComponentBeforeActivation = selectedComponentBeforeActivation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SettingsMetadataProperties settingsMetadataProperties = (SettingsMetadataProperties) o;
    // The component lists must hold equal entries in the same order, and each string must match,
    // with null matching only null.
    return Objects.equals(this.components, settingsMetadataProperties.components) &&
        Objects.equals(this.error, settingsMetadataProperties.error) &&
        Objects.equals(this.selectedComponentAfterActivation, settingsMetadataProperties.selectedComponentAfterActivation) &&
        Objects.equals(this.selectedComponentBeforeActivation, settingsMetadataProperties.selectedComponentBeforeActivation);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal instances hash alike. The list's hash depends
    // on each entry's own hashCode and on their order.
    return Objects.hash(components, error, selectedComponentAfterActivation, selectedComponentBeforeActivation);
  }

  @Override
  public String toString() {
  
    StringBuilder sb = new StringBuilder();
    sb.append("class SettingsMetadataProperties {\n");
    
    sb.append("    components: ").append(toIndentedString(components)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    selectedComponentAfterActivation: ").append(toIndentedString(selectedComponentAfterActivation)).append("\n");
    sb.append("    selectedComponentBeforeActivation: ").append(toIndentedString(selectedComponentBeforeActivation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A list prints through its entries' own toString, so any newlines those contain gain four
    // spaces here. Null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
