/*
 * Carries a key name and a passphrase as a mutable bean that Jackson binds to JSON and XML under
 * the element RunAsUserKeyData and the properties keyname and passphrase. Values come in through
 * chaining methods, which set a field and return the same instance, or through plain setters.
 * equals and hashCode compare both fields by value, while toString masks the passphrase.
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
 * RunAsUserKeyData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunAsUserKeyData")
@XmlRootElement(name="RunAsUserKeyData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RunAsUserKeyData   {
  /**
   * Null until set; under the class-level NON_DEFAULT rule a field left null is omitted when
   * Jackson writes the object.
   */
  @JsonProperty("keyname")
  @JacksonXmlProperty(localName = "keyname")
  private String keyname = null;

  @JsonProperty("passphrase")
  @JacksonXmlProperty(localName = "passphrase")
  private String passphrase = null;

  /**
   * Sets the field and returns this instance so calls can chain, as in new
   * RunAsUserKeyData().keyname(k).passphrase(p).
   */
  public RunAsUserKeyData keyname(String keyname) {
    this.keyname = keyname;
    return this;
  }

  /**
   * Get keyname
   * @return keyname
   **/
  @ApiModelProperty(value = "")
  public String getKeyname() {
    return keyname;
  }

  public void setKeyname(String keyname) {
    this.keyname = keyname;
  }

  public RunAsUserKeyData passphrase(String passphrase) {
    this.passphrase = passphrase;
    return this;
  }

  /**
   * Get passphrase
   * @return passphrase
   **/
  @ApiModelProperty(value = "")
  public String getPassphrase() {
    return passphrase;
  }

  public void setPassphrase(String passphrase) {
    this.passphrase = passphrase;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunAsUserKeyData runAsUserKeyData = (RunAsUserKeyData) o;
    // Both fields go through Objects.equals, so two nulls count as equal, but a null against a
    // value does not.
    return Objects.equals(this.keyname, runAsUserKeyData.keyname) &&
        Objects.equals(this.passphrase, runAsUserKeyData.passphrase);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyname, passphrase);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RunAsUserKeyData {\n");
    
    sb.append("    keyname: ").append(toIndentedString(keyname)).append("\n");
    // Shows only whether a passphrase is present: null prints as null, and any non-null value
    // prints as five asterisks.
    sb.append("    passphrase: ").append(toIndentedString(passphrase == null ? null : "*****")).append("\n");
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
    // Pushes every embedded newline four spaces right so a nested object's multi-line text lines
    // up inside this one; for example "a\nb" becomes "a\n    b", and null yields the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
