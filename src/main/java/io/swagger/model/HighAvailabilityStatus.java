/*
 * Holds a snapshot of high-availability state as plain values: six string fields and one nested
 * HighAvailabilityProgressInformation, each bound to a JSON and XML element of the same name.
 * Callers can fill it through the chaining methods, which set a field and return the same object,
 * or through the void setters that Jackson calls when reading input. Both kinds write the same
 * field, so the last call wins. equals, hashCode and toString all read the same seven fields, and
 * toString routes each one through toIndentedString so the nested object's lines stay indented
 * under their label.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * NON_DEFAULT at class level leaves out of the output every property whose value matches that of a
 * freshly constructed instance; since every field starts as null, unset fields are omitted rather
 * than written as null.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HighAvailabilityStatus")
@XmlRootElement(name = "HighAvailabilityStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class HighAvailabilityStatus   {

    /**
     * Each string field starts null and stays null until a setter runs; while null, it is dropped
     * from serialized output by the class-level inclusion rule.
     */
    @JsonProperty("activeHost")
    @JacksonXmlProperty(localName = "activeHost")

    private String activeHost = null;

    @JsonProperty("status")
    @JacksonXmlProperty(localName = "status")

    private String status = null;

    @JsonProperty("statusMessage")
    @JacksonXmlProperty(localName = "statusMessage")

    private String statusMessage = null;

    @JsonProperty("highAvailabilityStatus")
    @JacksonXmlProperty(localName = "highAvailabilityStatus")

    private String highAvailabilityStatus = null;

    @JsonProperty("primaryHost")
    @JacksonXmlProperty(localName = "primaryHost")

    private String primaryHost = null;

    @JsonProperty("secondaryHost")
    @JacksonXmlProperty(localName = "secondaryHost")

    private String secondaryHost = null;

    /**
     * An explicit JSON null for this property makes deserialization fail instead of storing null,
     * while a missing property just leaves the field null; on output NON_ABSENT replaces the class
     * rule but still drops a null value.
     */
    @JsonProperty("progressInformation")
    @JacksonXmlProperty(localName = "progressInformation")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
    private HighAvailabilityProgressInformation progressInformation = null;

    /**
     * Assigns and returns this so calls chain, e.g. new
     * HighAvailabilityStatus().activeHost("a").status("b") yields one object with both fields set.
     */
    public HighAvailabilityStatus activeHost(String activeHost) {
        this.activeHost = activeHost;
        return this;
    }

    /**
     * Get activeHost
     * @return activeHost
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("activeHost")
    public String getActiveHost() {
        return activeHost;
    }

    /**
     * Annotated setter that Jackson uses when reading a document; it writes the same field as
     * activeHost(String), so whichever runs last decides the value.
     */
    @JsonProperty("activeHost")
    public void setActiveHost(String activeHost) {
        this.activeHost = activeHost;
    }

    public HighAvailabilityStatus status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     * @return status
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    public HighAvailabilityStatus statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    /**
     * Get statusMessage
     * @return statusMessage
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("statusMessage")
    public String getStatusMessage() {
        return statusMessage;
    }

    @JsonProperty("statusMessage")
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public HighAvailabilityStatus highAvailabilityStatus(String highAvailabilityStatus) {
        this.highAvailabilityStatus = highAvailabilityStatus;
        return this;
    }

    /**
     * Get highAvailabilityStatus
     * @return highAvailabilityStatus
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("highAvailabilityStatus")
    public String getHighAvailabilityStatus() {
        return highAvailabilityStatus;
    }

    @JsonProperty("highAvailabilityStatus")
    public void setHighAvailabilityStatus(String highAvailabilityStatus) {
        this.highAvailabilityStatus = highAvailabilityStatus;
    }

    public HighAvailabilityStatus primaryHost(String primaryHost) {
        this.primaryHost = primaryHost;
        return this;
    }

    /**
     * Get primaryHost
     * @return primaryHost
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("primaryHost")
    public String getPrimaryHost() {
        return primaryHost;
    }

    @JsonProperty("primaryHost")
    public void setPrimaryHost(String primaryHost) {
        this.primaryHost = primaryHost;
    }

    public HighAvailabilityStatus secondaryHost(String secondaryHost) {
        this.secondaryHost = secondaryHost;
        return this;
    }

    /**
     * Get secondaryHost
     * @return secondaryHost
     **/
    @ApiModelProperty(value = "")
    @JsonProperty("secondaryHost")
    public String getSecondaryHost() {
        return secondaryHost;
    }

    @JsonProperty("secondaryHost")
    public void setSecondaryHost(String secondaryHost) {
        this.secondaryHost = secondaryHost;
    }

    /**
     * Stores the reference as given without copying, so later changes made to the nested object
     * show through this status and affect its equals and hashCode.
     */
    public HighAvailabilityStatus progressInformation(HighAvailabilityProgressInformation progressInformation) {
        this.progressInformation = progressInformation;
        return this;
    }

    /**
     * Get progressInformation
     * @return progressInformation
     **/
    @ApiModelProperty(value = "")
    @Valid
    @JsonProperty("progressInformation")
    public HighAvailabilityProgressInformation getProgressInformation() {
        // The @Valid on this getter makes bean validation cascade into the nested object's own
        // constraints; a null value is skipped rather than reported.
        return progressInformation;
    }

    @JsonProperty("progressInformation")
    public void setProgressInformation(HighAvailabilityProgressInformation progressInformation) {
        this.progressInformation = progressInformation;
    }


    /**
     * Two instances are equal only when they are of exactly the same class and all seven fields
     * match under Objects.equals, which counts two nulls as equal; the getClass test means a
     * subclass instance never equals a base-class one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The local variable has the same name as the highAvailabilityStatus field, so the
        // comparison of that field needs this. to reach this object's field instead of the local.
        HighAvailabilityStatus highAvailabilityStatus = (HighAvailabilityStatus) o;
        return Objects.equals(activeHost, highAvailabilityStatus.activeHost) &&
                Objects.equals(status, highAvailabilityStatus.status) &&
                Objects.equals(statusMessage, highAvailabilityStatus.statusMessage) &&
                Objects
                    .equals(this.highAvailabilityStatus, highAvailabilityStatus.highAvailabilityStatus)
                && 
                Objects.equals(primaryHost, highAvailabilityStatus.primaryHost) &&
                Objects.equals(secondaryHost, highAvailabilityStatus.secondaryHost) &&
                Objects.equals(progressInformation, highAvailabilityStatus.progressInformation);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects always get equal hash
     * codes; a field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            activeHost,
            status,
            statusMessage,
            highAvailabilityStatus,
            primaryHost,
            secondaryHost,
            progressInformation);
    }


    @Override
    public String toString() {
        // Builds one labelled line per field between braces; e.g. with only status set to "OK",
        // the output holds the line "    status: OK", and every other field line ends in null.
        StringBuilder sb = new StringBuilder();
        sb.append("class HighAvailabilityStatus {\n");
        
        sb.append("    activeHost: ").append(toIndentedString(activeHost)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    statusMessage: ").append(toIndentedString(statusMessage)).append("\n");
        sb.append("    highAvailabilityStatus: ").append(toIndentedString(highAvailabilityStatus)).append("\n");
        sb.append("    primaryHost: ").append(toIndentedString(primaryHost)).append("\n");
        sb.append("    secondaryHost: ").append(toIndentedString(secondaryHost)).append("\n");
        // The nested object's own toString may span several lines, which toIndentedString indents
        // so they sit under this label.
        sb.append("    progressInformation: ").append(toIndentedString(progressInformation)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null, so a field that holds the string "null" looks the
        // same as an unset one.
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces after it, so "a\nb" becomes "a\n    b"; the first line
        // gets none because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
