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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Request/response body for exception alerts. NON_DEFAULT inclusion leaves null fields out of JSON
 * and XML output, so an unset updateLevelIndex is never written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExceptionAlertsDataList")
@XmlRootElement(name = "ExceptionAlertsDataList")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)



public class ExceptionAlertsDataList   {
  
@JsonProperty("updateLevelIndex")
@JacksonXmlProperty(localName = "updateLevelIndex")
private Integer updateLevelIndex = null;


@JsonProperty("exceptionAlerts")
@JacksonXmlProperty(localName = "exceptionAlerts")
@Valid
private List<ExceptionAlertData> exceptionAlerts = new ArrayList<ExceptionAlertData>();

  /**
   * A number that indicates whether there were changes in the data or not (if 0 or nothing is sent all the data is received. if we send the same number that was returned , then we will receive an empty array (there were no changes)).
  **/
public ExceptionAlertsDataList updateLevelIndex(Integer updateLevelIndex) {
    // Null is accepted and, per the field description, behaves like 0: the full data set is
    // requested.
    this.updateLevelIndex = updateLevelIndex;
    return this;
  }



  @ApiModelProperty(value = "A number that indicates whether there were changes in the data or not (if 0 or nothing is sent all the data is received. if we send the same number that was returned , then we will receive an empty array (there were no changes)).")
  @JsonProperty("updateLevelIndex")
       public Integer getUpdateLevelIndex() {
    return updateLevelIndex;
  }

  /**
   * A number that indicates whether there were changes in the data or not (if 0 or nothing is sent all the data is received. if we send the same number that was returned , then we will receive an empty array (there were no changes)).
   * @param updateLevelIndex
  **/

  @JsonProperty("updateLevelIndex")
  public void setUpdateLevelIndex(Integer updateLevelIndex) {
    this.updateLevelIndex = updateLevelIndex;
  }















  /**
   * List of all exception alerts.
  **/
public ExceptionAlertsDataList exceptionAlerts(List<ExceptionAlertData> exceptionAlerts) {
    // Stores the given list itself, so later changes the caller makes to that list show up here.
    // Passing null is allowed; addExceptionAlertsItem recreates the list on its next call.
    this.exceptionAlerts = exceptionAlerts;
    return this;
  }




public ExceptionAlertsDataList addExceptionAlertsItem(ExceptionAlertData exceptionAlertsItem) {
    // Guards against a list cleared to null by exceptionAlerts(null) or setExceptionAlerts(null).
    if (this.exceptionAlerts == null) {
      this.exceptionAlerts = new ArrayList<ExceptionAlertData>();
    }
    this.exceptionAlerts.add(exceptionAlertsItem);
    return this;
  }

  @ApiModelProperty(value = "List of all exception alerts.")
      @Valid
  @JsonProperty("exceptionAlerts")
       public List<ExceptionAlertData> getExceptionAlerts() {
    return exceptionAlerts;
  }

  /**
   * List of all exception alerts.
   * @param exceptionAlerts
  **/

  @JsonProperty("exceptionAlerts")
  public void setExceptionAlerts(List<ExceptionAlertData> exceptionAlerts) {
    this.exceptionAlerts = exceptionAlerts;
  }







  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of instanceof, so a subclass instance never equals a base
    // instance and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionAlertsDataList exceptionAlertsDataList = (ExceptionAlertsDataList) o;
    // The list is compared element by element in order, so the same alerts in a different order
    // make two instances unequal.
    return Objects.equals(this.updateLevelIndex, exceptionAlertsDataList.updateLevelIndex) &&
        Objects.equals(this.exceptionAlerts, exceptionAlertsDataList.exceptionAlerts);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. Changing the list after the
    // object is put in a hash set or map changes its hash.
    return Objects.hash(updateLevelIndex, exceptionAlerts);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionAlertsDataList {\n");

    sb.append("    updateLevelIndex: ").append(toIndentedString(updateLevelIndex)).append("\n");
    sb.append("    exceptionAlerts: ").append(toIndentedString(exceptionAlerts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line output. For example, "a\nb" becomes "a\n    b", so a nested
    // object's lines line up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
