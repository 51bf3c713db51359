/*
 * Configuration settings for a data assurance server connection: host, port, retry count, retry
 * interval and ping interval. The class maps to both JSON and XML under the root element
 * DataAssuranceConfigrationData, using the same element names in both formats. Class-level
 * NON_DEFAULT inclusion compares each property to a freshly built instance, where all five are
 * null, so unset settings are left out of the output. Fluent methods and setters write the fields,
 * getters read them, and equals, hashCode and toString cover all five.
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
 * The Jackson XML and JAXB root annotations give the same element name. Field access tells JAXB to
 * bind the fields directly rather than the getters, so the field names decide the JAXB element
 * names.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataAssuranceConfigrationData")
@XmlRootElement(name = "DataAssuranceConfigrationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataAssuranceConfigrationData {
    /**
     * Each property repeats its external name on the field, the getter and the setter. All three
     * must match for Jackson to treat them as one property.
     */
    @JsonProperty("dataAssuranceServerHost")
    @JacksonXmlProperty(localName = "dataAssuranceServerHost")
    private String dataAssuranceServerHost = null;

    /**
     * Boxed Integer, so null stands for an unset port and is distinct from 0.
     */
    @JsonProperty("dataAssuranceServerPort")
    @JacksonXmlProperty(localName = "dataAssuranceServerPort")
    private Integer dataAssuranceServerPort = null;

    @JsonProperty("requestRetriesNumber")
    @JacksonXmlProperty(localName = "requestRetriesNumber")
    private Integer requestRetriesNumber = null;

    /**
     * Measured in milliseconds, while the ping interval below is described in seconds. So 5000
     * here and 5 there both mean five seconds.
     */
    @JsonProperty("requestRetriesIntervalMillis")
    @JacksonXmlProperty(localName = "requestRetriesIntervalMillis")
    private Integer requestRetriesIntervalMillis = null;

    @JsonProperty("dataAssuranceServerPingInterval")
    @JacksonXmlProperty(localName = "dataAssuranceServerPingInterval")
    private Integer dataAssuranceServerPingInterval = null;

    /**
     * Fluent setter returning this so settings can be chained, e.g. new
     * DataAssuranceConfigrationData().dataAssuranceServerHost(h).dataAssuranceServerPort(p). It
     * writes the same field as the plain setter.
     */
    public DataAssuranceConfigrationData dataAssuranceServerHost(String dataAssuranceServerHost) {
        this.dataAssuranceServerHost = dataAssuranceServerHost;
        return this;
    }

    /**
     * Data assurance server host name
     *
     * @return dataAssuranceServerHost
     **/
    @ApiModelProperty(value = "Data assurance server host name REQUIRED")
    @JsonProperty("dataAssuranceServerHost")
    public String getDataAssuranceServerHost() {
        return dataAssuranceServerHost;
    }

    @JsonProperty("dataAssuranceServerHost")
    public void setDataAssuranceServerHost(String dataAssuranceServerHost) {
        this.dataAssuranceServerHost = dataAssuranceServerHost;
    }

    public DataAssuranceConfigrationData dataAssuranceServerPort(Integer dataAssuranceServerPort) {
        this.dataAssuranceServerPort = dataAssuranceServerPort;
        return this;
    }

    /**
     * Data assurance server port
     *
     * @return dataAssuranceServerPort
     **/
    @ApiModelProperty(value = "Data assurance server port REQUIRED")
    @JsonProperty("dataAssuranceServerPort")
    public Integer getDataAssuranceServerPort() {
        return dataAssuranceServerPort;
    }

    @JsonProperty("dataAssuranceServerPort")
    public void setDataAssuranceServerPort(Integer dataAssuranceServerPort) {
        this.dataAssuranceServerPort = dataAssuranceServerPort;
    }

    public DataAssuranceConfigrationData requestRetriesNumber(Integer requestRetriesNumber) {
        this.requestRetriesNumber = requestRetriesNumber;
        return this;
    }

    /**
     * Number of requests retries
     *
     * @return requestRetriesNumber
     **/
    @ApiModelProperty(value = "Number of requests retries REQUIRED")
    @JsonProperty("requestRetriesNumber")
    public Integer getRequestRetriesNumber() {
        // Returns null when the retry count was never set, so callers must check for that before
        // unboxing to int.
        return requestRetriesNumber;
    }

    @JsonProperty("requestRetriesNumber")
    public void setRequestRetriesNumber(Integer requestRetriesNumber) {
        this.requestRetriesNumber = requestRetriesNumber;
    }

    public DataAssuranceConfigrationData requestRetriesIntervalMillis(Integer requestRetriesIntervalMillis) {
        this.requestRetriesIntervalMillis = requestRetriesIntervalMillis;
        return this;
    }

    /**
     * Interval between retries in milliseconds
     *
     * @return requestRetriesIntervalMillis
     **/
    @ApiModelProperty(value = "Interval between retries in milliseconds REQUIRED")
    @JsonProperty("requestRetriesIntervalMillis")
    public Integer getRequestRetriesIntervalMillis() {
        return requestRetriesIntervalMillis;
    }

    @JsonProperty("requestRetriesIntervalMillis")
    public void setRequestRetriesIntervalMillis(Integer requestRetriesIntervalMillis) {
        this.requestRetriesIntervalMillis = requestRetriesIntervalMillis;
    }

    public DataAssuranceConfigrationData dataAssuranceServerPingInterval(Integer dataAssuranceServerPingInterval) {
        this.dataAssuranceServerPingInterval = dataAssuranceServerPingInterval;
        return this;
    }

    /**
     * Data Assurance Server Ping Interval in seconds
     *
     * @return dataAssuranceServerPingInterval
     **/
    @ApiModelProperty(value = "Data Assurance Server Ping Interval in seconds REQUIRED")
    @JsonProperty("dataAssuranceServerPingInterval")
    public Integer getDataAssuranceServerPingInterval() {
        return dataAssuranceServerPingInterval;
    }

    @JsonProperty("dataAssuranceServerPingInterval")
    public void setDataAssuranceServerPingInterval(Integer dataAssuranceServerPingInterval) {
        this.dataAssuranceServerPingInterval = dataAssuranceServerPingInterval;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataAssuranceConfigrationData dataAssuranceConfigrationData = (DataAssuranceConfigrationData) o;
        // Compares all five settings with null-safe Objects.equals. Two instances with the same
        // host but different retry counts are therefore not equal.
        return Objects.equals(dataAssuranceServerHost, dataAssuranceConfigrationData.dataAssuranceServerHost) &&
                Objects.equals(dataAssuranceServerPort, dataAssuranceConfigrationData.dataAssuranceServerPort) &&
                Objects.equals(requestRetriesNumber, dataAssuranceConfigrationData.requestRetriesNumber) &&
                Objects.equals(requestRetriesIntervalMillis, dataAssuranceConfigrationData.requestRetriesIntervalMillis) &&
                Objects.equals(dataAssuranceServerPingInterval, dataAssuranceConfigrationData.dataAssuranceServerPingInterval);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals checks, keeping equal instances on equal hashes.
        return Objects.hash(dataAssuranceServerHost, dataAssuranceServerPort, requestRetriesNumber, requestRetriesIntervalMillis, dataAssuranceServerPingInterval);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataAssuranceConfigrationData {\n");

        // toString prints every field, writing unset ones as the text null, whereas serialization
        // omits them.
        sb.append("    dataAssuranceServerHost: ").append(toIndentedString(dataAssuranceServerHost)).append("\n");
        sb.append("    dataAssuranceServerPort: ").append(toIndentedString(dataAssuranceServerPort)).append("\n");
        sb.append("    requestRetriesNumber: ").append(toIndentedString(requestRetriesNumber)).append("\n");
        sb.append("    requestRetriesIntervalMillis: ").append(toIndentedString(requestRetriesIntervalMillis)).append("\n");
        sb.append("    dataAssuranceServerPingInterval: ").append(toIndentedString(dataAssuranceServerPingInterval)).append("\n");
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
        // Indents continuation lines of a value's text by four spaces. A one-line value, such as a
        // port of 8080, passes through unchanged as 8080.
        return o.toString().replace("\n", "\n    ");
    }
}
