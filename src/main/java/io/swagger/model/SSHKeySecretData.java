/*
 * Holds a key name and its passphrase as a bean that Jackson reads and writes under
 * SSHKeySecretData, with the properties keyName and passPhrase. Both fields start null and are
 * filled through chaining methods that return this or through void setters. equals and hashCode
 * compare both fields by value, and toString prints both as held.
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
 * SSHKeySecretData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SSHKeySecretData")
@XmlRootElement(name="SSHKeySecretData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SSHKeySecretData   {
  @JsonProperty("keyName")
  @JacksonXmlProperty(localName = "keyName")
  private String keyName = null;

  /**
   * Left out of Jackson output while null, per the class-level NON_DEFAULT rule.
   */
  @JsonProperty("passPhrase")
  @JacksonXmlProperty(localName = "passPhrase")
  private String passPhrase = null;

  public SSHKeySecretData keyName(String keyName) {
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

  /**
   * Returns this so it can follow keyName in one chain, as in new
   * SSHKeySecretData().keyName(n).passPhrase(p).
   */
  public SSHKeySecretData passPhrase(String passPhrase) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SSHKeySecretData sSHKeySecretData = (SSHKeySecretData) o;
    // Null-safe on both fields: two instances with neither field set are equal and hash alike.
    return Objects.equals(this.keyName, sSHKeySecretData.keyName) &&
        Objects.equals(this.passPhrase, sSHKeySecretData.passPhrase);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyName, passPhrase);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SSHKeySecretData {\n");
    
    sb.append("    keyName: ").append(toIndentedString(keyName)).append("\n");
    sb.append("    passPhrase: ").append(toIndentedString(passPhrase)).append("\n");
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
    // Indents every line after the first by four spaces so nested output lines up; null becomes
    // the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
