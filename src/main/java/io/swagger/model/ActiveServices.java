/*
 * Pairs a time string, kept as text with no parsing, with a list of SLAService entries, and maps
 * both to JSON by property name. Unlike the neighbouring models it has no XML or inclusion
 * annotations, so how nulls are written is left to the mapper's own settings.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
public class ActiveServices   {
  @JsonProperty("serviceLastUpdatedTime")
  private String serviceLastUpdatedTime = null;

  /**
   * Starts null, not empty, so getActiveServices returns null until a list is set or the first
   * item is added.
   */
  @JsonProperty("activeServices")
  @Valid
  private List<SLAService> activeServices = null;

  public ActiveServices serviceLastUpdatedTime(String serviceLastUpdatedTime) {
    this.serviceLastUpdatedTime = serviceLastUpdatedTime;
    return this;
  }

  /**
   * Get serviceLastUpdatedTime
   * @return serviceLastUpdatedTime
   **/
  @ApiModelProperty(value = "")
  public String getServiceLastUpdatedTime() {
    return serviceLastUpdatedTime;
  }

  public void setServiceLastUpdatedTime(String serviceLastUpdatedTime) {
    this.serviceLastUpdatedTime = serviceLastUpdatedTime;
  }

  public ActiveServices activeServices(List<SLAService> activeServices) {
    this.activeServices = activeServices;
    return this;
  }

  /**
   * Creates the list on first use, so a new instance holds a one-element list after one call;
   * calling again with the same item adds it a second time.
   */
  public ActiveServices addActiveServicesItem(SLAService activeServicesItem) {
    if (this.activeServices == null) {
      this.activeServices = new ArrayList<>();
    }
    this.activeServices.add(activeServicesItem);
    return this;
  }

  /**
   * Get activeServices
   * @return activeServices
   **/
  @Valid
  @ApiModelProperty(value = "")
  public List<SLAService> getActiveServices() {
    return activeServices;
  }

  public void setActiveServices(List<SLAService> activeServices) {
    this.activeServices = activeServices;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only exact ActiveServices instances compare; both fields must match, with null equal to
    // null, and hashCode mixes the same two fields so equal objects hash alike.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActiveServices activeServices = (ActiveServices) o;
    return Objects.equals(this.serviceLastUpdatedTime, activeServices.serviceLastUpdatedTime) &&
        Objects.equals(this.activeServices, activeServices.activeServices);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serviceLastUpdatedTime, activeServices);
  }


  @Override
  public String toString() {

    // Each field goes on its own indented line, e.g. an unset instance prints
    // serviceLastUpdatedTime: null and activeServices: null.
    StringBuilder sb = new StringBuilder();
      sb.append("class ActiveServices {\n");

      sb.append("    serviceLastUpdatedTime: ").append(toIndentedString(serviceLastUpdatedTime)).append("\n");
      sb.append("    activeServices: ").append(toIndentedString(activeServices)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
