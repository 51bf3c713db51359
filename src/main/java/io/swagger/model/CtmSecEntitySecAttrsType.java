/*
 * Groups five authorization entries, all of type CtmSecEntitySecAttrType, under the keys Calendar,
 * Condition, ControlResource, Log and QuantitativeResource for JSON and XML binding. Each entry
 * starts null and is filled through a chaining method or a setter. equals, hashCode and toString
 * each cover all five. A new entry needs a field with its key, a chaining method, a setter, a
 * getter, and additions to those three methods.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * CTM Security Entities Authorization type.
 */
@ApiModel(description = "CTM Security Entities Authorization type.")
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "CtmSecEntitySecAttrsType") 
@XmlRootElement(name = "CtmSecEntitySecAttrsType") 
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecEntitySecAttrsType   {
  /**
   * The same capitalized key is used for JSON and XML. When written, an entry is left out while it
   * is null, both by NON_ABSENT and by the class-level NON_DEFAULT, whose default here is also
   * null. When read, an explicit null fails through Nulls.FAIL, while an omitted key leaves the
   * entry null.
   */
  @JsonProperty("Calendar")
  @JacksonXmlProperty(localName = "Calendar")

  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmSecEntitySecAttrType calendar = null;

  @JsonProperty("Condition")
  @JacksonXmlProperty(localName = "Condition")

  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmSecEntitySecAttrType condition = null;

  @JsonProperty("ControlResource")
  @JacksonXmlProperty(localName = "ControlResource")

  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmSecEntitySecAttrType controlResource = null;

  @JsonProperty("Log")
  @JacksonXmlProperty(localName = "Log")

  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmSecEntitySecAttrType log = null;

  @JsonProperty("QuantitativeResource")
  @JacksonXmlProperty(localName = "QuantitativeResource")

  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)     
  @JsonSetter( nulls = Nulls.FAIL )
  private CtmSecEntitySecAttrType quantitativeResource = null;

  /**
   * Returns this so that entries can be chained. For example, new
   * CtmSecEntitySecAttrsType().calendar(a).log(b) leaves condition, controlResource and
   * quantitativeResource null.
   */
  public CtmSecEntitySecAttrsType calendar(CtmSecEntitySecAttrType calendar) {
    this.calendar = calendar;
    return this;
  }

  /**
   * Get calendar
   * @return calendar
   **/
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("Calendar")
  public CtmSecEntitySecAttrType getCalendar() {
    // @Valid on the getter makes bean validation check the nested entry when one is present. A
    // null entry passes.
    return calendar;
  }

  @JsonProperty("Calendar")
  public void setCalendar(CtmSecEntitySecAttrType calendar) {
    this.calendar = calendar;
  }

  public CtmSecEntitySecAttrsType condition(CtmSecEntitySecAttrType condition) {
    this.condition = condition;
    return this;
  }

  /**
   * Get condition
   * @return condition
   **/
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("Condition")
  public CtmSecEntitySecAttrType getCondition() {
    return condition;
  }

  @JsonProperty("Condition")
  public void setCondition(CtmSecEntitySecAttrType condition) {
    this.condition = condition;
  }

  public CtmSecEntitySecAttrsType controlResource(CtmSecEntitySecAttrType controlResource) {
    this.controlResource = controlResource;
    return this;
  }

  /**
   * Get controlResource
   * @return controlResource
   **/
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("ControlResource")
  public CtmSecEntitySecAttrType getControlResource() {
    return controlResource;
  }

  @JsonProperty("ControlResource")
  public void setControlResource(CtmSecEntitySecAttrType controlResource) {
    this.controlResource = controlResource;
  }

  /**
   * Plain chaining, as for calendar. The entry is stored by reference, so later changes to the
   * passed object show up here.
   */
  public CtmSecEntitySecAttrsType log(CtmSecEntitySecAttrType log) {
    this.log = log;
    return this;
  }

  /**
   * Get log
   * @return log
   **/
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("Log")
  public CtmSecEntitySecAttrType getLog() {
    return log;
  }

  @JsonProperty("Log")
  public void setLog(CtmSecEntitySecAttrType log) {
    this.log = log;
  }

  public CtmSecEntitySecAttrsType quantitativeResource(CtmSecEntitySecAttrType quantitativeResource) {
    this.quantitativeResource = quantitativeResource;
    return this;
  }

  /**
   * Get quantitativeResource
   * @return quantitativeResource
   **/
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("QuantitativeResource")
  public CtmSecEntitySecAttrType getQuantitativeResource() {
    return quantitativeResource;
  }

  @JsonProperty("QuantitativeResource")
  public void setQuantitativeResource(CtmSecEntitySecAttrType quantitativeResource) {
    this.quantitativeResource = quantitativeResource;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals one of this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecEntitySecAttrsType ctmSecEntitySecAttrsType = (CtmSecEntitySecAttrsType) o;
    // Two null entries count as equal through Objects.equals. Non-null entries compare by their
    // own equals.
    return Objects.equals(this.calendar, ctmSecEntitySecAttrsType.calendar) &&
        Objects.equals(this.condition, ctmSecEntitySecAttrsType.condition) &&
        Objects.equals(this.controlResource, ctmSecEntitySecAttrsType.controlResource) &&
        Objects.equals(this.log, ctmSecEntitySecAttrsType.log) &&
        Objects.equals(this.quantitativeResource, ctmSecEntitySecAttrsType.quantitativeResource);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always hash alike.
    return Objects.hash(calendar, condition, controlResource, log, quantitativeResource);
  }

  @Override
  public String toString() {

    // Builds a multi-line dump with one labelled line per entry.
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecEntitySecAttrsType {\n");
    
    sb.append("    calendar: ").append(toIndentedString(calendar)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    controlResource: ").append(toIndentedString(controlResource)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    quantitativeResource: ").append(toIndentedString(quantitativeResource)).append("\n");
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
    // Adds four spaces after each newline, so a nested entry that prints over several lines is
    // indented under its label. A null entry prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
