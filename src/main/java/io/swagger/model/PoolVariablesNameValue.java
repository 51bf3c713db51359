/*
 * Holds a pool name and a list of VariableNameValue entries, mapped to JSON and XML through
 * Jackson and JAXB field access. The name is set through the fluent poolName method or its setter.
 * The list is replaced whole with variableNameValue or setVariableNameValue, or extended with
 * addVariableNameValueItem. Equality, hashing and toString use both fields, so instances match
 * only when the names and the ordered lists agree.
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
 * PoolVariablesNameValue
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PoolVariablesNameValue")
@XmlRootElement(name="PoolVariablesNameValue")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PoolVariablesNameValue   {
  /**
   * Starts null, so under the class-level NON_DEFAULT rule an unset name is not written out.
   */
  @JsonProperty("poolName")
  @JacksonXmlProperty(localName = "poolName")
  private String poolName = null;

  @JsonProperty("variableNameValue")
  @JacksonXmlProperty(localName = "variableNameValue")
  @Valid
  private List<VariableNameValue> variableNameValue = new ArrayList<VariableNameValue>();

  public PoolVariablesNameValue poolName(String poolName) {
    this.poolName = poolName;
    return this;
  }

  /**
   * Get poolName
   * @return poolName
   **/
  @ApiModelProperty(value = "")
  public String getPoolName() {
    return poolName;
  }

  public void setPoolName(String poolName) {
    this.poolName = poolName;
  }

  /**
   * Keeps the passed list by reference and may store null. Callers that keep mutating their list
   * change this object too.
   */
  public PoolVariablesNameValue variableNameValue(List<VariableNameValue> variableNameValue) {
    this.variableNameValue = variableNameValue;
    return this;
  }

  public PoolVariablesNameValue addVariableNameValueItem(VariableNameValue variableNameValueItem) {
    // Replaces a null field with a fresh empty list so the append below has a target after
    // setVariableNameValue(null).
    if (this.variableNameValue == null) {
      this.variableNameValue = new ArrayList<VariableNameValue>();
    }
    // Adds to the held list, so an unmodifiable list set earlier makes this throw
    // UnsupportedOperationException.
    this.variableNameValue.add(variableNameValueItem);
    return this;
  }

  /**
   * Get variableNameValue
   * @return variableNameValue
   **/
  @ApiModelProperty(value = "")
  public List<VariableNameValue> getVariableNameValue() {
    return variableNameValue;
  }

  public void setVariableNameValue(List<VariableNameValue> variableNameValue) {
    this.variableNameValue = variableNameValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PoolVariablesNameValue poolVariablesNameValue = (PoolVariablesNameValue) o;
    // Both comparisons are null-safe. The list check is ordered, so two lists with the same items
    // in another order are unequal.
    return Objects.equals(this.poolName, poolVariablesNameValue.poolName) &&
        Objects.equals(this.variableNameValue, poolVariablesNameValue.variableNameValue);
  }

  @Override
  public int hashCode() {
    // Combines the fields as 31*(31+h(poolName))+h(list), so the hash changes whenever either
    // field is mutated. Keep this in mind before storing instances in hash-based collections.
    return Objects.hash(poolName, variableNameValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoolVariablesNameValue {\n");
    
    sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
    // A multi-line element text keeps its layout because toIndentedString shifts each following
    // line four spaces right.
    sb.append("    variableNameValue: ").append(toIndentedString(variableNameValue)).append("\n");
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
