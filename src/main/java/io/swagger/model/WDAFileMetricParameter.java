/*
 * Holds the description of one file metric parameter as a mutable bean that Jackson reads and
 * writes as JSON or XML, with each field bound to the element name in its annotations. Values go
 * in through fluent methods that return the same instance for chaining, through the plain setters
 * Jackson uses on input, or, for the list, one item at a time through addValidValuesItem. Under
 * class-level NON_DEFAULT inclusion, a field still equal to what a fresh instance holds (a null
 * string or an empty list) is left out of the output. equals, hashCode and toString all cover the
 * same five fields.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "WDAFileMetricParameter")
@XmlRootElement(name = "WDAFileMetricParameter")

@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class WDAFileMetricParameter  {

  
  /**
   * String fields start as null, so a field that was never set is omitted on output and stays null
   * when its element is absent on input.
   */
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  
  
  @JsonProperty("paramType")
  @JacksonXmlProperty(localName = "paramType")
  private String paramType = null;

  
  
  @JsonProperty("paramRequired")
  @JacksonXmlProperty(localName = "paramRequired")
  private String paramRequired = null;

  
  
  @JsonProperty("paramDescription")
  @JacksonXmlProperty(localName = "paramDescription")
  private String paramDescription = null;

  
  
  @JsonProperty("validValues")
  @JacksonXmlProperty(localName = "validValues")
  @Valid
  private List<WDAFileMetricParamValidValue> validValues = new ArrayList<WDAFileMetricParamValidValue>();

  /**
   * Assigns and returns this so calls chain, e.g. new
   * WDAFileMetricParameter().name("a").paramType("b") sets both fields on one object.
   */
  public WDAFileMetricParameter name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Parameter name (WDA-PARAM-NAME)
   * @return name
  **/
  @JsonProperty("name")
  @ApiModelProperty(value = "Parameter name (WDA-PARAM-NAME)")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public WDAFileMetricParameter paramType(String paramType) {
    this.paramType = paramType;
    return this;
  }

   /**
   * Parameter data type (WDA-PARAM-TYPE)
   * @return paramType
  **/
  @JsonProperty("paramType")
  @ApiModelProperty(value = "Parameter data type (WDA-PARAM-TYPE)")
  public String getParamType() {
    return paramType;
  }

  @JsonProperty("paramType")
  public void setParamType(String paramType) {
    this.paramType = paramType;
  }

  public WDAFileMetricParameter paramRequired(String paramRequired) {
    this.paramRequired = paramRequired;
    return this;
  }

   /**
   * Whether the parameter is required (WDA-PARAM-REQUIRED)
   * @return paramRequired
  **/
  @JsonProperty("paramRequired")
  @ApiModelProperty(value = "Whether the parameter is required (WDA-PARAM-REQUIRED)")
  public String getParamRequired() {
    return paramRequired;
  }

  @JsonProperty("paramRequired")
  public void setParamRequired(String paramRequired) {
    this.paramRequired = paramRequired;
  }

  public WDAFileMetricParameter paramDescription(String paramDescription) {
    this.paramDescription = paramDescription;
    return this;
  }

   /**
   * Parameter description (WDA-PARAM-DESCRIPTION)
   * @return paramDescription
  **/
  @JsonProperty("paramDescription")
  @ApiModelProperty(value = "Parameter description (WDA-PARAM-DESCRIPTION)")
  public String getParamDescription() {
    return paramDescription;
  }

  @JsonProperty("paramDescription")
  public void setParamDescription(String paramDescription) {
    this.paramDescription = paramDescription;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes through either reference are seen
   * by both; null is accepted here.
   */
  public WDAFileMetricParameter validValues(List<WDAFileMetricParamValidValue> validValues) {
    this.validValues = validValues;
    return this;
  }

  public WDAFileMetricParameter addValidValuesItem(WDAFileMetricParamValidValue validValuesItem) {
    // Re-creates the list after validValues(null) or setValidValues(null) cleared it; an
    // unmodifiable list passed in earlier is kept, and add on it throws
    // UnsupportedOperationException.
    if (this.validValues == null) {
      this.validValues = new ArrayList<WDAFileMetricParamValidValue>();
    }
    this.validValues.add(validValuesItem);
    return this;
  }

   /**
   * Optional allowed values (WDA-PARAM-VALID-VALUE)
   * @return validValues
  **/
  @JsonProperty("validValues")
  @Valid
  @ApiModelProperty(value = "Optional allowed values (WDA-PARAM-VALID-VALUE)")
  public List<WDAFileMetricParamValidValue> getValidValues() {
    // Returns the live list, so changing the result changes this object and its equals and
    // hashCode.
    return validValues;
  }

  @JsonProperty("validValues")
  public void setValidValues(List<WDAFileMetricParamValidValue> validValues) {
    this.validValues = validValues;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass is never equal to a plain instance, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WDAFileMetricParameter wdAFileMetricParameter = (WDAFileMetricParameter) o;
    // The lists compare element by element in order, so the same valid values in a different order
    // make the objects unequal.
    return Objects.equals(this.name, wdAFileMetricParameter.name) &&
        Objects.equals(this.paramType, wdAFileMetricParameter.paramType) &&
        Objects.equals(this.paramRequired, wdAFileMetricParameter.paramRequired) &&
        Objects.equals(this.paramDescription, wdAFileMetricParameter.paramDescription) &&
        Objects.equals(this.validValues, wdAFileMetricParameter.validValues);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes.
    return Objects.hash(name, paramType, paramRequired, paramDescription, validValues);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WDAFileMetricParameter {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    paramType: ").append(toIndentedString(paramType)).append("\n");
    sb.append("    paramRequired: ").append(toIndentedString(paramRequired)).append("\n");
    sb.append("    paramDescription: ").append(toIndentedString(paramDescription)).append("\n");
    // The list's own text may span several lines; toIndentedString shifts those lines so they nest
    // under this block.
    sb.append("    validValues: ").append(toIndentedString(validValues)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException; otherwise
    // each newline gains four spaces, so the text a, newline, b becomes a, newline, four spaces,
    // b.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
