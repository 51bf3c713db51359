/*
 * Model reporting whether an external database is in use, held as a single nullable Boolean. It
 * maps to JSON and XML under the name isExternalDatabaseInUse, with root element
 * DatabaseStatusData. Class-level NON_DEFAULT compares against a new instance, where the flag is
 * null. As a result, an unset flag is left out of the output, while true and false are both
 * written.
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
@JacksonXmlRootElement(localName = "DatabaseStatusData")
@XmlRootElement(name = "DatabaseStatusData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DatabaseStatusData {
    /**
     * The boxed Boolean gives three states: true, false, and null for unknown. Unboxing a null
     * value to a primitive boolean throws NullPointerException.
     */
    @JsonProperty("isExternalDatabaseInUse")
    @JacksonXmlProperty(localName = "isExternalDatabaseInUse")
    private Boolean isExternalDatabaseInUse = null;

    public DatabaseStatusData isExternalDatabaseInUse(Boolean isExternalDatabaseInUse) {
        this.isExternalDatabaseInUse = isExternalDatabaseInUse;
        return this;
    }

    /**
     * Is external database in use
     *
     * @return isExternalDatabaseInUse
     **/
    @ApiModelProperty(value = "Is external database in use")
    @JsonProperty("isExternalDatabaseInUse")
    public Boolean isIsExternalDatabaseInUse() {
        return isExternalDatabaseInUse;
    }

    /**
     * Getter and setter both carry the explicit name isExternalDatabaseInUse, which ties them to
     * the field's property despite the doubled Is in the getter's name.
     */
    @JsonProperty("isExternalDatabaseInUse")
    public void setIsExternalDatabaseInUse(Boolean isExternalDatabaseInUse) {
        this.isExternalDatabaseInUse = isExternalDatabaseInUse;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DatabaseStatusData databaseStatusData = (DatabaseStatusData) o;
        // Null-safe comparison: two instances with the flag unset are equal, and an unset flag
        // never equals false.
        return Objects.equals(isExternalDatabaseInUse, databaseStatusData.isExternalDatabaseInUse);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isExternalDatabaseInUse);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatabaseStatusData {\n");

        sb.append("    isExternalDatabaseInUse: ").append(toIndentedString(isExternalDatabaseInUse)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
