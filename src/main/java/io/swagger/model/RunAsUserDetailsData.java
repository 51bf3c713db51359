/*
 * Holds the key, password and vault details for a run-as user, each null until set fluently or
 * through setters. Jackson maps it to JSON or XML as RunAsUserDetailsData and leaves null members
 * out under NON_DEFAULT inclusion. The password is kept and serialized as given, and only toString
 * masks it.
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
 * RunAsUserDetailsData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunAsUserDetailsData")
@XmlRootElement(name="RunAsUserDetailsData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsUserDetailsData   {
  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private RunAsUserKeyData key = null;

  /**
   * Plain text that equals compares and hashCode includes.
   */
  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  @JsonProperty("vault")
  @JacksonXmlProperty(localName = "vault")
  private RunAsVaultData vault = null;

  public RunAsUserDetailsData key(RunAsUserKeyData key) {
    this.key = key;
    return this;
  }

  /**
   * Get key
   * @return key
   **/
  @ApiModelProperty(value = "")
  public RunAsUserKeyData getKey() {
    return key;
  }

  public void setKey(RunAsUserKeyData key) {
    this.key = key;
  }

  public RunAsUserDetailsData password(String password) {
    this.password = password;
    return this;
  }

  /**
   * Get password
   * @return password
   **/
  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public RunAsUserDetailsData vault(RunAsVaultData vault) {
    this.vault = vault;
    return this;
  }

  /**
   * Get vault
   * @return vault
   **/
  @ApiModelProperty(value = "")
  public RunAsVaultData getVault() {
    return vault;
  }

  public void setVault(RunAsVaultData vault) {
    this.vault = vault;
  }


  /**
   * Needs the exact same class with matching key, password and vault.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsUserDetailsData runAsUserDetailsData = (RunAsUserDetailsData) o;
    return Objects.equals(this.key, runAsUserDetailsData.key) &&
        Objects.equals(this.password, runAsUserDetailsData.password) &&
        Objects.equals(this.vault, runAsUserDetailsData.vault);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, password, vault);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsUserDetailsData {\n");
    
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    // A set password prints as five asterisks regardless of length and an unset one as null, so
    // the output shows whether a password was given without showing its text.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
    sb.append("    vault: ").append(toIndentedString(vault)).append("\n");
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
    // Indents the lines of nested key or vault text by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
