/*
 * Holds fourteen string attributes, owner, nodeGroup, order, force, hold, confirm, rerun, delete,
 * killJob, why, log, sysout, statistics and zoomAndSave, and maps each to a JSON and XML element
 * of the same name under a CtmSecActiveSecAttrType root. Each attribute is a free-form string with
 * no parsing or allowed-value check in this class. Each one has a fluent method that returns this
 * and a setter, and both write the same field. equals, hashCode and toString walk all fourteen in
 * declaration order, so adding, renaming or removing one means touching all three.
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
 * CtmSecActiveSecAttrType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmSecActiveSecAttrType")
@XmlRootElement(name = "CtmSecActiveSecAttrType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmSecActiveSecAttrType   {
  /**
   * Every field starts null, and under the class-level NON_DEFAULT rule Jackson writes only the
   * attributes that were set, so an untouched instance serialises as an empty object.
   */
  @JsonProperty("owner")
  @JacksonXmlProperty(localName = "owner")
  private String owner = null;

  @JsonProperty("nodeGroup")
  @JacksonXmlProperty(localName = "nodeGroup")
  private String nodeGroup = null;

  /**
   * The JsonProperty and JacksonXmlProperty annotations pin the external name, so renaming the
   * Java field alone leaves the JSON and XML name unchanged.
   */
  @JsonProperty("order")
  @JacksonXmlProperty(localName = "order")
  private String order = null;

  @JsonProperty("force")
  @JacksonXmlProperty(localName = "force")
  private String force = null;

  @JsonProperty("hold")
  @JacksonXmlProperty(localName = "hold")
  private String hold = null;

  @JsonProperty("confirm")
  @JacksonXmlProperty(localName = "confirm")
  private String confirm = null;

  @JsonProperty("rerun")
  @JacksonXmlProperty(localName = "rerun")
  private String rerun = null;

  @JsonProperty("delete")
  @JacksonXmlProperty(localName = "delete")
  private String delete = null;

  @JsonProperty("killJob")
  @JacksonXmlProperty(localName = "killJob")
  private String killJob = null;

  @JsonProperty("why")
  @JacksonXmlProperty(localName = "why")
  private String why = null;

  @JsonProperty("log")
  @JacksonXmlProperty(localName = "log")
  private String log = null;

  @JsonProperty("sysout")
  @JacksonXmlProperty(localName = "sysout")
  private String sysout = null;

  @JsonProperty("statistics")
  @JacksonXmlProperty(localName = "statistics")
  private String statistics = null;

  @JsonProperty("zoomAndSave")
  @JacksonXmlProperty(localName = "zoomAndSave")
  private String zoomAndSave = null;

  /**
   * Fluent methods return this, so new CtmSecActiveSecAttrType().owner(a).order(b) yields one
   * instance with two attributes set and twelve still null.
   */
  public CtmSecActiveSecAttrType owner(String owner) {
    this.owner = owner;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOwner() {
    return owner;
  }

  /**
   * Writes the same field as owner(String) but returns nothing, so it cannot be chained.
   */
  public void setOwner(String owner) {
    this.owner = owner;
  }

  public CtmSecActiveSecAttrType nodeGroup(String nodeGroup) {
    this.nodeGroup = nodeGroup;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getNodeGroup() {
    return nodeGroup;
  }

  public void setNodeGroup(String nodeGroup) {
    this.nodeGroup = nodeGroup;
  }

  public CtmSecActiveSecAttrType order(String order) {
    this.order = order;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public CtmSecActiveSecAttrType force(String force) {
    this.force = force;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getForce() {
    return force;
  }

  public void setForce(String force) {
    this.force = force;
  }

  public CtmSecActiveSecAttrType hold(String hold) {
    this.hold = hold;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHold() {
    return hold;
  }

  public void setHold(String hold) {
    this.hold = hold;
  }

  public CtmSecActiveSecAttrType confirm(String confirm) {
    this.confirm = confirm;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getConfirm() {
    return confirm;
  }

  public void setConfirm(String confirm) {
    this.confirm = confirm;
  }

  public CtmSecActiveSecAttrType rerun(String rerun) {
    this.rerun = rerun;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRerun() {
    return rerun;
  }

  public void setRerun(String rerun) {
    this.rerun = rerun;
  }

  public CtmSecActiveSecAttrType delete(String delete) {
    this.delete = delete;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDelete() {
    return delete;
  }

  public void setDelete(String delete) {
    this.delete = delete;
  }

  public CtmSecActiveSecAttrType killJob(String killJob) {
    this.killJob = killJob;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getKillJob() {
    return killJob;
  }

  public void setKillJob(String killJob) {
    this.killJob = killJob;
  }

  public CtmSecActiveSecAttrType why(String why) {
    this.why = why;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getWhy() {
    return why;
  }

  public void setWhy(String why) {
    this.why = why;
  }

  /**
   * log, sysout and statistics follow the same fluent, getter and setter pattern, and none of
   * their methods touches any other field.
   */
  public CtmSecActiveSecAttrType log(String log) {
    this.log = log;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }

  public CtmSecActiveSecAttrType sysout(String sysout) {
    this.sysout = sysout;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSysout() {
    return sysout;
  }

  public void setSysout(String sysout) {
    this.sysout = sysout;
  }

  public CtmSecActiveSecAttrType statistics(String statistics) {
    this.statistics = statistics;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getStatistics() {
    return statistics;
  }

  public void setStatistics(String statistics) {
    this.statistics = statistics;
  }

  public CtmSecActiveSecAttrType zoomAndSave(String zoomAndSave) {
    this.zoomAndSave = zoomAndSave;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getZoomAndSave() {
    return zoomAndSave;
  }

  public void setZoomAndSave(String zoomAndSave) {
    this.zoomAndSave = zoomAndSave;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, subclasses included, so the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmSecActiveSecAttrType ctmSecActiveSecAttrType = (CtmSecActiveSecAttrType) o;
    // All fourteen attributes must match through null-safe Objects.equals, evaluated left to right
    // and stopping at the first difference, so two instances that differ only in zoomAndSave are
    // unequal.
    return Objects.equals(this.owner, ctmSecActiveSecAttrType.owner) &&
        Objects.equals(this.nodeGroup, ctmSecActiveSecAttrType.nodeGroup) &&
        Objects.equals(this.order, ctmSecActiveSecAttrType.order) &&
        Objects.equals(this.force, ctmSecActiveSecAttrType.force) &&
        Objects.equals(this.hold, ctmSecActiveSecAttrType.hold) &&
        Objects.equals(this.confirm, ctmSecActiveSecAttrType.confirm) &&
        Objects.equals(this.rerun, ctmSecActiveSecAttrType.rerun) &&
        Objects.equals(this.delete, ctmSecActiveSecAttrType.delete) &&
        Objects.equals(this.killJob, ctmSecActiveSecAttrType.killJob) &&
        Objects.equals(this.why, ctmSecActiveSecAttrType.why) &&
        Objects.equals(this.log, ctmSecActiveSecAttrType.log) &&
        Objects.equals(this.sysout, ctmSecActiveSecAttrType.sysout) &&
        Objects.equals(this.statistics, ctmSecActiveSecAttrType.statistics) &&
        Objects.equals(this.zoomAndSave, ctmSecActiveSecAttrType.zoomAndSave);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, in the same order; an instance with every field
    // null hashes to 31 to the fourteenth power, computed in int arithmetic and wrapping on
    // overflow.
    return Objects.hash(owner, nodeGroup, order, force, hold, confirm, rerun, delete, killJob, why, log, sysout, statistics, zoomAndSave);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmSecActiveSecAttrType {\n");
    
    // Each attribute gets its own line with its label and then its value, so an empty instance
    // prints the class line, fourteen lines ending in null and a closing brace.
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    nodeGroup: ").append(toIndentedString(nodeGroup)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    force: ").append(toIndentedString(force)).append("\n");
    sb.append("    hold: ").append(toIndentedString(hold)).append("\n");
    sb.append("    confirm: ").append(toIndentedString(confirm)).append("\n");
    sb.append("    rerun: ").append(toIndentedString(rerun)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
    sb.append("    killJob: ").append(toIndentedString(killJob)).append("\n");
    sb.append("    why: ").append(toIndentedString(why)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    sysout: ").append(toIndentedString(sysout)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    zoomAndSave: ").append(toIndentedString(zoomAndSave)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null attribute prints as the text null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Only continuation lines are indented, so a single-line value comes back exactly as its
    // toString returns it.
    return o.toString().replace("\n", "\n    ");
  }
}
