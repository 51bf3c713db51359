/*
 * Describes the validation rules for a value: bounds in max and min, regex patterns in a general,
 * a Java and a JavaScript variant, a no-match message and its ID, a required flag and a nested
 * condition in requiredIf. Every field is a nullable wrapper or reference, so an unset rule stays
 * null instead of taking a primitive default. Each field has a fluent method that returns this
 * object, plus a bean getter and setter used by Jackson. Equality, hashing and toString cover all
 * nine fields in declaration order. requiredIf alone has its own inclusion and null-handling
 * annotations.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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
 * NON_DEFAULT at class level tells Jackson to omit properties equal to their value in a new
 * instance. Since every field here starts null, only rules that have been set are written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ValidationProperties")
@XmlRootElement(name = "ValidationProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ValidationProperties  {
  
  /**
   * Integer rather than int, so null means no bound. A caller that unboxes an unset max into an
   * int gets a NullPointerException.
   */
  @JacksonXmlProperty(localName = "max")
  @JsonProperty("max")
 private Integer max = null;

  @JacksonXmlProperty(localName = "min")
  @JsonProperty("min")
 private Integer min = null;

  /**
   * The pattern and message fields are plain strings. Nothing in this class compiles or checks
   * them, so an invalid pattern is stored and serialized unchanged.
   */
  @JacksonXmlProperty(localName = "regexPattern")
  @JsonProperty("regexPattern")
 private String regexPattern = null;

  @JacksonXmlProperty(localName = "regexPatternJava")
  @JsonProperty("regexPatternJava")
 private String regexPatternJava = null;

  @JacksonXmlProperty(localName = "regexPatternJavaScript")
  @JsonProperty("regexPatternJavaScript")
 private String regexPatternJavaScript = null;

  @JacksonXmlProperty(localName = "regexPatternNoMatchMessage")
  @JsonProperty("regexPatternNoMatchMessage")
 private String regexPatternNoMatchMessage = null;

  @JacksonXmlProperty(localName = "regexPatternNoMatchMessageID")
  @JsonProperty("regexPatternNoMatchMessageID")
 private String regexPatternNoMatchMessageID = null;

  /**
   * Boolean allows three states: true, false and unset (null).
   */
  @JacksonXmlProperty(localName = "required")
  @JsonProperty("required")
 private Boolean required = null;

  /**
   * The property-level NON_ABSENT overrides the class rule for this field, so null is left out
   * when writing. Nulls.FAIL makes Jackson reject input with an explicit "requiredIf": null,
   * throwing instead of storing null. A missing key leaves the field null.
   */
  @JacksonXmlProperty(localName = "requiredIf")
  @JsonProperty("requiredIf")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
 private ConditionProperties requiredIf = null;

  /**
   * Fluent methods assign the value and return this, so calls can be chained, as in new
   * ValidationProperties().min(1).max(10).
   */
  public ValidationProperties max(Integer max) {
    this.max = max;
    return this;
  }

  /**
   * Get max
   * @return max
   **/
  @ApiModelProperty("")
      @JsonProperty("max")
  public Integer getMax() {
    return max;
  }

      @JsonProperty("max")
  public void setMax(Integer max) {
    this.max = max;
  }

  /**
   * Stores min as given. This class sets no relation between min and max, so any pair of values is
   * accepted.
   */
  public ValidationProperties min(Integer min) {
    this.min = min;
    return this;
  }

  /**
   * Get min
   * @return min
   **/
  @ApiModelProperty("")
      @JsonProperty("min")
  public Integer getMin() {
    return min;
  }

      @JsonProperty("min")
  public void setMin(Integer min) {
    this.min = min;
  }

  public ValidationProperties regexPattern(String regexPattern) {
    this.regexPattern = regexPattern;
    return this;
  }

  /**
   * Get regexPattern
   * @return regexPattern
   **/
  @ApiModelProperty("")
      @JsonProperty("regexPattern")
  public String getRegexPattern() {
    return regexPattern;
  }

      @JsonProperty("regexPattern")
  public void setRegexPattern(String regexPattern) {
    this.regexPattern = regexPattern;
  }

  public ValidationProperties regexPatternJava(String regexPatternJava) {
    this.regexPatternJava = regexPatternJava;
    return this;
  }

  /**
   * Get regexPatternJava
   * @return regexPatternJava
   **/
  @ApiModelProperty("")
      @JsonProperty("regexPatternJava")
  public String getRegexPatternJava() {
    return regexPatternJava;
  }

      @JsonProperty("regexPatternJava")
  public void setRegexPatternJava(String regexPatternJava) {
    this.regexPatternJava = regexPatternJava;
  }

  public ValidationProperties regexPatternJavaScript(String regexPatternJavaScript) {
    this.regexPatternJavaScript = regexPatternJavaScript;
    return this;
  }

  /**
   * Get regexPatternJavaScript
   * @return regexPatternJavaScript
   **/
  @ApiModelProperty("")
      @JsonProperty("regexPatternJavaScript")
  public String getRegexPatternJavaScript() {
    return regexPatternJavaScript;
  }

      @JsonProperty("regexPatternJavaScript")
  public void setRegexPatternJavaScript(String regexPatternJavaScript) {
    this.regexPatternJavaScript = regexPatternJavaScript;
  }

  public ValidationProperties regexPatternNoMatchMessage(String regexPatternNoMatchMessage) {
    this.regexPatternNoMatchMessage = regexPatternNoMatchMessage;
    return this;
  }

  /**
   * Get regexPatternNoMatchMessage
   * @return regexPatternNoMatchMessage
   **/
  @ApiModelProperty("")
      @JsonProperty("regexPatternNoMatchMessage")
  public String getRegexPatternNoMatchMessage() {
    return regexPatternNoMatchMessage;
  }

      @JsonProperty("regexPatternNoMatchMessage")
  public void setRegexPatternNoMatchMessage(String regexPatternNoMatchMessage) {
    this.regexPatternNoMatchMessage = regexPatternNoMatchMessage;
  }

  public ValidationProperties regexPatternNoMatchMessageID(String regexPatternNoMatchMessageID) {
    this.regexPatternNoMatchMessageID = regexPatternNoMatchMessageID;
    return this;
  }

  /**
   * Get regexPatternNoMatchMessageID
   * @return regexPatternNoMatchMessageID
   **/
  @ApiModelProperty("")
      @JsonProperty("regexPatternNoMatchMessageID")
  public String getRegexPatternNoMatchMessageID() {
    return regexPatternNoMatchMessageID;
  }

      @JsonProperty("regexPatternNoMatchMessageID")
  public void setRegexPatternNoMatchMessageID(String regexPatternNoMatchMessageID) {
    this.regexPatternNoMatchMessageID = regexPatternNoMatchMessageID;
  }

  public ValidationProperties required(Boolean required) {
    this.required = required;
    return this;
  }

  /**
   * Get required
   * @return required
   **/
  @ApiModelProperty("")
      @JsonProperty("required")
  public Boolean isRequired() {
    // Returns the wrapper unchanged, so an unset flag comes back as null. Jackson auto-detects
    // is-prefixed getters only for primitive boolean, so the @JsonProperty annotation is what
    // binds this Boolean getter to "required".
    return required;
  }

      @JsonProperty("required")
  public void setRequired(Boolean required) {
    this.required = required;
  }

  /**
   * Assigns the nested condition directly. Passing null here is allowed, even though Jackson
   * rejects an explicit JSON null for the same property.
   */
  public ValidationProperties requiredIf(ConditionProperties requiredIf) {
    this.requiredIf = requiredIf;
    return this;
  }

  /**
   * Get requiredIf
   * @return requiredIf
   **/
  @ApiModelProperty("")
      
      @Valid
    @JsonProperty("requiredIf")
  public ConditionProperties getRequiredIf() {
    // The @Valid on this getter makes bean validation cascade into the nested ConditionProperties
    // object when it is non-null.
    return requiredIf;
  }

      @JsonProperty("requiredIf")
  public void setRequiredIf(ConditionProperties requiredIf) {
    // The setter skips the Nulls.FAIL check that Jackson applies to the field, so code can still
    // clear requiredIf to null this way.
    this.requiredIf = requiredIf;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationProperties validationProperties = (ValidationProperties) o;
    // Compares all nine fields with Objects.equals, which treats two nulls as equal. The check on
    // requiredIf relies on ConditionProperties.equals.
    return Objects.equals(this.max, validationProperties.max) &&
        Objects.equals(this.min, validationProperties.min) &&
        Objects.equals(this.regexPattern, validationProperties.regexPattern) &&
        Objects.equals(this.regexPatternJava, validationProperties.regexPatternJava) &&
        Objects.equals(this.regexPatternJavaScript, validationProperties.regexPatternJavaScript) &&
        Objects.equals(this.regexPatternNoMatchMessage, validationProperties.regexPatternNoMatchMessage) &&
        Objects.equals(this.regexPatternNoMatchMessageID, validationProperties.regexPatternNoMatchMessageID) &&
        Objects.equals(this.required, validationProperties.required) &&
        Objects.equals(this.requiredIf, validationProperties.requiredIf);
  }

  @Override
  public int hashCode() {
    // Combines the same nine fields in the same order as equals, so equal objects always hash
    // alike. Example: two instances that differ only in regexPatternJava compare unequal and will
    // usually hash differently.
    return Objects.hash(max, min, regexPattern, regexPatternJava, regexPatternJavaScript, regexPatternNoMatchMessage, regexPatternNoMatchMessageID, required, requiredIf);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationProperties {\n");
    
    // Each field prints on its own line under its name. Unset fields show as null rather than
    // being skipped.
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
    sb.append("    min: ").append(toIndentedString(min)).append("\n");
    sb.append("    regexPattern: ").append(toIndentedString(regexPattern)).append("\n");
    sb.append("    regexPatternJava: ").append(toIndentedString(regexPatternJava)).append("\n");
    sb.append("    regexPatternJavaScript: ").append(toIndentedString(regexPatternJavaScript)).append("\n");
    sb.append("    regexPatternNoMatchMessage: ").append(toIndentedString(regexPatternNoMatchMessage)).append("\n");
    sb.append("    regexPatternNoMatchMessageID: ").append(toIndentedString(regexPatternNoMatchMessageID)).append("\n");
    sb.append("    required: ").append(toIndentedString(required)).append("\n");
    // requiredIf is a nested model, so its multi-line toString is passed through toIndentedString
    // to indent its inner lines one level deeper.
    sb.append("    requiredIf: ").append(toIndentedString(requiredIf)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null. Otherwise every newline is followed by four spaces, so a nested
    // "class X {\n  a\n}" is pushed right to sit inside this object's block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
