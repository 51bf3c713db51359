/*
 * Describes one user group, with its name, the folder names it may use, and three name lists:
 * external users, LDAP groups and LDAP users. It reads and writes JSON and XML under matching
 * element names. The fluent methods and the annotated setters assign the same fields, and the
 * fluent ones return this so calls chain. Each add*Item method appends to the list it currently
 * holds, creating an empty one when a setter left null. equals, hashCode and toString all use the
 * same five fields, listed with the folder names first and the name last, so a new field must go
 * into each.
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
 * MFTUserGroupProjectionData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MFTUserGroupProjectionData")
@XmlRootElement(name = "MFTUserGroupProjectionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class MFTUserGroupProjectionData   {
    /**
     * Each list begins empty instead of null, so add calls need no setup. With the class-level
     * NON_DEFAULT rule, Jackson leaves an unchanged empty list out of the output.
     */
    @JsonProperty("allowedFoldersNames")
    @JacksonXmlProperty(localName = "allowedFoldersNames")
    @Valid
    private List<String> allowedFoldersNames = new ArrayList<String>();

    @JsonProperty("externalUsers")
    @JacksonXmlProperty(localName = "externalUsers")
    @Valid
    private List<String> externalUsers = new ArrayList<String>();

    @JsonProperty("ldapGroups")
    @JacksonXmlProperty(localName = "ldapGroups")
    @Valid
    private List<String> ldapGroups = new ArrayList<String>();

    @JsonProperty("ldapUsers")
    @JacksonXmlProperty(localName = "ldapUsers")
    @Valid
    private List<String> ldapUsers = new ArrayList<String>();

    /**
     * Declared last, so it comes last in equals, hashCode and toString, which all follow field
     * order. Its null default is omitted from serialized output.
     */
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * Returns this for chaining, e.g. new
     * MFTUserGroupProjectionData().name("g1").addLdapUsersItem("u1") gives group "g1" with one
     * LDAP user.
     */
    public MFTUserGroupProjectionData allowedFoldersNames(List<String> allowedFoldersNames) {
        this.allowedFoldersNames = allowedFoldersNames;
        return this;
    }

    public MFTUserGroupProjectionData addAllowedFoldersNamesItem(String allowedFoldersNamesItem) {
        if (this.allowedFoldersNames == null) {
            this.allowedFoldersNames = new ArrayList<String>();
        }
        this.allowedFoldersNames.add(allowedFoldersNamesItem);
        return this;
    }

    /**
     * user&#39;s allowed folder names
     * @return allowedFoldersNames
     **/
    @ApiModelProperty(value = "user's allowed folder names")
    @JsonProperty("allowedFoldersNames")
    public List<String> getAllowedFoldersNames() {
        return allowedFoldersNames;
    }
    @JsonProperty("allowedFoldersNames")
    public void setAllowedFoldersNames(List<String> allowedFoldersNames) {
        this.allowedFoldersNames = allowedFoldersNames;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list change
     * this object. Passing null leaves the field null until an add call creates a new list.
     */
    public MFTUserGroupProjectionData externalUsers(List<String> externalUsers) {
        this.externalUsers = externalUsers;
        return this;
    }

    public MFTUserGroupProjectionData addExternalUsersItem(String externalUsersItem) {
        // Needed because the setter and fluent method accept null; without this check, the add
        // below would throw NullPointerException.
        if (this.externalUsers == null) {
            this.externalUsers = new ArrayList<String>();
        }
        // Entries are appended in call order and duplicates are kept. An unmodifiable list set by
        // a caller makes this throw UnsupportedOperationException.
        this.externalUsers.add(externalUsersItem);
        return this;
    }

    /**
     * external users names
     * @return externalUsers
     **/
    @ApiModelProperty(value = "external users names")
    @JsonProperty("externalUsers")
    public List<String> getExternalUsers() {
        return externalUsers;
    }
    @JsonProperty("externalUsers")
    public void setExternalUsers(List<String> externalUsers) {
        this.externalUsers = externalUsers;
    }

    public MFTUserGroupProjectionData ldapGroups(List<String> ldapGroups) {
        this.ldapGroups = ldapGroups;
        return this;
    }

    public MFTUserGroupProjectionData addLdapGroupsItem(String ldapGroupsItem) {
        if (this.ldapGroups == null) {
            this.ldapGroups = new ArrayList<String>();
        }
        this.ldapGroups.add(ldapGroupsItem);
        return this;
    }

    /**
     * ldap groups names
     * @return ldapGroups
     **/
    @ApiModelProperty(value = "ldap groups names")
    @JsonProperty("ldapGroups")
    public List<String> getLdapGroups() {
        return ldapGroups;
    }
    @JsonProperty("ldapGroups")
    public void setLdapGroups(List<String> ldapGroups) {
        this.ldapGroups = ldapGroups;
    }

    public MFTUserGroupProjectionData ldapUsers(List<String> ldapUsers) {
        this.ldapUsers = ldapUsers;
        return this;
    }

    /**
     * Same lazy creation as the other add methods. Each list is independent, so a name added here
     * does not appear in ldapGroups or externalUsers.
     */
    public MFTUserGroupProjectionData addLdapUsersItem(String ldapUsersItem) {
        if (this.ldapUsers == null) {
            this.ldapUsers = new ArrayList<String>();
        }
        this.ldapUsers.add(ldapUsersItem);
        return this;
    }

    /**
     * ldap users names
     * @return ldapUsers
     **/
    @ApiModelProperty(value = "ldap users names")
    @JsonProperty("ldapUsers")
    public List<String> getLdapUsers() {
        return ldapUsers;
    }
    @JsonProperty("ldapUsers")
    public void setLdapUsers(List<String> ldapUsers) {
        this.ldapUsers = ldapUsers;
    }

    public MFTUserGroupProjectionData name(String name) {
        this.name = name;
        return this;
    }

    /**
     * user group name
     * @return name
     **/
    @ApiModelProperty(value = "user group name")
    @JsonProperty("name")
    public String getName() {
        return name;
    }
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test makes equality require the exact same runtime class, so subclasses
        // never match this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MFTUserGroupProjectionData mfTUserGroupProjectionData = (MFTUserGroupProjectionData) o;
        // Lists compare by size, order and elements, so [a, b] differs from [b, a], and a null
        // list differs from an empty one.
        return Objects.equals(this.allowedFoldersNames, mfTUserGroupProjectionData.allowedFoldersNames) &&
                Objects.equals(this.externalUsers, mfTUserGroupProjectionData.externalUsers) &&
                Objects.equals(this.ldapGroups, mfTUserGroupProjectionData.ldapGroups) &&
                Objects.equals(this.ldapUsers, mfTUserGroupProjectionData.ldapUsers) &&
                Objects.equals(this.name, mfTUserGroupProjectionData.name);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal groups hash alike. Changing a list after
        // storing the group in a hash-based collection changes its hash.
        return Objects.hash(allowedFoldersNames, externalUsers, ldapGroups, ldapUsers, name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MFTUserGroupProjectionData {\n");

        // Lists print through their own toString, e.g. "allowedFoldersNames: [in, out]"; a null
        // field prints as the word null.
        sb.append("    allowedFoldersNames: ").append(toIndentedString(allowedFoldersNames)).append("\n");
        sb.append("    externalUsers: ").append(toIndentedString(externalUsers)).append("\n");
        sb.append("    ldapGroups: ").append(toIndentedString(ldapGroups)).append("\n");
        sb.append("    ldapUsers: ").append(toIndentedString(ldapUsers)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // Inserts four spaces after each newline so a nested multi-line value stays aligned under
        // its label. The first line gets no extra indent.
        return o.toString().replace("\n", "\n    ");
    }
}
