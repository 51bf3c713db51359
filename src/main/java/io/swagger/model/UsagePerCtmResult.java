/*
 * Groups a total count with a list of CTMJobExecutedCounter entries as one data object, mapped by
 * Jackson and JAXB to an element named UsagePerCtmResult. The total and the list are set
 * independently, and nothing here computes one from the other. The list starts empty. It can be
 * replaced whole through usage or setUsage, or grown one entry at a time through addUsageItem.
 * Equality and hashing cover both fields, and toString nests each entry's own text with extra
 * indentation.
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
 * UsagePerCtmResult
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UsagePerCtmResult")
@XmlRootElement(name="UsagePerCtmResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UsagePerCtmResult   {
  /**
   * A Long rather than a long, so an absent total stays null instead of reading as zero.
   */
  @JsonProperty("totalJobExecution")
  @JacksonXmlProperty(localName = "totalJobExecution")
  private Long totalJobExecution = null;

  @JsonProperty("usage")
  @JacksonXmlProperty(localName = "usage")
  @Valid
  private List<CTMJobExecutedCounter> usage = new ArrayList<CTMJobExecutedCounter>();

  public UsagePerCtmResult totalJobExecution(Long totalJobExecution) {
    this.totalJobExecution = totalJobExecution;
    return this;
  }

  /**
   * Get totalJobExecution
   * @return totalJobExecution
   **/
  @ApiModelProperty(value = "")
  public Long getTotalJobExecution() {
    return totalJobExecution;
  }

  public void setTotalJobExecution(Long totalJobExecution) {
    this.totalJobExecution = totalJobExecution;
  }

  public UsagePerCtmResult usage(List<CTMJobExecutedCounter> usage) {
    // Stores the caller's list itself, so later changes to that list show through this object.
    // Passing null leaves the field null until addUsageItem creates a new list.
    this.usage = usage;
    return this;
  }

  public UsagePerCtmResult addUsageItem(CTMJobExecutedCounter usageItem) {
    // Guards against a null list left by usage(null) or setUsage(null) by making a new list before
    // adding.
    if (this.usage == null) {
      this.usage = new ArrayList<CTMJobExecutedCounter>();
    }
    this.usage.add(usageItem);
    return this;
  }

  /**
   * Get usage
   * @return usage
   **/
  @ApiModelProperty(value = "")
  public List<CTMJobExecutedCounter> getUsage() {
    // Returns the held list rather than a copy, so adding to it changes this object.
    return usage;
  }

  public void setUsage(List<CTMJobExecutedCounter> usage) {
    this.usage = usage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsagePerCtmResult usagePerCtmResult = (UsagePerCtmResult) o;
    // List equality depends on order, so the same counters in a different order make two results
    // unequal.
    return Objects.equals(this.totalJobExecution, usagePerCtmResult.totalJobExecution) &&
        Objects.equals(this.usage, usagePerCtmResult.usage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalJobExecution, usage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsagePerCtmResult {\n");
    
    sb.append("    totalJobExecution: ").append(toIndentedString(totalJobExecution)).append("\n");
    sb.append("    usage: ").append(toIndentedString(usage)).append("\n");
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
    // Nested multi-line text from the list gets four spaces after each newline, so a counter that
    // prints as two lines keeps its second line indented under usage.
    return o.toString().replace("\n", "\n    ");
  }
}
