/*
 * Holds the results of a statistics run: one optional average summary and a list of single runs.
 * These can be built with the chaining methods averageInfo, runs and addRunsItem, or bound by
 * Jackson under the same JSON names. The chaining methods return this so calls can be strung
 * together, while the void setters serve frameworks that need plain bean methods. Validation
 * cascades into both properties through @Valid.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Statistics run information.
 */
@ApiModel(description = "Statistics run information")
@Validated
@NotUndefined
public class StatisticsRunInfo   {

	  /**
	   * Left out of JSON output while null; an explicit JSON null for this key makes Jackson
	   * deserialization fail instead of storing null.
	   */
	  @JsonProperty("averageInfo")
  @JsonInclude(JsonInclude.Include.NON_ABSENT) // Exclude from JSON if absent
  @JsonSetter(nulls=Nulls.FAIL)
  private StatisticsAverageInfo averageInfo = null;

  /**
   * Stays null until it is assigned or until addRunsItem first runs, so readers of getRuns must
   * handle null.
   */
  @JsonProperty("runs")
  @Valid
  private List<StatisticsSingleRun> runs = null;

  public StatisticsRunInfo averageInfo(StatisticsAverageInfo averageInfo) {
    this.averageInfo = averageInfo;
    return this;
  }

   /**
   * Get averageInfo
   * @return averageInfo
  **/
  @ApiModelProperty(value = "")
@Valid
  public StatisticsAverageInfo getAverageInfo() {
    return averageInfo;
  }

  public void setAverageInfo(StatisticsAverageInfo averageInfo) {
    this.averageInfo = averageInfo;
  }

  /**
   * Stores the caller's list by reference, so later changes the caller makes to that list show
   * through here.
   */
  public StatisticsRunInfo runs(List<StatisticsSingleRun> runs) {
    this.runs = runs;
    return this;
  }

  /**
   * Creates the list on first use only. If the list given to runs or setRuns cannot be changed,
   * add throws UnsupportedOperationException.
   */
  public StatisticsRunInfo addRunsItem(StatisticsSingleRun runsItem) {
    if (this.runs == null) {
      this.runs = new ArrayList<StatisticsSingleRun>();
    }
    this.runs.add(runsItem);
    return this;
  }

   /**
   * Get runs
   * @return runs
  **/
  @ApiModelProperty(value = "")
@Valid
  public List<StatisticsSingleRun> getRuns() {
    return runs;
  }

  public void setRuns(List<StatisticsSingleRun> runs) {
    this.runs = runs;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsRunInfo statisticsRunInfo = (StatisticsRunInfo) o;
    return Objects.equals(this.averageInfo, statisticsRunInfo.averageInfo) &&
        Objects.equals(this.runs, statisticsRunInfo.runs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(averageInfo, runs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsRunInfo {\n");
    
    sb.append("    averageInfo: ").append(toIndentedString(averageInfo)).append("\n");
    sb.append("    runs: ").append(toIndentedString(runs)).append("\n");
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
