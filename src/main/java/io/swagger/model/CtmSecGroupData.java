/*
 * Holds a group together with its security attributes as one request body, which Jackson and JAXB
 * map to and from JSON or XML under the element name CtmSecGroupData. Both fields start null, and
 * callers fill them through the chaining methods or the plain setters. On input the properties are
 * named Group and SecurityAttributes, and an explicit null for either one makes Jackson reject the
 * document. On output a null field is left out. Bean validation reaches into both nested objects
 * through the annotated getters, and equals, hashCode and toString all work from the same two
 * fields.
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
 * CTM Security new  group request.
 */
@ApiModel(description = "CTM Security new  group request.")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecGroupData")
@XmlRootElement(name = "CtmSecGroupData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecGroupData {
    /**
     * Gets or Sets group
     */
    @JsonProperty("Group")
    @JacksonXmlProperty(localName = "Group")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private CtmSecGroup group = null;

    /**
     * Gets or Sets securityAttributes
     */
    @JsonProperty("SecurityAttributes")
    @JacksonXmlProperty(localName = "SecurityAttributes")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private CtmSecSecurityAttributes securityAttributes = null;

    /**
     * Stores the group and returns this object so calls chain, as in new
     * CtmSecGroupData().group(g).securityAttributes(a). A null argument is stored as given,
     * because the Nulls.FAIL rule acts only while Jackson reads input.
     */
    public CtmSecGroupData group(CtmSecGroup group) {
        this.group = group;
        return this;
    }

    /**
     * Get group
     * @return group
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("Group")
    public CtmSecGroup getGroup() {
        return group;
    }

    @JsonProperty("Group")
    public void setGroup(CtmSecGroup group) {
        this.group = group;
    }

    public CtmSecGroupData securityAttributes(CtmSecSecurityAttributes securityAttributes) {
        this.securityAttributes = securityAttributes;
        return this;
    }

    /**
     * Get securityAttributes
     * @return securityAttributes
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("SecurityAttributes")
    public CtmSecSecurityAttributes getSecurityAttributes() {
        return securityAttributes;
    }

    @JsonProperty("SecurityAttributes")
    public void setSecurityAttributes(CtmSecSecurityAttributes securityAttributes) {
        this.securityAttributes = securityAttributes;
    }


    /**
     * Two instances are equal only when their runtime classes are identical and both fields match
     * under Objects.equals, so an instance of a subclass never equals a CtmSecGroupData.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CtmSecGroupData ctmSecGroupData = (CtmSecGroupData) o;
        return Objects.equals(this.group, ctmSecGroupData.group) &&
                Objects.equals(this.securityAttributes, ctmSecGroupData.securityAttributes);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(group, securityAttributes);
    }

    @Override
    public String toString() {
        
        
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmSecGroupData {\n");
        
        // An unset field prints as the word null, and a nested object's lines are shifted right by
        // toIndentedString.
        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        sb.append("    securityAttributes: ").append(toIndentedString(securityAttributes)).append("\n");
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
        // Puts four spaces after every line break, so the first line stays beside its label and
        // later lines sit one level deeper. For example, a value whose toString is "A", a newline,
        // then "B" becomes "A", a newline, then "    B".
        return o.toString().replace("\n", "\n    ");
    }

}
