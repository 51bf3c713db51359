/*
 * Carries a list of setting entries together with one optional metadata object, bound to JSON and
 * XML under the root element AllMFTDataSettings. settings starts empty and can be replaced or
 * appended to. settingsMetadata starts null and changes only through its fluent method or setter.
 * equals, hashCode and toString each combine both fields, so two instances match only when both
 * the lists and the metadata match.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AllMFTDataSettings")
@XmlRootElement(name = "AllMFTDataSettings")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AllMFTDataSettings {
    @JsonProperty("settings")
    @JacksonXmlProperty(localName = "settings")
    @Valid
    private List<SettingProperties> settings = new ArrayList<>();

    /**
     * NON_ABSENT on the field overrides the class-level rule, so the value is left out of output
     * while null. An explicit JSON null for this property fails deserialization, while leaving the
     * property out keeps the null default.
     */
    @JsonProperty("settingsMetadata")
    @JacksonXmlProperty(localName = "settingsMetadata")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private SettingsMetadataProperties settingsMetadata = null;

    public AllMFTDataSettings settings(List<SettingProperties> settings) {
        this.settings = settings;
        return this;
    }

    public AllMFTDataSettings addSettingsItem(SettingProperties settingsItem) {
        if (this.settings == null) {
            this.settings = new ArrayList<>();
        }

        this.settings.add(settingsItem);
        return this;
    }

    @ApiModelProperty("")
    @Valid
    @JsonProperty("settings")
    public List<SettingProperties> getSettings() {
        return this.settings;
    }

    @JsonProperty("settings")
    public void setSettings(List<SettingProperties> settings) {
        this.settings = settings;
    }

    /**
     * This Java path accepts null, as does setSettingsMetadata; the Nulls.FAIL rule on the field
     * applies only to JSON input.
     */
    public AllMFTDataSettings settingsMetadata(SettingsMetadataProperties settingsMetadata) {
        this.settingsMetadata = settingsMetadata;
        return this;
    }

    @ApiModelProperty("")
    @Valid
    @JsonProperty("settingsMetadata")
    public SettingsMetadataProperties getSettingsMetadata() {
        return this.settingsMetadata;
    }

    @JsonProperty("settingsMetadata")
    public void setSettingsMetadata(SettingsMetadataProperties settingsMetadata) {
        this.settingsMetadata = settingsMetadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AllMFTDataSettings allMFTDataSettings = (AllMFTDataSettings)o;
            // Both fields must match: a null metadata equals only another null metadata, and the
            // lists are compared element by element in order.
            return Objects.equals(this.settings, allMFTDataSettings.settings) && Objects.equals(this.settingsMetadata, allMFTDataSettings.settingsMetadata);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals checks them; with null settings and null
        // metadata the result is 31 * (31 + 0) + 0 = 961.
        return Objects.hash(this.settings, this.settingsMetadata);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AllMFTDataSettings {\n");
        sb.append("    settings: ").append(this.toIndentedString(this.settings)).append("\n");
        sb.append("    settingsMetadata: ").append(this.toIndentedString(this.settingsMetadata)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }
}
