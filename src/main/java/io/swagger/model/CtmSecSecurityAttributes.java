/*
 * Bundles three optional kinds of security attributes (table, active and entity) into one object.
 * CtmSecGroupData and CtmSecUserData both nest it under SecurityAttributes. Jackson and JAXB bind
 * it to JSON or XML using the property names TableSecAttrs, ActiveSecAttrs and EntitySecAttrs.
 * Each field starts null and is skipped in output while it is null. An explicit null in the input
 * for any of the three makes deserialization fail, whereas a missing property simply leaves the
 * field null. Bean validation cascades into each nested value through its getter, and equals,
 * hashCode and toString all cover the same three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * The user security attributes details. Its collections can be empty.
 */
@ApiModel(description = "The user security attributes details. Its collections can be empty.")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecSecurityAttributes")
@XmlRootElement(name = "CtmSecSecurityAttributes")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecSecurityAttributes {
    /**
     * Gets or Sets tableSecAttrs
     */
    @JsonProperty("TableSecAttrs")
    @JacksonXmlProperty(localName = "TableSecAttrs")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private TableSecAttrs tableSecAttrs = null;

    /**
     * Gets or Sets activeSecAttrs
     */
    @JsonProperty("ActiveSecAttrs")
    @JacksonXmlProperty(localName = "ActiveSecAttrs")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private ActiveSecAttrs activeSecAttrs = null;

    /**
     * Gets or Sets entitySecAttrs
     */
    @JsonProperty("EntitySecAttrs")
    @JacksonXmlProperty(localName = "EntitySecAttrs")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private CtmSecEntitySecAttrsType entitySecAttrs = null;

    /**
     * Like the other two chaining methods, this stores the argument as given, null included, and
     * returns this, so new CtmSecSecurityAttributes().tableSecAttrs(t).activeSecAttrs(a) builds
     * the object in one expression.
     */
    public CtmSecSecurityAttributes tableSecAttrs(TableSecAttrs tableSecAttrs) {
        this.tableSecAttrs = tableSecAttrs;
        return this;
    }

    /**
     * Get tableSecAttrs
     * @return tableSecAttrs
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("TableSecAttrs")
    public TableSecAttrs getTableSecAttrs() {
        return tableSecAttrs;
    }

    /**
     * Called directly from Java, this setter accepts null. A null here makes TableSecAttrs drop
     * out of serialized output rather than appear as null.
     */
    @JsonProperty("TableSecAttrs")
    public void setTableSecAttrs(TableSecAttrs tableSecAttrs) {
        this.tableSecAttrs = tableSecAttrs;
    }

    public CtmSecSecurityAttributes activeSecAttrs(ActiveSecAttrs activeSecAttrs) {
        this.activeSecAttrs = activeSecAttrs;
        return this;
    }

    /**
     * Get activeSecAttrs
     * @return activeSecAttrs
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("ActiveSecAttrs")
    public ActiveSecAttrs getActiveSecAttrs() {
        return activeSecAttrs;
    }

    @JsonProperty("ActiveSecAttrs")
    public void setActiveSecAttrs(ActiveSecAttrs activeSecAttrs) {
        this.activeSecAttrs = activeSecAttrs;
    }

    /**
     * The entity attributes use a different value type from the table and active ones, but they
     * follow the same null, output and validation rules.
     */
    public CtmSecSecurityAttributes entitySecAttrs(CtmSecEntitySecAttrsType entitySecAttrs) {
        this.entitySecAttrs = entitySecAttrs;
        return this;
    }

    /**
     * Get entitySecAttrs
     * @return entitySecAttrs
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("EntitySecAttrs")
    public CtmSecEntitySecAttrsType getEntitySecAttrs() {
        return entitySecAttrs;
    }

    @JsonProperty("EntitySecAttrs")
    public void setEntitySecAttrs(CtmSecEntitySecAttrsType entitySecAttrs) {
        this.entitySecAttrs = entitySecAttrs;
    }


    /**
     * The exact class match via getClass keeps this check symmetric. Each of the three fields is
     * then compared with Objects.equals, so two unset fields count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CtmSecSecurityAttributes ctmSecSecurityAttributes = (CtmSecSecurityAttributes) o;
        return Objects.equals(this.tableSecAttrs, ctmSecSecurityAttributes.tableSecAttrs) &&
                Objects.equals(this.activeSecAttrs, ctmSecSecurityAttributes.activeSecAttrs) &&
                Objects.equals(this.entitySecAttrs, ctmSecSecurityAttributes.entitySecAttrs);
    }

    @Override
    public int hashCode() {
        // Combines the three fields in the same order that equals checks them, which keeps equal
        // objects' hash codes equal.
        return Objects.hash(tableSecAttrs, activeSecAttrs, entitySecAttrs);
    }

    @Override
    public String toString() {
        
        
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmSecSecurityAttributes {\n");
        
        // One line per field in declaration order, with nested values passed through
        // toIndentedString so their inner lines indent under the label.
        sb.append("    tableSecAttrs: ").append(toIndentedString(tableSecAttrs)).append("\n");
        sb.append("    activeSecAttrs: ").append(toIndentedString(activeSecAttrs)).append("\n");
        sb.append("    entitySecAttrs: ").append(toIndentedString(entitySecAttrs)).append("\n");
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
        // A nested value that prints as "X {", a newline, "a", a newline, "}" turns into "X {",
        // then "    a", then "    }". Only the lines after the first gain four spaces, because the
        // first follows the label text on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
