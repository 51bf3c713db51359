/*
 * Wraps a single string of datasets and schemas so that it can be read from and written to JSON or
 * XML under the WDADatasetsAndSchemas root. The value is optional, is set through the chaining
 * method or the setter, and alone decides equals, hashCode and toString.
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
@JacksonXmlRootElement(localName = "WDADatasetsAndSchemas")
@XmlRootElement(name = "WDADatasetsAndSchemas")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WDADatasetsAndSchemas {
    @JsonProperty("datasetsAndSchemas")
    @JacksonXmlProperty(localName = "datasetsAndSchemas")
    private String datasetsAndSchemas = null;

    /**
     * Assigns the field and returns this; with only one field, new
     * WDADatasetsAndSchemas().datasetsAndSchemas(s) builds a complete object.
     */
    public WDADatasetsAndSchemas datasetsAndSchemas(String datasetsAndSchemas) {
        this.datasetsAndSchemas = datasetsAndSchemas;
        return this;
    }

    /**
     * Datasets and Schemas
     * @return datasetsAndSchemas
     **/
    @ApiModelProperty(value = "Datasets and Schemas")

    @JsonProperty("datasetsAndSchemas")
    public String getDatasetsAndSchemas() {
        return datasetsAndSchemas;
    }

    @JsonProperty("datasetsAndSchemas")
    public void setDatasetsAndSchemas(String datasetsAndSchemas) {
        this.datasetsAndSchemas = datasetsAndSchemas;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WDADatasetsAndSchemas wdADatasetsAndSchemas = (WDADatasetsAndSchemas) o;
        // Two instances are equal exactly when their strings are equal or both are null.
        return Objects.equals(this.datasetsAndSchemas, wdADatasetsAndSchemas.datasetsAndSchemas);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash code, so an instance holding
        // null hashes to 31.
        return Objects.hash(datasetsAndSchemas);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WDADatasetsAndSchemas {\n");
        
        // The string is printed as stored, except that each line break inside it is followed by
        // four spaces.
        sb.append("    datasetsAndSchemas: ").append(toIndentedString(datasetsAndSchemas)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A single-line value passes through unchanged, because replace finds no line break to
        // indent after.
        return o.toString().replace("\n", "\n    ");
    }
}
