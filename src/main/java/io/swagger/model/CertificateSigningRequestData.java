/*
 * Carries three optional strings, a key algorithm, its strength and a signature algorithm, as a
 * model that Jackson and JAXB map to JSON or XML elements of the same names. Values enter through
 * the chaining methods, which return the instance, or through setters, and leave through getters.
 * The model holds them as given without checking them. equals, hashCode and toString each walk all
 * three fields in the same order, so equality and hashing agree.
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
 * CertificateSigningRequestData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CertificateSigningRequestData")
@XmlRootElement(name = "CertificateSigningRequestData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CertificateSigningRequestData   {
  @JsonProperty("keyAlgorithm")
  @JacksonXmlProperty(localName = "keyAlgorithm")
  private String keyAlgorithm = null;

  /**
   * Stored as a String, not a number, so any text form of the strength passes through unchanged;
   * null means not supplied.
   */
  @JsonProperty("keyAlgorithmStrength")
  @JacksonXmlProperty(localName = "keyAlgorithmStrength")
  private String keyAlgorithmStrength = null;

  @JsonProperty("signatureAlgorithm")
  @JacksonXmlProperty(localName = "signatureAlgorithm")
  private String signatureAlgorithm = null;

  public CertificateSigningRequestData keyAlgorithm(String keyAlgorithm) {
    this.keyAlgorithm = keyAlgorithm;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getKeyAlgorithm() {
    return keyAlgorithm;
  }

  public void setKeyAlgorithm(String keyAlgorithm) {
    this.keyAlgorithm = keyAlgorithm;
  }

  /**
   * Chaining setter: new
   * CertificateSigningRequestData().keyAlgorithm("RSA").keyAlgorithmStrength("2048") returns the
   * same object with two fields filled and the third still null.
   */
  public CertificateSigningRequestData keyAlgorithmStrength(String keyAlgorithmStrength) {
    this.keyAlgorithmStrength = keyAlgorithmStrength;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getKeyAlgorithmStrength() {
    return keyAlgorithmStrength;
  }

  public void setKeyAlgorithmStrength(String keyAlgorithmStrength) {
    this.keyAlgorithmStrength = keyAlgorithmStrength;
  }

  public CertificateSigningRequestData signatureAlgorithm(String signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(String signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CertificateSigningRequestData certificateSigningRequestData = (CertificateSigningRequestData) o;
    // Objects.equals treats two nulls as equal, so two instances with all fields unset compare
    // equal.
    return Objects.equals(this.keyAlgorithm, certificateSigningRequestData.keyAlgorithm) &&
        Objects.equals(this.keyAlgorithmStrength, certificateSigningRequestData.keyAlgorithmStrength) &&
        Objects.equals(this.signatureAlgorithm, certificateSigningRequestData.signatureAlgorithm);
  }

  @Override
  public int hashCode() {
    // The hash is derived from all three mutable fields. Changing one after the object is placed
    // in a hash-based collection leaves it filed under its old hash, so keep it unchanged while it
    // is stored there.
    return Objects.hash(keyAlgorithm, keyAlgorithmStrength, signatureAlgorithm);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateSigningRequestData {\n");
    
    sb.append("    keyAlgorithm: ").append(toIndentedString(keyAlgorithm)).append("\n");
    sb.append("    keyAlgorithmStrength: ").append(toIndentedString(keyAlgorithmStrength)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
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
    // A value without line breaks comes back unchanged; for "a\nb" the result is "a\n    b", which
    // indents the continuation by four spaces like the field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
