/*
 * Wraps a list of UpgradeRecord objects under the JSON name upgradeRecords, and @Valid cascades
 * bean validation into each element. The list starts null and is created on the first
 * addUpgradeRecordsItem call. upgradeRecords(...) and setUpgradeRecords store the caller's list
 * itself, not a copy.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined

public class UpgradeRecordList {
  @JsonProperty("upgradeRecords")
  @Valid
  private List<UpgradeRecord> upgradeRecords = null;
  public UpgradeRecordList upgradeRecords(List<UpgradeRecord> upgradeRecords) {
    this.upgradeRecords = upgradeRecords;
    return this;
  }

  public UpgradeRecordList addUpgradeRecordsItem(UpgradeRecord upgradeRecordsItem) {
    // Lazy creation makes a null list and an empty list two different states: equals treats them
    // as unequal, and toString prints null versus [].
    if (this.upgradeRecords == null) {
      this.upgradeRecords = new ArrayList<UpgradeRecord>();
    }
    // If an earlier setter stored the caller's list, this adds to that same list; a list that
    // rejects add, such as one from List.of, throws UnsupportedOperationException here.
    this.upgradeRecords.add(upgradeRecordsItem);
    return this;
  }

  /**
   * Get upgradeRecords
   * @return upgradeRecords
   **/
  @ApiModelProperty(value = "")
  @Valid
  public List<UpgradeRecord> getUpgradeRecords() {
    return upgradeRecords;
  }
  public void setUpgradeRecords(List<UpgradeRecord> upgradeRecords) {
    this.upgradeRecords = upgradeRecords;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeRecordList upgradeRecordList = (UpgradeRecordList) o;
    return Objects.equals(this.upgradeRecords, upgradeRecordList.upgradeRecords);
  }

  @Override
  public int hashCode() {
    return Objects.hash(upgradeRecords);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeRecordList {\n");
    
    sb.append("    upgradeRecords: ").append(toIndentedString(upgradeRecords)).append("\n");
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
