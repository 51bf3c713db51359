/*
 * Carries a provider's configuration as two lists for JSON and XML: config entries of
 * ProviderProperties and UI metadata sections of ProviderSection. Both lists start empty rather
 * than null, and the add methods create a new list only when one was set to null, so adding works
 * after any setter call. The whole-list methods store the caller's list itself, so later changes
 * to that list show up here. equals, hashCode and toString cover both lists.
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
 * ProviderPropertiesObject
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ProviderPropertiesObject")
@XmlRootElement(name = "ProviderPropertiesObject")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ProviderPropertiesObject {

    @JsonProperty("config")
    @JacksonXmlProperty(localName = "config")
    @Valid
    private List<ProviderProperties> config = new ArrayList<ProviderProperties>();

    @JsonProperty("metadata")
    @JacksonXmlProperty(localName = "metadata")
    @Valid
    private List<ProviderSection> metadata = new ArrayList<ProviderSection>();

    /**
     * Replaces the list reference. Passing null makes getConfig return null until addConfigItem
     * creates a new list.
     */
    public ProviderPropertiesObject config(List<ProviderProperties> config) {
        this.config = config;
        return this;
    }

    public ProviderPropertiesObject addConfigItem(ProviderProperties configItem) {
        // Handles a list that was set to null. For example, after config(null), addConfigItem(p)
        // builds a new list holding just p.
        if (this.config == null) {
            this.config = new ArrayList<ProviderProperties>();
        }
        this.config.add(configItem);
        return this;
    }

    /**
     * list of all provider properties
     *
     * @return config
     */
    @ApiModelProperty(value = "list of all provider properties")
    @Valid

    @JsonProperty("config")
    public List<ProviderProperties> getConfig() {
        // Returns the live list, so changes made through it change this object.
        return config;
    }

    @JsonProperty("config")
    public void setConfig(List<ProviderProperties> config) {
        this.config = config;
    }

    /**
     * Same reference replacement as config, for the metadata list.
     */
    public ProviderPropertiesObject metadata(List<ProviderSection> metadata) {
        this.metadata = metadata;
        return this;
    }

    public ProviderPropertiesObject addMetadataItem(ProviderSection metadataItem) {
        // Recreates the metadata list when it was set to null, as addConfigItem does for config.
        if (this.metadata == null) {
            this.metadata = new ArrayList<ProviderSection>();
        }
        this.metadata.add(metadataItem);
        return this;
    }

    /**
     * UI schema metadata for provider configuration
     *
     * @return metadata
     */
    @ApiModelProperty(value = "UI schema metadata for provider configuration")
    @Valid

    @JsonProperty("metadata")
    public List<ProviderSection> getMetadata() {
        return metadata;
    }

    @JsonProperty("metadata")
    public void setMetadata(List<ProviderSection> metadata) {
        this.metadata = metadata;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProviderPropertiesObject providerPropertiesObject = (ProviderPropertiesObject) o;
        // List equality goes element by element in order, so the same entries in a different order
        // make the objects unequal.
        return Objects.equals(this.config, providerPropertiesObject.config)
                && Objects.equals(this.metadata, providerPropertiesObject.metadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same two lists that equals compares.
        return Objects.hash(config, metadata);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProviderPropertiesObject {\n");

        sb.append("    config: ").append(toIndentedString(config)).append("\n");
        sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
        // Indents each line after the first by four spaces so a list's multi-line text nests under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }

}
