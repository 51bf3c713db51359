/*
 * Describes the connection settings for one directory domain: its name, a search account and
 * password, a protocol and a server type, a list of host and port pairs, and a list of search base
 * strings. Jackson maps it to JSON and XML, and JAXB binds it by field. Each value is a mutable
 * field set through a fluent method or a plain setter, and the two lists also have add methods.
 * equals and hashCode include all seven fields, the password among them, while toString replaces
 * any set password with a fixed mask.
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
 * Class-level NON_DEFAULT makes Jackson drop any property equal to its value in a
 * default-constructed instance: the strings while null, and the two lists while still empty.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@Validated


@NotUndefined
@JacksonXmlRootElement(localName = "LdapDomainSettings")
@XmlRootElement(name = "LdapDomainSettings")
@XmlAccessorType(XmlAccessType.FIELD)

public class LdapDomainSettings  {
  
  /**
   * The string fields start null and carry no format checks, so the protocol and server type
   * accept any text.
   */
  @JsonProperty("domainName")
  @JacksonXmlProperty(localName="domainName")
  private String domainName = null;

  @JsonProperty("directorySearchUser")
  @JacksonXmlProperty(localName="directorySearchUser")
  private String directorySearchUser = null;

  /**
   * Read and written through the same JSON and XML mapping as the other strings; the masking
   * applies only in toString.
   */
  @JsonProperty("directorySearchPassword")
  @JacksonXmlProperty(localName="directorySearchPassword")
  private String directorySearchPassword = null;

  @JsonProperty("communicationProtocol")
  @JacksonXmlProperty(localName="communicationProtocol")
  private String communicationProtocol = null;

  @JsonProperty("directoryServerType")
  @JacksonXmlProperty(localName="directoryServerType")
  private String directoryServerType = null;

  @JsonProperty("serverHostNameAndPort")
  @JacksonXmlProperty(localName="serverHostNameAndPort")
 @Valid
  private List<HostnamePortPair> serverHostNameAndPort = new ArrayList<>();

  /**
   * Search bases are kept in insertion order; the list starts empty, so a fresh instance
   * serializes without this property.
   */
  @JsonProperty("directorySearchBase")
  @JacksonXmlProperty(localName="directorySearchBase")
 @Valid
  private List<String> directorySearchBase = new ArrayList<>();

  /**
   * Assigns and returns this for chaining, e.g. new
   * LdapDomainSettings().domainName(d).directorySearchUser(u); no value is checked.
   */
  public LdapDomainSettings domainName(String domainName) {
    this.domainName = domainName;
    return this;
  }

  /**
   * Get domainName
   * @return domainName
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("domainName")
  public String getDomainName() {
    return domainName;
  }

  @JsonProperty("domainName")
  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public LdapDomainSettings directorySearchUser(String directorySearchUser) {
    this.directorySearchUser = directorySearchUser;
    return this;
  }

  /**
   * Get directorySearchUser
   * @return directorySearchUser
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("directorySearchUser")
  public String getDirectorySearchUser() {
    return directorySearchUser;
  }

  @JsonProperty("directorySearchUser")
  public void setDirectorySearchUser(String directorySearchUser) {
    this.directorySearchUser = directorySearchUser;
  }

  public LdapDomainSettings directorySearchPassword(String directorySearchPassword) {
    this.directorySearchPassword = directorySearchPassword;
    return this;
  }

  /**
   * Get directorySearchPassword
   * @return directorySearchPassword
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("directorySearchPassword")
  public String getDirectorySearchPassword() {
    return directorySearchPassword;
  }

  @JsonProperty("directorySearchPassword")
  public void setDirectorySearchPassword(String directorySearchPassword) {
    this.directorySearchPassword = directorySearchPassword;
  }

  public LdapDomainSettings communicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
    return this;
  }

  /**
   * Get communicationProtocol
   * @return communicationProtocol
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("communicationProtocol")
  public String getCommunicationProtocol() {
    return communicationProtocol;
  }

  @JsonProperty("communicationProtocol")
  public void setCommunicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
  }

  public LdapDomainSettings directoryServerType(String directoryServerType) {
    this.directoryServerType = directoryServerType;
    return this;
  }

  /**
   * Get directoryServerType
   * @return directoryServerType
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("directoryServerType")
  public String getDirectoryServerType() {
    return directoryServerType;
  }

  @JsonProperty("directoryServerType")
  public void setDirectoryServerType(String directoryServerType) {
    this.directoryServerType = directoryServerType;
  }

  /**
   * Stores the given list reference; passing null replaces the initial empty list with null, which
   * addServerHostNameAndPortItem later replaces with a new list.
   */
  public LdapDomainSettings serverHostNameAndPort(List<HostnamePortPair> serverHostNameAndPort) {
    this.serverHostNameAndPort = serverHostNameAndPort;
    return this;
  }

  public LdapDomainSettings addServerHostNameAndPortItem(HostnamePortPair serverHostNameAndPortItem) {
    // Replaces a null list with a new one so appending cannot fail after the list was set to null;
    // items are appended as given, duplicates included.
    if (this.serverHostNameAndPort == null) {
      this.serverHostNameAndPort = new ArrayList<>();
    }
    this.serverHostNameAndPort.add(serverHostNameAndPortItem);
    return this;
  }

  /**
   * Get serverHostNameAndPort
   * @return serverHostNameAndPort
  **/
  @ApiModelProperty(value = "")
 @Valid
  @JsonProperty("serverHostNameAndPort")
  public List<HostnamePortPair> getServerHostNameAndPort() {
    return serverHostNameAndPort;
  }

  @JsonProperty("serverHostNameAndPort")
  public void setServerHostNameAndPort(List<HostnamePortPair> serverHostNameAndPort) {
    this.serverHostNameAndPort = serverHostNameAndPort;
  }

  public LdapDomainSettings directorySearchBase(List<String> directorySearchBase) {
    this.directorySearchBase = directorySearchBase;
    return this;
  }

  public LdapDomainSettings addDirectorySearchBaseItem(String directorySearchBaseItem) {
    // Uses the same null handling as the server list; repeated search base strings are added
    // without any check.
    if (this.directorySearchBase == null) {
      this.directorySearchBase = new ArrayList<>();
    }
    this.directorySearchBase.add(directorySearchBaseItem);
    return this;
  }

  /**
   * Get directorySearchBase
   * @return directorySearchBase
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("directorySearchBase")
  public List<String> getDirectorySearchBase() {
    return directorySearchBase;
  }

  @JsonProperty("directorySearchBase")
  public void setDirectorySearchBase(List<String> directorySearchBase) {
    this.directorySearchBase = directorySearchBase;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LdapDomainSettings ldapDomainSettings = (LdapDomainSettings) o;
    // Compares all seven fields null-safely, the password included, and both lists element by
    // element in order, so the same servers listed in a different order make two settings unequal.
    return Objects.equals(this.domainName, ldapDomainSettings.domainName) &&
        Objects.equals(this.directorySearchUser, ldapDomainSettings.directorySearchUser) &&
        Objects.equals(this.directorySearchPassword, ldapDomainSettings.directorySearchPassword) &&
        Objects.equals(this.communicationProtocol, ldapDomainSettings.communicationProtocol) &&
        Objects.equals(this.directoryServerType, ldapDomainSettings.directoryServerType) &&
        Objects.equals(this.serverHostNameAndPort, ldapDomainSettings.serverHostNameAndPort) &&
        Objects.equals(this.directorySearchBase, ldapDomainSettings.directorySearchBase);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, the password included, so equal settings get
    // equal hash codes.
    return Objects.hash(domainName, directorySearchUser, directorySearchPassword, communicationProtocol, directoryServerType, serverHostNameAndPort, directorySearchBase);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LdapDomainSettings {\n");
    sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
    sb.append("    directorySearchUser: ").append(toIndentedString(directorySearchUser)).append("\n");
    // The password prints as ***** whenever it is set, whatever its value, and as null only when
    // unset, so the text shows whether a password exists but not what it is.
    sb.append("    directorySearchPassword: ").append(toIndentedString(directorySearchPassword == null ? null : "*****")).append("\n");
    sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
    sb.append("    directoryServerType: ").append(toIndentedString(directoryServerType)).append("\n");
    // The server list prints through List.toString and each HostnamePortPair's own toString, and
    // toIndentedString then indents that text.
    sb.append("    serverHostNameAndPort: ").append(toIndentedString(serverHostNameAndPort)).append("\n");
    sb.append("    directorySearchBase: ").append(toIndentedString(directorySearchBase)).append("\n");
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
    // Null becomes the word null; for other values each newline is followed by four spaces, e.g.
    // "a\nb" turns into "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
