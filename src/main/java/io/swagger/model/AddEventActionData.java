/*
 * Bundles an event name, an event date kept as a raw string, and a nested ActionFailsBehaviourData
 * into a bean that Jackson maps to JSON or XML. The Valid marks let bean validation, when it runs,
 * descend into the nested object and check its own constraints along with this one. equals,
 * hashCode and toString all use the three fields. toString indents the nested object's lines under
 * its label.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * AddEventActionData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddEventActionData")
@XmlRootElement(name = "AddEventActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AddEventActionData   {
  @JsonProperty("eventName")
  @JacksonXmlProperty(localName = "eventName")
  private String eventName = null;

  /**
   * A plain String: no date format is parsed or checked here, so any text is stored as given.
   */
  @JsonProperty("eventDate")
  @JacksonXmlProperty(localName = "eventDate")
  private String eventDate = null;

  /**
   * Valid makes validation cascade into this object when it is non-null; a null value is skipped
   * by the cascade, not rejected.
   */
  @JsonProperty("actionFailsBehaviour")
  @JacksonXmlProperty(localName = "actionFailsBehaviour")
  @Valid
  private ActionFailsBehaviourData actionFailsBehaviour = null;

  public AddEventActionData eventName(String eventName) {
    this.eventName = eventName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public AddEventActionData eventDate(String eventDate) {
    this.eventDate = eventDate;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEventDate() {
    return eventDate;
  }

  public void setEventDate(String eventDate) {
    this.eventDate = eventDate;
  }

  /**
   * Returns this, so the name, date and nested object can be set in one chained expression.
   */
  public AddEventActionData actionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public ActionFailsBehaviourData getActionFailsBehaviour() {
    return actionFailsBehaviour;
  }

  public void setActionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test keeps subclass instances from comparing equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddEventActionData addEventActionData = (AddEventActionData) o;
    // The nested comparison relies on ActionFailsBehaviourData's own equals, so this result is
    // only as deep as that method.
    return Objects.equals(this.eventName, addEventActionData.eventName) &&
        Objects.equals(this.eventDate, addEventActionData.eventDate) &&
        Objects.equals(this.actionFailsBehaviour, addEventActionData.actionFailsBehaviour);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals uses, so the contract between the two holds.
    return Objects.hash(eventName, eventDate, actionFailsBehaviour);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddEventActionData {\n");
    
    sb.append("    eventName: ").append(toIndentedString(eventName)).append("\n");
    sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
    // The nested object's multi-line toString has its later lines pushed right by four spaces
    // through toIndentedString.
    sb.append("    actionFailsBehaviour: ").append(toIndentedString(actionFailsBehaviour)).append("\n");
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
    // For example, "class X {\n}" becomes "class X {\n    }", and null turns into the text "null".
    return o.toString().replace("\n", "\n    ");
  }
}
