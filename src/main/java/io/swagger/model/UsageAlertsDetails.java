/*
 * Groups a list of alerts and a list of environments into one object that serializes to JSON and
 * to XML under the root element UsageAlertsDetails. Both lists start empty rather than null, and
 * the add methods append to whatever list is currently stored. The class-level NON_DEFAULT rule
 * makes Jackson omit a property whose value matches that of a newly constructed instance, so empty
 * lists are left out of the output. XmlAccessorType FIELD makes JAXB bind through the fields, and
 * the @JsonProperty on the getters and setters keeps Jackson's names the same as on the fields.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * list of usage alerts
 **/
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UsageAlertsDetails")
@XmlRootElement(name = "UsageAlertsDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class UsageAlertsDetails {
  /**
   * Starting with an empty ArrayList lets addAlertsItem, and callers that iterate getAlerts, work
   * on a fresh object without a null check.
   */
  @JsonProperty("alerts")
  @JacksonXmlProperty(localName = "alerts")
  @Valid
  private List<AlertDetails> alerts = new ArrayList<AlertDetails>();

  @JsonProperty("environments")
  @JacksonXmlProperty(localName = "environments")
  @Valid
  private List<EnvironmentDetails> environments = new ArrayList<EnvironmentDetails>();
  public UsageAlertsDetails alerts(List<AlertDetails> alerts) {
    this.alerts = alerts;
    return this;
  }

  public UsageAlertsDetails addAlertsItem(AlertDetails alertsItem) {
    // Still needed because alerts(null) or setAlerts(null) can store null again; the first add
    // after that creates a new list.
    if (this.alerts == null) {
      this.alerts = new ArrayList<AlertDetails>();
    }
    // Appends to the stored list itself, which may be a list the caller passed in, so the caller
    // sees the new item too.
    this.alerts.add(alertsItem);
    return this;
  }

  /**
   * list of all alerts
   * @return alerts
   **/
  @ApiModelProperty(value = "list of all alerts")
  @Valid
  @JsonProperty("alerts")
  public List<AlertDetails> getAlerts() {
    return alerts;
  }
  @JsonProperty("alerts")
  public void setAlerts(List<AlertDetails> alerts) {
    this.alerts = alerts;
  }
  public UsageAlertsDetails environments(List<EnvironmentDetails> environments) {
    this.environments = environments;
    return this;
  }

  public UsageAlertsDetails addEnvironmentsItem(EnvironmentDetails environmentsItem) {
    if (this.environments == null) {
      this.environments = new ArrayList<EnvironmentDetails>();
    }
    this.environments.add(environmentsItem);
    return this;
  }

  /**
   * list of all environments
   * @return environments
   **/
  @ApiModelProperty(value = "list of all environments")
  @Valid
  @JsonProperty("environments")
  public List<EnvironmentDetails> getEnvironments() {
    return environments;
  }
  @JsonProperty("environments")
  public void setEnvironments(List<EnvironmentDetails> environments) {
    this.environments = environments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsageAlertsDetails usageAlertsDetails = (UsageAlertsDetails) o;
    // An empty list and a null list are not equal here, so an object after setAlerts(null) differs
    // from a fresh one.
    return Objects.equals(this.alerts, usageAlertsDetails.alerts) &&
        Objects.equals(this.environments, usageAlertsDetails.environments);
  }

  @Override
  public int hashCode() {
    return Objects.hash(alerts, environments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsageAlertsDetails {\n");
    
    sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
    sb.append("    environments: ").append(toIndentedString(environments)).append("\n");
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
