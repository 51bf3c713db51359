/*
 * Carries an alert's id, notes, severity and status for JSON and XML binding. Each field has a
 * chaining setter that returns this, a plain setter and a getter, and equals, hashCode and
 * toString all use the same four fields. With NON_DEFAULT inclusion, Jackson writes only
 * properties that differ from a freshly constructed instance, so fields left null are omitted from
 * the output.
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
 * GetAlertInfo
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "GetAlertInfo")
@XmlRootElement(name = "GetAlertInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class GetAlertInfo   {
  /**
   * A boxed Integer lets an absent id stay null rather than become 0, so it is left out of
   * serialized output.
   */
  @JsonProperty("id")
  @JacksonXmlProperty(localName = "id")
  private Integer id = null;

  @JsonProperty("notes")
  @JacksonXmlProperty(localName = "notes")
  private String notes = null;

  @JsonProperty("severity")
  @JacksonXmlProperty(localName = "severity")
  private String severity = null;

  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  /**
   * Returns this so calls can be chained, as in new GetAlertInfo().id(7).status(s).
   */
  public GetAlertInfo id(Integer id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public GetAlertInfo notes(String notes) {
    this.notes = notes;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public GetAlertInfo severity(String severity) {
    this.severity = severity;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSeverity() {
    return severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

  public GetAlertInfo status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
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
    GetAlertInfo getAlertInfo = (GetAlertInfo) o;
    // Compares field by field and tolerates nulls. Two instances with all fields null are equal,
    // and a null on one side against a set value on the other makes them unequal.
    return Objects.equals(this.id, getAlertInfo.id) &&
        Objects.equals(this.notes, getAlertInfo.notes) &&
        Objects.equals(this.severity, getAlertInfo.severity) &&
        Objects.equals(this.status, getAlertInfo.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
    // Changing a field after the object has become a HashSet member or HashMap key leaves it filed
    // under its old hash.
    return Objects.hash(id, notes, severity, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAlertInfo {\n");
    
    // Null fields print as the word null through toIndentedString. Multi-line values get their
    // continuation lines indented by four spaces so they stay inside the braces.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    notes: ").append(toIndentedString(notes)).append("\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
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
