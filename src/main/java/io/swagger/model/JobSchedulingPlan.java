/*
 * Carries one job's scheduling-plan result as a mutable bean mapped to JSON with snake_case keys
 * such as job_name and calculation_status. A nested enum turns the status text into a constant on
 * input and writes the same text on output. Each property has a field, a chaining method that
 * returns this, and a getter/setter; jobOrderInfo and jobView get stricter null handling than the
 * rest. messages stays null until it is set or first added to. equals, hashCode and toString cover
 * all seven fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.annotation.Nulls;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * JobSchedulingPlan
 */
@Validated
@NotUndefined
public class JobSchedulingPlan {
  /**
   * Gets or Sets calculationStatus
   */
  public enum CalculationStatusEnum {
    SUCCESS("SUCCESS"),
    
    ERROR("ERROR"),
    
    UNRECOGNIZED("UNRECOGNIZED");

    private String value;

    CalculationStatusEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading calculation_status. It scans the constants for an exact,
     * case-sensitive text match, so "success" or any unlisted text such as "PENDING" yields null
     * rather than UNRECOGNIZED, leaving the field null.
     */
    @JsonCreator
    public static CalculationStatusEnum fromValue(String text) {
      for (CalculationStatusEnum b : CalculationStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("calculation_status")
  private CalculationStatusEnum calculationStatus = null;

  @JsonProperty("job_name")
  private String jobName = null;

  @JsonProperty("job_order")
  private String jobOrder = null;

  /**
   * Omitting job_order_info from input simply leaves the field null. Nulls.FAIL affects only JSON
   * reading, so setJobOrderInfo(null) from Java code still clears it.
   */
  @JsonProperty("job_order_info")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)  // Exclude from JSON if absent
  @JsonSetter(nulls = Nulls.FAIL)    // FAIL setting if the value is null
  private JobOrderInfo jobOrderInfo = null;

  @JsonProperty("job_view")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)  // Exclude from JSON if absent
  @JsonSetter(nulls = Nulls.FAIL)    // FAIL setting if the value is null
  private JobView jobView = null;

  /**
   * Starts null, so getMessages() returns null on a new instance until messages(...),
   * setMessages(...) or addMessagesItem(...) supplies a list.
   */
  @JsonProperty("messages")
  @Valid
  private List<String> messages = null;

  @JsonProperty("parent_table")
  private String parentTable = null;

  public JobSchedulingPlan calculationStatus(CalculationStatusEnum calculationStatus) {
    this.calculationStatus = calculationStatus;
    return this;
  }

  /**
   * Get calculationStatus
   * @return calculationStatus
  **/
  @ApiModelProperty(value = "")
  
    public CalculationStatusEnum getCalculationStatus() {
    return calculationStatus;
  }

  public void setCalculationStatus(CalculationStatusEnum calculationStatus) {
    this.calculationStatus = calculationStatus;
  }

  public JobSchedulingPlan jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }

  /**
   * Get jobName
   * @return jobName
  **/
  @ApiModelProperty(value = "")
  
    public String getJobName() {
    return jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public JobSchedulingPlan jobOrder(String jobOrder) {
    this.jobOrder = jobOrder;
    return this;
  }

  /**
   * Get jobOrder
   * @return jobOrder
  **/
  @ApiModelProperty(value = "")
  
    public String getJobOrder() {
    return jobOrder;
  }

  public void setJobOrder(String jobOrder) {
    this.jobOrder = jobOrder;
  }

  public JobSchedulingPlan jobOrderInfo(JobOrderInfo jobOrderInfo) {
    this.jobOrderInfo = jobOrderInfo;
    return this;
  }

  /**
   * Get jobOrderInfo
   * @return jobOrderInfo
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public JobOrderInfo getJobOrderInfo() {
    // The @Valid on this getter tells bean validation to also check the constraints declared on
    // the nested JobOrderInfo, not just its presence.
    return jobOrderInfo;
  }

  public void setJobOrderInfo(JobOrderInfo jobOrderInfo) {
    this.jobOrderInfo = jobOrderInfo;
  }

  public JobSchedulingPlan jobView(JobView jobView) {
    this.jobView = jobView;
    return this;
  }

  /**
   * Get jobView
   * @return jobView
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public JobView getJobView() {
    return jobView;
  }

  public void setJobView(JobView jobView) {
    this.jobView = jobView;
  }

  public JobSchedulingPlan messages(List<String> messages) {
    this.messages = messages;
    return this;
  }

  public JobSchedulingPlan addMessagesItem(String messagesItem) {
    // Creates the list on first use, for example turning a null field into ["done"] after one
    // call. Later calls append to the same list, keeping duplicates and order.
    if (this.messages == null) {
      this.messages = new ArrayList<String>();
    }
    this.messages.add(messagesItem);
    return this;
  }

  /**
   * Get messages
   * @return messages
  **/
  @ApiModelProperty(value = "")
  
    public List<String> getMessages() {
    return messages;
  }

  public void setMessages(List<String> messages) {
    this.messages = messages;
  }

  public JobSchedulingPlan parentTable(String parentTable) {
    this.parentTable = parentTable;
    return this;
  }

  /**
   * Get parentTable
   * @return parentTable
  **/
  @ApiModelProperty(value = "")
  
    public String getParentTable() {
    return parentTable;
  }

  public void setParentTable(String parentTable) {
    this.parentTable = parentTable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JobSchedulingPlan jobSchedulingPlan = (JobSchedulingPlan) o;
    // Enum constants compare by identity; jobOrderInfo and jobView compare through their own
    // equals, and messages compares by element and order, with null differing from an empty list.
    return Objects.equals(this.calculationStatus, jobSchedulingPlan.calculationStatus) &&
        Objects.equals(this.jobName, jobSchedulingPlan.jobName) &&
        Objects.equals(this.jobOrder, jobSchedulingPlan.jobOrder) &&
        Objects.equals(this.jobOrderInfo, jobSchedulingPlan.jobOrderInfo) &&
        Objects.equals(this.jobView, jobSchedulingPlan.jobView) &&
        Objects.equals(this.messages, jobSchedulingPlan.messages) &&
        Objects.equals(this.parentTable, jobSchedulingPlan.parentTable);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal plans hash the same; the messages list is
    // mutable, so adding to it changes the hash.
    return Objects.hash(calculationStatus, jobName, jobOrder, jobOrderInfo, jobView, messages, parentTable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JobSchedulingPlan {\n");
    
    sb.append("    calculationStatus: ").append(toIndentedString(calculationStatus)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    jobOrder: ").append(toIndentedString(jobOrder)).append("\n");
    sb.append("    jobOrderInfo: ").append(toIndentedString(jobOrderInfo)).append("\n");
    sb.append("    jobView: ").append(toIndentedString(jobView)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    parentTable: ").append(toIndentedString(parentTable)).append("\n");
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
    // Nested objects such as jobView may print several lines. Each line after the first is
    // indented four spaces so that it sits under its field, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
