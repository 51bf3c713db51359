/*
 * Holds an ordered list of pattern parts for Jackson and JAXB binding under the root name
 * SiteStandardPossiblePattern. Callers either replace the whole list or append one part at a time.
 * Bean validation cascades into each part, and equals, hashCode and toString all rely on the
 * list's own behavior, so both order and content count.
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
 * SiteStandardPossiblePattern
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SiteStandardPossiblePattern")
@XmlRootElement(name="SiteStandardPossiblePattern")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SiteStandardPossiblePattern   {
  @JsonProperty("patternParts")
  @JacksonXmlProperty(localName = "patternParts")
  @Valid
  private List<SiteStandardPatternPart> patternParts = new ArrayList<SiteStandardPatternPart>();

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up here. Passing an unmodifiable list makes a later addPatternPartsItem throw
   * UnsupportedOperationException.
   */
  public SiteStandardPossiblePattern patternParts(List<SiteStandardPatternPart> patternParts) {
    this.patternParts = patternParts;
    return this;
  }

  public SiteStandardPossiblePattern addPatternPartsItem(SiteStandardPatternPart patternPartsItem) {
    // The list can be null after setPatternParts(null) or a fluent call with null, so a fresh list
    // is created before adding rather than failing with a NullPointerException.
    if (this.patternParts == null) {
      this.patternParts = new ArrayList<SiteStandardPatternPart>();
    }
    // Appends at the end, keeping insertion order. Null items and duplicates are accepted as is.
    this.patternParts.add(patternPartsItem);
    return this;
  }

  /**
   * Get patternParts
   * @return patternParts
   **/
  @ApiModelProperty(value = "")
  public List<SiteStandardPatternPart> getPatternParts() {
    // Returns the stored list itself, so callers can change this object's contents through it.
    return patternParts;
  }

  public void setPatternParts(List<SiteStandardPatternPart> patternParts) {
    this.patternParts = patternParts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardPossiblePattern siteStandardPossiblePattern = (SiteStandardPossiblePattern) o;
    // List equality is order sensitive: parts [A, B] do not equal [B, A].
    return Objects.equals(this.patternParts, siteStandardPossiblePattern.patternParts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patternParts);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardPossiblePattern {\n");
    
    // Each part's multi-line toString is nested 4 spaces deeper, because every line break in the
    // list's text gains the indent.
    sb.append("    patternParts: ").append(toIndentedString(patternParts)).append("\n");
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
