/*
 * Request body with one optional string, userRequestId, read and written as the
 * SetNotOkCtmParameters element in JSON and XML. The fluent method, the setter and the getter all
 * act on that single field, which alone drives equals, hashCode and toString.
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
 * SetNotOkCtmParameters
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SetNotOkCtmParameters")
@XmlRootElement(name="SetNotOkCtmParameters")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SetNotOkCtmParameters   {
  /**
   * Null by default, and left out of Jackson output while it stays null.
   */
  @JsonProperty("userRequestId")
  @JacksonXmlProperty(localName = "userRequestId")
  private String userRequestId = null;

  /**
   * Chainable variant of setUserRequestId that returns the same instance.
   */
  public SetNotOkCtmParameters userRequestId(String userRequestId) {
    this.userRequestId = userRequestId;
    return this;
  }

  /**
   * Get userRequestId
   * @return userRequestId
   **/
  @ApiModelProperty(value = "")
  public String getUserRequestId() {
    return userRequestId;
  }

  public void setUserRequestId(String userRequestId) {
    this.userRequestId = userRequestId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SetNotOkCtmParameters setNotOkCtmParameters = (SetNotOkCtmParameters) o;
    // Null-safe comparison: two instances with no id are equal, while null and any string are not.
    return Objects.equals(this.userRequestId, setNotOkCtmParameters.userRequestId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the single field, so equal ids give equal hashes.
    return Objects.hash(userRequestId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SetNotOkCtmParameters {\n");
    
    // For id "r1" this prints "class SetNotOkCtmParameters {", "    userRequestId: r1" and "}" on
    // three lines.
    sb.append("    userRequestId: ").append(toIndentedString(userRequestId)).append("\n");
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
    // Only line breaks inside the value get the extra indent; the first line sits right after the
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
