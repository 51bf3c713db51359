/*
 * Describes a per-node limit as three strings: a node prefix, the largest number of concurrent
 * jobs and the highest CPU percentage, each bound to a JSON and XML element of the same name.
 * Values are stored exactly as given, so a word such as UNLIMITED and a number share one type, and
 * this class checks neither their form nor the ranges given in the getter docs. The chaining and
 * void setters write the same fields, and equals, hashCode and toString cover all three.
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

/**
 * NON_DEFAULT at class level omits any field still null, so a restriction with only nodePrefix set
 * serializes to that one property.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HostRestriction")
@XmlRootElement(name = "HostRestriction")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class HostRestriction   {

    @JsonProperty("nodePrefix")
    @JacksonXmlProperty(localName = "nodePrefix")

    private String nodePrefix = null;

    /**
     * Held as a string because its documented values include the word UNLIMITED as well as counts
     * from 1 to 999,999.
     */
    @JsonProperty("maxJobsAllowed")
    @JacksonXmlProperty(localName = "maxJobsAllowed")

    private String maxJobsAllowed = null;

    /**
     * Also text, since its documented values are UNLIMITED or a percentage from 1 to 100.
     */
    @JsonProperty("maxCPUPct")
    @JacksonXmlProperty(localName = "maxCPUPct")

    private String maxCPUPct = null;

    /**
     * Sets the field and returns this, e.g. new
     * HostRestriction().nodePrefix("n").maxJobsAllowed("UNLIMITED").maxCPUPct("80") builds a full
     * restriction in one expression.
     */
    public HostRestriction nodePrefix(String nodePrefix) {
        this.nodePrefix = nodePrefix;
        return this;
    }

    /**
     * the host name . REQUIRED.
     * @return nodePrefix
     **/
    @ApiModelProperty(value = "the host name . REQUIRED.")
    @JsonProperty("nodePrefix")
    public String getNodePrefix() {
        return nodePrefix;
    }

    /**
     * Annotated setter that Jackson calls when reading input; it writes the same field as the
     * chaining method.
     */
    @JsonProperty("nodePrefix")
    public void setNodePrefix(String nodePrefix) {
        this.nodePrefix = nodePrefix;
    }

    public HostRestriction maxJobsAllowed(String maxJobsAllowed) {
        this.maxJobsAllowed = maxJobsAllowed;
        return this;
    }

    /**
     * the maximum level for concurrent jobs . [UNLIMITED/1-999,999] . REQUIRED.
     * @return maxJobsAllowed
     **/
    @ApiModelProperty(value = "the maximum level for concurrent jobs . [UNLIMITED/1-999,999] . REQUIRED.")
    @JsonProperty("maxJobsAllowed")
    public String getMaxJobsAllowed() {
        return maxJobsAllowed;
    }

    @JsonProperty("maxJobsAllowed")
    public void setMaxJobsAllowed(String maxJobsAllowed) {
        this.maxJobsAllowed = maxJobsAllowed;
    }

    public HostRestriction maxCPUPct(String maxCPUPct) {
        this.maxCPUPct = maxCPUPct;
        return this;
    }

    /**
     * maximum level for CPU utilization. [UNLIMITED/1-100%] . REQUIRED.
     * @return maxCPUPct
     **/
    @ApiModelProperty(value = "maximum level for CPU utilization. [UNLIMITED/1-100%] . REQUIRED.")
    @JsonProperty("maxCPUPct")
    public String getMaxCPUPct() {
        return maxCPUPct;
    }

    @JsonProperty("maxCPUPct")
    public void setMaxCPUPct(String maxCPUPct) {
        this.maxCPUPct = maxCPUPct;
    }


    /**
     * Equal only for the exact same class with all three strings matching under Objects.equals;
     * the comparison is case-sensitive, so "unlimited" and "UNLIMITED" differ.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HostRestriction hostRestriction = (HostRestriction) o;
        return Objects.equals(nodePrefix, hostRestriction.nodePrefix) &&
                Objects.equals(maxJobsAllowed, hostRestriction.maxJobsAllowed) &&
                Objects.equals(maxCPUPct, hostRestriction.maxCPUPct);
    }

    /**
     * Hashes the same three fields that equals compares, so equal restrictions share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            nodePrefix,
            maxJobsAllowed,
            maxCPUPct);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HostRestriction {\n");
        
        sb.append("    nodePrefix: ").append(toIndentedString(nodePrefix)).append("\n");
        sb.append("    maxJobsAllowed: ").append(toIndentedString(maxJobsAllowed)).append("\n");
        sb.append("    maxCPUPct: ").append(toIndentedString(maxCPUPct)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, keeping continuation lines indented under the
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

}
