/*
 * Holds the constraints that apply to one site-standard field or business parameter, as a plain
 * data object that Jackson reads from and writes to JSON under the names given in each
 * @JsonProperty. Every property starts as null, meaning not specified, and is filled either
 * through the fluent methods, which assign and return this so calls can be chained, or through the
 * void bean setters. The three list properties also have add-item methods that create their list
 * on first use. Nothing here applies the constraints to a value; the class only stores, compares
 * and prints them. equals and hashCode cover all nineteen properties, and toString prints them one
 * per line, indenting nested objects through toIndentedString.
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

@Validated
@NotUndefined
public class SiteStandardRestriction {

  /**
   * Boxed Boolean, so there are three states: true, false, and null for not given; a caller that
   * unboxes the getter result into a boolean gets a NullPointerException when it is null.
   */
  @JsonProperty("isRequired")
  private Boolean isRequired = null;

  /**
   * When reading JSON, a missing possibleOptions key leaves this null, but an explicit null value
   * makes deserialization fail; when writing, a null value is dropped from the output entirely.
   */
  @JsonProperty("possibleOptions")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)  // exclude from JSON if absent
    @JsonSetter(nulls = Nulls.FAIL)    // FAIL setting if the value is null
    private SiteStandardPossibleOptions possibleOptions = null;

  /**
   * Stays null until a list is set or until the first addPossibleOperatorValueOptionsItem call
   * creates one.
   */
  @JsonProperty("possibleOperatorValueOptions")
  @Valid
  private List<SiteStandardOperatorValueOptions> possibleOperatorValueOptions = null;

  @JsonProperty("minLength")
  private Long minLength = null;

  @JsonProperty("maxLength")
  private Long maxLength = null;

  /**
   * Kept as raw text and never parsed into ranges here, so equality is by exact string: "1,5-8"
   * and "1, 5-8" count as different restrictions.
   */
  @JsonProperty("numericLimitation")
  private String numericLimitation = null;

  /**
   * In case of Rerun Interval field, specifies the unit the numeric limitation is referring to.
   */
  public enum NumericUnitEnum {
    /**
     * Each constant carries the exact text used in JSON, which differs in case from the constant
     * name; MINUTES is written and read as "Minutes".
     */
    MINUTES("Minutes"),
    HOURS("Hours"),
    DAYS("Days");

    /**
     * The JSON text for this constant, set once by the constructor and read by both toString and
     * fromValue.
     */
    private String value;

    NumericUnitEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Maps JSON text to a constant by exact, case-sensitive comparison with each stored text in
     * turn: "Days" gives DAYS, while "DAYS" or "days" match nothing.
     */
    @JsonCreator
    public static NumericUnitEnum fromValue(String text) {
      for (NumericUnitEnum b : NumericUnitEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched text, including null, yields null rather than an exception, so callers of
      // fromValue must handle a null result.
      return null;
    }
  }

  /**
   * Null when no unit is given; it is stored independently of numericLimitation, and nothing here
   * requires one when the other is set.
   */
  @JsonProperty("numericUnit")
  private NumericUnitEnum numericUnit = null;

  @JsonProperty("isReadOnly")
  private Boolean isReadOnly = null;

  /**
   * Together with allowLowercaseLetters, allowDigits, allowedCharacters and disallowedCharacters
   * this describes a permitted character set; each is stored on its own and none is checked
   * against the others here.
   */
  @JsonProperty("allowUppercaseLetters")
  private Boolean allowUppercaseLetters = null;

  @JsonProperty("allowLowercaseLetters")
  private Boolean allowLowercaseLetters = null;

  @JsonProperty("allowDigits")
  private Boolean allowDigits = null;

  @JsonProperty("allowedCharacters")
  private String allowedCharacters = null;

  @JsonProperty("disallowedCharacters")
  private String disallowedCharacters = null;

  /**
   * Uses the same type as possibleOptions and the same JSON null handling: an explicit null fails
   * reading and a null value is omitted on writing.
   */
  @JsonProperty("disallowedOptions")
    @JsonInclude(JsonInclude.Include.NON_ABSENT)  // exclude from JSON if absent
    @JsonSetter(nulls = Nulls.FAIL)    // FAIL setting if the value is null
    private SiteStandardPossibleOptions disallowedOptions = null;

  /**
   * Both enum value lists share the element type SiteStandardPossibleValue and are filled
   * independently, so nothing stops one value appearing in both.
   */
  @JsonProperty("disallowedEnumValues")
  @Valid
  private List<SiteStandardPossibleValue> disallowedEnumValues = null;

  @JsonProperty("allowedEnumValues")
  @Valid
  private List<SiteStandardPossibleValue> allowedEnumValues = null;

  @JsonProperty("checkForExistence")
  private Boolean checkForExistence = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("validationErrorMessage")
  private String validationErrorMessage = null;

  /**
   * Fluent form of setIsRequired, so a restriction can be built in one expression, e.g. new
   * SiteStandardRestriction().isRequired(true).minLength(1L).maxLength(20L).
   */
  public SiteStandardRestriction isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

  /**
   * Specifies if this field or business parameter must have a value. Relevant only for business parameters and simple fields with no sub-fields
   * @return isRequired
  **/
  @ApiModelProperty(value = "Specifies if this field or business parameter must have a value. Relevant only for business parameters and simple fields with no sub-fields")
  
    public Boolean isIsRequired() {
    // Returns the stored value unchanged, which is null when it was never set.
    return isRequired;
  }

  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public SiteStandardRestriction possibleOptions(SiteStandardPossibleOptions possibleOptions) {
    this.possibleOptions = possibleOptions;
    return this;
  }

  /**
   * Get possibleOptions
   * @return possibleOptions
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public SiteStandardPossibleOptions getPossibleOptions() {
    return possibleOptions;
  }

  public void setPossibleOptions(SiteStandardPossibleOptions possibleOptions) {
    this.possibleOptions = possibleOptions;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes to that list show up
   * here and later add-item calls change the caller's list.
   */
  public SiteStandardRestriction possibleOperatorValueOptions(List<SiteStandardOperatorValueOptions> possibleOperatorValueOptions) {
    this.possibleOperatorValueOptions = possibleOperatorValueOptions;
    return this;
  }

  /**
   * Creates an empty ArrayList on first use so items can be added without setting a list first; if
   * the stored list came from a caller and is unmodifiable, the add throws
   * UnsupportedOperationException.
   */
  public SiteStandardRestriction addPossibleOperatorValueOptionsItem(SiteStandardOperatorValueOptions possibleOperatorValueOptionsItem) {
    if (this.possibleOperatorValueOptions == null) {
      this.possibleOperatorValueOptions = new ArrayList<>();
    }
    // Null items and duplicates are both accepted and stored, as ArrayList allows them.
    this.possibleOperatorValueOptions.add(possibleOperatorValueOptionsItem);
    return this;
  }

  /**
   * List of possible operator-value pars
   * @return possibleOperatorValueOptions
  **/
  @ApiModelProperty(value = "List of possible operator-value pars")
      @Valid
    public List<SiteStandardOperatorValueOptions> getPossibleOperatorValueOptions() {
    return possibleOperatorValueOptions;
  }

  public void setPossibleOperatorValueOptions(List<SiteStandardOperatorValueOptions> possibleOperatorValueOptions) {
    this.possibleOperatorValueOptions = possibleOperatorValueOptions;
  }

  /**
   * Null means no lower bound was given; the value is stored as passed, without any range check
   * against maxLength.
   */
  public SiteStandardRestriction minLength(Long minLength) {
    this.minLength = minLength;
    return this;
  }

  /**
   * Get minLength
   * @return minLength
  **/
  @ApiModelProperty(value = "")
  
    public Long getMinLength() {
    return minLength;
  }

  public void setMinLength(Long minLength) {
    this.minLength = minLength;
  }

  /**
   * Null means no upper bound was given; like minLength it is stored as passed.
   */
  public SiteStandardRestriction maxLength(Long maxLength) {
    this.maxLength = maxLength;
    return this;
  }

  /**
   * Get maxLength
   * @return maxLength
  **/
  @ApiModelProperty(value = "")
  
    public Long getMaxLength() {
    return maxLength;
  }

  public void setMaxLength(Long maxLength) {
    this.maxLength = maxLength;
  }

  public SiteStandardRestriction numericLimitation(String numericLimitation) {
    this.numericLimitation = numericLimitation;
    return this;
  }

  /**
   * Limitation for numeric fields. Can include various ranges separated by comma, e.g. \"1, 5-8\"
   * @return numericLimitation
  **/
  @ApiModelProperty(value = "Limitation for numeric fields. Can include various ranges separated by comma, e.g. \"1, 5-8\"")
  
    public String getNumericLimitation() {
    return numericLimitation;
  }

  public void setNumericLimitation(String numericLimitation) {
    this.numericLimitation = numericLimitation;
  }

  public SiteStandardRestriction numericUnit(NumericUnitEnum numericUnit) {
    this.numericUnit = numericUnit;
    return this;
  }

  /**
   * In case of Rerun Interval field, specifies the unit the numeric limitation is referring to.
   * @return numericUnit
  **/
  @ApiModelProperty(value = "In case of Rerun Interval field, specifies the unit the numeric limitation is referring to.")
  
    public NumericUnitEnum getNumericUnit() {
    return numericUnit;
  }

  public void setNumericUnit(NumericUnitEnum numericUnit) {
    this.numericUnit = numericUnit;
  }

  public SiteStandardRestriction isReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
    return this;
  }

  /**
   * Specifies if this field can be set by the user. Relevant only for boolean fields.
   * @return isReadOnly
  **/
  @ApiModelProperty(value = "Specifies if this field can be set by the user. Relevant only for boolean fields.")
  
    public Boolean isIsReadOnly() {
    return isReadOnly;
  }

  public void setIsReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
  }

  public SiteStandardRestriction allowUppercaseLetters(Boolean allowUppercaseLetters) {
    this.allowUppercaseLetters = allowUppercaseLetters;
    return this;
  }

  /**
   * Determines whether uppercase letters (A-Z) are allowed in the field value
   * @return allowUppercaseLetters
  **/
  @ApiModelProperty(value = "Determines whether uppercase letters (A-Z) are allowed in the field value")
  
    public Boolean isAllowUppercaseLetters() {
    return allowUppercaseLetters;
  }

  public void setAllowUppercaseLetters(Boolean allowUppercaseLetters) {
    this.allowUppercaseLetters = allowUppercaseLetters;
  }

  public SiteStandardRestriction allowLowercaseLetters(Boolean allowLowercaseLetters) {
    this.allowLowercaseLetters = allowLowercaseLetters;
    return this;
  }

  /**
   * Determines whether lowercase letters (a-z) are allowed in the field value
   * @return allowLowercaseLetters
  **/
  @ApiModelProperty(value = "Determines whether lowercase letters (a-z) are allowed in the field value")
  
    public Boolean isAllowLowercaseLetters() {
    return allowLowercaseLetters;
  }

  public void setAllowLowercaseLetters(Boolean allowLowercaseLetters) {
    this.allowLowercaseLetters = allowLowercaseLetters;
  }

  public SiteStandardRestriction allowDigits(Boolean allowDigits) {
    this.allowDigits = allowDigits;
    return this;
  }

  /**
   * Determines whether digits (0-9) are allowed in the field value
   * @return allowDigits
  **/
  @ApiModelProperty(value = "Determines whether digits (0-9) are allowed in the field value")
  
    public Boolean isAllowDigits() {
    return allowDigits;
  }

  public void setAllowDigits(Boolean allowDigits) {
    this.allowDigits = allowDigits;
  }

  public SiteStandardRestriction allowedCharacters(String allowedCharacters) {
    this.allowedCharacters = allowedCharacters;
    return this;
  }

  /**
   * A string contains all characters allowed in the field value (all digits or all letters shouldn't be listed here)
   * @return allowedCharacters
  **/
  @ApiModelProperty(value = "A string contains all characters allowed in the field value (all digits or all letters shouldn't be listed here)")
  
    public String getAllowedCharacters() {
    return allowedCharacters;
  }

  public void setAllowedCharacters(String allowedCharacters) {
    this.allowedCharacters = allowedCharacters;
  }

  public SiteStandardRestriction disallowedCharacters(String disallowedCharacters) {
    this.disallowedCharacters = disallowedCharacters;
    return this;
  }

  /**
   * A string contains all characters not allowed in the field value. This should specified only if the other \"allowed...\" properties are not set
   * @return disallowedCharacters
  **/
  @ApiModelProperty(value = "A string contains all characters not allowed in the field value. This should specified only if the other \"allowed...\" properties are not set")
  
    public String getDisallowedCharacters() {
    return disallowedCharacters;
  }

  public void setDisallowedCharacters(String disallowedCharacters) {
    this.disallowedCharacters = disallowedCharacters;
  }

  /**
   * Assigning null here is allowed even though JSON reading rejects an explicit null for this
   * property; such an instance then omits disallowedOptions when written out.
   */
  public SiteStandardRestriction disallowedOptions(SiteStandardPossibleOptions disallowedOptions) {
    this.disallowedOptions = disallowedOptions;
    return this;
  }

  /**
   * Get disallowedOptions
   * @return disallowedOptions
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    public SiteStandardPossibleOptions getDisallowedOptions() {
    return disallowedOptions;
  }

  public void setDisallowedOptions(SiteStandardPossibleOptions disallowedOptions) {
    this.disallowedOptions = disallowedOptions;
  }

  public SiteStandardRestriction disallowedEnumValues(List<SiteStandardPossibleValue> disallowedEnumValues) {
    this.disallowedEnumValues = disallowedEnumValues;
    return this;
  }

  /**
   * Same lazy list creation as addPossibleOperatorValueOptionsItem; adding one value twice stores
   * it twice.
   */
  public SiteStandardRestriction addDisallowedEnumValuesItem(SiteStandardPossibleValue disallowedEnumValuesItem) {
    if (this.disallowedEnumValues == null) {
      this.disallowedEnumValues = new ArrayList<>();
    }
    this.disallowedEnumValues.add(disallowedEnumValuesItem);
    return this;
  }

  /**
   * List of enum values not allowed for the field
   * @return disallowedEnumValues
  **/
  @ApiModelProperty(value = "List of enum values not allowed for the field")
      @Valid
    public List<SiteStandardPossibleValue> getDisallowedEnumValues() {
    return disallowedEnumValues;
  }

  public void setDisallowedEnumValues(List<SiteStandardPossibleValue> disallowedEnumValues) {
    this.disallowedEnumValues = disallowedEnumValues;
  }

  public SiteStandardRestriction allowedEnumValues(List<SiteStandardPossibleValue> allowedEnumValues) {
    this.allowedEnumValues = allowedEnumValues;
    return this;
  }

  /**
   * Lazily creates the allowed list; this never touches disallowedEnumValues, so the two lists can
   * overlap.
   */
  public SiteStandardRestriction addAllowedEnumValuesItem(SiteStandardPossibleValue allowedEnumValuesItem) {
    if (this.allowedEnumValues == null) {
      this.allowedEnumValues = new ArrayList<>();
    }
    this.allowedEnumValues.add(allowedEnumValuesItem);
    return this;
  }

  /**
   * List of enum values that are allowed for the field. If this is empty, than any value is allowed if it is not in the disallowedEnumValues list and it matches the other restrictions. If it is not empty, only values listed in the list or values that matches the specified restrictions (if exists) are allowed.
   * @return allowedEnumValues
  **/
  @ApiModelProperty(value = "List of enum values that are allowed for the field. If this is empty, than any value is allowed if it is not in the disallowedEnumValues list and it matches the other restrictions. If it is not empty, only values listed in the list or values that matches the specified restrictions (if exists) are allowed.")
      @Valid
    public List<SiteStandardPossibleValue> getAllowedEnumValues() {
    return allowedEnumValues;
  }

  public void setAllowedEnumValues(List<SiteStandardPossibleValue> allowedEnumValues) {
    this.allowedEnumValues = allowedEnumValues;
  }

  public SiteStandardRestriction checkForExistence(Boolean checkForExistence) {
    this.checkForExistence = checkForExistence;
    return this;
  }

  /**
   * Check if the field value need to be checked if it exists in the system. E.g. for node_id field - check that the specified host or host group exists in the system
   * @return checkForExistence
  **/
  @ApiModelProperty(value = "Check if the field value need to be checked if it exists in the system. E.g. for node_id field - check that the specified host or host group exists in the system")
  
    public Boolean isCheckForExistence() {
    return checkForExistence;
  }

  public void setCheckForExistence(Boolean checkForExistence) {
    this.checkForExistence = checkForExistence;
  }

  public SiteStandardRestriction defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  /**
   * Get defaultValue
   * @return defaultValue
  **/
  @ApiModelProperty(value = "")
  
    public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public SiteStandardRestriction validationErrorMessage(String validationErrorMessage) {
    this.validationErrorMessage = validationErrorMessage;
    return this;
  }

  /**
   * The validation error message to show the user when this rule is not met.<br> If not specified, the default error message will be used.
   * @return validationErrorMessage
  **/
  @ApiModelProperty(value = "The validation error message to show the user when this rule is not met.<br> If not specified, the default error message will be used.")
  
    public String getValidationErrorMessage() {
    return validationErrorMessage;
  }

  public void setValidationErrorMessage(String validationErrorMessage) {
    this.validationErrorMessage = validationErrorMessage;
  }

  /**
   * Equal only when the other object has exactly this class and all nineteen properties match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass never equals an instance of
    // this class, keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SiteStandardRestriction siteStandardRestriction = (SiteStandardRestriction) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // lists [A, B] and [B, A] make two restrictions unequal.
    return Objects.equals(this.isRequired, siteStandardRestriction.isRequired) &&
        Objects.equals(this.possibleOptions, siteStandardRestriction.possibleOptions) &&
        Objects.equals(this.possibleOperatorValueOptions, siteStandardRestriction.possibleOperatorValueOptions) &&
        Objects.equals(this.minLength, siteStandardRestriction.minLength) &&
        Objects.equals(this.maxLength, siteStandardRestriction.maxLength) &&
        Objects.equals(this.numericLimitation, siteStandardRestriction.numericLimitation) &&
        Objects.equals(this.numericUnit, siteStandardRestriction.numericUnit) &&
        Objects.equals(this.isReadOnly, siteStandardRestriction.isReadOnly) &&
        Objects.equals(this.allowUppercaseLetters, siteStandardRestriction.allowUppercaseLetters) &&
        Objects.equals(this.allowLowercaseLetters, siteStandardRestriction.allowLowercaseLetters) &&
        Objects.equals(this.allowDigits, siteStandardRestriction.allowDigits) &&
        Objects.equals(this.allowedCharacters, siteStandardRestriction.allowedCharacters) &&
        Objects.equals(this.disallowedCharacters, siteStandardRestriction.disallowedCharacters) &&
        Objects.equals(this.disallowedOptions, siteStandardRestriction.disallowedOptions) &&
        Objects.equals(this.disallowedEnumValues, siteStandardRestriction.disallowedEnumValues) &&
        Objects.equals(this.allowedEnumValues, siteStandardRestriction.allowedEnumValues) &&
        Objects.equals(this.checkForExistence, siteStandardRestriction.checkForExistence) &&
        Objects.equals(this.defaultValue, siteStandardRestriction.defaultValue) &&
        Objects.equals(this.validationErrorMessage, siteStandardRestriction.validationErrorMessage);
  }

  /**
   * Hashes the same nineteen properties that equals compares, so equal objects get equal hashes;
   * since any setter changes the hash, an instance should not be changed while it is a key in a
   * hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(isRequired, possibleOptions, possibleOperatorValueOptions, minLength, maxLength, numericLimitation, numericUnit, isReadOnly, allowUppercaseLetters, allowLowercaseLetters, allowDigits, allowedCharacters, disallowedCharacters, disallowedOptions, disallowedEnumValues, allowedEnumValues, checkForExistence, defaultValue, validationErrorMessage);
  }

  @Override
  public String toString() {
    // Prints one property per line in declaration order, each value passed through
    // toIndentedString so a nested object's own lines sit under its property name.
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteStandardRestriction {\n");
    
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    possibleOptions: ").append(toIndentedString(possibleOptions)).append("\n");
    sb.append("    possibleOperatorValueOptions: ").append(toIndentedString(possibleOperatorValueOptions)).append("\n");
    sb.append("    minLength: ").append(toIndentedString(minLength)).append("\n");
    sb.append("    maxLength: ").append(toIndentedString(maxLength)).append("\n");
    sb.append("    numericLimitation: ").append(toIndentedString(numericLimitation)).append("\n");
    sb.append("    numericUnit: ").append(toIndentedString(numericUnit)).append("\n");
    sb.append("    isReadOnly: ").append(toIndentedString(isReadOnly)).append("\n");
    sb.append("    allowUppercaseLetters: ").append(toIndentedString(allowUppercaseLetters)).append("\n");
    sb.append("    allowLowercaseLetters: ").append(toIndentedString(allowLowercaseLetters)).append("\n");
    sb.append("    allowDigits: ").append(toIndentedString(allowDigits)).append("\n");
    sb.append("    allowedCharacters: ").append(toIndentedString(allowedCharacters)).append("\n");
    sb.append("    disallowedCharacters: ").append(toIndentedString(disallowedCharacters)).append("\n");
    sb.append("    disallowedOptions: ").append(toIndentedString(disallowedOptions)).append("\n");
    sb.append("    disallowedEnumValues: ").append(toIndentedString(disallowedEnumValues)).append("\n");
    sb.append("    allowedEnumValues: ").append(toIndentedString(allowedEnumValues)).append("\n");
    sb.append("    checkForExistence: ").append(toIndentedString(checkForExistence)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    validationErrorMessage: ").append(toIndentedString(validationErrorMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }" and sits one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
