/*
 * Carries one nullable queue name for JSON and XML binding under the root name
 * FifoQueueCleanParameters. The name is set through a fluent queueName method that returns this,
 * or through setQueueName. equals and hashCode depend only on that name, and toString prints it
 * through toIndentedString.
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
 * FifoQueueCleanParameters
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FifoQueueCleanParameters")
@XmlRootElement(name = "FifoQueueCleanParameters")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FifoQueueCleanParameters   {
  @JsonProperty("queueName")
  @JacksonXmlProperty(localName = "queueName")
  private String queueName = null;

  public FifoQueueCleanParameters queueName(String queueName) {
    this.queueName = queueName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getQueueName() {
    return queueName;
  }

  public void setQueueName(String queueName) {
    this.queueName = queueName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Because of the getClass() comparison, this type never equals a FifoQueueDeleteParameters
      // with the same queueName, even though both hold one identical field.
      return false;
    }
    FifoQueueCleanParameters fifoQueueCleanParameters = (FifoQueueCleanParameters) o;
    return Objects.equals(this.queueName, fifoQueueCleanParameters.queueName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(queueName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FifoQueueCleanParameters {\n");
    
    sb.append("    queueName: ").append(toIndentedString(queueName)).append("\n");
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
    // A name with a line break, such as "a\nb", prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
