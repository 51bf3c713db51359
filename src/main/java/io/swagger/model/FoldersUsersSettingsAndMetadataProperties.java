/*
 * Groups four collections of configuration data into one object: lists of FolderProperties,
 * ExternalUserData and SettingProperties plus a single SettingsMetadataProperties value. It is
 * read and written as JSON or XML, with @Valid on each getter so bean validation also checks the
 * contained objects. Setters and chained fluent methods replace whole lists or the metadata
 * object; there are no per-item add methods. equals, hashCode and toString all cover the same four
 * members.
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
 * FoldersUsersSettingsAndMetadataProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FoldersUsersSettingsAndMetadataProperties")
@XmlRootElement(name = "FoldersUsersSettingsAndMetadataProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FoldersUsersSettingsAndMetadataProperties   {
  /**
   * Each list starts empty rather than null, so a freshly built instance can be iterated without
   * null checks; an empty list matches the default instance and NON_DEFAULT leaves it out of the
   * output.
   */
  @JsonProperty("folders")
  @JacksonXmlProperty(localName = "folders")
  private List<FolderProperties> folders = new ArrayList<FolderProperties>();

  @JsonProperty("users")
  @JacksonXmlProperty(localName = "users")
  private List<ExternalUserData> users = new ArrayList<ExternalUserData>();

  @JsonProperty("settings")
  @JacksonXmlProperty(localName = "settings")
  private List<SettingProperties> settings = new ArrayList<SettingProperties>();

  /**
   * Unlike the lists, the metadata starts as null and stays null until set.
   */
  @JsonProperty("settingsMetadata")
  @JacksonXmlProperty(localName = "settingsMetadata")
  private SettingsMetadataProperties settingsMetadata = null;

  /**
   * Keeps the caller's list reference, not a copy; later changes to that list are visible here,
   * and passing null makes getFolders return null.
   */
  public FoldersUsersSettingsAndMetadataProperties folders(List<FolderProperties> folders) {
    this.folders = folders;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FolderProperties> getFolders() {
    return folders;
  }

  public void setFolders(List<FolderProperties> folders) {
    this.folders = folders;
  }

  public FoldersUsersSettingsAndMetadataProperties users(List<ExternalUserData> users) {
    this.users = users;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<ExternalUserData> getUsers() {
    return users;
  }

  public void setUsers(List<ExternalUserData> users) {
    this.users = users;
  }

  public FoldersUsersSettingsAndMetadataProperties settings(List<SettingProperties> settings) {
    this.settings = settings;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<SettingProperties> getSettings() {
    return settings;
  }

  /**
   * Replaces the whole list; there is no method to add a single setting, so callers build the list
   * first.
   */
  public void setSettings(List<SettingProperties> settings) {
    this.settings = settings;
  }

  public FoldersUsersSettingsAndMetadataProperties settingsMetadata(SettingsMetadataProperties settingsMetadata) {
    this.settingsMetadata = settingsMetadata;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public SettingsMetadataProperties getSettingsMetadata() {
    return settingsMetadata;
  }

  public void setSettingsMetadata(SettingsMetadataProperties settingsMetadata) {
    this.settingsMetadata = settingsMetadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FoldersUsersSettingsAndMetadataProperties foldersUsersSettingsAndMetadataProperties = (FoldersUsersSettingsAndMetadataProperties) o;
    // List equality compares elements in order, so lists holding the same items in a different
    // order, such as [a, b] against [b, a], make the objects unequal.
    return Objects.equals(this.folders, foldersUsersSettingsAndMetadataProperties.folders) &&
        Objects.equals(this.users, foldersUsersSettingsAndMetadataProperties.users) &&
        Objects.equals(this.settings, foldersUsersSettingsAndMetadataProperties.settings) &&
        Objects.equals(this.settingsMetadata, foldersUsersSettingsAndMetadataProperties.settingsMetadata);
  }

  @Override
  public int hashCode() {
    // Hashes the same four members as equals; list hash codes depend on element order too,
    // matching the ordered comparison.
    return Objects.hash(folders, users, settings, settingsMetadata);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FoldersUsersSettingsAndMetadataProperties {\n");
    
    // A list prints through its own toString, for example [x, y], and each element's line breaks
    // are then indented by toIndentedString.
    sb.append("    folders: ").append(toIndentedString(folders)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    settingsMetadata: ").append(toIndentedString(settingsMetadata)).append("\n");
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
    // Adding four spaces after each newline keeps multi-line nested output under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
