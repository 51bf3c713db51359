/*
 * Pairs a Summary with a RulesStatisticList in one object that Jackson maps to JSON or XML as
 * RulesStatisticListSummary. Both parts are null until set and are left out of the output while
 * null under NON_DEFAULT inclusion. The fields and getters carry @Valid, so bean validation
 * cascades into whichever part is present, and a null part is skipped rather than rejected.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * RulesStatisticListSummary
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RulesStatisticListSummary")
@XmlRootElement(name="RulesStatisticListSummary")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RulesStatisticListSummary   {
  @JsonProperty("summary")
  @JacksonXmlProperty(localName = "summary")
  @Valid
  private Summary summary = null;

  @JsonProperty("rulesStatisticList")
  @JacksonXmlProperty(localName = "rulesStatisticList")
  @Valid
  private RulesStatisticList rulesStatisticList = null;

  /**
   * Stores the given reference without copying it, so later changes to that Summary show through
   * here.
   */
  public RulesStatisticListSummary summary(Summary summary) {
    this.summary = summary;
    return this;
  }

  /**
   * Get summary
   * @return summary
   **/
  @ApiModelProperty(value = "")
  @Valid
  public Summary getSummary() {
    return summary;
  }

  public void setSummary(Summary summary) {
    this.summary = summary;
  }

  public RulesStatisticListSummary rulesStatisticList(RulesStatisticList rulesStatisticList) {
    this.rulesStatisticList = rulesStatisticList;
    return this;
  }

  /**
   * Get rulesStatisticList
   * @return rulesStatisticList
   **/
  @ApiModelProperty(value = "")
  @Valid
  public RulesStatisticList getRulesStatisticList() {
    return rulesStatisticList;
  }

  public void setRulesStatisticList(RulesStatisticList rulesStatisticList) {
    this.rulesStatisticList = rulesStatisticList;
  }


  /**
   * Equal only for exactly the same class with both parts equal under their own equals methods.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RulesStatisticListSummary rulesStatisticListSummary = (RulesStatisticListSummary) o;
    return Objects.equals(this.summary, rulesStatisticListSummary.summary) &&
        Objects.equals(this.rulesStatisticList, rulesStatisticListSummary.rulesStatisticList);
  }

  @Override
  public int hashCode() {
    // Combines the hashes of both parts, matching equals.
    return Objects.hash(summary, rulesStatisticList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RulesStatisticListSummary {\n");
    
    // The nested object's multi-line text is indented by toIndentedString, so its fields appear
    // one level deeper than this line.
    sb.append("    summary: ").append(toIndentedString(summary)).append("\n");
    sb.append("    rulesStatisticList: ").append(toIndentedString(rulesStatisticList)).append("\n");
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
