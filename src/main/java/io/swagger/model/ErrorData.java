/*
 * Holds one error record with an id, a message, an item, a file name and integer line and col
 * values, bound to JSON and XML under the root name ErrorData. Every field starts null and is set
 * either through a fluent method that returns this, as in new ErrorData().id(x).line(3), or
 * through a plain setter. equals, hashCode and toString each cover all six fields in the same
 * order, and ErrorList gathers these records into a list.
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
 * ErrorData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ErrorData")
@XmlRootElement(name = "ErrorData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ErrorData   {
  @JsonProperty("id")
  @JacksonXmlProperty(localName = "id")
  private String id = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("item")
  @JacksonXmlProperty(localName = "item")
  private String item = null;

  @JsonProperty("file")
  @JacksonXmlProperty(localName = "file")
  private String file = null;

  @JsonProperty("line")
  @JacksonXmlProperty(localName = "line")
  private Integer line = null;

  @JsonProperty("col")
  @JacksonXmlProperty(localName = "col")
  private Integer col = null;

  public ErrorData id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ErrorData message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public ErrorData item(String item) {
    this.item = item;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public ErrorData file(String file) {
    this.file = file;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFile() {
    return file;
  }

  public void setFile(String file) {
    this.file = file;
  }

  public ErrorData line(Integer line) {
    this.line = line;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getLine() {
    return line;
  }

  public void setLine(Integer line) {
    this.line = line;
  }

  public ErrorData col(Integer col) {
    this.col = col;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getCol() {
    return col;
  }

  public void setCol(Integer col) {
    this.col = col;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an ErrorData, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ErrorData errorData = (ErrorData) o;
    return Objects.equals(this.id, errorData.id) &&
        Objects.equals(this.message, errorData.message) &&
        Objects.equals(this.item, errorData.item) &&
        Objects.equals(this.file, errorData.file) &&
        Objects.equals(this.line, errorData.line) &&
        Objects.equals(this.col, errorData.col);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal records always share a hash code.
    // They work as HashMap or HashSet keys only while they are not changed in place.
    return Objects.hash(id, message, item, file, line, col);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ErrorData {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    file: ").append(toIndentedString(file)).append("\n");
    sb.append("    line: ").append(toIndentedString(line)).append("\n");
    sb.append("    col: ").append(toIndentedString(col)).append("\n");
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
    // Example: a message of "x\ny" prints as "x\n    y", so the second line stays under the
    // four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }
}
