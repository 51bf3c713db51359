/*
 * Request body naming a set of alert ids together with an urgency level and a free-text comment.
 * Urgency travels as the display strings Normal, Urgent and Critical: the nested enum writes that
 * string through toString and reads it back through fromValue. Fields are set through chainable
 * methods or setters, and equals, hashCode and toString cover all three fields.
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

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * AlertParam
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AlertParam")
@XmlRootElement(name = "AlertParam")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AlertParam   {
  /**
   * Defaults to an empty list, so addAlertIdsItem appends without a null check on first use.
   */
  @JsonProperty("alertIds")
  @JacksonXmlProperty(localName = "alertIds")
  @Valid
  private List<Integer> alertIds = new ArrayList<Integer>();

  /**
   * Each constant holds the exact text used on the wire; the constant names themselves never
   * appear in serialized form.
   */
  public enum UrgencyEnum {
    NORMAL("Normal"),
    URGENT("Urgent"),
    CRITICAL("Critical");

    private String value;

    UrgencyEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      // Marked @JsonValue, so URGENT serializes as "Urgent" rather than as its constant name.
      return String.valueOf(value);
    }

    /**
     * Case-sensitive exact match over all constants: "Urgent" yields URGENT, while "urgent" or an
     * unknown word returns null instead of throwing, leaving urgency unset.
     */
    @JsonCreator
    public static UrgencyEnum fromValue(String text) {
      for (UrgencyEnum b : UrgencyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null until set; since null is also the default, an unset urgency is omitted under NON_DEFAULT
   * inclusion.
   */
  @JsonProperty("urgency")
  @JacksonXmlProperty(localName = "urgency")
  private UrgencyEnum urgency = null;

  @JsonProperty("comment")
  @JacksonXmlProperty(localName = "comment")
  private String comment = null;

  public AlertParam alertIds(List<Integer> alertIds) {
    // Keeps the given list itself, so the caller and this object share one list.
    this.alertIds = alertIds;
    return this;
  }

  public AlertParam addAlertIdsItem(Integer alertIdsItem) {
    // Recreates the id list if a caller set it to null, so adding still works.
    if (this.alertIds == null) {
      this.alertIds = new ArrayList<Integer>();
    }
    this.alertIds.add(alertIdsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public List<Integer> getAlertIds() {
    return alertIds;
  }

  public void setAlertIds(List<Integer> alertIds) {
    this.alertIds = alertIds;
  }

  public AlertParam urgency(UrgencyEnum urgency) {
    this.urgency = urgency;
    return this;
  }

  @ApiModelProperty(value = "")
  public UrgencyEnum getUrgency() {
    return urgency;
  }

  public void setUrgency(UrgencyEnum urgency) {
    this.urgency = urgency;
  }

  public AlertParam comment(String comment) {
    this.comment = comment;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertParam alertParam = (AlertParam) o;
    // Compares the id lists element by element in order, so [1, 2] and [2, 1] are not equal.
    return Objects.equals(this.alertIds, alertParam.alertIds) &&
        Objects.equals(this.urgency, alertParam.urgency) &&
        Objects.equals(this.comment, alertParam.comment);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alertIds, urgency, comment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertParam {\n");
    
    sb.append("    alertIds: ").append(toIndentedString(alertIds)).append("\n");
    // The enum prints through its own toString, so an urgent value shows as Urgent.
    sb.append("    urgency: ").append(toIndentedString(urgency)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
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
