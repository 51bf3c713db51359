/*
 * Pairs a RunAsVaultDataKey with a map of password entries whose values are untyped maps, as a
 * bean that Jackson binds to JSON and XML under RunAsVaultData. The map can be given whole through
 * password or setPassword, which store the caller's instance, or built up entry by entry with
 * putPasswordItem, which creates a HashMap on first use. equals, hashCode and toString each go
 * through both fields.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * RunAsVaultData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunAsVaultData")
@XmlRootElement(name="RunAsVaultData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsVaultData   {
  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private RunAsVaultDataKey key = null;

  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  @Valid
  private Map<String, Map> password = null;

  public RunAsVaultData key(RunAsVaultDataKey key) {
    this.key = key;
    return this;
  }

  /**
   * Get key
   * @return key
   **/
  @ApiModelProperty(value = "")
  public RunAsVaultDataKey getKey() {
    return key;
  }

  public void setKey(RunAsVaultDataKey key) {
    this.key = key;
  }

  public RunAsVaultData password(Map<String, Map> password) {
    this.password = password;
    return this;
  }

  /**
   * Creates the map only when none exists yet, so a first call on a new object yields a one-entry
   * HashMap; a repeated key replaces the earlier item, and a map set from outside receives the
   * item itself.
   */
  public RunAsVaultData putPasswordItem(String key, Map passwordItem) {
    if (this.password == null) {
      this.password = new HashMap<String, Map>();
    }
    this.password.put(key, passwordItem);
    return this;
  }

  /**
   * Get password
   * @return password
   **/
  @ApiModelProperty(value = "")
  public Map<String, Map> getPassword() {
    return password;
  }

  public void setPassword(Map<String, Map> password) {
    this.password = password;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsVaultData runAsVaultData = (RunAsVaultData) o;
    // The key is compared through its own equals and the maps by their entries, so different map
    // instances holding the same entries match.
    return Objects.equals(this.key, runAsVaultData.key) &&
        Objects.equals(this.password, runAsVaultData.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsVaultData {\n");
    
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
