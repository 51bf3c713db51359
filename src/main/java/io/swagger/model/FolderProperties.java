/*
 * Holds the settings of one folder as a mutable bean that Jackson (JSON and XML) and JAXB bind by
 * property name, with Bean Validation cascading into nested lists through @Valid. Each of the
 * sixteen properties has three entry points: a fluent method that assigns and returns this for
 * chaining, a plain getter, and a setter. The getter and setter carry the same @JsonProperty name,
 * so serialization and deserialization use the same key. Each list property also has an add…Item
 * method that recreates the list if a setter left it null. equals, hashCode and toString each
 * cover all sixteen fields, so they must be kept in step when a field is added or removed.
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
 * Because NON_DEFAULT is set at class level, Jackson compares each property with its value in a
 * freshly constructed instance and leaves out matches. Unset scalars (null) are dropped from
 * output, and so is any list that is still empty, since a new instance starts with empty lists.
 * XmlAccessType.FIELD makes JAXB read the fields directly instead of the getters.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FolderProperties")
@XmlRootElement(name = "FolderProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class FolderProperties {
    /**
     * Null until assigned, so with NON_DEFAULT the key is absent from output rather than written
     * as null.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * Starts as an empty list rather than null, so callers can append straight away. A setter or
     * fluent method can still replace it with null, which is why every add…Item method checks for
     * null first.
     */
    @JsonProperty("allowedInternalUserNames")
    @JacksonXmlProperty(localName = "allowedInternalUserNames")
    @Valid
    private List<String> allowedInternalUserNames = new ArrayList<>();

    @JsonProperty("allowedUserNames")
    @JacksonXmlProperty(localName = "allowedUserNames")
    @Valid
    private List<String> allowedUserNames = new ArrayList<>();

    @JsonProperty("allowedGroupNames")
    @JacksonXmlProperty(localName = "allowedGroupNames")
    @Valid
    private List<String> allowedGroupNames = new ArrayList<>();

    /**
     * The Boolean wrapper keeps three states: null means "not given", which is distinct from an
     * explicit false, and only null is omitted on output.
     */
    @JsonProperty("deleteFilesAfterProcessing")
    @JacksonXmlProperty(localName = "deleteFilesAfterProcessing")
    private Boolean deleteFilesAfterProcessing = null;

    @JsonProperty("notifyByEmailWhenFileArrived")
    @JacksonXmlProperty(localName = "notifyByEmailWhenFileArrived")
    private Boolean notifyByEmailWhenFileArrived = null;

    /**
     * Long rather than long, so an absent value stays null instead of becoming 0.
     */
    @JsonProperty("retentionHours")
    @JacksonXmlProperty(localName = "retentionHours")
    private Long retentionHours = null;

    @JsonProperty("sizeLimit")
    @JacksonXmlProperty(localName = "sizeLimit")
    private Long sizeLimit = null;

    @JsonProperty("allowedFilePattern")
    @JacksonXmlProperty(localName = "allowedFilePattern")
    private String allowedFilePattern = null;

    @JsonProperty("excludeFilePattern")
    @JacksonXmlProperty(localName = "excludeFilePattern")
    private String excludeFilePattern = null;

    /**
     * Free text. No check here limits it to any fixed set of values.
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
    private List<FixedSubFolder> fixedSubFolders = new ArrayList<>();

    @JsonProperty("allowedUserNamesExtended")
    @JacksonXmlProperty(localName = "allowedUserNamesExtended")
    @Valid
    private List<UserOrGroupExtended> allowedUserNamesExtended = new ArrayList<>();

    @JsonProperty("allowedGroupNamesExtended")
    @JacksonXmlProperty(localName = "allowedGroupNamesExtended")
    @Valid
    private List<UserOrGroupExtended> allowedGroupNamesExtended = new ArrayList<>();

    /**
     * Fluent form of setName. It returns this, so calls chain, for example new
     * FolderProperties().name("in").retentionHours(24L) sets both fields on the same instance.
     */
    public FolderProperties name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the folder.
     * @return name
     */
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
     * Stores the caller's list by reference with no copy. Later changes made through that list
     * reference show up in this object, including in equals and hashCode.
     */
    public FolderProperties allowedInternalUserNames(List<String> allowedInternalUserNames) {
        this.allowedInternalUserNames = allowedInternalUserNames;
        return this;
    }

    /**
     * Appends to the current list, first creating a fresh ArrayList if the field is null. For
     * example, after allowedInternalUserNames(null), adding "a" leaves the field as ["a"] instead
     * of throwing NullPointerException. Null items and duplicates are appended as given.
     */
    public FolderProperties addAllowedInternalUserNamesItem(String allowedInternalUserNamesItem) {
        if (this.allowedInternalUserNames == null) {
            this.allowedInternalUserNames = new ArrayList<>();
        }
        this.allowedInternalUserNames.add(allowedInternalUserNamesItem);
        return this;
    }

    /**
     * Authorized Internal Users.
     * @return allowedInternalUserNames
     */
    @ApiModelProperty(value = "Authorized Internal Users. HIDDEN")
    @JsonProperty("allowedInternalUserNames")
    public List<String> getAllowedInternalUserNames() {
        // Returns the stored list itself, so adding to the result changes this object's state.
        return allowedInternalUserNames;
    }

    @JsonProperty("allowedInternalUserNames")
    public void setAllowedInternalUserNames(List<String> allowedInternalUserNames) {
        this.allowedInternalUserNames = allowedInternalUserNames;
    }

    public FolderProperties allowedUserNames(List<String> allowedUserNames) {
        this.allowedUserNames = allowedUserNames;
        return this;
    }

    /**
     * Same null-then-append pattern as the other add…Item methods. Order of insertion is kept, and
     * it matters for equals.
     */
    public FolderProperties addAllowedUserNamesItem(String allowedUserNamesItem) {
        if (this.allowedUserNames == null) {
            this.allowedUserNames = new ArrayList<>();
        }
        this.allowedUserNames.add(allowedUserNamesItem);
        return this;
    }

    /**
     * Authorized External Users And User Groups.
     * @return allowedUserNames
     */
    @ApiModelProperty(value = "Authorized External Users And User Groups. HIDDEN")
    @JsonProperty("allowedUserNames")
    public List<String> getAllowedUserNames() {
        return allowedUserNames;
    }

    @JsonProperty("allowedUserNames")
    public void setAllowedUserNames(List<String> allowedUserNames) {
        this.allowedUserNames = allowedUserNames;
    }

    public FolderProperties allowedGroupNames(List<String> allowedGroupNames) {
        this.allowedGroupNames = allowedGroupNames;
        return this;
    }

    /**
     * Creates the list on demand when a setter has nulled it, then appends the item unchanged.
     */
    public FolderProperties addAllowedGroupNamesItem(String allowedGroupNamesItem) {
        if (this.allowedGroupNames == null) {
            this.allowedGroupNames = new ArrayList<>();
        }
        this.allowedGroupNames.add(allowedGroupNamesItem);
        return this;
    }

    /**
     * Array of allowed group names.
     * @return allowedGroupNames
     */
    @ApiModelProperty(value = "Array of allowed group names. HIDDEN")
    @JsonProperty("allowedGroupNames")
    public List<String> getAllowedGroupNames() {
        return allowedGroupNames;
    }

    @JsonProperty("allowedGroupNames")
    public void setAllowedGroupNames(List<String> allowedGroupNames) {
        this.allowedGroupNames = allowedGroupNames;
    }

    /**
     * Passing null clears the flag back to "not given", which also removes it from serialized
     * output.
     */
    public FolderProperties deleteFilesAfterProcessing(Boolean deleteFilesAfterProcessing) {
        this.deleteFilesAfterProcessing = deleteFilesAfterProcessing;
        return this;
    }

    /**
     * Delete file after downloaded from incoming folder.
     * @return deleteFilesAfterProcessing
     */
    @ApiModelProperty(value = "Delete file after downloaded from incoming folder. HIDDEN")
    @JsonProperty("deleteFilesAfterProcessing")
    public Boolean isDeleteFilesAfterProcessing() {
        // An is-prefixed getter returning the Boolean wrapper is not picked up by standard bean
        // rules for boolean properties. The explicit @JsonProperty is what makes Jackson treat it
        // as the "deleteFilesAfterProcessing" property.
        return deleteFilesAfterProcessing;
    }

    @JsonProperty("deleteFilesAfterProcessing")
    public void setDeleteFilesAfterProcessing(Boolean deleteFilesAfterProcessing) {
        this.deleteFilesAfterProcessing = deleteFilesAfterProcessing;
    }

    public FolderProperties notifyByEmailWhenFileArrived(Boolean notifyByEmailWhenFileArrived) {
        this.notifyByEmailWhenFileArrived = notifyByEmailWhenFileArrived;
        return this;
    }

    /**
     * Send email notification to external users when a new file arrives. HIDDEN
     * @return notifyByEmailWhenFileArrived
     */
    @ApiModelProperty(value = "Send email notification to external users when a new file arrives. HIDDEN")
    @JsonProperty("notifyByEmailWhenFileArrived")
    public Boolean isNotifyByEmailWhenFileArrived() {
        return notifyByEmailWhenFileArrived;
    }

    @JsonProperty("notifyByEmailWhenFileArrived")
    public void setNotifyByEmailWhenFileArrived(Boolean notifyByEmailWhenFileArrived) {
        this.notifyByEmailWhenFileArrived = notifyByEmailWhenFileArrived;
    }

    /**
     * No range check happens here. Negative or zero values are stored as given, and any limits
     * must be enforced elsewhere.
     */
    public FolderProperties retentionHours(Long retentionHours) {
        this.retentionHours = retentionHours;
        return this;
    }

    /**
     * Retention Time in hours.
     * @return retentionHours
     */
    @ApiModelProperty(value = "Retention Time in hours. HIDDEN")
    @JsonProperty("retentionHours")
    public Long getRetentionHours() {
        return retentionHours;
    }

    @JsonProperty("retentionHours")
    public void setRetentionHours(Long retentionHours) {
        this.retentionHours = retentionHours;
    }

    /**
     * Stored unchanged, with no unit conversion or bounds check in this class.
     */
    public FolderProperties sizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
        return this;
    }

    /**
     * Size limit for folder (in Gigabyte).
     * @return sizeLimit
     */
    @ApiModelProperty(value = "Size limit for folder (in Gigabyte). HIDDEN")
    @JsonProperty("sizeLimit")
    public Long getSizeLimit() {
        return sizeLimit;
    }

    @JsonProperty("sizeLimit")
    public void setSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Kept as a raw string. This class does no pattern matching or syntax check on it.
     */
    public FolderProperties allowedFilePattern(String allowedFilePattern) {
        this.allowedFilePattern = allowedFilePattern;
        return this;
    }

    /**
     * allowed file pattern wildcard.
     * @return allowedFilePattern
     */
    @ApiModelProperty(value = "allowed file pattern wildcard. HIDDEN")
    @JsonProperty("allowedFilePattern")
    public String getAllowedFilePattern() {
        return allowedFilePattern;
    }

    @JsonProperty("allowedFilePattern")
    public void setAllowedFilePattern(String allowedFilePattern) {
        this.allowedFilePattern = allowedFilePattern;
    }

    /**
     * Like allowedFilePattern, stored verbatim with no syntax check.
     */
    public FolderProperties excludeFilePattern(String excludeFilePattern) {
        this.excludeFilePattern = excludeFilePattern;
        return this;
    }

    /**
     * blocked file pattern wildcard.
     * @return excludeFilePattern
     */
    @ApiModelProperty(value = "blocked file pattern wildcard. HIDDEN")
    @JsonProperty("excludeFilePattern")
    public String getExcludeFilePattern() {
        return excludeFilePattern;
    }

    @JsonProperty("excludeFilePattern")
    public void setExcludeFilePattern(String excludeFilePattern) {
        this.excludeFilePattern = excludeFilePattern;
    }

    /**
     * Any string, including an empty one, is accepted and stored unchanged.
     */
    public FolderProperties accessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    /**
     * Folder's access type (Limited, Unlimited).
     * @return accessType
     */
    @ApiModelProperty(value = "Folder's access type (Limited, Unlimited). HIDDEN")
    @JsonProperty("accessType")
    public String getAccessType() {
        return accessType;
    }

    @JsonProperty("accessType")
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public FolderProperties accessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
        return this;
    }

    /**
     * Access level of virtual folder - Read only, Write only, Full control
     * @return accessLevel
     */
    @ApiModelProperty(value = "Access level of virtual folder - Read only, Write only, Full control")
    @JsonProperty("accessLevel")
    public String getAccessLevel() {
        return accessLevel;
    }

    @JsonProperty("accessLevel")
    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    /**
     * Null here means "not given", as with the other Boolean flags.
     */
    public FolderProperties deleteFilesAfterDownloadByExternalUsers(Boolean deleteFilesAfterDownloadByExternalUsers) {
        this.deleteFilesAfterDownloadByExternalUsers = deleteFilesAfterDownloadByExternalUsers;
        return this;
    }

    /**
     * Delete file after downloaded by external users.
     * @return deleteFilesAfterDownloadByExternalUsers
     */
    @ApiModelProperty(value = "Delete file after downloaded by external users. HIDDEN")
    @JsonProperty("deleteFilesAfterDownloadByExternalUsers")
    public Boolean isDeleteFilesAfterDownloadByExternalUsers() {
        return deleteFilesAfterDownloadByExternalUsers;
    }

    @JsonProperty("deleteFilesAfterDownloadByExternalUsers")
    public void setDeleteFilesAfterDownloadByExternalUsers(Boolean deleteFilesAfterDownloadByExternalUsers) {
        this.deleteFilesAfterDownloadByExternalUsers = deleteFilesAfterDownloadByExternalUsers;
    }

    public FolderProperties fixedSubFolders(List<FixedSubFolder> fixedSubFolders) {
        this.fixedSubFolders = fixedSubFolders;
        return this;
    }

    /**
     * Creates the list on demand if it is null, then appends the element. The element is not
     * validated at this point; validation happens only when the object is validated as a whole.
     */
    public FolderProperties addFixedSubFoldersItem(FixedSubFolder fixedSubFoldersItem) {
        if (this.fixedSubFolders == null) {
            this.fixedSubFolders = new ArrayList<>();
        }
        this.fixedSubFolders.add(fixedSubFoldersItem);
        return this;
    }

    /**
     * Get fixedSubFolders
     * @return fixedSubFolders
     */
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("fixedSubFolders")
    public List<FixedSubFolder> getFixedSubFolders() {
        // The @Valid on the getter as well as the field means the cascade also applies when
        // validation reads properties through getters.
        return fixedSubFolders;
    }

    @JsonProperty("fixedSubFolders")
    public void setFixedSubFolders(List<FixedSubFolder> fixedSubFolders) {
        this.fixedSubFolders = fixedSubFolders;
    }

    /**
     * Replaces the whole list by reference. Passing null makes the next
     * addAllowedUserNamesExtendedItem start a new list.
     */
    public FolderProperties allowedUserNamesExtended(List<UserOrGroupExtended> allowedUserNamesExtended) {
        this.allowedUserNamesExtended = allowedUserNamesExtended;
        return this;
    }

    /**
     * Null-safe append; without the null check, a prior setter call with null would make this
     * throw.
     */
    public FolderProperties addAllowedUserNamesExtendedItem(UserOrGroupExtended allowedUserNamesExtendedItem) {
        if (this.allowedUserNamesExtended == null) {
            this.allowedUserNamesExtended = new ArrayList<>();
        }
        this.allowedUserNamesExtended.add(allowedUserNamesExtendedItem);
        return this;
    }

    /**
     * Get allowedUserNamesExtended
     * @return allowedUserNamesExtended
     */
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("allowedUserNamesExtended")
    public List<UserOrGroupExtended> getAllowedUserNamesExtended() {
        return allowedUserNamesExtended;
    }

    @JsonProperty("allowedUserNamesExtended")
    public void setAllowedUserNamesExtended(List<UserOrGroupExtended> allowedUserNamesExtended) {
        this.allowedUserNamesExtended = allowedUserNamesExtended;
    }

    public FolderProperties allowedGroupNamesExtended(List<UserOrGroupExtended> allowedGroupNamesExtended) {
        this.allowedGroupNamesExtended = allowedGroupNamesExtended;
        return this;
    }

    /**
     * Same lazy creation and append as the other list adders, acting on the group list.
     */
    public FolderProperties addAllowedGroupNamesExtendedItem(UserOrGroupExtended allowedGroupNamesExtendedItem) {
        if (this.allowedGroupNamesExtended == null) {
            this.allowedGroupNamesExtended = new ArrayList<>();
        }
        this.allowedGroupNamesExtended.add(allowedGroupNamesExtendedItem);
        return this;
    }

    /**
     * Get allowedGroupNamesExtended
     * @return allowedGroupNamesExtended
     */
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("allowedGroupNamesExtended")
    public List<UserOrGroupExtended> getAllowedGroupNamesExtended() {
        // Returns the live list, not a copy, so changes made through it alter this object.
        return allowedGroupNamesExtended;
    }

    @JsonProperty("allowedGroupNamesExtended")
    public void setAllowedGroupNamesExtended(List<UserOrGroupExtended> allowedGroupNamesExtended) {
        this.allowedGroupNamesExtended = allowedGroupNamesExtended;
    }


    /**
     * Compares by value across all sixteen fields. The getClass test, rather than instanceof,
     * means an instance of a subclass never equals a plain FolderProperties.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FolderProperties folderProperties = (FolderProperties) o;
        // Objects.equals counts two nulls as equal, but a null list and an empty list as
        // different. Lists compare element by element in order, so ["a","b"] does not equal
        // ["b","a"].
        return Objects.equals(this.name, folderProperties.name) &&
                Objects.equals(this.allowedInternalUserNames, folderProperties.allowedInternalUserNames) &&
                Objects.equals(this.allowedUserNames, folderProperties.allowedUserNames) &&
                Objects.equals(this.allowedGroupNames, folderProperties.allowedGroupNames) &&
                Objects.equals(this.deleteFilesAfterProcessing, folderProperties.deleteFilesAfterProcessing) &&
                Objects.equals(this.notifyByEmailWhenFileArrived, folderProperties.notifyByEmailWhenFileArrived) &&
                Objects.equals(this.retentionHours, folderProperties.retentionHours) &&
                Objects.equals(this.sizeLimit, folderProperties.sizeLimit) &&
                Objects.equals(this.allowedFilePattern, folderProperties.allowedFilePattern) &&
                Objects.equals(this.excludeFilePattern, folderProperties.excludeFilePattern) &&
                Objects.equals(this.accessType, folderProperties.accessType) &&
                Objects.equals(this.accessLevel, folderProperties.accessLevel) &&
                Objects.equals(this.deleteFilesAfterDownloadByExternalUsers, folderProperties.deleteFilesAfterDownloadByExternalUsers) &&
                Objects.equals(this.fixedSubFolders, folderProperties.fixedSubFolders) &&
                Objects.equals(this.allowedUserNamesExtended, folderProperties.allowedUserNamesExtended) &&
                Objects.equals(this.allowedGroupNamesExtended, folderProperties.allowedGroupNamesExtended);
    }

    /**
     * Hashes the same sixteen fields that equals compares, keeping the two consistent. Mutating an
     * instance after putting it in a HashSet or HashMap key changes its hash and breaks later
     * lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, allowedInternalUserNames, allowedUserNames, allowedGroupNames, deleteFilesAfterProcessing, notifyByEmailWhenFileArrived, retentionHours, sizeLimit, allowedFilePattern, excludeFilePattern, accessType, accessLevel, deleteFilesAfterDownloadByExternalUsers, fixedSubFolders, allowedUserNamesExtended, allowedGroupNamesExtended);
    }

    /**
     * Builds a multi-line dump with one "    field: value" line per property, wrapped in "class
     * FolderProperties {" and "}". It is meant for logs and debugging, not for parsing.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class FolderProperties {\n");

        // Each value goes through toIndentedString, so nested objects whose toString spans several
        // lines stay visually nested under their field name.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    allowedInternalUserNames: ").append(toIndentedString(allowedInternalUserNames)).append("\n");
        sb.append("    allowedUserNames: ").append(toIndentedString(allowedUserNames)).append("\n");
        sb.append("    allowedGroupNames: ").append(toIndentedString(allowedGroupNames)).append("\n");
        sb.append("    deleteFilesAfterProcessing: ").append(toIndentedString(deleteFilesAfterProcessing)).append("\n");
        sb.append("    notifyByEmailWhenFileArrived: ").append(toIndentedString(notifyByEmailWhenFileArrived)).append("\n");
        sb.append("    retentionHours: ").append(toIndentedString(retentionHours)).append("\n");
        sb.append("    sizeLimit: ").append(toIndentedString(sizeLimit)).append("\n");
        sb.append("    allowedFilePattern: ").append(toIndentedString(allowedFilePattern)).append("\n");
        sb.append("    excludeFilePattern: ").append(toIndentedString(excludeFilePattern)).append("\n");
        sb.append("    accessType: ").append(toIndentedString(accessType)).append("\n");
        sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
        sb.append("    deleteFilesAfterDownloadByExternalUsers: ").append(toIndentedString(deleteFilesAfterDownloadByExternalUsers)).append("\n");
        sb.append("    fixedSubFolders: ").append(toIndentedString(fixedSubFolders)).append("\n");
        sb.append("    allowedUserNamesExtended: ").append(toIndentedString(allowedUserNamesExtended)).append("\n");
        sb.append("    allowedGroupNamesExtended: ").append(toIndentedString(allowedGroupNamesExtended)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns any value into text that fits inside this object's indented block. Null becomes the
     * literal string "null" instead of causing a NullPointerException.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, leaving the first line untouched because the
        // caller already indents it. For example, "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
