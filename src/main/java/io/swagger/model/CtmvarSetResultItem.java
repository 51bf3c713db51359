/*
 * Wraps a single PoolVariablesErrorInfo as one entry in a list of set-operation results, bound by
 * Jackson for JSON and XML and by JAXB through its field. The value is written through a chainable
 * method or a void setter and read through a getter, with no checks, so it may be null. equals,
 * hashCode and toString depend on that one field only.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * CtmvarSetResultItem
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmvarSetResultItem")
@XmlRootElement(name = "CtmvarSetResultItem")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmvarSetResultItem   {
  @JsonProperty("setPoolVariablesErrorInfo")
  @JacksonXmlProperty(localName = "setPoolVariablesErrorInfo")
  @Valid
  private PoolVariablesErrorInfo setPoolVariablesErrorInfo = null;

  /**
   * Despite its set prefix, this is the chainable form that returns this; the void setter for the
   * same field is setSetPoolVariablesErrorInfo.
   */
  public CtmvarSetResultItem setPoolVariablesErrorInfo(PoolVariablesErrorInfo setPoolVariablesErrorInfo) {
    this.setPoolVariablesErrorInfo = setPoolVariablesErrorInfo;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public PoolVariablesErrorInfo getSetPoolVariablesErrorInfo() {
    return setPoolVariablesErrorInfo;
  }

  /**
   * Plain setter that returns nothing; it writes the same field as the chainable method above.
   */
  public void setSetPoolVariablesErrorInfo(PoolVariablesErrorInfo setPoolVariablesErrorInfo) {
    this.setPoolVariablesErrorInfo = setPoolVariablesErrorInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmvarSetResultItem ctmvarSetResultItem = (CtmvarSetResultItem) o;
    // Equal exactly when both error infos are null or the first one's equals accepts the second.
    return Objects.equals(this.setPoolVariablesErrorInfo, ctmvarSetResultItem.setPoolVariablesErrorInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the one field that equals compares, keeping the two consistent.
    return Objects.hash(setPoolVariablesErrorInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmvarSetResultItem {\n");
    
    // The nested error info's multi-line text is re-indented so it nests under this label.
    sb.append("    setPoolVariablesErrorInfo: ").append(toIndentedString(setPoolVariablesErrorInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // An unset error info prints as null instead of throwing.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
