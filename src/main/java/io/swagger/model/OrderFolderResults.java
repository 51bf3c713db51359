/*
 * Combines a CompletedStatus and an ErrorData object in a mutable bean bound by field for JSON and
 * XML under the root name OrderFolderResults. Both start null and are filled through setters or
 * through the fluent completedStatus and error methods, which return this. Null ones are omitted
 * from JSON output under NON_DEFAULT inclusion. equals, hashCode and toString each delegate to the
 * nested objects' own methods, so their behavior depends on those types.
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
 * OrderFolderResults
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "OrderFolderResults")
@XmlRootElement(name="OrderFolderResults")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OrderFolderResults   {
  @JsonProperty("completedStatus")
  @JacksonXmlProperty(localName = "completedStatus")
  private CompletedStatus completedStatus = null;

  @JsonProperty("error")
  @JacksonXmlProperty(localName = "error")
  private ErrorData error = null;

  public OrderFolderResults completedStatus(CompletedStatus completedStatus) {
    this.completedStatus = completedStatus;
    return this;
  }

  /**
   * Get completedStatus
   * @return completedStatus
   **/
  @ApiModelProperty(value = "")
  public CompletedStatus getCompletedStatus() {
    return completedStatus;
  }

  public void setCompletedStatus(CompletedStatus completedStatus) {
    this.completedStatus = completedStatus;
  }

  public OrderFolderResults error(ErrorData error) {
    this.error = error;
    return this;
  }

  /**
   * Get error
   * @return error
   **/
  @ApiModelProperty(value = "")
  public ErrorData getError() {
    return error;
  }

  public void setError(ErrorData error) {
    this.error = error;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFolderResults orderFolderResults = (OrderFolderResults) o;
    // Delegates to the nested objects' equals. Both must match, and a null field equals only
    // another null field.
    return Objects.equals(this.completedStatus, orderFolderResults.completedStatus) &&
        Objects.equals(this.error, orderFolderResults.error);
  }

  @Override
  public int hashCode() {
    // Uses the nested objects' hashCode results, with null counting as 0. It stays in step with
    // equals only as long as those types keep their own equals and hashCode consistent.
    return Objects.hash(completedStatus, error);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFolderResults {\n");
    
    // The nested objects' toString output may span several lines, so toIndentedString shifts each
    // following line four spaces to nest it under its label.
    sb.append("    completedStatus: ").append(toIndentedString(completedStatus)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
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
