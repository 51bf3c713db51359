/*
 * Holds one key and value pair of strings, mapped by Jackson to JSON or XML as RuleVariable. Both
 * halves are null until set fluently or through setters, and NON_DEFAULT inclusion drops a null
 * half from the output.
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
 * RuleVariable
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RuleVariable")
@XmlRootElement(name="RuleVariable")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RuleVariable   {
  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private String key = null;

  @JsonProperty("value")
  @JacksonXmlProperty(localName = "value")
  private String value = null;

  /**
   * Returns this, so a pair builds in one expression, as in new
   * RuleVariable().key("k").value("v").
   */
  public RuleVariable key(String key) {
    this.key = key;
    return this;
  }

  /**
   * Get key
   * @return key
   **/
  @ApiModelProperty(value = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public RuleVariable value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
   **/
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Needs the exact same class and both halves equal, so two variables with the same key but
   * different values are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleVariable ruleVariable = (RuleVariable) o;
    return Objects.equals(this.key, ruleVariable.key) &&
        Objects.equals(this.value, ruleVariable.value);
  }

  @Override
  public int hashCode() {
    // Matches equals, so a HashSet keeps two pairs that share a key but differ in value.
    return Objects.hash(key, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleVariable {\n");
    
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // A newline inside a key or value is followed by four spaces, so the text stays inside the
    // printed block.
    return o.toString().replace("\n", "\n    ");
  }
}
