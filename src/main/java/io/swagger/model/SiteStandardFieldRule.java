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
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * SiteStandardFieldRule
 */
@Validated
@NotUndefined
public class SiteStandardFieldRule   {
  @JsonProperty("fieldName")
  private String fieldName = null;

  /**
   * Null and empty both arrive here; the description treats an empty job type as applying to all
   * job types.
   */
  @JsonProperty("jobType")
  private String jobType = null;

  @JsonProperty("conditions")
  @Valid
  private List<SiteStandardCondition> conditions = null;

  /**
   * Meant for multi-instance fields and described as not for use in must-have rules; nothing here
   * enforces that.
   */
  @JsonProperty("attributeConditions")
  @Valid
  private List<SiteStandardCondition> attributeConditions = null;

  /**
   * For on-do steps, specify the type of on statement this rule applies to. Omit this field for \&quot;any on\&quot;
   */
  public enum OnStatementEnum {

    ENDEDNOTOK("EndedNotOK"),
    
    ENDED("Ended"),
    
    ENDEDOK("EndedOK"),
    
    COMPLETIONSTATUS("CompletionStatus"),
    
    EXECUTIONSCOUNT("ExecutionsCount"),
    
    RERUNSCOUNT("RerunsCount"),
    
    OUTPUTNOTFOUND("OutputNotFound"),
    
    NOTSUBMITTED("NotSubmitted"),
    
    ANYPROGRAMSTEP("AnyProgramStep"),
    
    EVERYPROGRAMSTEP("EveryProgramStep"),
    
    SPECIFICSTEPNAME("SpecificStepName"),
    
    SPECIFICRANGENAME("SpecificRangeName"),
    
    JOBRC("JOBRC"),
    
    OUTPUTPATTERN("OutputPattern"),
    
    FAILURESCOUNT("FailuresCount"),
    
    SPECIFICSTATEMENT("SpecificStatement");

    private String value;

    OnStatementEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive against the wire value, so "endedok" is not accepted.
     */
    @JsonCreator
    public static OnStatementEnum fromValue(String text) {
      for (OnStatementEnum b : OnStatementEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown value yields null instead of an exception, so an unrecognised onStatement reads
      // the same as an omitted one, which means any on statement.
      return null;
    }
  }  @JsonProperty("onStatement")
  private OnStatementEnum onStatement = null;

  /**
   * For on-do steps, specify the type of do action this rule applies to. Omit this field for \&quot;any do\&quot;
   */
  public enum DoActionEnum {

    NOTIFY("Notify"),
    
    MAIL("Mail"),
    
    REMEDY("Remedy"),
    
    SETTOOK("SetToOK"),
    
    SETTONOTOK("SetToNotOK"),
    
    RERUNJOB("RerunJob"),
    
    STOPCYCLICRUN("StopCyclicRun"),
    
    SETVAR("SetVar"),
    
    ORDERJOB("OrderJob"),
    
    SYSOUT("SysOut"),
    
    CONDITION("Condition"),
    
    CTBRULE("CtbRule"),
    
    RESTART("Restart");

    private String value;

    DoActionEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same lookup as OnStatementEnum: exact, case-sensitive, and null for an unknown value.
     */
    @JsonCreator
    public static DoActionEnum fromValue(String text) {
      for (DoActionEnum b : DoActionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // A null result here is indistinguishable from an absent doAction, which means any do
      // action.
      return null;
    }
  }  @JsonProperty("doAction")
  private DoActionEnum doAction = null;

  /**
   * NON_ABSENT leaves the field out of output when null, and Nulls.FAIL makes an explicit JSON
   * null for "restriction" fail deserialisation, while omitting the key leaves it null.
   */
  @JsonProperty("restriction")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private SiteStandardRestriction restriction = null;

  @JsonProperty("subFields")
  @Valid
  private List<SiteStandardFieldRule> subFields = null;

  /**
   * Boxed Boolean, so null stays distinct from false even though the description gives both the
   * same meaning; callers must treat null as false.
   */
  @JsonProperty("mustHave")
  private Boolean mustHave = null;

  public SiteStandardFieldRule fieldName(String fieldName) {
    this.fieldName = fieldName;
    return this;
  }

  /**
   * The name of the field this rule applies to
   * @return fieldName
   **/
  @NotNull

  @ApiModelProperty(required = true, value = "The name of the field this rule applies to")
  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public SiteStandardFieldRule jobType(String jobType) {
    this.jobType = jobType;
    return this;
  }

  /**
   * The job type this rule applies for. Empty job type means it applies to all job types
   * @return jobType
   **/
  @ApiModelProperty(value = "The job type this rule applies for. Empty job type means it applies to all job types")
  public String getJobType() {
    return jobType;
  }

  public void setJobType(String jobType) {
    this.jobType = jobType;
  }

  public SiteStandardFieldRule conditions(List<SiteStandardCondition> conditions) {
    this.conditions = conditions;
    return this;
  }

  public SiteStandardFieldRule addConditionsItem(SiteStandardCondition conditionsItem) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(conditionsItem);
    return this;
  }

  /**
   * Job fields conditions to limit when this rule applies
   * @return conditions
   **/
  @ApiModelProperty(value = "Job fields conditions to limit when this rule applies")
  @Valid
  public List<SiteStandardCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<SiteStandardCondition> conditions) {
    this.conditions = conditions;
  }

  public SiteStandardFieldRule attributeConditions(List<SiteStandardCondition> attributeConditions) {
    this.attributeConditions = attributeConditions;
    return this;
  }

  public SiteStandardFieldRule addAttributeConditionsItem(SiteStandardCondition attributeConditionsItem) {
    if (this.attributeConditions == null) {
      this.attributeConditions = new ArrayList<>();
    }
    this.attributeConditions.add(attributeConditionsItem);
    return this;
  }

  /**
   * Multi-instance fields conditions to limit on what items this multi-instance rule applies. Should not be used in Must Have rules
   * @return attributeConditions
   **/
  @ApiModelProperty(value = "Multi-instance fields conditions to limit on what items this multi-instance rule applies. Should not be used in Must Have rules")
  @Valid
  public List<SiteStandardCondition> getAttributeConditions() {
    return attributeConditions;
  }

  public void setAttributeConditions(List<SiteStandardCondition> attributeConditions) {
    this.attributeConditions = attributeConditions;
  }

  public SiteStandardFieldRule onStatement(OnStatementEnum onStatement) {
    this.onStatement = onStatement;
    return this;
  }

  /**
   * For on-do steps, specify the type of on statement this rule applies to. Omit this field for \&quot;any on\&quot;
   * @return onStatement
   **/
  @ApiModelProperty(value = "For on-do steps, specify the type of on statement this rule applies to. Omit this field for \"any on\"")
  public OnStatementEnum getOnStatement() {
    return onStatement;
  }

  public void setOnStatement(OnStatementEnum onStatement) {
    this.onStatement = onStatement;
  }

  public SiteStandardFieldRule doAction(DoActionEnum doAction) {
    this.doAction = doAction;
    return this;
  }

  /**
   * For on-do steps, specify the type of do action this rule applies to. Omit this field for \&quot;any do\&quot;
   * @return doAction
   **/
  @ApiModelProperty(value = "For on-do steps, specify the type of do action this rule applies to. Omit this field for \"any do\"")
  public DoActionEnum getDoAction() {
    return doAction;
  }

  public void setDoAction(DoActionEnum doAction) {
    this.doAction = doAction;
  }

  public SiteStandardFieldRule restriction(SiteStandardRestriction restriction) {
    this.restriction = restriction;
    return this;
  }

  /**
   * Get restriction
   * @return restriction
   **/
  @ApiModelProperty(value = "")
  @Valid
  public SiteStandardRestriction getRestriction() {
    return restriction;
  }

  public void setRestriction(SiteStandardRestriction restriction) {
    this.restriction = restriction;
  }

  public SiteStandardFieldRule subFields(List<SiteStandardFieldRule> subFields) {
    this.subFields = subFields;
    return this;
  }

  /**
   * Lazily creates the list, then appends; the item may itself carry subFields, building a tree.
   */
  public SiteStandardFieldRule addSubFieldsItem(SiteStandardFieldRule subFieldsItem) {
    if (this.subFields == null) {
      this.subFields = new ArrayList<>();
    }
    this.subFields.add(subFieldsItem);
    return this;
  }

  /**
   * Used for list fields to indicate restrictions for items in the list. When mustHave is true, it means the list must contain at least one item with sub-fields that match these restrictions.
   * @return subFields
   **/
  @ApiModelProperty(value = "Used for list fields to indicate restrictions for items in the list. When mustHave is true, it means the list must contain at least one item with sub-fields that match these restrictions.")
  @Valid
  public List<SiteStandardFieldRule> getSubFields() {
    return subFields;
  }

  public void setSubFields(List<SiteStandardFieldRule> subFields) {
    this.subFields = subFields;
  }

  public SiteStandardFieldRule mustHave(Boolean mustHave) {
    this.mustHave = mustHave;
    return this;
  }

  /**
   * Specifies if this is a must-have rule. Relevant only for list fields. true indicates that the field must contain at least one item that matches this rule&#39;s restriction false (or missing) indicates that when the field has items, all of them must match the rule&#39;s restriction
   * @return mustHave
   **/
  @ApiModelProperty(value = "Specifies if this is a must-have rule. Relevant only for list fields. true indicates that the field must contain at least one item that matches this rule's restriction false (or missing) indicates that when the field has items, all of them must match the rule's restriction")
  public Boolean isMustHave() {
    return mustHave;
  }

  public void setMustHave(Boolean mustHave) {
    this.mustHave = mustHave;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardFieldRule siteStandardFieldRule = (SiteStandardFieldRule) o;
    // Compares all nine fields, including nested subFields recursively, so two rules differing
    // only in list order are unequal.
    return Objects.equals(this.fieldName, siteStandardFieldRule.fieldName) &&
        Objects.equals(this.jobType, siteStandardFieldRule.jobType) &&
        Objects.equals(this.conditions, siteStandardFieldRule.conditions) &&
        Objects.equals(this.attributeConditions, siteStandardFieldRule.attributeConditions) &&
        Objects.equals(this.onStatement, siteStandardFieldRule.onStatement) &&
        Objects.equals(this.doAction, siteStandardFieldRule.doAction) &&
        Objects.equals(this.restriction, siteStandardFieldRule.restriction) &&
        Objects.equals(this.subFields, siteStandardFieldRule.subFields) &&
        Objects.equals(this.mustHave, siteStandardFieldRule.mustHave);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal rules hash alike; hashing walks the whole subFields
    // tree.
    return Objects.hash(fieldName, jobType, conditions, attributeConditions, onStatement, doAction, restriction, subFields, mustHave);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardFieldRule {\n");
    
    sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
    sb.append("    jobType: ").append(toIndentedString(jobType)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    attributeConditions: ").append(toIndentedString(attributeConditions)).append("\n");
    sb.append("    onStatement: ").append(toIndentedString(onStatement)).append("\n");
    sb.append("    doAction: ").append(toIndentedString(doAction)).append("\n");
    sb.append("    restriction: ").append(toIndentedString(restriction)).append("\n");
    sb.append("    subFields: ").append(toIndentedString(subFields)).append("\n");
    sb.append("    mustHave: ").append(toIndentedString(mustHave)).append("\n");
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
