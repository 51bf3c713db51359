/*
 * Carries five descriptive strings (alias, owner, issuer, validFrom and validUntil) in a data
 * object that Jackson maps to and from JSON or XML under the root element CAProperties, with JAXB
 * binding its fields directly. Every value, including the two validity bounds, is kept as an
 * unparsed string, so no date arithmetic or range check happens here. Fields are filled through
 * void setters used by the binders or through fluent methods that return the instance. equals,
 * hashCode and toString each read all five fields in the same order.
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
 * CAProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CAProperties")
@XmlRootElement(name = "CAProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CAProperties   {
  /**
   * Null by default; the class-level NON_DEFAULT rule has Jackson leave out any field that is
   * still null when writing.
   */
  @JsonProperty("alias")
  @JacksonXmlProperty(localName = "alias")
  private String alias = null;

  @JsonProperty("owner")
  @JacksonXmlProperty(localName = "owner")
  private String owner = null;

  @JsonProperty("issuer")
  @JacksonXmlProperty(localName = "issuer")
  private String issuer = null;

  /**
   * A plain string, so its format is whatever the producer supplies.
   */
  @JsonProperty("validFrom")
  @JacksonXmlProperty(localName = "validFrom")
  private String validFrom = null;

  @JsonProperty("validUntil")
  @JacksonXmlProperty(localName = "validUntil")
  private String validUntil = null;

  /**
   * Returns this, so new CAProperties().alias(a).issuer(i) fills several fields in one expression.
   */
  public CAProperties alias(String alias) {
    this.alias = alias;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public CAProperties owner(String owner) {
    this.owner = owner;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public CAProperties issuer(String issuer) {
    this.issuer = issuer;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }

  public CAProperties validFrom(String validFrom) {
    this.validFrom = validFrom;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(String validFrom) {
    this.validFrom = validFrom;
  }

  public CAProperties validUntil(String validUntil) {
    this.validUntil = validUntil;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(String validUntil) {
    this.validUntil = validUntil;
  }


  /**
   * Compares the five strings with Objects.equals in field order and stops at the first mismatch;
   * two nulls match, and the getClass test keeps subclasses unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CAProperties cAProperties = (CAProperties) o;
    return Objects.equals(this.alias, cAProperties.alias) &&
        Objects.equals(this.owner, cAProperties.owner) &&
        Objects.equals(this.issuer, cAProperties.issuer) &&
        Objects.equals(this.validFrom, cAProperties.validFrom) &&
        Objects.equals(this.validUntil, cAProperties.validUntil);
  }

  /**
   * Built from the same five fields as equals, so equal objects always share a hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(alias, owner, issuer, validFrom, validUntil);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CAProperties {\n");
    
    sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(validFrom)).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(validUntil)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as null; embedded newlines get a four-space indent so that, for instance,
    // a two-line owner stays aligned under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
