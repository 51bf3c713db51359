/*
 * Carries statistics for one named rule as five text values that Jackson maps to JSON or XML as
 * RuleStatistics. Values are set fluently or through setters and read back unchanged; nothing here
 * parses or checks them. Under NON_DEFAULT inclusion, fields left null are omitted from the
 * output, and equals, hashCode and toString each use all five fields.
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
 * RuleStatistics
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleStatistics")
@XmlRootElement(name="RuleStatistics")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleStatistics   {
  @JsonProperty("ruleName")
  @JacksonXmlProperty(localName = "ruleName")
  private String ruleName = null;

  /**
   * Held as text, not a number, so "10" and "010" are unequal and any arithmetic needs the caller
   * to parse it first.
   */
  @JsonProperty("numberOfItems")
  @JacksonXmlProperty(localName = "numberOfItems")
  private String numberOfItems = null;

  /**
   * Also plain text; no unit or format is enforced here.
   */
  @JsonProperty("totalSize")
  @JacksonXmlProperty(localName = "totalSize")
  private String totalSize = null;

  /**
   * Text as received, so ordering oldestItem against newestItem needs parsing that this class does
   * not do.
   */
  @JsonProperty("oldestItem")
  @JacksonXmlProperty(localName = "oldestItem")
  private String oldestItem = null;

  @JsonProperty("newestItem")
  @JacksonXmlProperty(localName = "newestItem")
  private String newestItem = null;

  public RuleStatistics ruleName(String ruleName) {
    this.ruleName = ruleName;
    return this;
  }

  /**
   * Get ruleName
   * @return ruleName
   **/
  @ApiModelProperty(value = "")
  public String getRuleName() {
    return ruleName;
  }

  public void setRuleName(String ruleName) {
    this.ruleName = ruleName;
  }

  public RuleStatistics numberOfItems(String numberOfItems) {
    this.numberOfItems = numberOfItems;
    return this;
  }

  /**
   * Get numberOfItems
   * @return numberOfItems
   **/
  @ApiModelProperty(value = "")
  public String getNumberOfItems() {
    return numberOfItems;
  }

  public void setNumberOfItems(String numberOfItems) {
    this.numberOfItems = numberOfItems;
  }

  public RuleStatistics totalSize(String totalSize) {
    this.totalSize = totalSize;
    return this;
  }

  /**
   * Get totalSize
   * @return totalSize
   **/
  @ApiModelProperty(value = "")
  public String getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(String totalSize) {
    this.totalSize = totalSize;
  }

  public RuleStatistics oldestItem(String oldestItem) {
    this.oldestItem = oldestItem;
    return this;
  }

  /**
   * Get oldestItem
   * @return oldestItem
   **/
  @ApiModelProperty(value = "")
  public String getOldestItem() {
    return oldestItem;
  }

  public void setOldestItem(String oldestItem) {
    this.oldestItem = oldestItem;
  }

  public RuleStatistics newestItem(String newestItem) {
    this.newestItem = newestItem;
    return this;
  }

  /**
   * Get newestItem
   * @return newestItem
   **/
  @ApiModelProperty(value = "")
  public String getNewestItem() {
    return newestItem;
  }

  public void setNewestItem(String newestItem) {
    this.newestItem = newestItem;
  }


  /**
   * Equal only for exactly the same class with all five strings matching case-sensitively; a null
   * field matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleStatistics ruleStatistics = (RuleStatistics) o;
    return Objects.equals(this.ruleName, ruleStatistics.ruleName) &&
        Objects.equals(this.numberOfItems, ruleStatistics.numberOfItems) &&
        Objects.equals(this.totalSize, ruleStatistics.totalSize) &&
        Objects.equals(this.oldestItem, ruleStatistics.oldestItem) &&
        Objects.equals(this.newestItem, ruleStatistics.newestItem);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances hash alike.
    return Objects.hash(ruleName, numberOfItems, totalSize, oldestItem, newestItem);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleStatistics {\n");
    
    sb.append("    ruleName: ").append(toIndentedString(ruleName)).append("\n");
    sb.append("    numberOfItems: ").append(toIndentedString(numberOfItems)).append("\n");
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
    sb.append("    oldestItem: ").append(toIndentedString(oldestItem)).append("\n");
    sb.append("    newestItem: ").append(toIndentedString(newestItem)).append("\n");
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
    // Single-line values print unchanged; a value holding a newline, such as A then B, prints B on
    // a line starting with four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
