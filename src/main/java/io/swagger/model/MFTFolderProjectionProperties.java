/*
 * Holds the access settings for one folder: its name, its access type, and three separate name
 * lists for internal users, other users and groups. It reads and writes JSON and XML with the same
 * element names. The fluent methods and the annotated setters write the same fields, so either can
 * fill an instance, and each fluent method returns the instance for chaining. The add*Item methods
 * append to the list currently held and create an empty one if a setter left null. equals,
 * hashCode and toString each cover all five fields, and any field added later needs to appear in
 * all three.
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
 * MFTFolderProjectionProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MFTFolderProjectionProperties")
@XmlRootElement(name = "MFTFolderProjectionProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class MFTFolderProjectionProperties   {
    @JsonProperty("name")
    @JacksonXmlProperty(localName = "name")
    private String name = null;

    /**
     * Each list field defaults to a new empty list, so a freshly built instance can take add calls
     * without setup. With the class-level NON_DEFAULT inclusion, Jackson omits a list that is
     * still empty when serializing, and a null name or accessType is omitted too.
     */
    @JsonProperty("allowedInternalUserNames")
    @JacksonXmlProperty(localName = "allowedInternalUserNames")
    @Valid
    private List<String> allowedInternalUserNames = new ArrayList<String>();

    @JsonProperty("allowedUserNames")
    @JacksonXmlProperty(localName = "allowedUserNames")
    @Valid
    private List<String> allowedUserNames = new ArrayList<String>();

    /**
     * Group names sit in their own list, apart from the two user lists; the class never merges or
     * checks them against each other.
     */
    @JsonProperty("allowedGroupNames")
    @JacksonXmlProperty(localName = "allowedGroupNames")
    @Valid
    private List<String> allowedGroupNames = new ArrayList<String>();

    @JsonProperty("accessType")
    @JacksonXmlProperty(localName = "accessType")
    private String accessType = null;

    /**
     * Returns this so settings chain, e.g. new
     * MFTFolderProjectionProperties().name("in").addAllowedGroupNamesItem("ops") yields a folder
     * "in" with one group.
     */
    public MFTFolderProjectionProperties name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the folder.
     * @return name
     **/
    @ApiModelProperty(value = "The name of the folder.")
    @JsonProperty("name")
    public String getName() {
        return name;
    }
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given reference directly, so the object and the caller share one list and later
     * edits on either side are seen by both. A null argument is kept as null.
     */
    public MFTFolderProjectionProperties allowedInternalUserNames(List<String> allowedInternalUserNames) {
        this.allowedInternalUserNames = allowedInternalUserNames;
        return this;
    }

    public MFTFolderProjectionProperties addAllowedInternalUserNamesItem(String allowedInternalUserNamesItem) {
        // Recreates the list only when it is null, which happens after a setter or fluent call
        // stored null; an existing list, even an empty one, is reused.
        if (this.allowedInternalUserNames == null) {
            this.allowedInternalUserNames = new ArrayList<String>();
        }
        // Duplicates are not filtered: adding "bob" twice leaves two entries, and equals then
        // counts both.
        this.allowedInternalUserNames.add(allowedInternalUserNamesItem);
        return this;
    }

    /**
     * Authorized Internal Users.
     * @return allowedInternalUserNames
     **/
    @ApiModelProperty(value = "Authorized Internal Users.")
    @JsonProperty("allowedInternalUserNames")
    public List<String> getAllowedInternalUserNames() {
        return allowedInternalUserNames;
    }
    @JsonProperty("allowedInternalUserNames")
    public void setAllowedInternalUserNames(List<String> allowedInternalUserNames) {
        this.allowedInternalUserNames = allowedInternalUserNames;
    }

    public MFTFolderProjectionProperties allowedUserNames(List<String> allowedUserNames) {
        this.allowedUserNames = allowedUserNames;
        return this;
    }

    public MFTFolderProjectionProperties addAllowedUserNamesItem(String allowedUserNamesItem) {
        if (this.allowedUserNames == null) {
            this.allowedUserNames = new ArrayList<String>();
        }
        this.allowedUserNames.add(allowedUserNamesItem);
        return this;
    }

    /**
     * Authorized External Users.
     * @return allowedUserNames
     **/
    @ApiModelProperty(value = "Authorized External Users.")
    @JsonProperty("allowedUserNames")
    public List<String> getAllowedUserNames() {
        return allowedUserNames;
    }
    @JsonProperty("allowedUserNames")
    public void setAllowedUserNames(List<String> allowedUserNames) {
        this.allowedUserNames = allowedUserNames;
    }

    public MFTFolderProjectionProperties allowedGroupNames(List<String> allowedGroupNames) {
        this.allowedGroupNames = allowedGroupNames;
        return this;
    }

    public MFTFolderProjectionProperties addAllowedGroupNamesItem(String allowedGroupNamesItem) {
        if (this.allowedGroupNames == null) {
            this.allowedGroupNames = new ArrayList<String>();
        }
        // This appends to a list supplied by a caller if one was set. An unmodifiable list, such
        // as one from List.of, makes this throw UnsupportedOperationException.
        this.allowedGroupNames.add(allowedGroupNamesItem);
        return this;
    }

    /**
     * Array of allowed group names.
     * @return allowedGroupNames
     **/
    @ApiModelProperty(value = "Array of allowed group names.")
    @JsonProperty("allowedGroupNames")
    public List<String> getAllowedGroupNames() {
        return allowedGroupNames;
    }
    @JsonProperty("allowedGroupNames")
    public void setAllowedGroupNames(List<String> allowedGroupNames) {
        this.allowedGroupNames = allowedGroupNames;
    }

    /**
     * Takes any string; the class does not restrict it to the values named in the getter's
     * description.
     */
    public MFTFolderProjectionProperties accessType(String accessType) {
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
        // Requires the exact same runtime class, so a subclass never compares equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MFTFolderProjectionProperties mfTFolderProjectionProperties = (MFTFolderProjectionProperties) o;
        // All three lists compare in order, so the same names in a different order make the
        // objects unequal. A null list equals only another null list, not an empty one.
        return Objects.equals(this.name, mfTFolderProjectionProperties.name) &&
                Objects.equals(this.allowedInternalUserNames, mfTFolderProjectionProperties.allowedInternalUserNames) &&
                Objects.equals(this.allowedUserNames, mfTFolderProjectionProperties.allowedUserNames) &&
                Objects.equals(this.allowedGroupNames, mfTFolderProjectionProperties.allowedGroupNames) &&
                Objects.equals(this.accessType, mfTFolderProjectionProperties.accessType);
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, which keeps equal objects at equal hashes.
        // Editing a list after storing the object as a map key or set element changes its hash.
        return Objects.hash(name, allowedInternalUserNames, allowedUserNames, allowedGroupNames, accessType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MFTFolderProjectionProperties {\n");

        // Prints fields in declaration order, one per line, with lists shown through their own
        // toString, e.g. "allowedUserNames: [a, b]".
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    allowedInternalUserNames: ").append(toIndentedString(allowedInternalUserNames)).append("\n");
        sb.append("    allowedUserNames: ").append(toIndentedString(allowedUserNames)).append("\n");
        sb.append("    allowedGroupNames: ").append(toIndentedString(allowedGroupNames)).append("\n");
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
        // Replaces each newline with a newline plus four spaces so a multi-line value stays
        // indented under its label; the first line is left as is.
        return o.toString().replace("\n", "\n    ");
    }
}
