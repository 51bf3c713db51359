/*
 * Holds one identity-provider entry, a name and an enabled flag, mapped to JSON and XML under the
 * names in its annotations. Each field has a chaining setter that returns the object, plus a plain
 * getter and setter. equals, hashCode and toString all read both fields, so two objects with the
 * same values compare, hash and print alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * IdpData
 */
@XmlRootElement(name="IdpData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="IdpData")
public class IdpData   {
  @JsonProperty("idpName")
  @JacksonXmlProperty(localName="idpName")
  @XmlElement(name="idpName")
  private String idpName = null;

  /**
   * Boxed Boolean, so an unset flag stays null, and equals and toString treat it as distinct from
   * false.
   */
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName="enabled")
  @XmlElement(name="enabled")
  private Boolean enabled = null;

  public IdpData idpName(String idpName) {
    this.idpName = idpName;
    return this;
  }

  @Schema(description = "")
  public String getIdpName() {
    return idpName;
  }

  public void setIdpName(String idpName) {
    this.idpName = idpName;
  }

  /**
   * Returns this so calls chain, e.g. new IdpData().idpName(n).enabled(true).
   */
  public IdpData enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Schema(description = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so an instance of a subclass is never equal to an IdpData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdpData idpData = (IdpData) o;
    return Objects.equals(this.idpName, idpData.idpName) &&
        Objects.equals(this.enabled, idpData.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idpName, enabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdpData {\n");
    
    sb.append("    idpName: ").append(toIndentedString(idpName)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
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
    // A value whose text is the two lines a and b comes back as a, a line break, four spaces and
    // b, so nested lines sit under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
