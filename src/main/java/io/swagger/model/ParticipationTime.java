/*
 * Holds one participation-time setting, either an allHours flag or a nested BetweenTime, and binds
 * it to JSON and XML through Jackson and JAXB annotations. The chained methods and the setters
 * write the same two fields, and Jackson uses the annotated setters when reading input. equals,
 * hashCode and toString each read both fields, so any new field has to be added to all three.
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
 * Participation Time. Can&#39;t be used together with BetweenDateTime and BetweenWeekDayTime
 */
@ApiModel(description = "Participation Time. Can't be used together with BetweenDateTime and BetweenWeekDayTime")
@Validated
@NotUndefined
@XmlRootElement(name = "ParticipationTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(
    localName = "ParticipationTime"
)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class ParticipationTime   {
  @JsonProperty("allHours")
  @JacksonXmlProperty(localName = "allHours")
  private Boolean allHours = null;

  /**
   * A null value is left out of output, while an explicit JSON null for this key fails
   * deserialization instead of clearing the field; a missing key just leaves it null.
   */
  @JsonProperty("betweenTime")
  @JacksonXmlProperty(localName = "betweenTime")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private BetweenTime betweenTime = null;

  /**
   * Returns this same instance, so new ParticipationTime().allHours(true).betweenTime(t) builds
   * one object; setting one field never clears the other, so both can be non-null at once.
   */
  public ParticipationTime allHours(Boolean allHours) {
    this.allHours = allHours;
    return this;
  }

   /**
   * all hours.
   * @return allHours
  **/
  @ApiModelProperty(value = "all hours.")
  @JsonProperty("allHours")
  public Boolean isAllHours() {
    // Returns the wrapper as stored, so it is null until set; a caller unboxing to boolean must
    // check for null first.
    return allHours;
  }

  @JsonProperty("allHours")
  public void setAllHours(Boolean allHours) {
    this.allHours = allHours;
  }

  public ParticipationTime betweenTime(BetweenTime betweenTime) {
    this.betweenTime = betweenTime;
    return this;
  }

   /**
   * Get betweenTime
   * @return betweenTime
  **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("betweenTime")
  public BetweenTime getBetweenTime() {
    return betweenTime;
  }

  @JsonProperty("betweenTime")
  public void setBetweenTime(BetweenTime betweenTime) {
    this.betweenTime = betweenTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a ParticipationTime even
    // when both fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipationTime participationTime = (ParticipationTime) o;
    return Objects.equals(this.allHours, participationTime.allHours) &&
        Objects.equals(this.betweenTime, participationTime.betweenTime);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping equal objects on equal hashes; with both null,
    // Objects.hash gives 31*31 = 961.
    return Objects.hash(allHours, betweenTime);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipationTime {\n");
    
    sb.append("    allHours: ").append(toIndentedString(allHours)).append("\n");
    sb.append("    betweenTime: ").append(toIndentedString(betweenTime)).append("\n");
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
    // Puts four spaces after each newline in a nested value's text, so the later lines of a
    // multi-line BetweenTime string stay indented under the betweenTime label.
    return o.toString().replace("\n", "\n    ");
  }

  
}
