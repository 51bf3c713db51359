/*
 * Carries one folder's name, its access type and two lists of authorized user names, and maps them
 * to and from JSON and XML under matching element names. Callers fill it either with the fluent
 * methods, which return the same instance so calls can be chained, or with the plain setters that
 * Jackson uses during deserialization. Both kinds write the same four fields. The two lists start
 * empty, and each add*Item method appends to whichever list is currently held, creating an empty
 * one first if a setter stored null. equals, hashCode and toString all read the same four fields,
 * so a new field must be added to each of them.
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
 * MFTFolderProjectionData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MFTFolderProjectionData")
@XmlRootElement(name = "MFTFolderProjectionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class MFTFolderProjectionData   {
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * Starts as an empty list rather than null so add calls work at once. Under the class-level
     * NON_DEFAULT rule, Jackson leaves out a list that still equals that empty default, just as it
     * leaves out a null name or accessType.
     */
    @JsonProperty("authorizedInternalUsers")
    @JacksonXmlProperty(localName = "authorizedInternalUsers")
    @Valid
    private List<String> authorizedInternalUsers = new ArrayList<String>();

    @JsonProperty("authorizedExternalUsersAndGroups")
    @JacksonXmlProperty(localName = "authorizedExternalUsersAndGroups")
    @Valid
    private List<String> authorizedExternalUsersAndGroups = new ArrayList<String>();

    @JsonProperty("accessType")
    @JacksonXmlProperty(localName = "accessType")
    private String accessType = null;

    /**
     * Returns this so calls chain, e.g. new
     * MFTFolderProjectionData().name("docs").accessType("Limited") builds a filled object in one
     * expression.
     */
    public MFTFolderProjectionData name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the folder
     * @return name
     **/
    @ApiModelProperty(value = "The name of the folder")
    @JsonProperty("name")
    public String getName() {
        return name;
    }
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * object. Passing null empties the field until an add call recreates it.
     */
    public MFTFolderProjectionData authorizedInternalUsers(List<String> authorizedInternalUsers) {
        this.authorizedInternalUsers = authorizedInternalUsers;
        return this;
    }

    public MFTFolderProjectionData addAuthorizedInternalUsersItem(String authorizedInternalUsersItem) {
        // Covers a null stored by the setter or the fluent method; without this check, add would
        // throw NullPointerException.
        if (this.authorizedInternalUsers == null) {
            this.authorizedInternalUsers = new ArrayList<String>();
        }
        // If the held list came from a caller and does not support add, as with one from List.of,
        // this throws UnsupportedOperationException.
        this.authorizedInternalUsers.add(authorizedInternalUsersItem);
        return this;
    }

    /**
     * Authorized Internal Users
     * @return authorizedInternalUsers
     **/
    @ApiModelProperty(value = "Authorized Internal Users")
    @JsonProperty("authorizedInternalUsers")
    public List<String> getAuthorizedInternalUsers() {
        return authorizedInternalUsers;
    }
    @JsonProperty("authorizedInternalUsers")
    public void setAuthorizedInternalUsers(List<String> authorizedInternalUsers) {
        this.authorizedInternalUsers = authorizedInternalUsers;
    }

    public MFTFolderProjectionData authorizedExternalUsersAndGroups(List<String> authorizedExternalUsersAndGroups) {
        this.authorizedExternalUsersAndGroups = authorizedExternalUsersAndGroups;
        return this;
    }

    public MFTFolderProjectionData addAuthorizedExternalUsersAndGroupsItem(String authorizedExternalUsersAndGroupsItem) {
        if (this.authorizedExternalUsersAndGroups == null) {
            this.authorizedExternalUsersAndGroups = new ArrayList<String>();
        }
        this.authorizedExternalUsersAndGroups.add(authorizedExternalUsersAndGroupsItem);
        return this;
    }

    /**
     * Authorized External Users And User Groups
     * @return authorizedExternalUsersAndGroups
     **/
    @ApiModelProperty(value = "Authorized External Users And User Groups")
    @JsonProperty("authorizedExternalUsersAndGroups")
    public List<String> getAuthorizedExternalUsersAndGroups() {
        return authorizedExternalUsersAndGroups;
    }
    @JsonProperty("authorizedExternalUsersAndGroups")
    public void setAuthorizedExternalUsersAndGroups(List<String> authorizedExternalUsersAndGroups) {
        this.authorizedExternalUsersAndGroups = authorizedExternalUsersAndGroups;
    }

    /**
     * Any string is accepted; nothing in this class checks it against the values named in the
     * description below.
     */
    public MFTFolderProjectionData accessType(String accessType) {
        this.accessType = accessType;
        return this;
    }

    /**
     * Folder&#39;s access type (Limited, Unlimited).
     * @return accessType
     **/
    @ApiModelProperty(value = "Folder's access type (Limited, Unlimited).")
    @JsonProperty("accessType")
    public String getAccessType() {
        return accessType;
    }
    @JsonProperty("accessType")
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain one, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MFTFolderProjectionData mfTFolderProjectionData = (MFTFolderProjectionData) o;
        // Lists compare element by element in order, so ["a","b"] and ["b","a"] make two objects
        // unequal. Objects.equals treats two nulls as equal.
        return Objects.equals(this.name, mfTFolderProjectionData.name) &&
                Objects.equals(this.authorizedInternalUsers, mfTFolderProjectionData.authorizedInternalUsers) &&
                Objects.equals(this.authorizedExternalUsersAndGroups, mfTFolderProjectionData.authorizedExternalUsersAndGroups) &&
                Objects.equals(this.accessType, mfTFolderProjectionData.accessType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects share a hash. Changing a
        // list after the object is placed in a hash set or map key changes its hash.
        return Objects.hash(name, authorizedInternalUsers, authorizedExternalUsersAndGroups, accessType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MFTFolderProjectionData {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    authorizedInternalUsers: ").append(toIndentedString(authorizedInternalUsers)).append("\n");
        sb.append("    authorizedExternalUsersAndGroups: ").append(toIndentedString(authorizedExternalUsersAndGroups)).append("\n");
        sb.append("    accessType: ").append(toIndentedString(accessType)).append("\n");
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
        // Indents every line after the first so nested values stay under their field, e.g. "x\ny"
        // becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
