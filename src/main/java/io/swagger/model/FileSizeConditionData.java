/*
 * Holds a file-size condition as two bounds, each a size with its own unit. All four values are
 * plain strings, mapped by Jackson to JSON and XML and by JAXB to XML under the root
 * FileSizeConditionData. No parsing or range check happens here, so a minimum above the maximum,
 * or a size that is not a number, is stored as given. Equality, hash and the text form cover all
 * four strings.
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
 * NON_DEFAULT at class level leaves out of written output any field still equal to its
 * fresh-instance value. For example, an object with only maxSize and maxUnits set writes just
 * those two keys.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "FileSizeConditionData")
@XmlRootElement(name = "FileSizeConditionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FileSizeConditionData {
  /**
   * Kept as text, so equality compares characters. For example, a maxSize of "10" and one of "010"
   * make two objects unequal even with the same units.
   */
  @JsonProperty("maxSize")
  @JacksonXmlProperty(localName = "maxSize")
  private String maxSize = null;

  @JsonProperty("maxUnits")
  @JacksonXmlProperty(localName = "maxUnits")
  private String maxUnits = null;

  @JsonProperty("minSize")
  @JacksonXmlProperty(localName = "minSize")
  private String minSize = null;

  @JsonProperty("minUnits")
  @JacksonXmlProperty(localName = "minUnits")
  private String minUnits = null;

  /**
   * Each chaining setter returns this, so new FileSizeConditionData().minSize(a).minUnits(b)
   * builds a condition with the maximum left null.
   */
  public FileSizeConditionData maxSize(String maxSize) {
    this.maxSize = maxSize;
    return this;
  }

  /**
   * max file size
   * @return maxSize
   */
  @ApiModelProperty(value = "max file size")

  @JsonProperty("maxSize") 
  public String getMaxSize() {
    return maxSize;
  }

  @JsonProperty("maxSize") 
  public void setMaxSize(String maxSize) {
    this.maxSize = maxSize;
  }

  public FileSizeConditionData maxUnits(String maxUnits) {
    this.maxUnits = maxUnits;
    return this;
  }

  /**
   * max units
   * @return maxUnits
   */
  @ApiModelProperty(value = "max units")

  @JsonProperty("maxUnits") 
  public String getMaxUnits() {
    return maxUnits;
  }

  @JsonProperty("maxUnits") 
  public void setMaxUnits(String maxUnits) {
    this.maxUnits = maxUnits;
  }

  public FileSizeConditionData minSize(String minSize) {
    this.minSize = minSize;
    return this;
  }

  /**
   * min file size
   * @return minSize
   */
  @ApiModelProperty(value = "min file size")

  @JsonProperty("minSize") 
  public String getMinSize() {
    return minSize;
  }

  @JsonProperty("minSize") 
  public void setMinSize(String minSize) {
    this.minSize = minSize;
  }

  public FileSizeConditionData minUnits(String minUnits) {
    this.minUnits = minUnits;
    return this;
  }

  /**
   * min units
   * @return minUnits
   */
  @ApiModelProperty(value = "min units")

  @JsonProperty("minUnits") 
  public String getMinUnits() {
    return minUnits;
  }

  @JsonProperty("minUnits") 
  public void setMinUnits(String minUnits) {
    this.minUnits = minUnits;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileSizeConditionData fileSizeConditionData = (FileSizeConditionData) o;
    // Equal only when all four strings match exactly, with null matching null.
    return Objects.equals(this.maxSize, fileSizeConditionData.maxSize) &&
        Objects.equals(this.maxUnits, fileSizeConditionData.maxUnits) &&
        Objects.equals(this.minSize, fileSizeConditionData.minSize) &&
        Objects.equals(this.minUnits, fileSizeConditionData.minUnits);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal conditions hash alike.
    return Objects.hash(maxSize, maxUnits, minSize, minUnits);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileSizeConditionData {\n");
    
    sb.append("    maxSize: ").append(toIndentedString(maxSize)).append("\n");
    sb.append("    maxUnits: ").append(toIndentedString(maxUnits)).append("\n");
    sb.append("    minSize: ").append(toIndentedString(minSize)).append("\n");
    sb.append("    minUnits: ").append(toIndentedString(minUnits)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null bound prints as null. Any line break inside a value gets four spaces after it so the
    // text stays under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
