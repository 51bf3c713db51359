/*
 * Holds a key value and a passphrase, both typed as Object, so any JSON or XML value (text,
 * number, nested object or array) binds without conversion. Values are set through setters or
 * through fluent methods that return this for chaining. equals, hashCode and toString each read
 * both fields.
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

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined @JacksonXmlRootElement(localName="RunAsVaultDataKey") 
@XmlRootElement(name="RunAsVaultDataKey")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsVaultDataKey {
  /**
   * An explicit JSON null for keyValue or passphrase makes Jackson fail the read rather than store
   * null. Leaving the property out keeps the null default, and NON_ABSENT drops a null field when
   * writing.
   */
  @JsonProperty("keyValue")
  @JacksonXmlProperty(localName="keyValue")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Object keyValue = null;

  @JsonProperty("passphrase")
  @JacksonXmlProperty(localName="passphrase")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private Object passphrase = null;

  /**
   * Stores whatever value is given. Because the field type is Object, nothing here checks its
   * shape, so readers of getKeyValue must handle any structure Jackson bound.
   */
  public RunAsVaultDataKey keyValue(Object keyValue) {
    this.keyValue = keyValue;
    return this;
  }

  /**
   * Get keyValue
   * @return keyValue
  **/
  @ApiModelProperty(value = "")
  
    @JsonProperty("keyValue")
  public Object getKeyValue() {
    return keyValue;
  }

  @JsonProperty("keyValue")
  public void setKeyValue(Object keyValue) {
    this.keyValue = keyValue;
  }

  public RunAsVaultDataKey passphrase(Object passphrase) {
    this.passphrase = passphrase;
    return this;
  }

  /**
   * Get passphrase
   * @return passphrase
  **/
  @ApiModelProperty(value = "")
  
    @JsonProperty("passphrase")
  public Object getPassphrase() {
    return passphrase;
  }

  @JsonProperty("passphrase")
  public void setPassphrase(Object passphrase) {
    this.passphrase = passphrase;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsVaultDataKey runAsVaultDataKey = (RunAsVaultDataKey) o;
    // Objects.equals defers to the stored values' own equals, so strings, numbers, maps and lists
    // bound by Jackson compare by content. Two nulls count as equal.
    return Objects.equals(this.keyValue, runAsVaultDataKey.keyValue) &&
        Objects.equals(this.passphrase, runAsVaultDataKey.passphrase);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal instances at equal hash codes.
    return Objects.hash(keyValue, passphrase);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsVaultDataKey {\n");
    
    sb.append("    keyValue: ").append(toIndentedString(keyValue)).append("\n");
    sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right, so a multi-line value stays under its
    // label in toString. A null field prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
