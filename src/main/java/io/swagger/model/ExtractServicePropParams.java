/*
 * Holds seven optional string settings for an extract service and moves them between JSON or XML
 * and Java. Each value has a field that Jackson binds under a lower-case key and JAXB reads
 * directly. Each value also has a fluent method that assigns it and returns this for chaining, a
 * getter, and a void setter used by the binders. No method checks or converts the values, so they
 * travel as raw strings. equals, hashCode and toString all walk the same seven fields in the same
 * order, so adding a field means updating all three.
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
 * NON_DEFAULT compares against a default-constructed instance, in which all seven fields are null,
 * so only fields that were given a non-null value appear in the serialized output.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExtractServicePropParams")
@XmlRootElement(name = "ExtractServicePropParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)



public class ExtractServicePropParams   {
  
/**
 * Key names match the field names exactly. Because of FIELD access, JAXB reads these fields
 * directly rather than going through the getters.
 */
@JsonProperty("option")
@JacksonXmlProperty(localName = "option")
private String option = null;


@JsonProperty("ruletable")
@JacksonXmlProperty(localName = "ruletable")
private String ruletable = null;


@JsonProperty("aidbglvl")
@JacksonXmlProperty(localName = "aidbglvl")
private String aidbglvl = null;


@JsonProperty("filter")
@JacksonXmlProperty(localName = "filter")
private String filter = null;


@JsonProperty("exitpgm")
@JacksonXmlProperty(localName = "exitpgm")
private String exitpgm = null;


/**
 * Declared as a String although the API describes it as a timeout; nothing here parses it, so any
 * text, numeric or not, is accepted and passed on unchanged.
 */
@JsonProperty("aitout")
@JacksonXmlProperty(localName = "aitout")
private String aitout = null;


@JsonProperty("aistatus")
@JacksonXmlProperty(localName = "aistatus")
private String aistatus = null;

  /**
   * Start with Agent startup
  **/
public ExtractServicePropParams option(String option) {
    // Makes the same assignment as setOption but returns this, so several values can be set in one
    // expression, such as new ExtractServicePropParams().option(x).ruletable(y).
    this.option = option;
    return this;
  }



  @ApiModelProperty(value = "Start with Agent startup")
  @JsonProperty("option")
       public String getOption() {
    return option;
  }

  /**
   * Start with Agent startup
   * @param option
  **/

  @JsonProperty("option")
  public void setOption(String option) {
    // This void setter carries the same JSON name as the field and the getter, so Jackson uses it
    // when reading a payload that contains option.
    this.option = option;
  }

















  /**
   * Rule table name
  **/
public ExtractServicePropParams ruletable(String ruletable) {
    this.ruletable = ruletable;
    return this;
  }



  @ApiModelProperty(value = "Rule table name")
  @JsonProperty("ruletable")
       public String getRuletable() {
    return ruletable;
  }

  /**
   * Rule table name
   * @param ruletable
  **/

  @JsonProperty("ruletable")
  public void setRuletable(String ruletable) {
    this.ruletable = ruletable;
  }

















  /**
   * Extractor Diagnostic Level
  **/
public ExtractServicePropParams aidbglvl(String aidbglvl) {
    this.aidbglvl = aidbglvl;
    return this;
  }



  @ApiModelProperty(value = "Extractor Diagnostic Level")
  @JsonProperty("aidbglvl")
       public String getAidbglvl() {
    return aidbglvl;
  }

  /**
   * Extractor Diagnostic Level
   * @param aidbglvl
  **/

  @JsonProperty("aidbglvl")
  public void setAidbglvl(String aidbglvl) {
    this.aidbglvl = aidbglvl;
  }

















  /**
   * Filter Key
  **/
public ExtractServicePropParams filter(String filter) {
    this.filter = filter;
    return this;
  }



  @ApiModelProperty(value = "Filter Key")
  @JsonProperty("filter")
       public String getFilter() {
    return filter;
  }

  /**
   * Filter Key
   * @param filter
  **/

  @JsonProperty("filter")
  public void setFilter(String filter) {
    this.filter = filter;
  }

















  /**
   * Exit Program Name
  **/
public ExtractServicePropParams exitpgm(String exitpgm) {
    this.exitpgm = exitpgm;
    return this;
  }



  @ApiModelProperty(value = "Exit Program Name")
  @JsonProperty("exitpgm")
       public String getExitpgm() {
    return exitpgm;
  }

  /**
   * Exit Program Name
   * @param exitpgm
  **/

  @JsonProperty("exitpgm")
  public void setExitpgm(String exitpgm) {
    this.exitpgm = exitpgm;
  }

















  /**
   * Extractor Timeout
  **/
public ExtractServicePropParams aitout(String aitout) {
    this.aitout = aitout;
    return this;
  }



  @ApiModelProperty(value = "Extractor Timeout")
  @JsonProperty("aitout")
       public String getAitout() {
    return aitout;
  }

  /**
   * Extractor Timeout
   * @param aitout
  **/

  @JsonProperty("aitout")
  public void setAitout(String aitout) {
    this.aitout = aitout;
  }

















  /**
   * Service Status
  **/
public ExtractServicePropParams aistatus(String aistatus) {
    this.aistatus = aistatus;
    return this;
  }



  @ApiModelProperty(value = "Service Status")
  @JsonProperty("aistatus")
       public String getAistatus() {
    return aistatus;
  }

  /**
   * Service Status
   * @param aistatus
  **/

  @JsonProperty("aistatus")
  public void setAistatus(String aistatus) {
    this.aistatus = aistatus;
  }
















  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals an instance of this class,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtractServicePropParams extractServicePropParams = (ExtractServicePropParams) o;
    // Objects.equals treats two nulls as equal, so two instances that have no values set compare
    // equal.
    return Objects.equals(this.option, extractServicePropParams.option) &&
        Objects.equals(this.ruletable, extractServicePropParams.ruletable) &&
        Objects.equals(this.aidbglvl, extractServicePropParams.aidbglvl) &&
        Objects.equals(this.filter, extractServicePropParams.filter) &&
        Objects.equals(this.exitpgm, extractServicePropParams.exitpgm) &&
        Objects.equals(this.aitout, extractServicePropParams.aitout) &&
        Objects.equals(this.aistatus, extractServicePropParams.aistatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes; an
    // instance whose fields are all null still yields a fixed hash.
    return Objects.hash(option, ruletable, aidbglvl, filter, exitpgm, aitout, aistatus);
  }


  @Override
  public java.lang.String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ExtractServicePropParams {\n");

    // Each line prints one field, and toIndentedString shows a null value as the word null.
    sb.append("    option: ").append(toIndentedString(option)).append("\n");
    sb.append("    ruletable: ").append(toIndentedString(ruletable)).append("\n");
    sb.append("    aidbglvl: ").append(toIndentedString(aidbglvl)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    exitpgm: ").append(toIndentedString(exitpgm)).append("\n");
    sb.append("    aitout: ").append(toIndentedString(aitout)).append("\n");
    sb.append("    aistatus: ").append(toIndentedString(aistatus)).append("\n");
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
    // Pushes any embedded line breaks four spaces to the right so that a multi-line value stays
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
