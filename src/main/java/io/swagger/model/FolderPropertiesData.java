/*
 * Holds the settings of one folder as a mutable bean. Jackson reads and writes it as JSON or XML
 * under the root name FolderPropertiesData, and JAXB binds it field by field. Callers fill it
 * either with the chained methods, which set a field and return the same instance, or with the
 * plain setters the mappers call; both kinds write the same fields. The four list fields start as
 * empty lists, and each add...Item method appends to its list, first creating a new list if a
 * setter left null there. equals, hashCode and toString each cover the same fifteen fields, so all
 * three have to be kept in step when a field is added or removed.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FolderPropertiesData")
@XmlRootElement(name = "FolderPropertiesData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FolderPropertiesData   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Starts as an empty list rather than null, so callers and addAuthorizedInternalUsersItem can
   * append at once. A setter can still replace it with null or with the caller's own list.
   */
  @JsonProperty("authorizedInternalUsers")
  @JacksonXmlProperty(localName = "authorizedInternalUsers")
  @Valid
  private List<String> authorizedInternalUsers = new ArrayList<String>();

  @JsonProperty("authorizedExternalUsersAndGroups")
  @JacksonXmlProperty(localName = "authorizedExternalUsersAndGroups")
  @Valid
  private List<String> authorizedExternalUsersAndGroups = new ArrayList<String>();

  /**
   * Boxed Boolean, so it has three states: true, false, and null for not given. A primitive
   * boolean would default to false and could not show that the value was never set.
   */
  @JsonProperty("deleteFilesAfterDownload")
  @JacksonXmlProperty(localName = "deleteFilesAfterDownload")
  private Boolean deleteFilesAfterDownload = null;

  @JsonProperty("notifyByEmailWhenFileArrive")
  @JacksonXmlProperty(localName = "notifyByEmailWhenFileArrive")
  private Boolean notifyByEmailWhenFileArrive = null;

  /**
   * Boxed Long so that null can mean not given; a primitive would start at 0, which could not be
   * told apart from an explicit zero.
   */
  @JsonProperty("retentionPolicy")
  @JacksonXmlProperty(localName = "retentionPolicy")
  private Long retentionPolicy = null;

  /**
   * Apart from the lists, this is the only field that starts with a non-null value. Under
   * NON_DEFAULT output, "Hours" is left out of JSON, while any other string, such as "Days", is
   * written.
   */
  @JsonProperty("retentionPolicyUnits")
  @JacksonXmlProperty(localName = "retentionPolicyUnits")
  private String retentionPolicyUnits = "Hours";

  /**
   * No range check applies here, so zero, negative or very large values are stored as given.
   */
  @JsonProperty("sizeLimit")
  @JacksonXmlProperty(localName = "sizeLimit")
  private Long sizeLimit = null;

  @JsonProperty("allowedFilePattern")
  @JacksonXmlProperty(localName = "allowedFilePattern")
  private String allowedFilePattern = null;

  @JsonProperty("blockedFilePattern")
  @JacksonXmlProperty(localName = "blockedFilePattern")
  private String blockedFilePattern = null;

  /**
   * Stored as free text; nothing in this class limits it to the values named in the getter's
   * description.
   */
  @JsonProperty("accessType")
  @JacksonXmlProperty(localName = "accessType")
  private String accessType = null;

  @JsonProperty("accessLevel")
  @JacksonXmlProperty(localName = "accessLevel")
  private String accessLevel = null;

  @JsonProperty("deleteFilesAfterDownloadByExternalUsers")
  @JacksonXmlProperty(localName = "deleteFilesAfterDownloadByExternalUsers")
  private Boolean deleteFilesAfterDownloadByExternalUsers = null;

  @JsonProperty("fixedSubFolders")
  @JacksonXmlProperty(localName = "fixedSubFolders")
  @Valid
  private List<FixedSubFolder> fixedSubFolders = new ArrayList<FixedSubFolder>();

  @JsonProperty("authorizedExternalUsersAndGroupsExtended")
  @JacksonXmlProperty(localName = "authorizedExternalUsersAndGroupsExtended")
  @Valid
  private List<UserOrGroupExtended> authorizedExternalUsersAndGroupsExtended = new ArrayList<UserOrGroupExtended>();

  /**
   * Chained form of setName: the assignment is the same, but it returns this, so several fields
   * can be set in one expression, for example new FolderPropertiesData().name("in").sizeLimit(5L).
   */
  public FolderPropertiesData name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name of the folder. REQUIRED:addMFTFolder,addMFTFolderForSite | HIDDEN
   * @return name
  **/
  @ApiModelProperty(value = "The name of the folder. REQUIRED:addMFTFolder,addMFTFolderForSite | HIDDEN")
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the given list itself, not a copy, so later changes the caller makes to that list show
   * up here and in equals and hashCode.
   */
  public FolderPropertiesData authorizedInternalUsers(List<String> authorizedInternalUsers) {
    this.authorizedInternalUsers = authorizedInternalUsers;
    return this;
  }

  /**
   * Creates a list only when a setter has left null. Otherwise it appends to whatever list is
   * held, including one the caller passed in; if that list is unmodifiable, for example one from
   * List.of, add throws UnsupportedOperationException. A null item is appended as is.
   */
  public FolderPropertiesData addAuthorizedInternalUsersItem(String authorizedInternalUsersItem) {
    if (this.authorizedInternalUsers == null) {
      this.authorizedInternalUsers = new ArrayList<String>();
    }
    this.authorizedInternalUsers.add(authorizedInternalUsersItem);
    return this;
  }

   /**
   * Authorized Internal Users. HIDDEN
   * @return authorizedInternalUsers
  **/
  @ApiModelProperty(value = "Authorized Internal Users. HIDDEN")
  @JsonProperty("authorizedInternalUsers")
  public List<String> getAuthorizedInternalUsers() {
    // Returns the live list, so adding to or removing from the result changes this object.
    return authorizedInternalUsers;
  }

  @JsonProperty("authorizedInternalUsers")
  public void setAuthorizedInternalUsers(List<String> authorizedInternalUsers) {
    this.authorizedInternalUsers = authorizedInternalUsers;
  }

  public FolderPropertiesData authorizedExternalUsersAndGroups(List<String> authorizedExternalUsersAndGroups) {
    this.authorizedExternalUsersAndGroups = authorizedExternalUsersAndGroups;
    return this;
  }

  /**
   * Works like addAuthorizedInternalUsersItem: it lazily creates the list when it is null and
   * appends the item, duplicates included, since a List does not reject repeats.
   */
  public FolderPropertiesData addAuthorizedExternalUsersAndGroupsItem(String authorizedExternalUsersAndGroupsItem) {
    if (this.authorizedExternalUsersAndGroups == null) {
      this.authorizedExternalUsersAndGroups = new ArrayList<String>();
    }
    this.authorizedExternalUsersAndGroups.add(authorizedExternalUsersAndGroupsItem);
    return this;
  }

   /**
   * Authorized External Users And User Groups. HIDDEN
   * @return authorizedExternalUsersAndGroups
  **/
  @ApiModelProperty(value = "Authorized External Users And User Groups. HIDDEN")
  @JsonProperty("authorizedExternalUsersAndGroups")
  public List<String> getAuthorizedExternalUsersAndGroups() {
    return authorizedExternalUsersAndGroups;
  }

  @JsonProperty("authorizedExternalUsersAndGroups")
  public void setAuthorizedExternalUsersAndGroups(List<String> authorizedExternalUsersAndGroups) {
    this.authorizedExternalUsersAndGroups = authorizedExternalUsersAndGroups;
  }

  public FolderPropertiesData deleteFilesAfterDownload(Boolean deleteFilesAfterDownload) {
    this.deleteFilesAfterDownload = deleteFilesAfterDownload;
    return this;
  }

   /**
   * Delete file after downloaded from incoming folder. HIDDEN
   * @return deleteFilesAfterDownload
  **/
  @ApiModelProperty(value = "Delete file after downloaded from incoming folder. HIDDEN")
  @JsonProperty("deleteFilesAfterDownload")
  public Boolean isDeleteFilesAfterDownload() {
    // Returns the wrapper as stored, so the result can be null; unboxing it into a boolean without
    // a null check throws NullPointerException.
    return deleteFilesAfterDownload;
  }

  @JsonProperty("deleteFilesAfterDownload")
  public void setDeleteFilesAfterDownload(Boolean deleteFilesAfterDownload) {
    this.deleteFilesAfterDownload = deleteFilesAfterDownload;
  }

  public FolderPropertiesData notifyByEmailWhenFileArrive(Boolean notifyByEmailWhenFileArrive) {
    this.notifyByEmailWhenFileArrive = notifyByEmailWhenFileArrive;
    return this;
  }

   /**
   * Send email notification to external users when a new file arrives. HIDDEN
   * @return notifyByEmailWhenFileArrive
  **/
  @ApiModelProperty(value = "Send email notification to external users when a new file arrives. HIDDEN")
  @JsonProperty("notifyByEmailWhenFileArrive")
  public Boolean isNotifyByEmailWhenFileArrive() {
    return notifyByEmailWhenFileArrive;
  }

  @JsonProperty("notifyByEmailWhenFileArrive")
  public void setNotifyByEmailWhenFileArrive(Boolean notifyByEmailWhenFileArrive) {
    this.notifyByEmailWhenFileArrive = notifyByEmailWhenFileArrive;
  }

  public FolderPropertiesData retentionPolicy(Long retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
    return this;
  }

   /**
   * Retention policy. HIDDEN
   * @return retentionPolicy
  **/
  @ApiModelProperty(value = "Retention policy. HIDDEN")
  @JsonProperty("retentionPolicy")
  public Long getRetentionPolicy() {
    return retentionPolicy;
  }

  @JsonProperty("retentionPolicy")
  public void setRetentionPolicy(Long retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
  }

  /**
   * Passing null replaces the "Hours" default, so a fresh instance and one set to null are no
   * longer equal.
   */
  public FolderPropertiesData retentionPolicyUnits(String retentionPolicyUnits) {
    this.retentionPolicyUnits = retentionPolicyUnits;
    return this;
  }

   /**
   * Retention policy units(Hours/Days). HIDDEN
   * @return retentionPolicyUnits
  **/
  @ApiModelProperty(value = "Retention policy units(Hours/Days). HIDDEN")
  @JsonProperty("retentionPolicyUnits")
  public String getRetentionPolicyUnits() {
    return retentionPolicyUnits;
  }

  @JsonProperty("retentionPolicyUnits")
  public void setRetentionPolicyUnits(String retentionPolicyUnits) {
    this.retentionPolicyUnits = retentionPolicyUnits;
  }

  /**
   * Any Long is accepted. Nothing here converts the units or checks the value against other
   * fields.
   */
  public FolderPropertiesData sizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
    return this;
  }

   /**
   * Size limit for folder (in Gigabyte). HIDDEN
   * @return sizeLimit
  **/
  @ApiModelProperty(value = "Size limit for folder (in Gigabyte). HIDDEN")
  @JsonProperty("sizeLimit")
  public Long getSizeLimit() {
    return sizeLimit;
  }

  @JsonProperty("sizeLimit")
  public void setSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
  }

  public FolderPropertiesData allowedFilePattern(String allowedFilePattern) {
    this.allowedFilePattern = allowedFilePattern;
    return this;
  }

   /**
   * allowed file pattern wildcard. HIDDEN
   * @return allowedFilePattern
  **/
  @ApiModelProperty(value = "allowed file pattern wildcard. HIDDEN")
  @JsonProperty("allowedFilePattern")
  public String getAllowedFilePattern() {
    return allowedFilePattern;
  }

  @JsonProperty("allowedFilePattern")
  public void setAllowedFilePattern(String allowedFilePattern) {
    this.allowedFilePattern = allowedFilePattern;
  }

  public FolderPropertiesData blockedFilePattern(String blockedFilePattern) {
    this.blockedFilePattern = blockedFilePattern;
    return this;
  }

   /**
   * blocked file pattern wildcard. HIDDEN
   * @return blockedFilePattern
  **/
  @ApiModelProperty(value = "blocked file pattern wildcard. HIDDEN")
  @JsonProperty("blockedFilePattern")
  public String getBlockedFilePattern() {
    return blockedFilePattern;
  }

  @JsonProperty("blockedFilePattern")
  public void setBlockedFilePattern(String blockedFilePattern) {
    this.blockedFilePattern = blockedFilePattern;
  }

  public FolderPropertiesData accessType(String accessType) {
    this.accessType = accessType;
    return this;
  }

   /**
   * Folder's access type (Limited, Unlimited). HIDDEN
   * @return accessType
  **/
  @ApiModelProperty(value = "Folder's access type (Limited, Unlimited). HIDDEN")
  @JsonProperty("accessType")
  public String getAccessType() {
    return accessType;
  }

  @JsonProperty("accessType")
  public void setAccessType(String accessType) {
    this.accessType = accessType;
  }

  public FolderPropertiesData accessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

   /**
   * Access level of virtual folder - Read only, Write only, Full control
   * @return accessLevel
  **/
  @ApiModelProperty(value = "Access level of virtual folder - Read only, Write only, Full control")
  @JsonProperty("accessLevel")
  public String getAccessLevel() {
    return accessLevel;
  }

  @JsonProperty("accessLevel")
  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }

  public FolderPropertiesData deleteFilesAfterDownloadByExternalUsers(Boolean deleteFilesAfterDownloadByExternalUsers) {
    this.deleteFilesAfterDownloadByExternalUsers = deleteFilesAfterDownloadByExternalUsers;
    return this;
  }

   /**
   * Delete file after downloaded by external users. HIDDEN
   * @return deleteFilesAfterDownloadByExternalUsers
  **/
  @ApiModelProperty(value = "Delete file after downloaded by external users. HIDDEN")
  @JsonProperty("deleteFilesAfterDownloadByExternalUsers")
  public Boolean isDeleteFilesAfterDownloadByExternalUsers() {
    return deleteFilesAfterDownloadByExternalUsers;
  }

  @JsonProperty("deleteFilesAfterDownloadByExternalUsers")
  public void setDeleteFilesAfterDownloadByExternalUsers(Boolean deleteFilesAfterDownloadByExternalUsers) {
    this.deleteFilesAfterDownloadByExternalUsers = deleteFilesAfterDownloadByExternalUsers;
  }

  public FolderPropertiesData fixedSubFolders(List<FixedSubFolder> fixedSubFolders) {
    this.fixedSubFolders = fixedSubFolders;
    return this;
  }

  public FolderPropertiesData addFixedSubFoldersItem(FixedSubFolder fixedSubFoldersItem) {
    if (this.fixedSubFolders == null) {
      this.fixedSubFolders = new ArrayList<FixedSubFolder>();
    }
    this.fixedSubFolders.add(fixedSubFoldersItem);
    return this;
  }

   /**
   * Get fixedSubFolders
   * @return fixedSubFolders
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("fixedSubFolders")
  public List<FixedSubFolder> getFixedSubFolders() {
    return fixedSubFolders;
  }

  @JsonProperty("fixedSubFolders")
  public void setFixedSubFolders(List<FixedSubFolder> fixedSubFolders) {
    this.fixedSubFolders = fixedSubFolders;
  }

  public FolderPropertiesData authorizedExternalUsersAndGroupsExtended(List<UserOrGroupExtended> authorizedExternalUsersAndGroupsExtended) {
    this.authorizedExternalUsersAndGroupsExtended = authorizedExternalUsersAndGroupsExtended;
    return this;
  }

  /**
   * Appends to the extended list only. authorizedExternalUsersAndGroups is a separate list, and
   * nothing here keeps the two in step.
   */
  public FolderPropertiesData addAuthorizedExternalUsersAndGroupsExtendedItem(UserOrGroupExtended authorizedExternalUsersAndGroupsExtendedItem) {
    if (this.authorizedExternalUsersAndGroupsExtended == null) {
      this.authorizedExternalUsersAndGroupsExtended = new ArrayList<UserOrGroupExtended>();
    }
    this.authorizedExternalUsersAndGroupsExtended.add(authorizedExternalUsersAndGroupsExtendedItem);
    return this;
  }

   /**
   * Get authorizedExternalUsersAndGroupsExtended
   * @return authorizedExternalUsersAndGroupsExtended
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("authorizedExternalUsersAndGroupsExtended")
  public List<UserOrGroupExtended> getAuthorizedExternalUsersAndGroupsExtended() {
    return authorizedExternalUsersAndGroupsExtended;
  }

  @JsonProperty("authorizedExternalUsersAndGroupsExtended")
  public void setAuthorizedExternalUsersAndGroupsExtended(List<UserOrGroupExtended> authorizedExternalUsersAndGroupsExtended) {
    this.authorizedExternalUsersAndGroupsExtended = authorizedExternalUsersAndGroupsExtended;
  }


  /**
   * The getClass comparison means an instance of a subclass never equals a plain
   * FolderPropertiesData, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FolderPropertiesData folderPropertiesData = (FolderPropertiesData) o;
    // Compares all fifteen fields with Objects.equals, which treats two nulls as equal. Lists are
    // compared element by element in order, so [a, b] and [b, a] differ, and a null list differs
    // from an empty one.
    return Objects.equals(this.name, folderPropertiesData.name) &&
        Objects.equals(this.authorizedInternalUsers, folderPropertiesData.authorizedInternalUsers) &&
        Objects.equals(this.authorizedExternalUsersAndGroups, folderPropertiesData.authorizedExternalUsersAndGroups) &&
        Objects.equals(this.deleteFilesAfterDownload, folderPropertiesData.deleteFilesAfterDownload) &&
        Objects.equals(this.notifyByEmailWhenFileArrive, folderPropertiesData.notifyByEmailWhenFileArrive) &&
        Objects.equals(this.retentionPolicy, folderPropertiesData.retentionPolicy) &&
        Objects.equals(this.retentionPolicyUnits, folderPropertiesData.retentionPolicyUnits) &&
        Objects.equals(this.sizeLimit, folderPropertiesData.sizeLimit) &&
        Objects.equals(this.allowedFilePattern, folderPropertiesData.allowedFilePattern) &&
        Objects.equals(this.blockedFilePattern, folderPropertiesData.blockedFilePattern) &&
        Objects.equals(this.accessType, folderPropertiesData.accessType) &&
        Objects.equals(this.accessLevel, folderPropertiesData.accessLevel) &&
        Objects.equals(this.deleteFilesAfterDownloadByExternalUsers, folderPropertiesData.deleteFilesAfterDownloadByExternalUsers) &&
        Objects.equals(this.fixedSubFolders, folderPropertiesData.fixedSubFolders) &&
        Objects.equals(this.authorizedExternalUsersAndGroupsExtended, folderPropertiesData.authorizedExternalUsersAndGroupsExtended);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes. Because
    // the lists are mutable and returned live, changing one after the object is put in a HashSet
    // or used as a HashMap key leaves it filed under a stale hash.
    return Objects.hash(name, authorizedInternalUsers, authorizedExternalUsersAndGroups, deleteFilesAfterDownload, notifyByEmailWhenFileArrive, retentionPolicy, retentionPolicyUnits, sizeLimit, allowedFilePattern, blockedFilePattern, accessType, accessLevel, deleteFilesAfterDownloadByExternalUsers, fixedSubFolders, authorizedExternalUsersAndGroupsExtended);
  }

  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces under the class header. Each value goes
    // through toIndentedString so that its own line breaks keep that indent.
    StringBuilder sb = new StringBuilder();
    sb.append("class FolderPropertiesData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    authorizedInternalUsers: ").append(toIndentedString(authorizedInternalUsers)).append("\n");
    sb.append("    authorizedExternalUsersAndGroups: ").append(toIndentedString(authorizedExternalUsersAndGroups)).append("\n");
    sb.append("    deleteFilesAfterDownload: ").append(toIndentedString(deleteFilesAfterDownload)).append("\n");
    sb.append("    notifyByEmailWhenFileArrive: ").append(toIndentedString(notifyByEmailWhenFileArrive)).append("\n");
    sb.append("    retentionPolicy: ").append(toIndentedString(retentionPolicy)).append("\n");
    sb.append("    retentionPolicyUnits: ").append(toIndentedString(retentionPolicyUnits)).append("\n");
    sb.append("    sizeLimit: ").append(toIndentedString(sizeLimit)).append("\n");
    sb.append("    allowedFilePattern: ").append(toIndentedString(allowedFilePattern)).append("\n");
    sb.append("    blockedFilePattern: ").append(toIndentedString(blockedFilePattern)).append("\n");
    sb.append("    accessType: ").append(toIndentedString(accessType)).append("\n");
    sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
    sb.append("    deleteFilesAfterDownloadByExternalUsers: ").append(toIndentedString(deleteFilesAfterDownloadByExternalUsers)).append("\n");
    sb.append("    fixedSubFolders: ").append(toIndentedString(fixedSubFolders)).append("\n");
    sb.append("    authorizedExternalUsersAndGroupsExtended: ").append(toIndentedString(authorizedExternalUsersAndGroupsExtended)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing on the toString call.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value are changed. For example, a nested value printing "class X
    // {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }", which shifts each later line four
    // spaces right, under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
