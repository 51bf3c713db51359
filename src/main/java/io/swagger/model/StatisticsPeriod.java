/*
 * Pairs a period tag string with a StatisticsRunInfo for JSON exchange, offering fluent and bean
 * setters, equality over both values and an indented toString. The two properties are independent,
 * and either may be null on an instance built in code.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class StatisticsPeriod {

  @JsonProperty("periodTag")
  private String periodTag = null;

  /**
   * A missing runInfo key leaves this null when reading, but an explicit JSON null makes
   * deserialization fail; a null value is omitted when writing.
   */
  @JsonProperty("runInfo")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)  // exclude from JSON if absent
    @JsonSetter(nulls = Nulls.FAIL)    // FAIL setting if the value is null
    private StatisticsRunInfo runInfo = null;

  public StatisticsPeriod periodTag(String periodTag) {
    this.periodTag = periodTag;
    return this;
  }

  /**
   * Period tag
   * @return periodTag
  **/
  @ApiModelProperty(value = "Period tag")
  
    public String getPeriodTag() {
    return periodTag;
  }

  public void setPeriodTag(String periodTag) {
    this.periodTag = periodTag;
  }

  /**
   * Accepts null even though JSON reading rejects an explicit null for runInfo.
   */
  public StatisticsPeriod runInfo(StatisticsRunInfo runInfo) {
    this.runInfo = runInfo;
    return this;
  }

  /**
   * Get runInfo
   * @return runInfo
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public StatisticsRunInfo getRunInfo() {
    // @Valid here lets validation descend into the run info when a period is validated.
    return runInfo;
  }

  public void setRunInfo(StatisticsRunInfo runInfo) {
    this.runInfo = runInfo;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsPeriod statisticsPeriod = (StatisticsPeriod) o;
    // Both fields must match, with two nulls counting as equal.
    return Objects.equals(this.periodTag, statisticsPeriod.periodTag) &&
        Objects.equals(this.runInfo, statisticsPeriod.runInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(periodTag, runInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsPeriod {\n");
    
    sb.append("    periodTag: ").append(toIndentedString(periodTag)).append("\n");
    sb.append("    runInfo: ").append(toIndentedString(runInfo)).append("\n");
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
    // Shifts every line after the first right by four spaces, so the nested runInfo output lines
    // up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
