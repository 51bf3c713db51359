/*
 * Wraps a single PoolVariablesErrorInfo as one entry in a list of deletion results, bound by
 * Jackson for JSON and XML and by JAXB through its field. The value is written through a chainable
 * method or a plain setter and read through a getter. Nothing checks it, so it may be null.
 * equals, hashCode and toString depend on that one field alone.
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
 * CtmvarDelResultItem
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmvarDelResultItem")
@XmlRootElement(name = "CtmvarDelResultItem")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmvarDelResultItem   {
  @JsonProperty("delPoolVariablesErrorInfo")
  @JacksonXmlProperty(localName = "delPoolVariablesErrorInfo")
  @Valid
  private PoolVariablesErrorInfo delPoolVariablesErrorInfo = null;

  /**
   * Returns this so an item can be built inline, e.g. addResultsItem(new
   * CtmvarDelResultItem().delPoolVariablesErrorInfo(info)) on the results holder.
   */
  public CtmvarDelResultItem delPoolVariablesErrorInfo(PoolVariablesErrorInfo delPoolVariablesErrorInfo) {
    this.delPoolVariablesErrorInfo = delPoolVariablesErrorInfo;
    return this;
  }

  @ApiModelProperty(value = "")
  @Valid
  public PoolVariablesErrorInfo getDelPoolVariablesErrorInfo() {
    return delPoolVariablesErrorInfo;
  }

  public void setDelPoolVariablesErrorInfo(PoolVariablesErrorInfo delPoolVariablesErrorInfo) {
    this.delPoolVariablesErrorInfo = delPoolVariablesErrorInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmvarDelResultItem ctmvarDelResultItem = (CtmvarDelResultItem) o;
    // Two items are equal exactly when both error infos are null or the first one's equals accepts
    // the second.
    return Objects.equals(this.delPoolVariablesErrorInfo, ctmvarDelResultItem.delPoolVariablesErrorInfo);
  }

  @Override
  public int hashCode() {
    // Uses the same single field as equals, so items that compare equal also hash alike.
    return Objects.hash(delPoolVariablesErrorInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmvarDelResultItem {\n");
    
    // The nested object's own multi-line text is re-indented so its lines nest under this label.
    sb.append("    delPoolVariablesErrorInfo: ").append(toIndentedString(delPoolVariablesErrorInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A missing error info prints as the text null rather than causing a NullPointerException.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
