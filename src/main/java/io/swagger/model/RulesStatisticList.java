/*
 * Carries a list of RuleStatistics entries that Jackson reads and writes as ruleStatistics in JSON
 * or XML. The list starts empty. Items can be appended one at a time with addRuleStatisticsItem,
 * or the whole list can be replaced through the setter or the fluent ruleStatistics method.
 * equals, hashCode and toString derive from that list alone.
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

@Validated
@NotUndefined @JacksonXmlRootElement(localName="RulesStatisticList") 
@XmlRootElement(name="RulesStatisticList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RulesStatisticList {
  @JsonProperty("ruleStatistics")
  @JacksonXmlProperty(localName="ruleStatistics")
  @Valid
  private List<RuleStatistics> ruleStatistics = new ArrayList<RuleStatistics>();

  public RulesStatisticList ruleStatistics(List<RuleStatistics> ruleStatistics) {
    // Keeps the caller's list reference itself, so later changes the caller makes to that list
    // show up here. A null argument is stored as null.
    this.ruleStatistics = ruleStatistics;
    return this;
  }

  public RulesStatisticList addRuleStatisticsItem(RuleStatistics ruleStatisticsItem) {
    // Re-creates the list when a setter left it null. For example, setRuleStatistics(null)
    // followed by addRuleStatisticsItem(s) yields a one-element list instead of a
    // NullPointerException.
    if (this.ruleStatistics == null) {
      this.ruleStatistics = new ArrayList<RuleStatistics>();
    }
    this.ruleStatistics.add(ruleStatisticsItem);
    return this;
  }

  /**
   * Get ruleStatistics
   * @return ruleStatistics
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("ruleStatistics")
  public List<RuleStatistics> getRuleStatistics() {
    return ruleStatistics;
  }

  @JsonProperty("ruleStatistics")
  public void setRuleStatistics(List<RuleStatistics> ruleStatistics) {
    this.ruleStatistics = ruleStatistics;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RulesStatisticList rulesStatisticList = (RulesStatisticList) o;
    // Lists compare element by element in order, so the same statistics in a different order are
    // not equal.
    return Objects.equals(this.ruleStatistics, rulesStatisticList.ruleStatistics);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ruleStatistics);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RulesStatisticList {\n");
    
    sb.append("    ruleStatistics: ").append(toIndentedString(ruleStatistics)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
