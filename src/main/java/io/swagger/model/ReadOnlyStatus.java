/*
 * Wraps a single nullable Boolean, readOnly, for JSON and XML exchange, with a chaining setter, a
 * plain setter, and equals, hashCode and toString based on that value.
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
 * ReadOnlyStatus
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ReadOnlyStatus")
@XmlRootElement(name="ReadOnlyStatus")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ReadOnlyStatus   {
  /**
   * Three states: true, false, or null when the flag was never supplied; a null value is left out
   * when Jackson writes the object.
   */
  @JsonProperty("readOnly")
  @JacksonXmlProperty(localName = "readOnly")
  private Boolean readOnly = null;

  /**
   * Returns this so it can follow construction in one expression.
   */
  public ReadOnlyStatus readOnly(Boolean readOnly) {
    this.readOnly = readOnly;
    return this;
  }

  /**
   * Whether the web client is read only for the user
   * @return readOnly
   **/
  @ApiModelProperty(value = "Whether the web client is read only for the user")
  public Boolean getReadOnly() {
    // Returns the boxed value; unboxing it to boolean while it is null throws
    // NullPointerException.
    return readOnly;
  }

  public void setReadOnly(Boolean readOnly) {
    this.readOnly = readOnly;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReadOnlyStatus readOnlyStatus = (ReadOnlyStatus) o;
    // Equal when both flags hold the same value or both are null.
    return Objects.equals(this.readOnly, readOnlyStatus.readOnly);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value gives 31 plus that value's hash: 31 for null, and 31 + 1231 = 1262
    // for TRUE.
    return Objects.hash(readOnly);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReadOnlyStatus {\n");
    
    // A null flag prints as the word null.
    sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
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
