/*
 * Describes a server by its name, owner and whether it supports a vault, mapped by Jackson to JSON
 * or XML as RunAsAvailableServer. The three values are null until set fluently or through setters,
 * and NON_DEFAULT inclusion leaves null values out of the output. equals, hashCode and toString
 * all cover the same three fields.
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
 * RunAsAvailableServer
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunAsAvailableServer")
@XmlRootElement(name="RunAsAvailableServer")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsAvailableServer   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("ownedBy")
  @JacksonXmlProperty(localName = "ownedBy")
  private String ownedBy = null;

  /**
   * Boxed Boolean with three states: true, false, and null for not set.
   */
  @JsonProperty("supportsVault")
  @JacksonXmlProperty(localName = "supportsVault")
  private Boolean supportsVault = null;

  public RunAsAvailableServer name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RunAsAvailableServer ownedBy(String ownedBy) {
    this.ownedBy = ownedBy;
    return this;
  }

  /**
   * Get ownedBy
   * @return ownedBy
   **/
  @ApiModelProperty(value = "")
  public String getOwnedBy() {
    return ownedBy;
  }

  public void setOwnedBy(String ownedBy) {
    this.ownedBy = ownedBy;
  }

  public RunAsAvailableServer supportsVault(Boolean supportsVault) {
    this.supportsVault = supportsVault;
    return this;
  }

  /**
   * Get supportsVault
   * @return supportsVault
   **/
  @ApiModelProperty(value = "")
  public Boolean isSupportsVault() {
    // May return null; assigning the result to a primitive boolean unboxes it and throws
    // NullPointerException when it is unset.
    return supportsVault;
  }

  public void setSupportsVault(Boolean supportsVault) {
    this.supportsVault = supportsVault;
  }


  /**
   * Needs the exact same class with equal name, ownedBy and supportsVault; a null supportsVault
   * equals only another null, never false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsAvailableServer runAsAvailableServer = (RunAsAvailableServer) o;
    return Objects.equals(this.name, runAsAvailableServer.name) &&
        Objects.equals(this.ownedBy, runAsAvailableServer.ownedBy) &&
        Objects.equals(this.supportsVault, runAsAvailableServer.supportsVault);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal servers hash alike.
    return Objects.hash(name, ownedBy, supportsVault);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsAvailableServer {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    ownedBy: ").append(toIndentedString(ownedBy)).append("\n");
    sb.append("    supportsVault: ").append(toIndentedString(supportsVault)).append("\n");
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
    // Indents lines after the first by four spaces so nested text stays inside the block.
    return o.toString().replace("\n", "\n    ");
  }
}
