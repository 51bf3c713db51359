/*
 * Wraps a list of FifoQueueConfigurationData entries as a response body, which Jackson maps to
 * JSON or XML and JAXB maps to XML through its field. The list starts empty. It grows through
 * addQueuesItem or is replaced whole through queues or setQueues. The @Valid marks carry bean
 * validation into each element. Equality, hashing and the text form follow the list, so the order
 * of its elements matters.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * FifoQueueListResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueListResponse")
@XmlRootElement(name = "FifoQueueListResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueListResponse   {
  /**
   * Starts as an empty list, so addQueuesItem works on a new instance; under class-level
   * NON_DEFAULT, Jackson omits the list while it still equals that empty default.
   */
  @JsonProperty("queues")
  @JacksonXmlProperty(localName = "queues")
  @Valid
  private List<FifoQueueConfigurationData> queues = new ArrayList<FifoQueueConfigurationData>();

  /**
   * Keeps the caller's list itself rather than a copy, so later changes made through either
   * reference show in both.
   */
  public FifoQueueListResponse queues(List<FifoQueueConfigurationData> queues) {
    this.queues = queues;
    return this;
  }

  public FifoQueueListResponse addQueuesItem(FifoQueueConfigurationData queuesItem) {
    // Rebuilds the list after it has been set to null, so adding to it after setQueues(null)
    // yields a one-element list instead of failing.
    if (this.queues == null) {
      this.queues = new ArrayList<FifoQueueConfigurationData>();
    }
    this.queues.add(queuesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<FifoQueueConfigurationData> getQueues() {
    return queues;
  }

  public void setQueues(List<FifoQueueConfigurationData> queues) {
    this.queues = queues;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FifoQueueListResponse fifoQueueListResponse = (FifoQueueListResponse) o;
    // List equality compares elements pairwise in order, so the same entries in another order are
    // not equal.
    return Objects.equals(this.queues, fifoQueueListResponse.queues);
  }

  @Override
  public int hashCode() {
    return Objects.hash(queues);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueListResponse {\n");
    
    // An untouched instance prints "queues: []", while a list set to null prints "queues: null".
    sb.append("    queues: ").append(toIndentedString(queues)).append("\n");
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
