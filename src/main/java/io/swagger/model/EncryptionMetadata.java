/*
 * Pairs an encryption type string with a list of field names, using both Jackson XML and JAXB
 * annotations so the same object maps to JSON and XML. fieldsToEncrypt starts as an empty list and
 * encryptionType as null. The fluent setters, the plain setters and addFieldsToEncryptItem update
 * them, and equals, hashCode and toString read both.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Under class-level NON_DEFAULT, Jackson writes neither a null encryptionType nor an empty
 * fieldsToEncrypt, since both match a newly constructed instance.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "EncryptionMetadata")
@XmlRootElement(name = "EncryptionMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class EncryptionMetadata   {
  /**
   * Held as a plain string with no check against any set of algorithm names, so whatever value is
   * given is stored as is.
   */
  @JacksonXmlProperty(localName = "encryptionType")
  @JsonProperty("encryptionType")
  private String encryptionType = null;

  /**
   * Initialized empty so addFieldsToEncryptItem and callers of the getter get a list on a fresh
   * instance; passing null through a setter removes it.
   */
  @JacksonXmlProperty(localName = "fieldsToEncrypt")
  @JsonProperty("fieldsToEncrypt")
  @Valid
  private List<String> fieldsToEncrypt = new ArrayList<String>();

  public EncryptionMetadata encryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
    return this;
  }

   /**
   * The type of encryption algorithm to be used to de/encrypt the fields (AES256 or Blowfish)
   * @return encryptionType
  **/
  @ApiModelProperty(value = "The type of encryption algorithm to be used to de/encrypt the fields (AES256 or Blowfish)")
  @JsonProperty("encryptionType")
  public String getEncryptionType() {
    return encryptionType;
  }

  @JsonProperty("encryptionType")
  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }

  /**
   * Keeps the caller's list itself, so changes made through either reference, including additions
   * here, are seen by both.
   */
  public EncryptionMetadata fieldsToEncrypt(List<String> fieldsToEncrypt) {
    this.fieldsToEncrypt = fieldsToEncrypt;
    return this;
  }

  public EncryptionMetadata addFieldsToEncryptItem(String fieldsToEncryptItem) {
    // Reached only after the list was explicitly set to null; the new list then holds just the
    // item being added.
    if (this.fieldsToEncrypt == null) {
      this.fieldsToEncrypt = new ArrayList<String>();
    }
    // Order and duplicates are kept as given: adding the same name twice leaves two entries.
    this.fieldsToEncrypt.add(fieldsToEncryptItem);
    return this;
  }

   /**
   * The list of XML tag names identifying the fields to be de/encrypted in the request XML
   * @return fieldsToEncrypt
  **/
  @ApiModelProperty(value = "The list of XML tag names identifying the fields to be de/encrypted in the request XML")
  @JsonProperty("fieldsToEncrypt")
  public List<String> getFieldsToEncrypt() {
    return fieldsToEncrypt;
  }

  @JsonProperty("fieldsToEncrypt")
  public void setFieldsToEncrypt(List<String> fieldsToEncrypt) {
    this.fieldsToEncrypt = fieldsToEncrypt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EncryptionMetadata encryptionMetadata = (EncryptionMetadata) o;
    // The list compares element by element in order, so the same names in a different order make
    // two instances unequal.
    return Objects.equals(this.encryptionType, encryptionMetadata.encryptionType) &&
        Objects.equals(this.fieldsToEncrypt, encryptionMetadata.fieldsToEncrypt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(encryptionType, fieldsToEncrypt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EncryptionMetadata {\n");
    
    sb.append("    encryptionType: ").append(toIndentedString(encryptionType)).append("\n");
    sb.append("    fieldsToEncrypt: ").append(toIndentedString(fieldsToEncrypt)).append("\n");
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
    // A list prints on one line unless an element contains a newline, in which case the text after
    // it is indented four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
