/*
 * Records which actions are permitted on a service as five independent nullable Boolean flags.
 * They are read and written under capitalized JSON and XML names such as DrillDown and Run, while
 * the Java fields start in lowercase. Each flag has a chainable setter that returns this, an
 * is-prefixed getter and a plain setter, all tied to the same external name by @JsonProperty. A
 * null flag means no value was given and is left out of output under the class-level NON_DEFAULT
 * rule, whereas false is written. equals, hashCode and toString cover all five flags.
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
 * The authenticated actions of the service
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ServiceAuthAction")
@XmlRootElement(name = "ServiceAuthAction")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)public class ServiceAuthAction {
  @JsonProperty("DrillDown")
  @JacksonXmlProperty(localName = "DrillDown")
  private Boolean drillDown = null;

  @JsonProperty("Run")
  @JacksonXmlProperty(localName = "Run")
  private Boolean run = null;

  @JsonProperty("Hold")
  @JacksonXmlProperty(localName = "Hold")
  private Boolean hold = null;

  @JsonProperty("Resume")
  @JacksonXmlProperty(localName = "Resume")
  private Boolean resume = null;

  @JsonProperty("ViewOrderableService")
  @JacksonXmlProperty(localName = "ViewOrderableService")
  private Boolean viewOrderableService = null;

  /**
   * Sets the flag and returns this for chaining; for example, new
   * ServiceAuthAction().run(true).hold(false) leaves drillDown, resume and viewOrderableService
   * null.
   */
  public ServiceAuthAction drillDown(Boolean drillDown) {
    this.drillDown = drillDown;
    return this;
  }

  /**
   * Is DrillDown allowed in service
   * @return drillDown
   **/
  @ApiModelProperty(value = "Is DrillDown allowed in service")
  @JsonProperty("DrillDown")
  public Boolean isDrillDown() {
    // Returns the wrapper, so a caller testing it in a condition must handle null, because
    // auto-unboxing a null Boolean throws NullPointerException.
    return drillDown;
  }

  /**
   * Jackson calls this setter for the DrillDown property; a JSON null stores null here, not false.
   */
  @JsonProperty("DrillDown")
  public void setDrillDown(Boolean drillDown) {
    this.drillDown = drillDown;
  }

  public ServiceAuthAction run(Boolean run) {
    this.run = run;
    return this;
  }

  /**
   * Is Run allowed in service
   * @return run
   **/
  @ApiModelProperty(value = "Is Run allowed in service")
  @JsonProperty("Run")
  public Boolean isRun() {
    return run;
  }

  @JsonProperty("Run")
  public void setRun(Boolean run) {
    this.run = run;
  }

  public ServiceAuthAction hold(Boolean hold) {
    this.hold = hold;
    return this;
  }

  /**
   * Is Hold allowed in service
   * @return hold
   **/
  @ApiModelProperty(value = "Is Hold allowed in service")
  @JsonProperty("Hold")
  public Boolean isHold() {
    return hold;
  }

  @JsonProperty("Hold")
  public void setHold(Boolean hold) {
    this.hold = hold;
  }

  public ServiceAuthAction resume(Boolean resume) {
    this.resume = resume;
    return this;
  }

  /**
   * Is Resume allowed in service
   * @return resume
   **/
  @ApiModelProperty(value = "Is Resume allowed in service")
  @JsonProperty("Resume")
  public Boolean isResume() {
    return resume;
  }

  @JsonProperty("Resume")
  public void setResume(Boolean resume) {
    this.resume = resume;
  }

  public ServiceAuthAction viewOrderableService(Boolean viewOrderableService) {
    this.viewOrderableService = viewOrderableService;
    return this;
  }

  /**
   * Is View Orderable Service allowed in service
   * @return viewOrderableService
   **/
  @ApiModelProperty(value = "Is View Orderable Service allowed in service")
  @JsonProperty("ViewOrderableService")
  public Boolean isViewOrderableService() {
    return viewOrderableService;
  }

  @JsonProperty("ViewOrderableService")
  public void setViewOrderableService(Boolean viewOrderableService) {
    this.viewOrderableService = viewOrderableService;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceAuthAction serviceAuthAction = (ServiceAuthAction) o;
    // Flags are compared as Boolean objects, so null and false count as different: an object with
    // hold unset does not equal one with hold set to false.
    return Objects.equals(this.drillDown, serviceAuthAction.drillDown) &&
        Objects.equals(this.run, serviceAuthAction.run) &&
        Objects.equals(this.hold, serviceAuthAction.hold) &&
        Objects.equals(this.resume, serviceAuthAction.resume) &&
        Objects.equals(this.viewOrderableService, serviceAuthAction.viewOrderableService);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping the hashes of equal objects equal.
    return Objects.hash(drillDown, run, hold, resume, viewOrderableService);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceAuthAction {\n");
    
    // Lines are labelled with the lowercase field names, not the capitalized names used in JSON
    // and XML.
    sb.append("    drillDown: ").append(toIndentedString(drillDown)).append("\n");
    sb.append("    run: ").append(toIndentedString(run)).append("\n");
    sb.append("    hold: ").append(toIndentedString(hold)).append("\n");
    sb.append("    resume: ").append(toIndentedString(resume)).append("\n");
    sb.append("    viewOrderableService: ").append(toIndentedString(viewOrderableService)).append("\n");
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
    // Boolean text never contains a newline, so for these flags the replace leaves the value
    // unchanged and only the null branch above has any effect.
    return o.toString().replace("\n", "\n    ");
  }
}
