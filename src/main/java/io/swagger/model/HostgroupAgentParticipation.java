/*
 * Pairs an event string with an orderDate string for JSON and XML binding. Both fields feed
 * equals, hashCode and toString in the same order, and NON_DEFAULT inclusion omits whichever is
 * still null.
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
 * HostgroupAgentParticipation
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HostgroupAgentParticipation")
@XmlRootElement(name = "HostgroupAgentParticipation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HostgroupAgentParticipation   {
  @JsonProperty("event")
  @JacksonXmlProperty(localName = "event")
  private String event = null;

  /**
   * Kept as text rather than a date type, so no format is parsed or checked here. Equality is
   * string equality, so two spellings of the same date compare unequal.
   */
  @JsonProperty("orderDate")
  @JacksonXmlProperty(localName = "orderDate")
  private String orderDate = null;

  /**
   * A chaining setter that returns this, so event and orderDate can be set in one expression.
   */
  public HostgroupAgentParticipation event(String event) {
    this.event = event;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEvent() {
    return event;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public HostgroupAgentParticipation orderDate(String orderDate) {
    this.orderDate = orderDate;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOrderDate() {
    return orderDate;
  }

  public void setOrderDate(String orderDate) {
    this.orderDate = orderDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HostgroupAgentParticipation hostgroupAgentParticipation = (HostgroupAgentParticipation) o;
    // Both fields must match, and null equals only null.
    return Objects.equals(this.event, hostgroupAgentParticipation.event) &&
        Objects.equals(this.orderDate, hostgroupAgentParticipation.orderDate);
  }

  @Override
  public int hashCode() {
    // Computes 31 * (31 + hash of event) + hash of orderDate, where a null field contributes 0.
    // With both fields null, the result is 961.
    return Objects.hash(event, orderDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HostgroupAgentParticipation {\n");
    
    sb.append("    event: ").append(toIndentedString(event)).append("\n");
    sb.append("    orderDate: ").append(toIndentedString(orderDate)).append("\n");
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
