/*
 * Carries four text settings for AS2 key handling: an identifier, a certificate alias, an override
 * private key alias and a destination folder, bound to JSON and XML under the same names. Each
 * value can be set through a chaining method or a void setter that writes the same field, and
 * nothing here checks or resolves the strings. Value equality, hashing and the debug text are all
 * built from the same four fields.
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
 * The AS2 key data.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "As2KeyData")
@XmlRootElement(name = "As2KeyData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class As2KeyData   {
  /**
   * Each field starts at null; with the class-level NON_DEFAULT rule a field still equal to that
   * default is left out of JSON output.
   */
  @JsonProperty("as2Id")
  @JacksonXmlProperty(localName = "as2Id")
  private String as2Id = null;

  @JsonProperty("certificate")
  @JacksonXmlProperty(localName = "certificate")
  private String certificate = null;

  @JsonProperty("overridePrivateKeyAlias")
  @JacksonXmlProperty(localName = "overridePrivateKeyAlias")
  private String overridePrivateKeyAlias = null;

  @JsonProperty("destinationFolder")
  @JacksonXmlProperty(localName = "destinationFolder")
  private String destinationFolder = null;

  /**
   * Returns this so the four values can be chained in one expression when building the object in
   * code.
   */
  public As2KeyData as2Id(String as2Id) {
    this.as2Id = as2Id;
    return this;
  }

   /**
   * as2 id
   * HIDDEN
   * @return as2Id
  **/
  @ApiModelProperty(value = "as2 id HIDDEN")


  @JsonProperty("as2Id")
  public String getAs2Id() {
    return as2Id;
  }

  /**
   * Void setter that Jackson calls on input; it writes the same field as the chaining method
   * above.
   */
  @JsonProperty("as2Id")
  public void setAs2Id(String as2Id) {
    this.as2Id = as2Id;
  }

  /**
   * Holds an alias by which the certificate is referred to, not the certificate content; the
   * string is stored unchanged.
   */
  public As2KeyData certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

   /**
   * partners certificate alias
   * HIDDEN
   * @return certificate
  **/
  @ApiModelProperty(value = "partners certificate alias HIDDEN")


  @JsonProperty("certificate")
  public String getCertificate() {
    return certificate;
  }

  @JsonProperty("certificate")
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public As2KeyData overridePrivateKeyAlias(String overridePrivateKeyAlias) {
    this.overridePrivateKeyAlias = overridePrivateKeyAlias;
    return this;
  }

   /**
   * override private key alias
   * HIDDEN
   * @return overridePrivateKeyAlias
  **/
  @ApiModelProperty(value = "override private key alias HIDDEN")


  @JsonProperty("overridePrivateKeyAlias")
  public String getOverridePrivateKeyAlias() {
    return overridePrivateKeyAlias;
  }

  @JsonProperty("overridePrivateKeyAlias")
  public void setOverridePrivateKeyAlias(String overridePrivateKeyAlias) {
    this.overridePrivateKeyAlias = overridePrivateKeyAlias;
  }

  public As2KeyData destinationFolder(String destinationFolder) {
    this.destinationFolder = destinationFolder;
    return this;
  }

   /**
   * AS2 destination folder
   * HIDDEN
   * @return destinationFolder
  **/
  @ApiModelProperty(value = "AS2 destination folder HIDDEN")


  @JsonProperty("destinationFolder")
  public String getDestinationFolder() {
    return destinationFolder;
  }

  @JsonProperty("destinationFolder")
  public void setDestinationFolder(String destinationFolder) {
    this.destinationFolder = destinationFolder;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes subclass instances unequal to this class even when all four values
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    As2KeyData as2KeyData = (As2KeyData) o;
    // Two objects are equal only when all four strings match, with null equal only to null.
    return Objects.equals(this.as2Id, as2KeyData.as2Id) &&
        Objects.equals(this.certificate, as2KeyData.certificate) &&
        Objects.equals(this.overridePrivateKeyAlias, as2KeyData.overridePrivateKeyAlias) &&
        Objects.equals(this.destinationFolder, as2KeyData.destinationFolder);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects always produce the same hash code.
    return Objects.hash(as2Id, certificate, overridePrivateKeyAlias, destinationFolder);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class As2KeyData {\n");
    
    // Each value goes through toIndentedString, so a null prints as the word null rather than
    // failing.
    sb.append("    as2Id: ").append(toIndentedString(as2Id)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    overridePrivateKeyAlias: ").append(toIndentedString(overridePrivateKeyAlias)).append("\n");
    sb.append("    destinationFolder: ").append(toIndentedString(destinationFolder)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a value containing line breaks
    // stays inside the braces of this text block.
    return o.toString().replace("\n", "\n    ");
  }
}
