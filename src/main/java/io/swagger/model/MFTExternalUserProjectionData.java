/*
 * Describes an external user: a name, a company, a lock flag, a lock reason and the names of
 * allowed folders, readable and writable as JSON or as XML under the root element
 * MFTExternalUserProjectionData. The scalar fields start null and the folder list starts empty.
 * Values are set through setters or fluent methods, and folder names can also be added one at a
 * time. Under the class-level NON_DEFAULT rule, properties still equal to a new instance's values,
 * such as null scalars or an empty folder list, are left out when serialized. equals, hashCode and
 * toString cover the same five fields.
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
 * External user projection data
 **/
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "MFTExternalUserProjectionData")
@XmlRootElement(name = "MFTExternalUserProjectionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class MFTExternalUserProjectionData  {
  
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
private String name = null;

  @JsonProperty("company")
  @JacksonXmlProperty(localName = "company")
private String company = null;

  /**
   * A Boolean rather than a boolean, so the lock state has three values: true, false, and null
   * when unknown.
   */
  @JsonProperty("isLocked")
  @JacksonXmlProperty(localName = "isLocked")
private Boolean isLocked = null;

  @JsonProperty("lockReason")
  @JacksonXmlProperty(localName = "lockReason")
private String lockReason = null;

  @JsonProperty("allowedFoldersNames")
  @JacksonXmlProperty(localName = "allowedFoldersNames")
@Valid
private List<String> allowedFoldersNames = new ArrayList<String>();

  /**
   * external user name
   * @return name
  **/
  @ApiModelProperty(value = "external user name")
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public MFTExternalUserProjectionData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * user's company
   * @return company
  **/
  @ApiModelProperty(value = "user's company")
  @JsonProperty("company")
  public String getCompany() {
    return company;
  }

  @JsonProperty("company")
  public void setCompany(String company) {
    this.company = company;
  }

  public MFTExternalUserProjectionData company(String company) {
    this.company = company;
    return this;
  }

  /**
   * indicates whether the user account is locked
   * @return isLocked
  **/
  @ApiModelProperty(value = "indicates whether the user account is locked")
  @JsonProperty("isLocked")
  public Boolean isIsLocked() {
    // Returns the wrapper as stored, possibly null; callers that unbox it to boolean must handle
    // null first.
    return isLocked;
  }

  @JsonProperty("isLocked")
  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  /**
   * Fluent form of setIsLocked; it returns this for chaining and touches only the flag, so
   * lockReason keeps whatever value it had.
   */
  public MFTExternalUserProjectionData isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

  /**
   * provides the reason for locking the user account
   * @return lockReason
  **/
  @ApiModelProperty(value = "provides the reason for locking the user account")
  @JsonProperty("lockReason")
  public String getLockReason() {
    return lockReason;
  }

  @JsonProperty("lockReason")
  public void setLockReason(String lockReason) {
    this.lockReason = lockReason;
  }

  public MFTExternalUserProjectionData lockReason(String lockReason) {
    this.lockReason = lockReason;
    return this;
  }

  /**
   * users's allowed folder names
   * @return allowedFoldersNames
  **/
  @ApiModelProperty(value = "users's allowed folder names")
  @JsonProperty("allowedFoldersNames")
  public List<String> getAllowedFoldersNames() {
    return allowedFoldersNames;
  }

  @JsonProperty("allowedFoldersNames")
  public void setAllowedFoldersNames(List<String> allowedFoldersNames) {
    this.allowedFoldersNames = allowedFoldersNames;
  }

  public MFTExternalUserProjectionData allowedFoldersNames(List<String> allowedFoldersNames) {
    this.allowedFoldersNames = allowedFoldersNames;
    return this;
  }

  public MFTExternalUserProjectionData addAllowedFoldersNamesItem(String allowedFoldersNamesItem) {
    // Creates a list only when the field was set to null; e.g. allowedFoldersNames(null) followed
    // by two adds gives a list of the two names in call order.
    if (this.allowedFoldersNames == null) {
      this.allowedFoldersNames = new ArrayList<String>();
    }
    this.allowedFoldersNames.add(allowedFoldersNamesItem);
    return this;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MFTExternalUserProjectionData mfTExternalUserProjectionData = (MFTExternalUserProjectionData) o;
    // Compares the Boolean with equals, so null and false count as different states and make two
    // users unequal.
    return Objects.equals(this.name, mfTExternalUserProjectionData.name) &&
        Objects.equals(this.company, mfTExternalUserProjectionData.company) &&
        Objects.equals(this.isLocked, mfTExternalUserProjectionData.isLocked) &&
        Objects.equals(this.lockReason, mfTExternalUserProjectionData.lockReason) &&
        Objects.equals(this.allowedFoldersNames, mfTExternalUserProjectionData.allowedFoldersNames);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same five fields keeps hashing consistent with equals.
    return Objects.hash(name, company, isLocked, lockReason, allowedFoldersNames);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MFTExternalUserProjectionData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    company: ").append(toIndentedString(company)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    lockReason: ").append(toIndentedString(lockReason)).append("\n");
    sb.append("    allowedFoldersNames: ").append(toIndentedString(allowedFoldersNames)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as null; any other value has four spaces added after each newline, so
    // "p\nq" becomes "p\n    q".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
