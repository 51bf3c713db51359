/*
 * Describes a weekly window, a weekday plus a time string at each end, in a data object that
 * Jackson maps to and from JSON or XML under the root element BetweenWeekDayTime, with JAXB
 * binding its fields directly. The weekdays are held as two separate enums with the same seven
 * three-letter codes. Jackson writes each one through its @JsonValue toString and reads it through
 * its @JsonCreator fromValue. Times stay as unparsed strings, and equals, hashCode and toString
 * cover all four fields in the same order.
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
 * BetweenWeekDayTime
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "BetweenWeekDayTime")
@XmlRootElement(name = "BetweenWeekDayTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class BetweenWeekDayTime   {
  /**
   * Each constant carries its wire code, which toString returns and fromValue matches against.
   */
  public enum FromWeekDayEnum {
    SUN("SUN"),
    MON("MON"),
    TUE("TUE"),
    WED("WED"),
    THU("THU"),
    FRI("FRI"),
    SAT("SAT");

    private String value;

    FromWeekDayEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Searches the seven constants in turn for an exact, case-sensitive match: "WED" gives WED,
     * while "wed", "Wednesday" or null give null instead of throwing, so an unknown code leaves
     * the field null.
     */
    @JsonCreator
    public static FromWeekDayEnum fromValue(String text) {
      for (FromWeekDayEnum b : FromWeekDayEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null by default; the class-level NON_DEFAULT rule makes Jackson leave out any field that is
   * still null, including one left null by an unrecognised day code.
   */
  @JsonProperty("fromWeekDay")
  @JacksonXmlProperty(localName = "fromWeekDay")
  private FromWeekDayEnum fromWeekDay = null;

  @JsonProperty("fromTime")
  @JacksonXmlProperty(localName = "fromTime")
  private String fromTime = null;

  /**
   * Uses the same codes as FromWeekDayEnum but is a distinct type, so a FromWeekDayEnum value
   * cannot be assigned here without mapping it, for example through
   * ToWeekDayEnum.fromValue(from.toString()).
   */
  public enum ToWeekDayEnum {
    SUN("SUN"),
    MON("MON"),
    TUE("TUE"),
    WED("WED"),
    THU("THU"),
    FRI("FRI"),
    SAT("SAT");

    private String value;

    ToWeekDayEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ToWeekDayEnum fromValue(String text) {
      for (ToWeekDayEnum b : ToWeekDayEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("toWeekDay")
  @JacksonXmlProperty(localName = "toWeekDay")
  private ToWeekDayEnum toWeekDay = null;

  @JsonProperty("toTime")
  @JacksonXmlProperty(localName = "toTime")
  private String toTime = null;

  /**
   * Returns this, so new BetweenWeekDayTime().fromWeekDay(FromWeekDayEnum.MON).fromTime(t) sets
   * one end in one expression.
   */
  public BetweenWeekDayTime fromWeekDay(FromWeekDayEnum fromWeekDay) {
    this.fromWeekDay = fromWeekDay;
    return this;
  }

  @ApiModelProperty(value = "")
  public FromWeekDayEnum getFromWeekDay() {
    return fromWeekDay;
  }

  public void setFromWeekDay(FromWeekDayEnum fromWeekDay) {
    this.fromWeekDay = fromWeekDay;
  }

  public BetweenWeekDayTime fromTime(String fromTime) {
    this.fromTime = fromTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFromTime() {
    return fromTime;
  }

  public void setFromTime(String fromTime) {
    this.fromTime = fromTime;
  }

  public BetweenWeekDayTime toWeekDay(ToWeekDayEnum toWeekDay) {
    this.toWeekDay = toWeekDay;
    return this;
  }

  @ApiModelProperty(value = "")
  public ToWeekDayEnum getToWeekDay() {
    return toWeekDay;
  }

  public void setToWeekDay(ToWeekDayEnum toWeekDay) {
    this.toWeekDay = toWeekDay;
  }

  public BetweenWeekDayTime toTime(String toTime) {
    this.toTime = toTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getToTime() {
    return toTime;
  }

  public void setToTime(String toTime) {
    this.toTime = toTime;
  }


  /**
   * Enum fields compare by identity through Objects.equals and time strings by content; two nulls
   * count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BetweenWeekDayTime betweenWeekDayTime = (BetweenWeekDayTime) o;
    return Objects.equals(this.fromWeekDay, betweenWeekDayTime.fromWeekDay) &&
        Objects.equals(this.fromTime, betweenWeekDayTime.fromTime) &&
        Objects.equals(this.toWeekDay, betweenWeekDayTime.toWeekDay) &&
        Objects.equals(this.toTime, betweenWeekDayTime.toTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fromWeekDay, fromTime, toWeekDay, toTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BetweenWeekDayTime {\n");
    
    // A weekday prints through its toString, so the dump shows a code such as MON, or null when
    // unset.
    sb.append("    fromWeekDay: ").append(toIndentedString(fromWeekDay)).append("\n");
    sb.append("    fromTime: ").append(toIndentedString(fromTime)).append("\n");
    sb.append("    toWeekDay: ").append(toIndentedString(toWeekDay)).append("\n");
    sb.append("    toTime: ").append(toIndentedString(toTime)).append("\n");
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
