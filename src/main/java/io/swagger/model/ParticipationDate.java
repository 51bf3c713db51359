/*
 * Describes the days on which something participates, as a mutable bean that Jackson reads and
 * writes in JSON or XML. It offers several independent ways to express those days: an all-days
 * flag, a list of weekday codes, three nested range objects and a list of specific dates. The
 * class stores each one as given and does not reconcile them, so any combination can be set at
 * once. Empty lists and null values are left out of output by the class-level NON_DEFAULT rule,
 * while the three range objects follow their own NON_ABSENT rule and reject explicit nulls on
 * input.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * ParticipationDate
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "ParticipationDate")
@XmlRootElement(name = "ParticipationDate")
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("MemberName")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ParticipationDate   {
  /**
   * A boxed Boolean, so there are three states: true, false, and null for not given.
   */
  @JsonProperty("allDays")
  @JacksonXmlProperty(localName = "allDays")
  private Boolean allDays = null;

  /**
   * Entries are plain strings; no check in this class limits them to the weekday codes named in
   * the getter's description.
   */
  @JsonProperty("everyWeekDays")
  @JacksonXmlProperty(localName = "everyWeekDays")
  @Valid
  private List<String> everyWeekDays = new ArrayList<>();

  /**
   * NON_ABSENT writes this object whenever it is set, and Nulls.FAIL makes reading fail if the
   * input gives betweenDate an explicit null; leaving the property out keeps the field null.
   */
  @JsonProperty("betweenDate")
  @JacksonXmlProperty(localName = "betweenDate")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private BetweenDate betweenDate = null;

  /**
   * Same inclusion and null-input rules as betweenDate.
   */
  @JsonProperty("betweenDateTime")
  @JacksonXmlProperty(localName = "betweenDateTime")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private BetweenDateTime betweenDateTime = null;

  /**
   * Same inclusion and null-input rules as betweenDate.
   */
  @JsonProperty("betweenWeekDayTime")
  @JacksonXmlProperty(localName = "betweenWeekDayTime")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private BetweenWeekDayTime betweenWeekDayTime = null;

  /**
   * Dates are kept as strings and not parsed here, so a value in a different format is stored
   * unchanged.
   */
  @JsonProperty("onDates")
  @JacksonXmlProperty(localName = "onDates")
  @Valid
  private List<String> onDates = new ArrayList<>();

  public ParticipationDate allDays(Boolean allDays) {
    this.allDays = allDays;
    return this;
  }

   /**
   * all days.
   * @return allDays
  **/
  
  @ApiModelProperty(value = "all days.")

  @JsonProperty("allDays") public Boolean isAllDays() {
    // The getter uses the is prefix on a Boolean wrapper, which Jackson by default does not detect
    // as a getter on its own; the @JsonProperty on it binds it to allDays.
    return allDays;
  }

  @JsonProperty("allDays") public void setAllDays(Boolean allDays) {
    this.allDays = allDays;
  }

  public ParticipationDate everyWeekDays(List<String> everyWeekDays) {
    this.everyWeekDays = everyWeekDays;
    return this;
  }

  public ParticipationDate addEveryWeekDaysItem(String everyWeekDaysItem) {
    // Lazy creation covers a list set to null through everyWeekDays or setEveryWeekDays.
    if (this.everyWeekDays == null) {
      this.everyWeekDays = new ArrayList<>();
    }
    this.everyWeekDays.add(everyWeekDaysItem);
    return this;
  }

   /**
   * every week days. \&quot;SUN\&quot;, \&quot;MON\&quot;, \&quot;TUE\&quot;, \&quot;WED\&quot;, \&quot;THU\&quot;, \&quot;FRI\&quot;, \&quot;SAT\&quot;.
   * @return everyWeekDays
  **/
  
  @ApiModelProperty(value = "every week days. \"SUN\", \"MON\", \"TUE\", \"WED\", \"THU\", \"FRI\", \"SAT\".")

  @JsonProperty("everyWeekDays") public List<String> getEveryWeekDays() {
    return everyWeekDays;
  }

  @JsonProperty("everyWeekDays") public void setEveryWeekDays(List<String> everyWeekDays) {
    this.everyWeekDays = everyWeekDays;
  }

  public ParticipationDate betweenDate(BetweenDate betweenDate) {
    this.betweenDate = betweenDate;
    return this;
  }

   /**
   * Get betweenDate
   * @return betweenDate
  **/
  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("betweenDate") public BetweenDate getBetweenDate() {
    return betweenDate;
  }

  /**
   * Plain Java calls can still store null here, because the Nulls.FAIL rule applies only while
   * Jackson reads input.
   */
  @JsonProperty("betweenDate") public void setBetweenDate(BetweenDate betweenDate) {
    this.betweenDate = betweenDate;
  }

  public ParticipationDate betweenDateTime(BetweenDateTime betweenDateTime) {
    this.betweenDateTime = betweenDateTime;
    return this;
  }

   /**
   * Get betweenDateTime
   * @return betweenDateTime
  **/
  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("betweenDateTime") public BetweenDateTime getBetweenDateTime() {
    return betweenDateTime;
  }

  @JsonProperty("betweenDateTime") public void setBetweenDateTime(BetweenDateTime betweenDateTime) {
    this.betweenDateTime = betweenDateTime;
  }

  public ParticipationDate betweenWeekDayTime(BetweenWeekDayTime betweenWeekDayTime) {
    this.betweenWeekDayTime = betweenWeekDayTime;
    return this;
  }

   /**
   * Get betweenWeekDayTime
   * @return betweenWeekDayTime
  **/
  
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("betweenWeekDayTime") public BetweenWeekDayTime getBetweenWeekDayTime() {
    return betweenWeekDayTime;
  }

  @JsonProperty("betweenWeekDayTime") public void setBetweenWeekDayTime(BetweenWeekDayTime betweenWeekDayTime) {
    this.betweenWeekDayTime = betweenWeekDayTime;
  }

  /**
   * Stores the caller's list itself, so a later addOnDatesItem also changes that caller's list.
   */
  public ParticipationDate onDates(List<String> onDates) {
    this.onDates = onDates;
    return this;
  }

  public ParticipationDate addOnDatesItem(String onDatesItem) {
    // Recreates the list when a setter left it null, so the first added date produces a
    // one-element list.
    if (this.onDates == null) {
      this.onDates = new ArrayList<>();
    }
    this.onDates.add(onDatesItem);
    return this;
  }

   /**
   * Specific dates in format YYYYMMDD.
   * @return onDates
  **/
  
  @ApiModelProperty(value = "Specific dates in format YYYYMMDD.")

  @JsonProperty("onDates") public List<String> getOnDates() {
    return onDates;
  }

  @JsonProperty("onDates") public void setOnDates(List<String> onDates) {
    this.onDates = onDates;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipationDate participationDate = (ParticipationDate) o;
    // All six fields must match; two objects naming the same weekdays in a different order are
    // unequal, since list equality is ordered.
    return Objects.equals(this.allDays, participationDate.allDays) &&
        Objects.equals(this.everyWeekDays, participationDate.everyWeekDays) &&
        Objects.equals(this.betweenDate, participationDate.betweenDate) &&
        Objects.equals(this.betweenDateTime, participationDate.betweenDateTime) &&
        Objects.equals(this.betweenWeekDayTime, participationDate.betweenWeekDayTime) &&
        Objects.equals(this.onDates, participationDate.onDates);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal instances share a hash code.
    return Objects.hash(allDays, everyWeekDays, betweenDate, betweenDateTime, betweenWeekDayTime, onDates);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipationDate {\n");
    
    // allDays prints as true, false or null.
    sb.append("    allDays: ").append(toIndentedString(allDays)).append("\n");
    sb.append("    everyWeekDays: ").append(toIndentedString(everyWeekDays)).append("\n");
    sb.append("    betweenDate: ").append(toIndentedString(betweenDate)).append("\n");
    sb.append("    betweenDateTime: ").append(toIndentedString(betweenDateTime)).append("\n");
    sb.append("    betweenWeekDayTime: ").append(toIndentedString(betweenWeekDayTime)).append("\n");
    sb.append("    onDates: ").append(toIndentedString(onDates)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested range objects whose output spans several lines get each following line shifted four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
