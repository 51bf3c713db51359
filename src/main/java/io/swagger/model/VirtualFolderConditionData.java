/*
 * Holds the settings of a virtual folder condition: a sub-directory string, two flags for case
 * sensitivity and regex, and two string lists of folder names and patterns, all mapped to JSON or
 * XML under the VirtualFolderConditionData root. The scalar fields start null and the lists start
 * as empty ArrayLists. A list can be replaced whole by its setter or fluent method, or grown one
 * element at a time by its add method. equals, hashCode and toString use all five fields, and they
 * compare and hash the lists by their contents.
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
@JacksonXmlRootElement(localName = "VirtualFolderConditionData")
@XmlRootElement(name = "VirtualFolderConditionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class VirtualFolderConditionData {
    @JsonProperty("subDirectory")
    @JacksonXmlProperty(localName = "subDirectory")
    private String subDirectory = null;

    /**
     * Boxed Boolean: null means unset and is distinct from an explicit false. isRegex below
     * follows the same rule.
     */
    @JsonProperty("caseSensitive")
    @JacksonXmlProperty(localName = "caseSensitive")
    private Boolean caseSensitive = null;

    @JsonProperty("isRegex")
    @JacksonXmlProperty(localName = "isRegex")
    private Boolean isRegex = null;

    /**
     * Starts as an empty list so that add calls work at once on a new object; the Valid mark makes
     * validation cascade into the list's elements.
     */
    @JsonProperty("virtualFolderNames")
    @JacksonXmlProperty(localName = "virtualFolderNames")
    @Valid
    private List<String> virtualFolderNames = new ArrayList<>();

    @JsonProperty("virtualFolderPatterns")
    @JacksonXmlProperty(localName = "virtualFolderPatterns")
    @Valid
    private List<String> virtualFolderPatterns = new ArrayList<>();

    public VirtualFolderConditionData subDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
        return this;
    }

    /**
     * sub directory
     * @return subDirectory
     **/
    @ApiModelProperty(value = "sub directory")

    @JsonProperty("subDirectory")
    public String getSubDirectory() {
        return subDirectory;
    }

    @JsonProperty("subDirectory")
    public void setSubDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
    }

    public VirtualFolderConditionData caseSensitive(Boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
        return this;
    }

    /**
     * is case sensitive
     * @return caseSensitive
     **/
    @ApiModelProperty(value = "is case sensitive")

    @JsonProperty("caseSensitive")
    public Boolean isCaseSensitive() {
        return caseSensitive;
    }

    @JsonProperty("caseSensitive")
    public void setCaseSensitive(Boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    public VirtualFolderConditionData isRegex(Boolean isRegex) {
        this.isRegex = isRegex;
        return this;
    }

    /**
     * is Regex
     * @return isRegex
     **/
    @ApiModelProperty(value = "is Regex")

    @JsonProperty("isRegex")
    public Boolean isIsRegex() {
        return isRegex;
    }

    @JsonProperty("isRegex")
    public void setIsRegex(Boolean isRegex) {
        this.isRegex = isRegex;
    }

    /**
     * Stores the caller's list by reference, not a copy, so later changes the caller makes to that
     * list show up here; passing null clears the field.
     */
    public VirtualFolderConditionData virtualFolderNames(List<String> virtualFolderNames) {
        this.virtualFolderNames = virtualFolderNames;
        return this;
    }

    /**
     * Appends one name, first creating a fresh ArrayList if the field was set to null. If the
     * stored list came in through the setter, the add works only when that list accepts additions;
     * for example, a List.of result throws UnsupportedOperationException.
     */
    public VirtualFolderConditionData addVirtualFolderNamesItem(String virtualFolderNamesItem) {
        if (this.virtualFolderNames == null) {
            this.virtualFolderNames = new ArrayList<>();
        }
        this.virtualFolderNames.add(virtualFolderNamesItem);
        return this;
    }

    /**
     * virtual folder name
     * @return virtualFolderNames
     **/
    @ApiModelProperty(value = "virtual folder name")

    @JsonProperty("virtualFolderNames")
    public List<String> getVirtualFolderNames() {
        // Returns the live list, so a caller that adds to it changes this object's state and its
        // hash code.
        return virtualFolderNames;
    }

    @JsonProperty("virtualFolderNames")
    public void setVirtualFolderNames(List<String> virtualFolderNames) {
        this.virtualFolderNames = virtualFolderNames;
    }

    public VirtualFolderConditionData virtualFolderPatterns(List<String> virtualFolderPatterns) {
        this.virtualFolderPatterns = virtualFolderPatterns;
        return this;
    }

    /**
     * Applies the same lazy re-creation as addVirtualFolderNamesItem: after
     * setVirtualFolderPatterns(null), one call leaves a list holding exactly that one pattern.
     */
    public VirtualFolderConditionData addVirtualFolderPatternsItem(String virtualFolderPatternsItem) {
        if (this.virtualFolderPatterns == null) {
            this.virtualFolderPatterns = new ArrayList<>();
        }
        this.virtualFolderPatterns.add(virtualFolderPatternsItem);
        return this;
    }

    /**
     * virtual folder pattern
     * @return virtualFolderPatterns
     **/
    @ApiModelProperty(value = "virtual folder pattern")

    @JsonProperty("virtualFolderPatterns")
    public List<String> getVirtualFolderPatterns() {
        return virtualFolderPatterns;
    }

    @JsonProperty("virtualFolderPatterns")
    public void setVirtualFolderPatterns(List<String> virtualFolderPatterns) {
        this.virtualFolderPatterns = virtualFolderPatterns;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VirtualFolderConditionData virtualFolderConditionData = (VirtualFolderConditionData) o;
        // Lists compare element by element, in order, through List.equals. A null list and an
        // empty list are not equal, so an object whose list was set to null differs from a newly
        // built one.
        return Objects.equals(this.subDirectory, virtualFolderConditionData.subDirectory) &&
                Objects.equals(this.caseSensitive, virtualFolderConditionData.caseSensitive) &&
                Objects.equals(this.isRegex, virtualFolderConditionData.isRegex) &&
                Objects.equals(this.virtualFolderNames, virtualFolderConditionData.virtualFolderNames) &&
                Objects.equals(this.virtualFolderPatterns, virtualFolderConditionData.virtualFolderPatterns);
    }

    @Override
    public int hashCode() {
        // Hashes the list contents, so changing a list after the object is placed in a HashSet
        // changes its hash, and the set may then fail to find it.
        return Objects.hash(subDirectory, caseSensitive, isRegex, virtualFolderNames, virtualFolderPatterns);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VirtualFolderConditionData {\n");
        
        sb.append("    subDirectory: ").append(toIndentedString(subDirectory)).append("\n");
        sb.append("    caseSensitive: ").append(toIndentedString(caseSensitive)).append("\n");
        sb.append("    isRegex: ").append(toIndentedString(isRegex)).append("\n");
        // A list prints through its own toString, for example [a, b]; any line break inside an
        // element gets the four-space indent.
        sb.append("    virtualFolderNames: ").append(toIndentedString(virtualFolderNames)).append("\n");
        sb.append("    virtualFolderPatterns: ").append(toIndentedString(virtualFolderPatterns)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field, including a list that was set to null, prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
