/*
 * Holds one piece of a pattern: a partType drawn from a fixed set of five kinds, plus a free
 * string partValue. Jackson reads and writes the kind through the enum's string value, and fluent
 * setters allow chained construction. Equality, hashing and toString all use the same two fields,
 * and null fields are handled throughout.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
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
 * SiteStandardPatternPart
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SiteStandardPatternPart")
@XmlRootElement(name="SiteStandardPatternPart")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SiteStandardPatternPart   {
  /**
   * Gets or Sets partType
   */
  public enum PartTypeEnum {
    /**
     * Each constant's wire value is the same text as its name, so JSON and XML carry, for example,
     * the literal "FIELD".
     */
    BUSINESSPARAMETER("BUSINESSPARAMETER"),
    
    FIELD("FIELD"),
    
    FIXEDTEXT("FIXEDTEXT"),
    
    FREETEXT("FREETEXT"),
    
    INTERNALRULE("INTERNALRULE");

    /**
     * This is the string written by toString and matched exactly by fromValue.
     */
    private String value;

    PartTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Marked as the JSON value, so serialization emits the stored string rather than Jackson's
     * default enum naming.
     */
    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading input. The match is exact and case sensitive: "FIELD" maps
     * to FIELD, while "field" or a null text falls through and returns null instead of throwing.
     */
    @JsonCreator
    public static PartTypeEnum fromValue(String text) {
      for (PartTypeEnum b : PartTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The kind of this part. It may be null, either when never set or when input text matches no
   * constant.
   */
  @JsonProperty("partType")
  @JacksonXmlProperty(localName = "partType")
  private PartTypeEnum partType = null;

  /**
   * The part's text payload, stored unchecked.
   */
  @JsonProperty("partValue")
  @JacksonXmlProperty(localName = "partValue")
  private String partValue = null;

  /**
   * Returns this instance so calls can be chained, as in new
   * SiteStandardPatternPart().partType(PartTypeEnum.FIXEDTEXT).partValue("x").
   */
  public SiteStandardPatternPart partType(PartTypeEnum partType) {
    this.partType = partType;
    return this;
  }

  /**
   * Get partType
   * @return partType
   **/
  @ApiModelProperty(value = "")
  public PartTypeEnum getPartType() {
    return partType;
  }

  public void setPartType(PartTypeEnum partType) {
    this.partType = partType;
  }

  public SiteStandardPatternPart partValue(String partValue) {
    this.partValue = partValue;
    return this;
  }

  /**
   * Get partValue
   * @return partValue
   **/
  @ApiModelProperty(value = "")
  public String getPartValue() {
    return partValue;
  }

  public void setPartValue(String partValue) {
    this.partValue = partValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardPatternPart siteStandardPatternPart = (SiteStandardPatternPart) o;
    // Objects.equals treats two nulls as equal, so two empty parts compare equal.
    return Objects.equals(this.partType, siteStandardPatternPart.partType) &&
        Objects.equals(this.partValue, siteStandardPatternPart.partValue);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal parts always share a hash.
    return Objects.hash(partType, partValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardPatternPart {\n");
    
    sb.append("    partType: ").append(toIndentedString(partType)).append("\n");
    // A multi-line value keeps its nesting: "a\nb" prints as "a", then "    b" on the next line.
    sb.append("    partValue: ").append(toIndentedString(partValue)).append("\n");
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
    // Only embedded line breaks gain the indent, so the first line stays aligned after its label.
    return o.toString().replace("\n", "\n    ");
  }
}
