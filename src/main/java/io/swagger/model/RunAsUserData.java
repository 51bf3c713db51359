/*
 * Holds the details for running as a user: agent, user name, password, a key object and a vault
 * object, all null until set. Jackson maps it to JSON or XML as RunAsUserData and drops null
 * members under NON_DEFAULT inclusion. toString masks the password while equals and hashCode still
 * compare it, so two instances that print alike can still be unequal.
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
 * RunAsUserData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunAsUserData")
@XmlRootElement(name="RunAsUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsUserData   {
  @JsonProperty("agent")
  @JacksonXmlProperty(localName = "agent")
  private String agent = null;

  @JsonProperty("key")
  @JacksonXmlProperty(localName = "key")
  private RunAsUserKeyData key = null;

  /**
   * Stored and serialized as plain text; only toString hides it.
   */
  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  @JsonProperty("user")
  @JacksonXmlProperty(localName = "user")
  private String user = null;

  @JsonProperty("vault")
  @JacksonXmlProperty(localName = "vault")
  private RunAsVaultData vault = null;

  public RunAsUserData agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * Get agent
   * @return agent
   **/
  @ApiModelProperty(value = "")
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public RunAsUserData key(RunAsUserKeyData key) {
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

  public RunAsUserData password(String password) {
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

  public RunAsUserData user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   * @return user
   **/
  @ApiModelProperty(value = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public RunAsUserData vault(RunAsVaultData vault) {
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
   * Needs the exact same class and all five fields equal; key and vault compare through their own
   * equals methods.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsUserData runAsUserData = (RunAsUserData) o;
    return Objects.equals(this.agent, runAsUserData.agent) &&
        Objects.equals(this.key, runAsUserData.key) &&
        Objects.equals(this.password, runAsUserData.password) &&
        Objects.equals(this.user, runAsUserData.user) &&
        Objects.equals(this.vault, runAsUserData.vault);
  }

  @Override
  public int hashCode() {
    // Includes the password, which feeds the hash like any other field.
    return Objects.hash(agent, key, password, user, vault);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsUserData {\n");
    
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    // Key and vault print through their own toString; only the password is masked in this method.
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    // Replaces a set password with five asterisks whatever its length, and keeps null as null, so
    // an unset password still shows as unset.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
