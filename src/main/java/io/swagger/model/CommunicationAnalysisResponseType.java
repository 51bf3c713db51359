/*
 * Carries the result of a communication analysis: one basic-info object plus two lists, one of
 * test entries and one of state-change entries, mapped for JSON and XML by Jackson and JAXB. Each
 * property can be set through a chained method that returns this or through a bean setter, and
 * each list can also grow through an add method that creates the list when it is null. equals,
 * hashCode and toString all cover the same three fields in the same order, so a new field must be
 * added to each of them to keep equal objects hashing alike.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CommunicationAnalysisResponseType")
@XmlRootElement(name = "CommunicationAnalysisResponseType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

  public class CommunicationAnalysisResponseType   {
  
  @JsonProperty("basicInfo")
  @JacksonXmlProperty(localName = "basicInfo")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private CtmagentBasicInfoType basicInfo = null;

  
  @JsonProperty("ctmagentCtmTestsType")
  @JacksonXmlProperty(localName = "ctmagentCtmTestsType")
  @Valid
  private List<CtmagentCtmTestType> ctmagentCtmTestsType = new ArrayList<CtmagentCtmTestType>();

  
  @JsonProperty("ctmagentStatesChangedType")
  @JacksonXmlProperty(localName = "ctmagentStatesChangedType")
  @Valid
  private List<CtmagentStateChangedType> ctmagentStatesChangedType = new ArrayList<CtmagentStateChangedType>();


  public CommunicationAnalysisResponseType basicInfo(CtmagentBasicInfoType basicInfo) {
    // Returns this so calls can be chained; null is accepted here, since Nulls.FAIL only acts
    // while Jackson reads input.
    this.basicInfo = basicInfo;
    return this;
  }

   /**
   * Get basicInfo
   * @return basicInfo
  **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("basicInfo")
  public CtmagentBasicInfoType getBasicInfo() {
    return basicInfo;
  }

  @JsonProperty("basicInfo")
  public void setBasicInfo(CtmagentBasicInfoType basicInfo) {
    this.basicInfo = basicInfo;
  }


  public CommunicationAnalysisResponseType ctmagentCtmTestsType(List<CtmagentCtmTestType> ctmagentCtmTestsType) {
    // Keeps the given list itself, not a copy, so the caller and this object share later changes.
    this.ctmagentCtmTestsType = ctmagentCtmTestsType;
    return this;
  }

  public CommunicationAnalysisResponseType addCtmagentCtmTestsTypeItem(CtmagentCtmTestType ctmagentCtmTestsTypeItem) {
    // Rebuilds the list if a setter stored null, so chained adds never hit a null list.
    if (this.ctmagentCtmTestsType == null) {
      this.ctmagentCtmTestsType = new ArrayList<CtmagentCtmTestType>();
    }
    this.ctmagentCtmTestsType.add(ctmagentCtmTestsTypeItem);
    return this;
  }

   /**
   * The list of 4 tests executed and their output
   * @return ctmagentCtmTestsType
  **/
  @ApiModelProperty(value = "The list of 4 tests executed and their output")
      @Valid
    @JsonProperty("ctmagentCtmTestsType")
  public List<CtmagentCtmTestType> getCtmagentCtmTestsType() {
    // Returns the live list; changes made through it alter this object and its equals and hashCode
    // results.
    return ctmagentCtmTestsType;
  }

  @JsonProperty("ctmagentCtmTestsType")
  public void setCtmagentCtmTestsType(List<CtmagentCtmTestType> ctmagentCtmTestsType) {
    this.ctmagentCtmTestsType = ctmagentCtmTestsType;
  }


  public CommunicationAnalysisResponseType ctmagentStatesChangedType(List<CtmagentStateChangedType> ctmagentStatesChangedType) {
    this.ctmagentStatesChangedType = ctmagentStatesChangedType;
    return this;
  }

  public CommunicationAnalysisResponseType addCtmagentStatesChangedTypeItem(CtmagentStateChangedType ctmagentStatesChangedTypeItem) {
    // Same lazy creation as for the tests list.
    if (this.ctmagentStatesChangedType == null) {
      this.ctmagentStatesChangedType = new ArrayList<CtmagentStateChangedType>();
    }
    this.ctmagentStatesChangedType.add(ctmagentStatesChangedTypeItem);
    return this;
  }

   /**
   * The list of 10 latest Agent&#39;s state changed to Unavailable and timestamp
   * @return ctmagentStatesChangedType
  **/
  @ApiModelProperty(value = "The list of 10 latest Agent's state changed to Unavailable and timestamp")
      @Valid
    @JsonProperty("ctmagentStatesChangedType")
  public List<CtmagentStateChangedType> getCtmagentStatesChangedType() {
    return ctmagentStatesChangedType;
  }

  @JsonProperty("ctmagentStatesChangedType")
  public void setCtmagentStatesChangedType(List<CtmagentStateChangedType> ctmagentStatesChangedType) {
    this.ctmagentStatesChangedType = ctmagentStatesChangedType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommunicationAnalysisResponseType communicationAnalysisResponseType = (CommunicationAnalysisResponseType) o;
    // Objects.equals treats two nulls as equal, so two objects whose three fields are all null
    // compare equal.
    return Objects.equals(this.basicInfo, communicationAnalysisResponseType.basicInfo) &&
        Objects.equals(this.ctmagentCtmTestsType, communicationAnalysisResponseType.ctmagentCtmTestsType) &&
        Objects.equals(this.ctmagentStatesChangedType, communicationAnalysisResponseType.ctmagentStatesChangedType);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same three fields that equals compares, which keeps equal objects
    // at equal hash codes.
    return Objects.hash(basicInfo, ctmagentCtmTestsType, ctmagentStatesChangedType);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommunicationAnalysisResponseType {\n");
    
    // Each value goes through toIndentedString so that a multi-line nested toString stays indented
    // under its label.
    sb.append("    basicInfo: ").append(toIndentedString(basicInfo)).append("\n");
    sb.append("    ctmagentCtmTestsType: ").append(toIndentedString(ctmagentCtmTestsType)).append("\n");
    sb.append("    ctmagentStatesChangedType: ").append(toIndentedString(ctmagentStatesChangedType)).append("\n");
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
    // A null value prints as the word null; otherwise each newline gains four spaces, so "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
