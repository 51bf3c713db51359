/*
 * Wraps a single nullable orderId string, mapped to a JSON property or XML element of that name.
 * Equality, hashing and the printed form all depend on this field alone.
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
 * WhyJobParameters
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WhyJobParameters")
@XmlRootElement(name="WhyJobParameters")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class WhyJobParameters   {
  /**
   * Starts as null and stays null until one of the two setters assigns it.
   */
  @JsonProperty("orderId")
  @JacksonXmlProperty(localName = "orderId")
  private String orderId = null;

  /**
   * Has the same effect as setOrderId but returns this, so it can start a chain, e.g. new
   * WhyJobParameters().orderId("42").
   */
  public WhyJobParameters orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Get orderId
   * @return orderId
   **/
  @ApiModelProperty(value = "")
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WhyJobParameters whyJobParameters = (WhyJobParameters) o;
    // Two instances that both have a null orderId are equal, because Objects.equals treats two
    // nulls as equal.
    return Objects.equals(this.orderId, whyJobParameters.orderId);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one field in an array, so the result is 31 plus the hash of orderId,
    // or 31 when orderId is null.
    return Objects.hash(orderId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhyJobParameters {\n");
    
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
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
