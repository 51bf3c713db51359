/*
 * Carries a raw XML request string, optional EncryptionMetadata and a three-state flag for
 * special-character replacement. It is bound to JSON and to XML through Jackson and JAXB
 * annotations. Each field has a fluent setter returning this for chaining, plus a bean getter and
 * setter marked with the same JSON name. equals and hashCode use all three fields, so two requests
 * match only when the string, the metadata and the flag all match.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "RawCmsXmlRequest")
@XmlRootElement(name = "RawCmsXmlRequest")
@XmlAccessorType (XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RawCmsXmlRequest   {
  // Left null until set. The class-level NON_DEFAULT rule then omits it from JSON output while it
  // is null.
  @JsonProperty("rawXmlRequest")
  @JacksonXmlProperty(localName = "rawXmlRequest")
  private String rawXmlRequest = null;

  // Nulls.FAIL makes an explicit JSON null for this property fail deserialization, while leaving
  // the key out keeps the field null. NON_ABSENT keeps a null value out of the output.
  @JsonProperty("encryptionMetadata")
  @JacksonXmlProperty(localName = "encryptionMetadata")
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    @JsonSetter(nulls = Nulls.FAIL)
  private EncryptionMetadata encryptionMetadata = null;

  // Boxed Boolean, so null (unset) stays distinct from an explicit false.
  @JsonProperty("replaceSpecialChars")
  @JacksonXmlProperty(localName = "replaceSpecialChars")
  private Boolean replaceSpecialChars = null;

  // Fluent form of setRawXmlRequest. It returns this so calls can be chained, for example new
  // RawCmsXmlRequest().rawXmlRequest(x).replaceSpecialChars(true).
  public RawCmsXmlRequest rawXmlRequest(String rawXmlRequest) {
    this.rawXmlRequest = rawXmlRequest;
    return this;
  }

  /**
   * The raw XML request string
   * @return rawXmlRequest
   **/
  
  @ApiModelProperty(value = "The raw XML request string")
  @JsonProperty("rawXmlRequest")
  public String getRawXmlRequest() {
    return rawXmlRequest;
  }

  @JsonProperty("rawXmlRequest")
  public void setRawXmlRequest(String rawXmlRequest) {
    this.rawXmlRequest = rawXmlRequest;
  }

  public RawCmsXmlRequest encryptionMetadata(EncryptionMetadata encryptionMetadata) {
    this.encryptionMetadata = encryptionMetadata;
    return this;
  }

  /**
   * Get encryptionMetadata
   * @return encryptionMetadata
   **/
  
  @ApiModelProperty(value = "")
      @Valid
    @JsonProperty("encryptionMetadata")
  public EncryptionMetadata getEncryptionMetadata() {
    // Returns the stored instance itself, so changes made to it also change this request.
    return encryptionMetadata;
  }

  @JsonProperty("encryptionMetadata")
  public void setEncryptionMetadata(EncryptionMetadata encryptionMetadata) {
    this.encryptionMetadata = encryptionMetadata;
  }

  public RawCmsXmlRequest replaceSpecialChars(Boolean replaceSpecialChars) {
    this.replaceSpecialChars = replaceSpecialChars;
    return this;
  }

  /**
   * Replace Ampersand, Greater Than and Lower Than special characters with their XML equivalent value
   * @return replaceSpecialChars
   **/
  
  @ApiModelProperty(value = "Replace Ampersand, Greater Than and Lower Than special characters with their XML equivalent value")
  @JsonProperty("replaceSpecialChars")
  public Boolean isReplaceSpecialChars() {
    // Returns the boxed value as stored, which is null when never set. Callers that unbox it
    // directly must handle null first.
    return replaceSpecialChars;
  }

  @JsonProperty("replaceSpecialChars")
  public void setReplaceSpecialChars(Boolean replaceSpecialChars) {
    this.replaceSpecialChars = replaceSpecialChars;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawCmsXmlRequest rawCmsXmlRequest = (RawCmsXmlRequest) o;
    // Objects.equals makes each comparison null-safe, so two requests with all fields null are
    // equal.
    return Objects.equals(this.rawXmlRequest, rawCmsXmlRequest.rawXmlRequest) &&
        Objects.equals(this.encryptionMetadata, rawCmsXmlRequest.encryptionMetadata) &&
        Objects.equals(this.replaceSpecialChars, rawCmsXmlRequest.replaceSpecialChars);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, which keeps equal objects in the same
    // hash bucket.
    return Objects.hash(rawXmlRequest, encryptionMetadata, replaceSpecialChars);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RawCmsXmlRequest {\n");
    
    sb.append("    rawXmlRequest: ").append(toIndentedString(rawXmlRequest)).append("\n");
    sb.append("    encryptionMetadata: ").append(toIndentedString(encryptionMetadata)).append("\n");
    sb.append("    replaceSpecialChars: ").append(toIndentedString(replaceSpecialChars)).append("\n");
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
    // Indents continuation lines of a nested value's toString, such as EncryptionMetadata, by four
    // spaces. A null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
