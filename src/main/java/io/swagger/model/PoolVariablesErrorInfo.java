/*
 * Holds a pool name together with a list of CtmvarErrorInfo entries, mapped to JSON and XML
 * through Jackson and JAXB field access. The list starts empty. It can be replaced whole through
 * the fluent ctmvarErrorInfo method or the setter, or grown one item at a time with
 * addCtmvarErrorInfoItem. Equality, hashing and toString all read both fields, so two instances
 * match only when the names match and the lists match element by element, in order.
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
 * PoolVariablesErrorInfo
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PoolVariablesErrorInfo")
@XmlRootElement(name="PoolVariablesErrorInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PoolVariablesErrorInfo   {
  @JsonProperty("ctmvarErrorInfo")
  @JacksonXmlProperty(localName = "ctmvarErrorInfo")
  @Valid
  private List<CtmvarErrorInfo> ctmvarErrorInfo = new ArrayList<CtmvarErrorInfo>();

  @JsonProperty("poolName")
  @JacksonXmlProperty(localName = "poolName")
  private String poolName = null;

  /**
   * Stores the caller's list itself, not a copy, and accepts null. Later changes the caller makes
   * to that list show up in this object.
   */
  public PoolVariablesErrorInfo ctmvarErrorInfo(List<CtmvarErrorInfo> ctmvarErrorInfo) {
    this.ctmvarErrorInfo = ctmvarErrorInfo;
    return this;
  }

  public PoolVariablesErrorInfo addCtmvarErrorInfoItem(CtmvarErrorInfo ctmvarErrorInfoItem) {
    // Rebuilds an empty list when the field was set to null, so adding after
    // setCtmvarErrorInfo(null) still succeeds.
    if (this.ctmvarErrorInfo == null) {
      this.ctmvarErrorInfo = new ArrayList<CtmvarErrorInfo>();
    }
    // Appends to whatever list is held, so a fixed-size or unmodifiable list passed in earlier
    // makes this throw UnsupportedOperationException.
    this.ctmvarErrorInfo.add(ctmvarErrorInfoItem);
    return this;
  }

  /**
   * Get ctmvarErrorInfo
   * @return ctmvarErrorInfo
   **/
  @ApiModelProperty(value = "")
  public List<CtmvarErrorInfo> getCtmvarErrorInfo() {
    return ctmvarErrorInfo;
  }

  public void setCtmvarErrorInfo(List<CtmvarErrorInfo> ctmvarErrorInfo) {
    this.ctmvarErrorInfo = ctmvarErrorInfo;
  }

  public PoolVariablesErrorInfo poolName(String poolName) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PoolVariablesErrorInfo poolVariablesErrorInfo = (PoolVariablesErrorInfo) o;
    // Lists compare by size and by elements in order, so the same entries in a different order are
    // not equal.
    return Objects.equals(this.ctmvarErrorInfo, poolVariablesErrorInfo.ctmvarErrorInfo) &&
        Objects.equals(this.poolName, poolVariablesErrorInfo.poolName);
  }

  @Override
  public int hashCode() {
    // The hash reads mutable fields. An instance changed while it is a key in a hash-based
    // collection stays filed under its old hash.
    return Objects.hash(ctmvarErrorInfo, poolName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoolVariablesErrorInfo {\n");
    
    // A null list prints as null. Newlines inside the elements' text are pushed right by four
    // spaces through toIndentedString.
    sb.append("    ctmvarErrorInfo: ").append(toIndentedString(ctmvarErrorInfo)).append("\n");
    sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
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
