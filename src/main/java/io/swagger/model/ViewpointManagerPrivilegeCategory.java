/*
 * Carries the four access levels of a viewpoint manager privilege category, one string each for
 * collections, hierarchies, filters and viewpoints, and maps them to and from JSON or XML under
 * capitalized keys such as Collections. Fields are set by chaining the fluent methods or through
 * the plain setters used in deserialization, and none is marked required. equals, hashCode and
 * toString go over the same four fields in the same order.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ViewpointManagerPrivilegeCategory")
@XmlRootElement(name = "ViewpointManagerPrivilegeCategory")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ViewpointManagerPrivilegeCategory {
    /**
     * The JSON and XML key is capitalized while the Java field is not, so renaming the field keeps
     * the wire name Collections, but editing the annotation changes it; the other three fields
     * follow the same pattern.
     */
    @JsonProperty("Collections")
    @JacksonXmlProperty(localName = "Collections")
    private String collections = null;

    @JsonProperty("Hierarchies")
    @JacksonXmlProperty(localName = "Hierarchies")
    private String hierarchies = null;

    @JsonProperty("Filters")
    @JacksonXmlProperty(localName = "Filters")
    private String filters = null;

    @JsonProperty("Viewpoints")
    @JacksonXmlProperty(localName = "Viewpoints")
    private String viewpoints = null;

    /**
     * Assigns the field and returns this, so four chained calls can set a full category in one
     * expression.
     */
    public ViewpointManagerPrivilegeCategory collections(String collections) {
        this.collections = collections;
        return this;
    }

    /**
     * Collections access level (None, Browse, Update, Full)
     * @return collections
     **/
    @ApiModelProperty(value = "Collections access level (None, Browse, Update, Full)")

    @JsonProperty("Collections")
    public String getCollections() {
        // Access levels are plain strings: a value outside None, Browse, Update or Full is stored
        // and returned unchanged, because nothing here checks it.
        return collections;
    }

    @JsonProperty("Collections")
    public void setCollections(String collections) {
        this.collections = collections;
    }

    public ViewpointManagerPrivilegeCategory hierarchies(String hierarchies) {
        this.hierarchies = hierarchies;
        return this;
    }

    /**
     * Hierarchies access level (None, Browse, Update, Full)
     * @return hierarchies
     **/
    @ApiModelProperty(value = "Hierarchies access level (None, Browse, Update, Full)")

    @JsonProperty("Hierarchies")
    public String getHierarchies() {
        return hierarchies;
    }

    @JsonProperty("Hierarchies")
    public void setHierarchies(String hierarchies) {
        this.hierarchies = hierarchies;
    }

    public ViewpointManagerPrivilegeCategory filters(String filters) {
        this.filters = filters;
        return this;
    }

    /**
     * Filters access level (None, Browse, Update, Full)
     * @return filters
     **/
    @ApiModelProperty(value = "Filters access level (None, Browse, Update, Full)")

    @JsonProperty("Filters")
    public String getFilters() {
        return filters;
    }

    @JsonProperty("Filters")
    public void setFilters(String filters) {
        this.filters = filters;
    }

    public ViewpointManagerPrivilegeCategory viewpoints(String viewpoints) {
        this.viewpoints = viewpoints;
        return this;
    }

    /**
     * Viewpoints access level (None, Browse, Update, Full)
     * @return viewpoints
     **/
    @ApiModelProperty(value = "Viewpoints access level (None, Browse, Update, Full)")

    @JsonProperty("Viewpoints")
    public String getViewpoints() {
        return viewpoints;
    }

    @JsonProperty("Viewpoints")
    public void setViewpoints(String viewpoints) {
        this.viewpoints = viewpoints;
    }

    /**
     * Because equality uses getClass, a subclass instance never equals this type, even when it
     * holds the same four values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ViewpointManagerPrivilegeCategory viewpointManagerPrivilegeCategory = (ViewpointManagerPrivilegeCategory) o;
        // The comparison is null-safe per field: two categories with all four levels null are
        // equal, while Full against null in any one field makes them unequal.
        return Objects.equals(this.collections, viewpointManagerPrivilegeCategory.collections) &&
                Objects.equals(this.hierarchies, viewpointManagerPrivilegeCategory.hierarchies) &&
                Objects.equals(this.filters, viewpointManagerPrivilegeCategory.filters) &&
                Objects.equals(this.viewpoints, viewpointManagerPrivilegeCategory.viewpoints);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals uses; inside Objects.hash, a null field
        // contributes 0.
        return Objects.hash(collections, hierarchies, filters, viewpoints);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ViewpointManagerPrivilegeCategory {\n");
        
        // Each line is labelled with the Java field name, not the capitalized wire key.
        sb.append("    collections: ").append(toIndentedString(collections)).append("\n");
        sb.append("    hierarchies: ").append(toIndentedString(hierarchies)).append("\n");
        sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
        sb.append("    viewpoints: ").append(toIndentedString(viewpoints)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A level that was never set prints as null.
        if (o == null) {
            return "null";
        }
        // A level such as Browse contains no line break, so replace returns it unchanged; only
        // multi-line text gains the four-space indent.
        return o.toString().replace("\n", "\n    ");
    }
}
