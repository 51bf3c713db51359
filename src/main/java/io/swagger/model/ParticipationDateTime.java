/*
 * Holds a date part and a time part as one value that Jackson maps to and from JSON or XML, with
 * each part as a child property. The fluent date and time methods set a field and return the same
 * instance, so calls can chain, as in new ParticipationDateTime().date(d).time(t). The get and set
 * pairs serve bean-style binding. Nothing checks that either part is present. Equality, hashing
 * and toString all read the same two fields, so instances with equal parts behave as equal map
 * keys.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * ParticipationDateTime
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ParticipationDateTime")
@XmlRootElement(name="ParticipationDateTime")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ParticipationDateTime   {
  @JsonProperty("date")
  @JacksonXmlProperty(localName = "date")
  private ParticipationDate date = null;

  @JsonProperty("time")
  @JacksonXmlProperty(localName = "time")
  private ParticipationTime time = null;

  public ParticipationDateTime date(ParticipationDate date) {
    this.date = date;
    return this;
  }

  /**
   * Get date
   * @return date
   **/
  @ApiModelProperty(value = "")
  public ParticipationDate getDate() {
    return date;
  }

  public void setDate(ParticipationDate date) {
    this.date = date;
  }

  public ParticipationDateTime time(ParticipationTime time) {
    this.time = time;
    return this;
  }

  /**
   * Get time
   * @return time
   **/
  @ApiModelProperty(value = "")
  public ParticipationTime getTime() {
    return time;
  }

  public void setTime(ParticipationTime time) {
    this.time = time;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipationDateTime participationDateTime = (ParticipationDateTime) o;
    // Objects.equals defers to the nested parts' own equals, so two nulls match and a null on
    // either side never throws.
    return Objects.equals(this.date, participationDateTime.date) &&
        Objects.equals(this.time, participationDateTime.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipationDateTime {\n");
    
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
    // Adds four spaces after every line break, so a nested value whose text is A\nB becomes A\n
    // B and stays under the parent's indented label.
    return o.toString().replace("\n", "\n    ");
  }
}
