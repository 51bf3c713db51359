/*
 * Carries twenty three-state permission flags, one per job action, and maps each to a capitalized
 * element name for Jackson JSON, Jackson XML and JAXB binding. Every flag is a Boolean that starts
 * as null, so a reader can tell "not stated" apart from an explicit false. Each flag has a getter,
 * a void setter used by deserialization, and a fluent method returning this for chained building.
 * equals, hashCode and toString each cover all twenty fields in the same order.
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
 * The class-level NON_DEFAULT inclusion makes Jackson leave out any property whose value still
 * matches a freshly constructed instance. Since every field starts as null, flags that were never
 * set are left out of serialized output rather than written as null, and reading that output back
 * restores them as null. The JAXB annotations with FIELD access bind the private fields directly,
 * while the Jackson XML annotations name the root and elements for Jackson's XML output.
 */
@Validated
@NotUndefined 

@JacksonXmlRootElement(localName = "AllowedJobActions")
@XmlRootElement(name = "AllowedJobActions") 
@XmlAccessorType(XmlAccessType.FIELD)


@JsonInclude(value=JsonInclude.Include.NON_DEFAULT)
public class AllowedJobActions   {
  
 
  /**
   * Wire names are capitalized (ViewProperties) while the Java field is camelCase. The same
   * annotation pair on field, getter and setter keeps all three bound to one JSON property and one
   * XML element, so renaming one without the others would split the property. The same pattern
   * repeats for every flag below.
   */
  @JsonProperty("ViewProperties")
  @JacksonXmlProperty(localName = "ViewProperties")
  private Boolean viewProperties = null;
 
  @JsonProperty("Documentation")
  @JacksonXmlProperty(localName = "Documentation")
  private Boolean documentation = null;
 
  @JsonProperty("Log")
  @JacksonXmlProperty(localName = "Log")
  private Boolean log = null;
 
  @JsonProperty("Statistics")
  @JacksonXmlProperty(localName = "Statistics")
  private Boolean statistics = null;
 
  @JsonProperty("ViewOutputList")
  @JacksonXmlProperty(localName = "ViewOutputList")
  private Boolean viewOutputList = null;
 
  @JsonProperty("ViewJcl")
  @JacksonXmlProperty(localName = "ViewJcl")
  private Boolean viewJcl = null;
 
  @JsonProperty("Why")
  @JacksonXmlProperty(localName = "Why")
  private Boolean why = null;
 
  @JsonProperty("Hold")
  @JacksonXmlProperty(localName = "Hold")
  private Boolean hold = null;
 
  @JsonProperty("Free")
  @JacksonXmlProperty(localName = "Free")
  private Boolean free = null;
 
  @JsonProperty("Confirm")
  @JacksonXmlProperty(localName = "Confirm")
  private Boolean confirm = null;
 
  @JsonProperty("Rerun")
  @JacksonXmlProperty(localName = "Rerun")
  private Boolean rerun = null;
 
  @JsonProperty("React")
  @JacksonXmlProperty(localName = "React")
  private Boolean react = null;
 
  @JsonProperty("Restart")
  @JacksonXmlProperty(localName = "Restart")
  private Boolean restart = null;
 
  @JsonProperty("Kill")
  @JacksonXmlProperty(localName = "Kill")
  private Boolean kill = null;
 
  @JsonProperty("Bypass")
  @JacksonXmlProperty(localName = "Bypass")
  private Boolean bypass = null;
 
  @JsonProperty("Delete")
  @JacksonXmlProperty(localName = "Delete")
  private Boolean delete = null;
 
  @JsonProperty("Undelete")
  @JacksonXmlProperty(localName = "Undelete")
  private Boolean undelete = null;
 
  @JsonProperty("SetToOk")
  @JacksonXmlProperty(localName = "SetToOk")
  private Boolean setToOk = null;
 
  @JsonProperty("EditProperties")
  @JacksonXmlProperty(localName = "EditProperties")
  private Boolean editProperties = null;
 
  @JsonProperty("EditJcl")
  @JacksonXmlProperty(localName = "EditJcl")
  private Boolean editJcl = null;

  /**
   * True if Properties action is allowed
   * @return viewProperties
  */
  @ApiModelProperty("True if Properties action is allowed")
  @JsonProperty("ViewProperties")
  public Boolean isViewProperties() {
    // Returns the stored wrapper as is, so callers must handle null: unboxing it into a boolean,
    // as in if (a.isViewProperties()), throws NullPointerException for a flag that was never set.
    return viewProperties;
  }

  @JsonProperty("ViewProperties")
  public void setViewProperties(Boolean viewProperties) {
    this.viewProperties = viewProperties;
  }

  /**
   * Fluent variant of the setter: it stores the value and returns this, so an instance can be
   * built in one expression. For example, new AllowedJobActions().hold(true).kill(false) leaves
   * hold true, kill false and the other eighteen flags null.
   */
  public AllowedJobActions viewProperties(Boolean viewProperties) {
    this.viewProperties = viewProperties;
    return this;
  }

  /**
   * True if Documentation action is allowed
   * @return documentation
  */
  @ApiModelProperty("True if Documentation action is allowed")
  @JsonProperty("Documentation")
  public Boolean isDocumentation() {
    return documentation;
  }

  @JsonProperty("Documentation")
  public void setDocumentation(Boolean documentation) {
    this.documentation = documentation;
  }

  public AllowedJobActions documentation(Boolean documentation) {
    this.documentation = documentation;
    return this;
  }

  /**
   * True if Log action is allowed
   * @return log
  */
  @ApiModelProperty("True if Log action is allowed")
  @JsonProperty("Log")
  public Boolean isLog() {
    return log;
  }

  @JsonProperty("Log")
  public void setLog(Boolean log) {
    this.log = log;
  }

  public AllowedJobActions log(Boolean log) {
    this.log = log;
    return this;
  }

  /**
   * True if Statistics action is allowed
   * @return statistics
  */
  @ApiModelProperty("True if Statistics action is allowed")
  @JsonProperty("Statistics")
  public Boolean isStatistics() {
    return statistics;
  }

  @JsonProperty("Statistics")
  public void setStatistics(Boolean statistics) {
    this.statistics = statistics;
  }

  public AllowedJobActions statistics(Boolean statistics) {
    this.statistics = statistics;
    return this;
  }

  /**
   * True if ViewOutputList action is allowed
   * @return viewOutputList
  */
  @ApiModelProperty("True if ViewOutputList action is allowed")
  @JsonProperty("ViewOutputList")
  public Boolean isViewOutputList() {
    return viewOutputList;
  }

  @JsonProperty("ViewOutputList")
  public void setViewOutputList(Boolean viewOutputList) {
    this.viewOutputList = viewOutputList;
  }

  public AllowedJobActions viewOutputList(Boolean viewOutputList) {
    this.viewOutputList = viewOutputList;
    return this;
  }

  /**
   * True if ViewJcl action is allowed
   * @return viewJcl
  */
  @ApiModelProperty("True if ViewJcl action is allowed")
  @JsonProperty("ViewJcl")
  public Boolean isViewJcl() {
    return viewJcl;
  }

  @JsonProperty("ViewJcl")
  public void setViewJcl(Boolean viewJcl) {
    this.viewJcl = viewJcl;
  }

  public AllowedJobActions viewJcl(Boolean viewJcl) {
    this.viewJcl = viewJcl;
    return this;
  }

  /**
   * True if Why action is allowed
   * @return why
  */
  @ApiModelProperty("True if Why action is allowed")
  @JsonProperty("Why")
  public Boolean isWhy() {
    return why;
  }

  @JsonProperty("Why")
  public void setWhy(Boolean why) {
    this.why = why;
  }

  public AllowedJobActions why(Boolean why) {
    this.why = why;
    return this;
  }

  /**
   * True if Hold action is allowed
   * @return hold
  */
  @ApiModelProperty("True if Hold action is allowed")
  @JsonProperty("Hold")
  public Boolean isHold() {
    return hold;
  }

  @JsonProperty("Hold")
  public void setHold(Boolean hold) {
    this.hold = hold;
  }

  public AllowedJobActions hold(Boolean hold) {
    this.hold = hold;
    return this;
  }

  /**
   * True if Free action is allowed
   * @return free
  */
  @ApiModelProperty("True if Free action is allowed")
  @JsonProperty("Free")
  public Boolean isFree() {
    return free;
  }

  @JsonProperty("Free")
  public void setFree(Boolean free) {
    this.free = free;
  }

  public AllowedJobActions free(Boolean free) {
    this.free = free;
    return this;
  }

  /**
   * True if Confirm action is allowed
   * @return confirm
  */
  @ApiModelProperty("True if Confirm action is allowed")
  @JsonProperty("Confirm")
  public Boolean isConfirm() {
    return confirm;
  }

  @JsonProperty("Confirm")
  public void setConfirm(Boolean confirm) {
    this.confirm = confirm;
  }

  public AllowedJobActions confirm(Boolean confirm) {
    this.confirm = confirm;
    return this;
  }

  /**
   * True if Rerun action is allowed
   * @return rerun
  */
  @ApiModelProperty("True if Rerun action is allowed")
  @JsonProperty("Rerun")
  public Boolean isRerun() {
    return rerun;
  }

  @JsonProperty("Rerun")
  public void setRerun(Boolean rerun) {
    this.rerun = rerun;
  }

  public AllowedJobActions rerun(Boolean rerun) {
    this.rerun = rerun;
    return this;
  }

  /**
   * True if React action is allowed
   * @return react
  */
  @ApiModelProperty("True if React action is allowed")
  @JsonProperty("React")
  public Boolean isReact() {
    return react;
  }

  @JsonProperty("React")
  public void setReact(Boolean react) {
    this.react = react;
  }

  public AllowedJobActions react(Boolean react) {
    this.react = react;
    return this;
  }

  /**
   * True if Restart action is allowed
   * @return restart
  */
  @ApiModelProperty("True if Restart action is allowed")
  @JsonProperty("Restart")
  public Boolean isRestart() {
    return restart;
  }

  @JsonProperty("Restart")
  public void setRestart(Boolean restart) {
    this.restart = restart;
  }

  public AllowedJobActions restart(Boolean restart) {
    this.restart = restart;
    return this;
  }

  /**
   * True if Kill action is allowed
   * @return kill
  */
  @ApiModelProperty("True if Kill action is allowed")
  @JsonProperty("Kill")
  public Boolean isKill() {
    return kill;
  }

  @JsonProperty("Kill")
  public void setKill(Boolean kill) {
    this.kill = kill;
  }

  public AllowedJobActions kill(Boolean kill) {
    this.kill = kill;
    return this;
  }

  /**
   * True if Bypass action is allowed
   * @return bypass
  */
  @ApiModelProperty("True if Bypass action is allowed")
  @JsonProperty("Bypass")
  public Boolean isBypass() {
    return bypass;
  }

  @JsonProperty("Bypass")
  public void setBypass(Boolean bypass) {
    this.bypass = bypass;
  }

  public AllowedJobActions bypass(Boolean bypass) {
    this.bypass = bypass;
    return this;
  }

  /**
   * True if Delete action is allowed
   * @return delete
  */
  @ApiModelProperty("True if Delete action is allowed")
  @JsonProperty("Delete")
  public Boolean isDelete() {
    return delete;
  }

  @JsonProperty("Delete")
  public void setDelete(Boolean delete) {
    this.delete = delete;
  }

  public AllowedJobActions delete(Boolean delete) {
    this.delete = delete;
    return this;
  }

  /**
   * True if Undelete action is allowed
   * @return undelete
  */
  @ApiModelProperty("True if Undelete action is allowed")
  @JsonProperty("Undelete")
  public Boolean isUndelete() {
    return undelete;
  }

  @JsonProperty("Undelete")
  public void setUndelete(Boolean undelete) {
    this.undelete = undelete;
  }

  public AllowedJobActions undelete(Boolean undelete) {
    this.undelete = undelete;
    return this;
  }

  /**
   * True if SetToOk action is allowed
   * @return setToOk
  */
  @ApiModelProperty("True if SetToOk action is allowed")
  @JsonProperty("SetToOk")
  public Boolean isSetToOk() {
    return setToOk;
  }

  @JsonProperty("SetToOk")
  public void setSetToOk(Boolean setToOk) {
    this.setToOk = setToOk;
  }

  /**
   * The fluent method for this flag is named setToOk while the void setter is setSetToOk. Both
   * write the same field, and only the fluent one returns this for chaining.
   */
  public AllowedJobActions setToOk(Boolean setToOk) {
    this.setToOk = setToOk;
    return this;
  }

  /**
   * True if EditProperties action is allowed
   * @return editProperties
  */
  @ApiModelProperty("True if EditProperties action is allowed")
  @JsonProperty("EditProperties")
  public Boolean isEditProperties() {
    return editProperties;
  }

  @JsonProperty("EditProperties")
  public void setEditProperties(Boolean editProperties) {
    this.editProperties = editProperties;
  }

  public AllowedJobActions editProperties(Boolean editProperties) {
    this.editProperties = editProperties;
    return this;
  }

  /**
   * True if EditJcl action is allowed
   * @return editJcl
  */
  @ApiModelProperty("True if EditJcl action is allowed")
  @JsonProperty("EditJcl")
  public Boolean isEditJcl() {
    return editJcl;
  }

  @JsonProperty("EditJcl")
  public void setEditJcl(Boolean editJcl) {
    this.editJcl = editJcl;
  }

  public AllowedJobActions editJcl(Boolean editJcl) {
    this.editJcl = editJcl;
    return this;
  }


  /**
   * Two instances are equal only when each of the twenty flags matches by Objects.equals, so null
   * equals null but null differs from Boolean.FALSE. An unset flag and an explicit false are
   * therefore not interchangeable here.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain AllowedJobActions, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AllowedJobActions allowedJobActions = (AllowedJobActions) o;
    // The && chain stops at the first flag that differs, so the order of the checks affects only
    // speed, not the result.
    return Objects.equals(this.viewProperties, allowedJobActions.viewProperties) &&
        Objects.equals(this.documentation, allowedJobActions.documentation) &&
        Objects.equals(this.log, allowedJobActions.log) &&
        Objects.equals(this.statistics, allowedJobActions.statistics) &&
        Objects.equals(this.viewOutputList, allowedJobActions.viewOutputList) &&
        Objects.equals(this.viewJcl, allowedJobActions.viewJcl) &&
        Objects.equals(this.why, allowedJobActions.why) &&
        Objects.equals(this.hold, allowedJobActions.hold) &&
        Objects.equals(this.free, allowedJobActions.free) &&
        Objects.equals(this.confirm, allowedJobActions.confirm) &&
        Objects.equals(this.rerun, allowedJobActions.rerun) &&
        Objects.equals(this.react, allowedJobActions.react) &&
        Objects.equals(this.restart, allowedJobActions.restart) &&
        Objects.equals(this.kill, allowedJobActions.kill) &&
        Objects.equals(this.bypass, allowedJobActions.bypass) &&
        Objects.equals(this.delete, allowedJobActions.delete) &&
        Objects.equals(this.undelete, allowedJobActions.undelete) &&
        Objects.equals(this.setToOk, allowedJobActions.setToOk) &&
        Objects.equals(this.editProperties, allowedJobActions.editProperties) &&
        Objects.equals(this.editJcl, allowedJobActions.editJcl);
  }

  /**
   * Hashes the same twenty fields that equals compares, so equal instances always produce equal
   * hash codes. Objects.hash counts a null field as 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(viewProperties, documentation, log, statistics, viewOutputList, viewJcl, why, hold, free, confirm, rerun, react, restart, kill, bypass, delete, undelete, setToOk, editProperties, editJcl);
  }


  /**
   * Builds a multi-line debug view with one line per flag, labeled with the Java field name rather
   * than the capitalized wire name. For example, an instance with only hold set to true prints
   * hold: true and null for every other flag.
   */
  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class AllowedJobActions {\n");
    
    // Each value goes through toIndentedString, which turns null into the text null and indents
    // any line breaks inside the value so nested output stays under this block.
    sb.append("    viewProperties: ").append(toIndentedString(viewProperties)).append("\n");
    sb.append("    documentation: ").append(toIndentedString(documentation)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    viewOutputList: ").append(toIndentedString(viewOutputList)).append("\n");
    sb.append("    viewJcl: ").append(toIndentedString(viewJcl)).append("\n");
    sb.append("    why: ").append(toIndentedString(why)).append("\n");
    sb.append("    hold: ").append(toIndentedString(hold)).append("\n");
    sb.append("    free: ").append(toIndentedString(free)).append("\n");
    sb.append("    confirm: ").append(toIndentedString(confirm)).append("\n");
    sb.append("    rerun: ").append(toIndentedString(rerun)).append("\n");
    sb.append("    react: ").append(toIndentedString(react)).append("\n");
    sb.append("    restart: ").append(toIndentedString(restart)).append("\n");
    sb.append("    kill: ").append(toIndentedString(kill)).append("\n");
    sb.append("    bypass: ").append(toIndentedString(bypass)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
    sb.append("    undelete: ").append(toIndentedString(undelete)).append("\n");
    sb.append("    setToOk: ").append(toIndentedString(setToOk)).append("\n");
    sb.append("    editProperties: ").append(toIndentedString(editProperties)).append("\n");
    sb.append("    editJcl: ").append(toIndentedString(editJcl)).append("\n");
    // The closing brace sits at column zero to match the opening class line appended before the
    // fields.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Null is handled first because calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text is followed by four spaces, so a value printing as a\nb
    // comes out as a\n    b. Boolean values never contain a newline, so here they pass through
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
