/*
 * Describes a rule as a ruleType tag plus two optional nested parts, a ParticipationDateTime and a
 * ParticipationEvent, which Jackson serializes as child objects. The nested RuleTypeEnum converts
 * the tag to its wire text through toString and back through fromValue. Nothing here ties ruleType
 * to which part is filled. Both parts may be set or both null, so callers decide which one to
 * read. equals, hashCode and toString cascade into the nested objects' own versions.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * ParticipationRule
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ParticipationRule")
@XmlRootElement(name="ParticipationRule")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ParticipationRule   {
  /**
   * Gets or Sets ruleType
   */
  public enum RuleTypeEnum {
    DATE_TIME("DATE_TIME"),
    
    EVENT("EVENT");

    /**
     * The exact text written for each constant. For both constants here it matches the constant
     * name.
     */
    private String value;

    RuleTypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static RuleTypeEnum fromValue(String text) {
      // A case-sensitive linear scan over the constants. fromValue("EVENT") returns EVENT, while
      // "event", an unknown word or null matches nothing and falls through.
      for (RuleTypeEnum b : RuleTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unlisted text yields null instead of an exception, so callers of fromValue must handle a
      // null result.
      return null;
    }
  }

  @JsonProperty("dateTime")
  @JacksonXmlProperty(localName = "dateTime")
  private ParticipationDateTime dateTime = null;

  @JsonProperty("event")
  @JacksonXmlProperty(localName = "event")
  private ParticipationEvent event = null;

  @JsonProperty("ruleType")
  @JacksonXmlProperty(localName = "ruleType")
  private RuleTypeEnum ruleType = null;

  public ParticipationRule dateTime(ParticipationDateTime dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  /**
   * Get dateTime
   * @return dateTime
   **/
  @ApiModelProperty(value = "")
  public ParticipationDateTime getDateTime() {
    return dateTime;
  }

  public void setDateTime(ParticipationDateTime dateTime) {
    this.dateTime = dateTime;
  }

  public ParticipationRule event(ParticipationEvent event) {
    this.event = event;
    return this;
  }

  /**
   * Get event
   * @return event
   **/
  @ApiModelProperty(value = "")
  public ParticipationEvent getEvent() {
    return event;
  }

  public void setEvent(ParticipationEvent event) {
    this.event = event;
  }

  public ParticipationRule ruleType(RuleTypeEnum ruleType) {
    this.ruleType = ruleType;
    return this;
  }

  /**
   * Get ruleType
   * @return ruleType
   **/
  @ApiModelProperty(value = "")
  public RuleTypeEnum getRuleType() {
    return ruleType;
  }

  public void setRuleType(RuleTypeEnum ruleType) {
    this.ruleType = ruleType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipationRule participationRule = (ParticipationRule) o;
    // Recurses into the equals of ParticipationDateTime and ParticipationEvent. ruleType compares
    // by enum identity.
    return Objects.equals(this.dateTime, participationRule.dateTime) &&
        Objects.equals(this.event, participationRule.event) &&
        Objects.equals(this.ruleType, participationRule.ruleType);
  }

  @Override
  public int hashCode() {
    // Combines the hashes of the nested objects and the enum in field order, matching the fields
    // that equals compares.
    return Objects.hash(dateTime, event, ruleType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipationRule {\n");
    
    sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
    sb.append("    event: ").append(toIndentedString(event)).append("\n");
    // toIndentedString calls the enum's toString, so the wire text is what gets printed.
    sb.append("    ruleType: ").append(toIndentedString(ruleType)).append("\n");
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
