/*
 * Request body that applies one status to a set of alert ids. Status is exchanged as the strings
 * Undefined, New, Reviewed and Closed, written by the nested enum's toString and read back by its
 * fromValue. The id list and status are filled through chainable methods or setters, and equals,
 * hashCode and toString use both fields.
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
 * AlertStatusParam
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AlertStatusParam")
@XmlRootElement(name = "AlertStatusParam")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AlertStatusParam   {
  /**
   * Starts empty rather than null so ids can be appended immediately; duplicates are kept as
   * given.
   */
  @JsonProperty("alertIds")
  @JacksonXmlProperty(localName = "alertIds")
  @Valid
  private List<Integer> alertIds = new ArrayList<Integer>();

  /**
   * UNDEFINED is a real constant parsed from "Undefined"; it is distinct from a null status, which
   * is what unknown text produces.
   */
  public enum StatusEnum {
    UNDEFINED("Undefined"),
    NEW("New"),
    REVIEWED("Reviewed"),
    CLOSED("Closed");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      // Used by Jackson as the serialized form, so REVIEWED is written as "Reviewed".
      return String.valueOf(value);
    }

    /**
     * Scans every constant for an exact, case-sensitive match: "Closed" gives CLOSED, while
     * "closed" or "Archived" gives null, not an exception.
     */
    @JsonCreator
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private StatusEnum status = null;

  public AlertStatusParam alertIds(List<Integer> alertIds) {
    // Stores the caller's list reference, so later edits to it are visible here.
    this.alertIds = alertIds;
    return this;
  }

  public AlertStatusParam addAlertIdsItem(Integer alertIdsItem) {
    // Guards against a prior setAlertIds(null) by creating a new list before adding.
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

  public AlertStatusParam status(StatusEnum status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertStatusParam alertStatusParam = (AlertStatusParam) o;
    // Order of ids matters to equality because List.equals compares position by position.
    return Objects.equals(this.alertIds, alertStatusParam.alertIds) &&
        Objects.equals(this.status, alertStatusParam.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal objects' hashes equal.
    return Objects.hash(alertIds, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertStatusParam {\n");
    
    sb.append("    alertIds: ").append(toIndentedString(alertIds)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
