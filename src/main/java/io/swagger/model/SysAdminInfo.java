/*
 * Carries a system administrator's user name, password and encryption type for JSON or XML
 * exchange, with each element named like its field. Values are stored exactly as given. Nothing
 * here encrypts, hashes or checks the password, and encryptionType is free text with no allowed
 * values enforced. Each property has a chaining method that returns this, a plain setter and a
 * getter.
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
 * SysAdminInfo
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SysAdminInfo")
@XmlRootElement(name = "SysAdminInfo")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT) 
public class SysAdminInfo   {
  
  /**
   * Null until set. Under the class-level NON_DEFAULT rule, null fields are left out of JSON
   * output.
   */
  @JsonProperty("saUserName")
  @JacksonXmlProperty(localName = "saUserName")
  private String saUserName = null;

  /**
   * The password is stored and serialized as plain text through this property, and it also appears
   * in equals and hashCode; toString masks it.
   */
  @JsonProperty("saPassword")
  @JacksonXmlProperty(localName = "saPassword")
  private String saPassword = null;

  /**
   * Free text; no set of allowed values is checked here, so the meaning is left to whoever reads
   * it.
   */
  @JsonProperty("encryptionType")
  @JacksonXmlProperty(localName = "encryptionType")
  private String encryptionType = null;

  public SysAdminInfo saUserName(String saUserName) {
    this.saUserName = saUserName;
    return this;
  }

   /**
   * Get saUserName
   * @return saUserName
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("saUserName")
  public String getSaUserName() {
    return saUserName;
  }

  @JsonProperty("saUserName")
  public void setSaUserName(String saUserName) {
    this.saUserName = saUserName;
  }

  /**
   * Stores the value as given and returns this, so a caller can chain calls such as new
   * SysAdminInfo().saUserName(name).saPassword(pw).
   */
  public SysAdminInfo saPassword(String saPassword) {
    this.saPassword = saPassword;
    return this;
  }

   /**
   * Get saPassword
   * @return saPassword
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("saPassword")
  public String getSaPassword() {
    return saPassword;
  }

  @JsonProperty("saPassword")
  public void setSaPassword(String saPassword) {
    this.saPassword = saPassword;
  }

  public SysAdminInfo encryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
    return this;
  }

   /**
   * Get encryptionType
   * @return encryptionType
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("encryptionType")
  public String getEncryptionType() {
    return encryptionType;
  }

  @JsonProperty("encryptionType")
  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SysAdminInfo sysAdminInfo = (SysAdminInfo) o;
    // All three fields must match under Objects.equals, where two nulls count as equal. Because of
    // the getClass check, a subclass instance never matches.
    return Objects.equals(this.saUserName, sysAdminInfo.saUserName) &&
        Objects.equals(this.saPassword, sysAdminInfo.saPassword) &&
        Objects.equals(this.encryptionType, sysAdminInfo.encryptionType);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always share a hash
    // code.
    return Objects.hash(saUserName, saPassword, encryptionType);
  }


  /**
   * Every field is printed, the password masked.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SysAdminInfo {\n");
    
    sb.append("    saUserName: ").append(toIndentedString(saUserName)).append("\n");
    // The ternary keeps an unset password printing as null, so a reader can tell unset from set.
    // Any non-null value, whatever its length, prints as the same five asterisks, so its length is
    // not shown.
    sb.append("    saPassword: ").append(toIndentedString(saPassword == null ? null : "*****")).append("\n");
    sb.append("    encryptionType: ").append(toIndentedString(encryptionType)).append("\n");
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
    // Each newline gets four spaces after it, so a value spanning two lines prints with its second
    // line indented under the field name.
    return o.toString().replace("\n", "\n    ");
  }
}
