/*
 * Bundles three optional values: keyName, passphrase and keySize, the last as an Integer. Jackson
 * and JAXB bind them under the root name SshKeyProperties. Fluent methods and setters assign the
 * same fields. equals and hashCode cover all three, including the passphrase, while toString
 * prints a placeholder in place of the passphrase text.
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
 * SshKeyProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SshKeyProperties")
@XmlRootElement(name="SshKeyProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SshKeyProperties   {
  @JsonProperty("keyName")
  @JacksonXmlProperty(localName = "keyName")
  private String keyName = null;

  /**
   * Held as plain text in memory. It is masked only in toString, not in serialization or in
   * getPassphrase.
   */
  @JsonProperty("passphrase")
  @JacksonXmlProperty(localName = "passphrase")
  private String passphrase = null;

  /**
   * A boxed Integer, so "not set" stays null and is distinct from 0.
   */
  @JsonProperty("keySize")
  @JacksonXmlProperty(localName = "keySize")
  private Integer keySize = null;

  /**
   * Returns this instance so calls chain, as in new SshKeyProperties().keyName("k").keySize(2048).
   */
  public SshKeyProperties keyName(String keyName) {
    this.keyName = keyName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getKeyName() {
    return keyName;
  }

  public void setKeyName(String keyName) {
    this.keyName = keyName;
  }

  public SshKeyProperties passphrase(String passphrase) {
    this.passphrase = passphrase;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPassphrase() {
    return passphrase;
  }

  public void setPassphrase(String passphrase) {
    this.passphrase = passphrase;
  }

  public SshKeyProperties keySize(Integer keySize) {
    this.keySize = keySize;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getKeySize() {
    return keySize;
  }

  public void setKeySize(Integer keySize) {
    this.keySize = keySize;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SshKeyProperties sshKeyProperties = (SshKeyProperties) o;
    // All three fields must match, so two objects that differ only in passphrase are not equal.
    // Nulls compare equal to nulls.
    return Objects.equals(this.keyName, sshKeyProperties.keyName) &&
        Objects.equals(this.passphrase, sshKeyProperties.passphrase) &&
        Objects.equals(this.keySize, sshKeyProperties.keySize);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two consistent.
    return Objects.hash(keyName, passphrase, keySize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SshKeyProperties {\n");
    
    sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
    // Prints "*****" whenever a passphrase is set, whatever its length, and "null" when it is not,
    // so the value never reaches logs through toString.
    sb.append("    passphrase: ").append(toIndentedString(passphrase == null ? null : "*****")).append("\n");
    // A null keySize prints as "null". Otherwise the number prints as is, for example 2048.
    sb.append("    keySize: ").append(toIndentedString(keySize)).append("\n");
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
