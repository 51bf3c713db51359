/*
 * Pairs a name with a runDate, both plain strings, for Jackson to read and write as JSON or XML.
 * runDate is neither parsed nor checked here, so any text passes through unchanged, whether empty
 * or not. Fluent methods return this for chaining. equals, hashCode and toString each cover both
 * fields.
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
 * ParticipationEvent
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ParticipationEvent")
@XmlRootElement(name="ParticipationEvent")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ParticipationEvent   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("runDate")
  @JacksonXmlProperty(localName = "runDate")
  private String runDate = null;

  public ParticipationEvent name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ParticipationEvent runDate(String runDate) {
    this.runDate = runDate;
    return this;
  }

  /**
   * Get runDate
   * @return runDate
   **/
  @ApiModelProperty(value = "")
  public String getRunDate() {
    return runDate;
  }

  public void setRunDate(String runDate) {
    this.runDate = runDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass rather than instanceof, a subclass instance never equals a
    // ParticipationEvent, even when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParticipationEvent participationEvent = (ParticipationEvent) o;
    return Objects.equals(this.name, participationEvent.name) &&
        Objects.equals(this.runDate, participationEvent.runDate);
  }

  @Override
  public int hashCode() {
    // Field order matters. With both fields null the hash is 31*(31*1+0)+0 = 961, and swapping the
    // name and runDate values can change the result.
    return Objects.hash(name, runDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParticipationEvent {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    runDate: ").append(toIndentedString(runDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null, so toString works on an empty instance.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
