/*
 * Carries a user together with that user's security attributes as one request body, bound by
 * Jackson and JAXB to JSON or XML under the element name CtmSecUserData. Its properties are User
 * and SecurityAttributes, and each field starts null. A null field is omitted from output, and an
 * explicit null in the input for either property makes Jackson fail the read. Values are set
 * through the chaining methods or the plain setters. Bean validation descends into both nested
 * objects through the getters, and equals, hashCode and toString use the same two fields.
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
 * CTM Security new user request.
 */
@ApiModel(description = "CTM Security new user request.")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecUserData")
@XmlRootElement(name = "CtmSecUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecUserData {
    /**
     * Gets or Sets user
     */
    @JsonProperty("User")
    @JacksonXmlProperty(localName = "User")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private CtmSecUser user = null;

    /**
     * Gets or Sets securityAttributes
     */
    @JsonProperty("SecurityAttributes")
    @JacksonXmlProperty(localName = "SecurityAttributes")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private CtmSecSecurityAttributes securityAttributes = null;

    /**
     * Assigns the user and returns this object, so new
     * CtmSecUserData().user(u).securityAttributes(a) fills both fields at once. A null argument is
     * kept as given.
     */
    public CtmSecUserData user(CtmSecUser user) {
        this.user = user;
        return this;
    }

    /**
     * Get user
     * @return user
   */
    @ApiModelProperty("")
    @Valid
    @JsonProperty("User")
    public CtmSecUser getUser() {
        return user;
    }

    /**
     * A null passed here from Java is stored, and the User property is then left out when the
     * object is written.
     */
    @JsonProperty("User")
    public void setUser(CtmSecUser user) {
        this.user = user;
    }

    public CtmSecUserData securityAttributes(CtmSecSecurityAttributes securityAttributes) {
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
     * Equality needs the same runtime class and matching user and securityAttributes under
     * Objects.equals. Two objects with both fields unset are therefore equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CtmSecUserData ctmSecUserData = (CtmSecUserData) o;
        return Objects.equals(this.user, ctmSecUserData.user) &&
                Objects.equals(this.securityAttributes, ctmSecUserData.securityAttributes);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so objects that compare equal hash alike.
        return Objects.hash(user, securityAttributes);
    }

    @Override
    public String toString() {
        
        
        StringBuilder sb = new StringBuilder();
        sb.append("class CtmSecUserData {\n");
        
        // Prints null for an unset field, and otherwise prints the nested object's own text,
        // indented by toIndentedString.
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
        // Inserts four spaces after each newline, so a two-line value "U" then "V" renders as "U"
        // then "    V" beneath its label.
        return o.toString().replace("\n", "\n    ");
    }

}
