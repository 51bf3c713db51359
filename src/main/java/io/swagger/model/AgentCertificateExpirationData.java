/*
 * Holds one optional text value, the expiration date of an agent certificate, which is sent or
 * read as JSON or XML under the name expirationDate. The fluent method and the setter write the
 * same field, and equality and hash depend on it alone. While the value is null, the class-level
 * NON_DEFAULT rule leaves it out of JSON output.
 */
package io.swagger.model;

import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Agent certificate expiration date
 */
@ApiModel(description = "Agent certificate expiration date")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentCertificateExpirationData")
@XmlRootElement(name = "AgentCertificateExpirationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentCertificateExpirationData   {
  /**
   * Kept as plain text; nothing here parses it or checks its format, so any string the client
   * sends is stored as is.
   */
  @JsonProperty("expirationDate")
  @JacksonXmlProperty(localName = "expirationDate")
  private String expirationDate = null;

  /**
   * Returns this so it can be chained when building a response, and passing null clears the value.
   */
  public AgentCertificateExpirationData expirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  /**
   * The expiration date of the agent certificate.
   * @return expirationDate
   **/
  @JsonProperty("expirationDate")
  @ApiModelProperty(value = "The expiration date of the agent certificate.")
  public String getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentCertificateExpirationData other = (AgentCertificateExpirationData) o;
    // Two instances whose dates are both null compare equal.
    return Objects.equals(this.expirationDate, other.expirationDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(expirationDate);
  }

  @Override
  public String toString() {
    // The resulting text is the same for every instance, whatever date is stored.
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentCertificateExpirationData {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
