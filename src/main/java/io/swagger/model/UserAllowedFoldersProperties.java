/*
 * Holds one user's account settings as a mutable data object that Jackson reads from and writes to
 * JSON or XML under the root name UserAllowedFoldersProperties. It keeps the list of allowed
 * folder names alongside login, lock, password and AS2/SSH key fields. Each field has a fluent
 * method that returns this for chaining, plus a getter and a setter that carry the same JSON key,
 * so Jackson binds every accessor to one name. The two list fields also have add-item helpers that
 * recreate a null list. equals, hashCode and toString all cover the same 22 fields, and toString
 * uses toIndentedString to keep nested values indented.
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
 * With class-level NON_DEFAULT inclusion, Jackson compares each property with that of a freshly
 * constructed instance and leaves out the matches, so null string fields and untouched empty lists
 * are not written. The XML root annotations give the element name for both Jackson XML and JAXB,
 * and FIELD access makes JAXB read the fields rather than the accessors.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserAllowedFoldersProperties")
@XmlRootElement(name = "UserAllowedFoldersProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserAllowedFoldersProperties   {
  @JsonProperty("allowedFoldersNames")
  @JacksonXmlProperty(localName = "allowedFoldersNames")
  @Valid
  private List<String> allowedFoldersNames = new ArrayList<String>();

  @JsonProperty("as2CertificateAlias")
  @JacksonXmlProperty(localName = "as2CertificateAlias")
  private String as2CertificateAlias = null;

  @JsonProperty("as2Id")
  @JacksonXmlProperty(localName = "as2Id")
  private String as2Id = null;

  @JsonProperty("as2OverridePrivateKeyAlias")
  @JacksonXmlProperty(localName = "as2OverridePrivateKeyAlias")
  private String as2OverridePrivateKeyAlias = null;

  @JsonProperty("as2PublicKeyCertificate")
  @JacksonXmlProperty(localName = "as2PublicKeyCertificate")
  private String as2PublicKeyCertificate = null;

  @JsonProperty("as2TargetFolder")
  @JacksonXmlProperty(localName = "as2TargetFolder")
  private String as2TargetFolder = null;

  @JsonProperty("company")
  @JacksonXmlProperty(localName = "company")
  private String company = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  @JsonProperty("email")
  @JacksonXmlProperty(localName = "email")
  private String email = null;

  @JsonProperty("fullName")
  @JacksonXmlProperty(localName = "fullName")
  private String fullName = null;

  @JsonProperty("hashedPassword")
  @JacksonXmlProperty(localName = "hashedPassword")
  private String hashedPassword = null;

  /**
   * Held as a nullable Integer, not a boolean, and stored as given with no range check; null is
   * the unset state and is left out on write.
   */
  @JsonProperty("isLdapAuth")
  @JacksonXmlProperty(localName = "isLdapAuth")
  private Integer isLdapAuth = null;

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("phoneNumber")
  @JacksonXmlProperty(localName = "phoneNumber")
  private String phoneNumber = null;

  @JsonProperty("sshPublicKey")
  @JacksonXmlProperty(localName = "sshPublicKey")
  private String sshPublicKey = null;

  /**
   * Starts empty like allowedFoldersNames, so it follows the same rules for omission on write and
   * for the add helper.
   */
  @JsonProperty("sshPublicKeysArray")
  @JacksonXmlProperty(localName = "sshPublicKeysArray")
  @Valid
  private List<String> sshPublicKeysArray = new ArrayList<String>();

  /**
   * Boolean wrappers here and below have three states: true, false, or null for not given. Only
   * null matches the default instance, so an explicit false is still written.
   */
  @JsonProperty("isLocked")
  @JacksonXmlProperty(localName = "isLocked")
  private Boolean isLocked = null;

  @JsonProperty("lockReason")
  @JacksonXmlProperty(localName = "lockReason")
  private String lockReason = null;

  @JsonProperty("changePasswordAtNextLogin")
  @JacksonXmlProperty(localName = "changePasswordAtNextLogin")
  private Boolean changePasswordAtNextLogin = null;

  @JsonProperty("passwordNeverExpires")
  @JacksonXmlProperty(localName = "passwordNeverExpires")
  private Boolean passwordNeverExpires = null;

  /**
   * Kept as a plain String; nothing in this class parses or checks its format.
   */
  @JsonProperty("lastSuccessfulLoginTime")
  @JacksonXmlProperty(localName = "lastSuccessfulLoginTime")
  private String lastSuccessfulLoginTime = null;

  @JsonProperty("homeFolder")
  @JacksonXmlProperty(localName = "homeFolder")
  private String homeFolder = null;

  /**
   * Stores the caller's list reference as is, with no copy, so later changes to that list show up
   * in this object. Null is accepted, and the next addAllowedFoldersNamesItem call then starts a
   * fresh list.
   */
  public UserAllowedFoldersProperties allowedFoldersNames(List<String> allowedFoldersNames) {
    this.allowedFoldersNames = allowedFoldersNames;
    return this;
  }

  /**
   * Appends to the current list and first creates an empty ArrayList if the field is null. For
   * example, after allowedFoldersNames(null), adding "in" leaves [in]. If the stored list came
   * from outside and does not support add, as with an unmodifiable list, the add throws
   * UnsupportedOperationException.
   */
  public UserAllowedFoldersProperties addAllowedFoldersNamesItem(String allowedFoldersNamesItem) {
    if (this.allowedFoldersNames == null) {
      this.allowedFoldersNames = new ArrayList<String>();
    }
    this.allowedFoldersNames.add(allowedFoldersNamesItem);
    return this;
  }

  /**
   * Get allowedFoldersNames
   * @return allowedFoldersNames
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("allowedFoldersNames")
  public List<String> getAllowedFoldersNames() {
    // Returns the live list, not a copy, so a caller that modifies it changes this object and its
    // equals and hashCode results.
    return allowedFoldersNames;
  }

  @JsonProperty("allowedFoldersNames")
  public void setAllowedFoldersNames(List<String> allowedFoldersNames) {
    // Carries the same key as the field and the getter, so Jackson treats all three as one
    // property when reading input.
    this.allowedFoldersNames = allowedFoldersNames;
  }

  public UserAllowedFoldersProperties as2CertificateAlias(String as2CertificateAlias) {
    // Fluent methods like this one assign the field and return this so calls can chain, for
    // example new UserAllowedFoldersProperties().name("u1").company("c1").
    this.as2CertificateAlias = as2CertificateAlias;
    return this;
  }

  /**
   * Get as2CertificateAlias
   * @return as2CertificateAlias
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("as2CertificateAlias")
  public String getAs2CertificateAlias() {
    return as2CertificateAlias;
  }

  @JsonProperty("as2CertificateAlias")
  public void setAs2CertificateAlias(String as2CertificateAlias) {
    this.as2CertificateAlias = as2CertificateAlias;
  }

  public UserAllowedFoldersProperties as2Id(String as2Id) {
    this.as2Id = as2Id;
    return this;
  }

  /**
   * Get as2Id
   * @return as2Id
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("as2Id")
  public String getAs2Id() {
    return as2Id;
  }

  @JsonProperty("as2Id")
  public void setAs2Id(String as2Id) {
    this.as2Id = as2Id;
  }

  public UserAllowedFoldersProperties as2OverridePrivateKeyAlias(String as2OverridePrivateKeyAlias) {
    this.as2OverridePrivateKeyAlias = as2OverridePrivateKeyAlias;
    return this;
  }

  /**
   * Get as2OverridePrivateKeyAlias
   * @return as2OverridePrivateKeyAlias
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("as2OverridePrivateKeyAlias")
  public String getAs2OverridePrivateKeyAlias() {
    return as2OverridePrivateKeyAlias;
  }

  @JsonProperty("as2OverridePrivateKeyAlias")
  public void setAs2OverridePrivateKeyAlias(String as2OverridePrivateKeyAlias) {
    this.as2OverridePrivateKeyAlias = as2OverridePrivateKeyAlias;
  }

  public UserAllowedFoldersProperties as2PublicKeyCertificate(String as2PublicKeyCertificate) {
    this.as2PublicKeyCertificate = as2PublicKeyCertificate;
    return this;
  }

  /**
   * Get as2PublicKeyCertificate
   * @return as2PublicKeyCertificate
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("as2PublicKeyCertificate")
  public String getAs2PublicKeyCertificate() {
    return as2PublicKeyCertificate;
  }

  @JsonProperty("as2PublicKeyCertificate")
  public void setAs2PublicKeyCertificate(String as2PublicKeyCertificate) {
    this.as2PublicKeyCertificate = as2PublicKeyCertificate;
  }

  public UserAllowedFoldersProperties as2TargetFolder(String as2TargetFolder) {
    this.as2TargetFolder = as2TargetFolder;
    return this;
  }

  /**
   * Get as2TargetFolder
   * @return as2TargetFolder
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("as2TargetFolder")
  public String getAs2TargetFolder() {
    return as2TargetFolder;
  }

  @JsonProperty("as2TargetFolder")
  public void setAs2TargetFolder(String as2TargetFolder) {
    this.as2TargetFolder = as2TargetFolder;
  }

  public UserAllowedFoldersProperties company(String company) {
    this.company = company;
    return this;
  }

  /**
   * Get company
   * @return company
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("company")
  public String getCompany() {
    return company;
  }

  @JsonProperty("company")
  public void setCompany(String company) {
    this.company = company;
  }

  public UserAllowedFoldersProperties description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  @JsonProperty("description")
  public void setDescription(String description) {
    this.description = description;
  }

  public UserAllowedFoldersProperties email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   * @return email
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("email")
  public String getEmail() {
    return email;
  }

  @JsonProperty("email")
  public void setEmail(String email) {
    this.email = email;
  }

  public UserAllowedFoldersProperties fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  /**
   * Get fullName
   * @return fullName
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("fullName")
  public String getFullName() {
    return fullName;
  }

  @JsonProperty("fullName")
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public UserAllowedFoldersProperties hashedPassword(String hashedPassword) {
    // The value is stored exactly as passed; nothing in this class hashes it, checks it or derives
    // it from other fields.
    this.hashedPassword = hashedPassword;
    return this;
  }

  /**
   * Get hashedPassword
   * @return hashedPassword
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("hashedPassword")
  public String getHashedPassword() {
    return hashedPassword;
  }

  @JsonProperty("hashedPassword")
  public void setHashedPassword(String hashedPassword) {
    this.hashedPassword = hashedPassword;
  }

  public UserAllowedFoldersProperties isLdapAuth(Integer isLdapAuth) {
    // Any Integer, including null, is accepted; the meaning of particular values is decided
    // outside this class.
    this.isLdapAuth = isLdapAuth;
    return this;
  }

  /**
   * Get isLdapAuth
   * @return isLdapAuth
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("isLdapAuth")
  public Integer getIsLdapAuth() {
    return isLdapAuth;
  }

  @JsonProperty("isLdapAuth")
  public void setIsLdapAuth(Integer isLdapAuth) {
    this.isLdapAuth = isLdapAuth;
  }

  public UserAllowedFoldersProperties name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @JsonProperty("name")
  public void setName(String name) {
    this.name = name;
  }

  public UserAllowedFoldersProperties phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  /**
   * Get phoneNumber
   * @return phoneNumber
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("phoneNumber")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @JsonProperty("phoneNumber")
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public UserAllowedFoldersProperties sshPublicKey(String sshPublicKey) {
    this.sshPublicKey = sshPublicKey;
    return this;
  }

  /**
   * Get sshPublicKey
   * @return sshPublicKey
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("sshPublicKey")
  public String getSshPublicKey() {
    return sshPublicKey;
  }

  @JsonProperty("sshPublicKey")
  public void setSshPublicKey(String sshPublicKey) {
    this.sshPublicKey = sshPublicKey;
  }

  public UserAllowedFoldersProperties sshPublicKeysArray(List<String> sshPublicKeysArray) {
    // Like allowedFoldersNames, it keeps the caller's list reference directly and accepts null.
    this.sshPublicKeysArray = sshPublicKeysArray;
    return this;
  }

  public UserAllowedFoldersProperties addSshPublicKeysArrayItem(String sshPublicKeysArrayItem) {
    // Recreates the list when it is null before appending, so this works after
    // sshPublicKeysArray(null) or setSshPublicKeysArray(null).
    if (this.sshPublicKeysArray == null) {
      this.sshPublicKeysArray = new ArrayList<String>();
    }
    this.sshPublicKeysArray.add(sshPublicKeysArrayItem);
    return this;
  }

  /**
   * Get sshPublicKeysArray
   * @return sshPublicKeysArray
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("sshPublicKeysArray")
  public List<String> getSshPublicKeysArray() {
    return sshPublicKeysArray;
  }

  @JsonProperty("sshPublicKeysArray")
  public void setSshPublicKeysArray(List<String> sshPublicKeysArray) {
    this.sshPublicKeysArray = sshPublicKeysArray;
  }

  public UserAllowedFoldersProperties isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

  /**
   * Get isLocked
   * @return isLocked
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("isLocked")
  public Boolean isIsLocked() {
    // This getter uses the is-prefix with a Boolean wrapper return type. The explicit
    // @JsonProperty above binds it to the isLocked key, so the method name does not decide the
    // serialized name.
    return isLocked;
  }

  @JsonProperty("isLocked")
  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  public UserAllowedFoldersProperties lockReason(String lockReason) {
    // Stored independently of isLocked; nothing here requires a reason when locked or clears it
    // when unlocked.
    this.lockReason = lockReason;
    return this;
  }

  /**
   * Get lockReason
   * @return lockReason
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("lockReason")
  public String getLockReason() {
    return lockReason;
  }

  @JsonProperty("lockReason")
  public void setLockReason(String lockReason) {
    this.lockReason = lockReason;
  }

  public UserAllowedFoldersProperties changePasswordAtNextLogin(Boolean changePasswordAtNextLogin) {
    this.changePasswordAtNextLogin = changePasswordAtNextLogin;
    return this;
  }

  /**
   * Get changePasswordAtNextLogin
   * @return changePasswordAtNextLogin
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("changePasswordAtNextLogin")
  public Boolean isChangePasswordAtNextLogin() {
    // Binding goes through the explicit isLocked-style annotation above, as with isIsLocked,
    // because the return type is the Boolean wrapper.
    return changePasswordAtNextLogin;
  }

  @JsonProperty("changePasswordAtNextLogin")
  public void setChangePasswordAtNextLogin(Boolean changePasswordAtNextLogin) {
    this.changePasswordAtNextLogin = changePasswordAtNextLogin;
  }

  public UserAllowedFoldersProperties passwordNeverExpires(Boolean passwordNeverExpires) {
    this.passwordNeverExpires = passwordNeverExpires;
    return this;
  }

  /**
   * Get passwordNeverExpires
   * @return passwordNeverExpires
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("passwordNeverExpires")
  public Boolean isPasswordNeverExpires() {
    // May return null when the value was never set, so callers that unbox it to boolean must
    // handle null first.
    return passwordNeverExpires;
  }

  @JsonProperty("passwordNeverExpires")
  public void setPasswordNeverExpires(Boolean passwordNeverExpires) {
    this.passwordNeverExpires = passwordNeverExpires;
  }

  public UserAllowedFoldersProperties lastSuccessfulLoginTime(String lastSuccessfulLoginTime) {
    this.lastSuccessfulLoginTime = lastSuccessfulLoginTime;
    return this;
  }

  /**
   * Get lastSuccessfulLoginTime
   * @return lastSuccessfulLoginTime
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("lastSuccessfulLoginTime")
  public String getLastSuccessfulLoginTime() {
    return lastSuccessfulLoginTime;
  }

  @JsonProperty("lastSuccessfulLoginTime")
  public void setLastSuccessfulLoginTime(String lastSuccessfulLoginTime) {
    this.lastSuccessfulLoginTime = lastSuccessfulLoginTime;
  }

  public UserAllowedFoldersProperties homeFolder(String homeFolder) {
    // Stored as a plain String with no path checks or normalization.
    this.homeFolder = homeFolder;
    return this;
  }

  /**
   * Get homeFolder
   * @return homeFolder
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("homeFolder")
  public String getHomeFolder() {
    return homeFolder;
  }

  @JsonProperty("homeFolder")
  public void setHomeFolder(String homeFolder) {
    this.homeFolder = homeFolder;
  }


  /**
   * Two objects are equal only when they have exactly the same runtime class and all 22 fields
   * match under Objects.equals. A subclass instance therefore never equals a base instance, and
   * lists compare element by element, in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserAllowedFoldersProperties userAllowedFoldersProperties = (UserAllowedFoldersProperties) o;
    // Null and empty lists differ here. An object whose allowedFoldersNames was set to null is not
    // equal to a fresh one that holds an empty list.
    return Objects.equals(this.allowedFoldersNames, userAllowedFoldersProperties.allowedFoldersNames) &&
        Objects.equals(this.as2CertificateAlias, userAllowedFoldersProperties.as2CertificateAlias) &&
        Objects.equals(this.as2Id, userAllowedFoldersProperties.as2Id) &&
        Objects.equals(this.as2OverridePrivateKeyAlias, userAllowedFoldersProperties.as2OverridePrivateKeyAlias) &&
        Objects.equals(this.as2PublicKeyCertificate, userAllowedFoldersProperties.as2PublicKeyCertificate) &&
        Objects.equals(this.as2TargetFolder, userAllowedFoldersProperties.as2TargetFolder) &&
        Objects.equals(this.company, userAllowedFoldersProperties.company) &&
        Objects.equals(this.description, userAllowedFoldersProperties.description) &&
        Objects.equals(this.email, userAllowedFoldersProperties.email) &&
        Objects.equals(this.fullName, userAllowedFoldersProperties.fullName) &&
        Objects.equals(this.hashedPassword, userAllowedFoldersProperties.hashedPassword) &&
        Objects.equals(this.isLdapAuth, userAllowedFoldersProperties.isLdapAuth) &&
        Objects.equals(this.name, userAllowedFoldersProperties.name) &&
        Objects.equals(this.phoneNumber, userAllowedFoldersProperties.phoneNumber) &&
        Objects.equals(this.sshPublicKey, userAllowedFoldersProperties.sshPublicKey) &&
        Objects.equals(this.sshPublicKeysArray, userAllowedFoldersProperties.sshPublicKeysArray) &&
        Objects.equals(this.isLocked, userAllowedFoldersProperties.isLocked) &&
        Objects.equals(this.lockReason, userAllowedFoldersProperties.lockReason) &&
        Objects.equals(this.changePasswordAtNextLogin, userAllowedFoldersProperties.changePasswordAtNextLogin) &&
        Objects.equals(this.passwordNeverExpires, userAllowedFoldersProperties.passwordNeverExpires) &&
        Objects.equals(this.lastSuccessfulLoginTime, userAllowedFoldersProperties.lastSuccessfulLoginTime) &&
        Objects.equals(this.homeFolder, userAllowedFoldersProperties.homeFolder);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, so equal objects give equal hash codes.
    // Because the lists are mutable and returned live, changing one after the object is put in a
    // hash set or map changes its hash and can make it unfindable.
    return Objects.hash(allowedFoldersNames, as2CertificateAlias, as2Id, as2OverridePrivateKeyAlias, as2PublicKeyCertificate, as2TargetFolder, company, description, email, fullName, hashedPassword, isLdapAuth, name, phoneNumber, sshPublicKey, sshPublicKeysArray, isLocked, lockReason, changePasswordAtNextLogin, passwordNeverExpires, lastSuccessfulLoginTime, homeFolder);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field in declaration order. For a new
    // object the first field line reads "    allowedFoldersNames: []" and each unset string field
    // shows null.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserAllowedFoldersProperties {\n");
    
    sb.append("    allowedFoldersNames: ").append(toIndentedString(allowedFoldersNames)).append("\n");
    sb.append("    as2CertificateAlias: ").append(toIndentedString(as2CertificateAlias)).append("\n");
    sb.append("    as2Id: ").append(toIndentedString(as2Id)).append("\n");
    sb.append("    as2OverridePrivateKeyAlias: ").append(toIndentedString(as2OverridePrivateKeyAlias)).append("\n");
    sb.append("    as2PublicKeyCertificate: ").append(toIndentedString(as2PublicKeyCertificate)).append("\n");
    sb.append("    as2TargetFolder: ").append(toIndentedString(as2TargetFolder)).append("\n");
    sb.append("    company: ").append(toIndentedString(company)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    hashedPassword: ").append(toIndentedString(hashedPassword)).append("\n");
    sb.append("    isLdapAuth: ").append(toIndentedString(isLdapAuth)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    sshPublicKey: ").append(toIndentedString(sshPublicKey)).append("\n");
    sb.append("    sshPublicKeysArray: ").append(toIndentedString(sshPublicKeysArray)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    lockReason: ").append(toIndentedString(lockReason)).append("\n");
    sb.append("    changePasswordAtNextLogin: ").append(toIndentedString(changePasswordAtNextLogin)).append("\n");
    sb.append("    passwordNeverExpires: ").append(toIndentedString(passwordNeverExpires)).append("\n");
    sb.append("    lastSuccessfulLoginTime: ").append(toIndentedString(lastSuccessfulLoginTime)).append("\n");
    sb.append("    homeFolder: ").append(toIndentedString(homeFolder)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is rendered as the text null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so that multi-line nested values stay inside the block;
    // for example, "a\nb" becomes "a", a newline, then "    b".
    return o.toString().replace("\n", "\n    ");
  }
}
