/*
 * Groups a bit count, format, key name, passphrase, type and async flag as a bean that Jackson
 * reads and writes under the element SSHKeyData. Each of the six fields starts null and is set
 * through a chaining method that returns this or through a void setter, so an object can be built
 * as new SSHKeyData().keyName(n).bits(b).async(true). equals and hashCode cover all six fields, so
 * changing any one of them after the object is placed in a hash-based collection changes its hash.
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
 * SSHKeyData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SSHKeyData")
@XmlRootElement(name="SSHKeyData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SSHKeyData   {
  /**
   * Boxed, so an unset count stays null and can be told apart from zero.
   */
  @JsonProperty("bits")
  @JacksonXmlProperty(localName = "bits")
  private Integer bits = null;

  @JsonProperty("format")
  @JacksonXmlProperty(localName = "format")
  private String format = null;

  @JsonProperty("keyName")
  @JacksonXmlProperty(localName = "keyName")
  private String keyName = null;

  @JsonProperty("passPhrase")
  @JacksonXmlProperty(localName = "passPhrase")
  private String passPhrase = null;

  @JsonProperty("type")
  @JacksonXmlProperty(localName = "type")
  private String type = null;

  /**
   * Boolean rather than boolean, so it has three states: null when never set, true or false.
   */
  @JsonProperty("async")
  @JacksonXmlProperty(localName = "async")
  private Boolean async = null;

  public SSHKeyData bits(Integer bits) {
    this.bits = bits;
    return this;
  }

  /**
   * Get bits
   * @return bits
   **/
  @ApiModelProperty(value = "")
  public Integer getBits() {
    return bits;
  }

  public void setBits(Integer bits) {
    this.bits = bits;
  }

  public SSHKeyData format(String format) {
    this.format = format;
    return this;
  }

  /**
   * Get format
   * @return format
   **/
  @ApiModelProperty(value = "")
  public String getFormat() {
    return format;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public SSHKeyData keyName(String keyName) {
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

  public SSHKeyData passPhrase(String passPhrase) {
    this.passPhrase = passPhrase;
    return this;
  }

  /**
   * Get passPhrase
   * @return passPhrase
   **/
  @ApiModelProperty(value = "")
  public String getPassPhrase() {
    return passPhrase;
  }

  public void setPassPhrase(String passPhrase) {
    this.passPhrase = passPhrase;
  }

  public SSHKeyData type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Takes a Boolean, so callers can pass null to return the flag to the unset state.
   */
  public SSHKeyData async(Boolean async) {
    this.async = async;
    return this;
  }

  /**
   * Get async
   * @return async
   **/
  @ApiModelProperty(value = "")
  public Boolean isAsync() {
    return async;
  }

  public void setAsync(Boolean async) {
    this.async = async;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SSHKeyData sSHKeyData = (SSHKeyData) o;
    // Compares all six fields with Objects.equals; a null in one object matches only a null in the
    // other.
    return Objects.equals(this.bits, sSHKeyData.bits) &&
        Objects.equals(this.format, sSHKeyData.format) &&
        Objects.equals(this.keyName, sSHKeyData.keyName) &&
        Objects.equals(this.passPhrase, sSHKeyData.passPhrase) &&
        Objects.equals(this.type, sSHKeyData.type) &&
        Objects.equals(this.async, sSHKeyData.async);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal objects on equal hashes.
    return Objects.hash(bits, format, keyName, passPhrase, type, async);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SSHKeyData {\n");
    
    // Each field is printed as held through toIndentedString, so a field that is null shows as the
    // text null.
    sb.append("    bits: ").append(toIndentedString(bits)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
    sb.append("    passPhrase: ").append(toIndentedString(passPhrase)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    async: ").append(toIndentedString(async)).append("\n");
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
    // Indents each embedded newline by four spaces; for "x\ny" the result is "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
