/*
 * Wraps a single key name as a bean that Jackson reads and writes under the element SSHKey and the
 * property keyName, with a chaining setter, a plain setter, and value-based equals, hashCode and
 * toString.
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
 * SSHKey
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SSHKey")
@XmlRootElement(name="SSHKey")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SSHKey   {
  /**
   * Null until set, and left out of Jackson output while null because of the class-level
   * NON_DEFAULT rule.
   */
  @JsonProperty("keyName")
  @JacksonXmlProperty(localName = "keyName")
  private String keyName = null;

  public SSHKey keyName(String keyName) {
    this.keyName = keyName;
    return this;
  }

  /**
   * Get keyName
   * @return keyName
   **/
  @ApiModelProperty(value = "")
  public String getKeyName() {
    return keyName;
  }

  public void setKeyName(String keyName) {
    this.keyName = keyName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SSHKey sSHKey = (SSHKey) o;
    // Objects.equals treats two null names as equal, so two fresh instances compare equal and
    // share a hash.
    return Objects.equals(this.keyName, sSHKey.keyName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SSHKey {\n");
    
    sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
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
    // Shifts each line after the first four spaces right so nested text stays indented; null gives
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
