/*
 * Names a run-as user, a host or host group, and a server as one authorization entry. Jackson maps
 * it to JSON and XML under capitalised keys ("ControlmServer", "RunasUser", "Host"). All three
 * fields are unchecked strings that start as null, and each can be set fluently or by setter.
 * equals, hashCode and toString read all three fields.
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
 * Class-level NON_DEFAULT compares each property with a new instance, so fields still null are
 * left out when the entry is written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunasUserAuth")
@XmlRootElement(name = "RunasUserAuth")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class RunasUserAuth {
  @JsonProperty("ControlmServer")
  @JacksonXmlProperty(localName = "ControlmServer")
  private String controlmServer = null;

  @JsonProperty("RunasUser")
  @JacksonXmlProperty(localName = "RunasUser")
  private String runasUser = null;

  /**
   * One string holds either a single host or a host group value. Nothing here distinguishes the
   * two or checks the format.
   */
  @JsonProperty("Host")
  @JacksonXmlProperty(localName = "Host")
  private String host = null;

  public RunasUserAuth controlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
    return this;
  }

  /**
   * control-M server name
   * @return controlmServer
   **/
  @ApiModelProperty(value = "control-M server name")
  
    @JsonProperty("ControlmServer")
  public String getControlmServer() {
    return controlmServer;
  }

  @JsonProperty("ControlmServer")
  public void setControlmServer(String controlmServer) {
    this.controlmServer = controlmServer;
  }

  public RunasUserAuth runasUser(String runasUser) {
    this.runasUser = runasUser;
    return this;
  }

  /**
   * runas user
   * @return runasUser
   **/
  @ApiModelProperty(value = "runas user")
  
    @JsonProperty("RunasUser")
  public String getRunasUser() {
    return runasUser;
  }

  @JsonProperty("RunasUser")
  public void setRunasUser(String runasUser) {
    this.runasUser = runasUser;
  }

  /**
   * Returns this, so an entry can be built in one chain, e.g. new
   * RunasUserAuth().controlmServer(s).runasUser(u).host(h).
   */
  public RunasUserAuth host(String host) {
    this.host = host;
    return this;
  }

  /**
   * HOst or host group value
   * @return host
   **/
  @ApiModelProperty(value = "HOst or host group value")
  
    @JsonProperty("Host")
  public String getHost() {
    return host;
  }

  @JsonProperty("Host")
  public void setHost(String host) {
    this.host = host;
  }


  /**
   * All three fields must match under Objects.equals, and null matches null. The getClass test
   * rules out equality with subclass instances.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunasUserAuth runasUserAuth = (RunasUserAuth) o;
    return Objects.equals(this.controlmServer, runasUserAuth.controlmServer) &&
        Objects.equals(this.runasUser, runasUserAuth.runasUser) &&
        Objects.equals(this.host, runasUserAuth.host);
  }

  /**
   * Hashes the same three fields in the same set that equals uses, keeping hash codes consistent
   * with equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(controlmServer, runasUser, host);
  }


  /**
   * Produces one line per field, each indented four spaces inside the class header and closing
   * brace.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunasUserAuth {\n");
    sb.append("    controlmServer: ").append(toIndentedString(controlmServer)).append("\n");
    sb.append("    runasUser: ").append(toIndentedString(runasUser)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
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
  
        // Shifts any embedded line break's following text four spaces right, e.g. "a\nb" becomes
        // "a\n    b"; null input returns "null".
        return o.toString().replace("\n", "\n    ");
    }
}
