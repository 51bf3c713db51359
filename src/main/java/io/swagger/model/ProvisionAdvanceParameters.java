package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Plain mutable model with no JSON or XML root annotations, so every property is serialized as
 * declared; all fields start null, meaning "not supplied".
 */
@Validated
@NotUndefined
public class ProvisionAdvanceParameters   {
  @JsonProperty("javaHome")
  private String javaHome = null;

  @JsonProperty("connectionInitiator")
  private String connectionInitiator = null;

  @JsonProperty("tag")
  private String tag = null;

  @JsonProperty("communicationProtocol")
  private String communicationProtocol = null;

  @JsonProperty("serverHostName")
  private String serverHostName = null;

  /**
   * Boxed Integer, not int, so an absent port stays null and can be told apart from an explicit
   * zero.
   */
  @JsonProperty("serverPort")
  private Integer serverPort = null;

  @JsonProperty("secondaryServerHostName")
  private String secondaryServerHostName = null;

  /**
   * Fluent setter: assigns and returns this so calls can be chained; it performs no validation,
   * and null clears the value.
   */
  public ProvisionAdvanceParameters javaHome(String javaHome) {
    this.javaHome = javaHome;
    return this;
  }

  /**
   * The JRE that will be used to install and run the agent
   * @return javaHome
   **/
  
  @ApiModelProperty(value = "The JRE that will be used to install and run the agent")
  public String getJavaHome() {
    return javaHome;
  }

  public void setJavaHome(String javaHome) {
    this.javaHome = javaHome;
  }

  /**
   * The value is stored as given; nothing here checks it against ServerToAgent, AgentToServer or
   * BothAllowed, or their capitalisation.
   */
  public ProvisionAdvanceParameters connectionInitiator(String connectionInitiator) {
    this.connectionInitiator = connectionInitiator;
    return this;
  }

  /**
   * Which component is allowed to initiate the connection [ServerToAgent | AgentToServer | BothAllowed]. Parameters start with capital letter.  HIDDEN.
   * @return connectionInitiator
   **/
  
  @ApiModelProperty(value = "Which component is allowed to initiate the connection [ServerToAgent | AgentToServer | BothAllowed]. Parameters start with capital letter.  HIDDEN.")
  public String getConnectionInitiator() {
    return connectionInitiator;
  }

  public void setConnectionInitiator(String connectionInitiator) {
    this.connectionInitiator = connectionInitiator;
  }

  public ProvisionAdvanceParameters tag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Logical name that is used to label specific Control-M/Agents into a group with a specific authorization level.  HIDDEN.
   * @return tag
   **/
  
  @ApiModelProperty(value = "Logical name that is used to label specific Control-M/Agents into a group with a specific authorization level.  HIDDEN.")
  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Any string is accepted; the host and port needs described for TCP and HTTPS are not enforced
   * by this class.
   */
  public ProvisionAdvanceParameters communicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
    return this;
  }

  /**
   * The communication protocol for the agent. - TCP (default): Requires 'host' and 'port' - HTTPS: Requires 'host' and 'port'. Supported for server version 9.0.27 and up.  HIDDEN. 
   * @return communicationProtocol
   **/
  
  @ApiModelProperty(value = "The communication protocol for the agent. - TCP (default): Requires 'host' and 'port' - HTTPS: Requires 'host' and 'port'. Supported for server version 9.0.27 and up.  HIDDEN. ")
  public String getCommunicationProtocol() {
    return communicationProtocol;
  }

  public void setCommunicationProtocol(String communicationProtocol) {
    this.communicationProtocol = communicationProtocol;
  }

  public ProvisionAdvanceParameters serverHostName(String serverHostName) {
    this.serverHostName = serverHostName;
    return this;
  }

  /**
   * Control-M/Server name (in case it has an alias or multiple network interfaces).  HIDDEN.
   * @return serverHostName
   **/
  
  @ApiModelProperty(value = "Control-M/Server name (in case it has an alias or multiple network interfaces).  HIDDEN.")
  public String getServerHostName() {
    return serverHostName;
  }

  public void setServerHostName(String serverHostName) {
    this.serverHostName = serverHostName;
  }

  public ProvisionAdvanceParameters serverPort(Integer serverPort) {
    this.serverPort = serverPort;
    return this;
  }

  /**
   * Control-M/Server port to communicate with the agent.  HIDDEN.
   * @return serverPort
   **/
  
  @ApiModelProperty(value = "Control-M/Server port to communicate with the agent.  HIDDEN.")
  public Integer getServerPort() {
    return serverPort;
  }

  public void setServerPort(Integer serverPort) {
    this.serverPort = serverPort;
  }

  public ProvisionAdvanceParameters secondaryServerHostName(String secondaryServerHostName) {
    this.secondaryServerHostName = secondaryServerHostName;
    return this;
  }

  /**
   * The secondary Control-M/Server host used in High Availability (HA) configurations.  HIDDEN.
   * @return secondaryServerHostName
   **/
  
  @ApiModelProperty(value = "The secondary Control-M/Server host used in High Availability (HA) configurations.  HIDDEN.")
  public String getSecondaryServerHostName() {
    return secondaryServerHostName;
  }

  public void setSecondaryServerHostName(String secondaryServerHostName) {
    this.secondaryServerHostName = secondaryServerHostName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first, so comparing an instance with itself never walks the fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a base instance,
    // keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProvisionAdvanceParameters provisionAdvanceParameters = (ProvisionAdvanceParameters) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal.
    return Objects.equals(this.javaHome, provisionAdvanceParameters.javaHome) &&
        Objects.equals(this.connectionInitiator, provisionAdvanceParameters.connectionInitiator) &&
        Objects.equals(this.tag, provisionAdvanceParameters.tag) &&
        Objects.equals(this.communicationProtocol, provisionAdvanceParameters.communicationProtocol) &&
        Objects.equals(this.serverHostName, provisionAdvanceParameters.serverHostName) &&
        Objects.equals(this.serverPort, provisionAdvanceParameters.serverPort) &&
        Objects.equals(this.secondaryServerHostName, provisionAdvanceParameters.secondaryServerHostName);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares; a field added to one must be added to the
    // other or hash-based collections break.
    return Objects.hash(javaHome, connectionInitiator, tag, communicationProtocol, serverHostName, serverPort, secondaryServerHostName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProvisionAdvanceParameters {\n");
    
    sb.append("    javaHome: ").append(toIndentedString(javaHome)).append("\n");
    sb.append("    connectionInitiator: ").append(toIndentedString(connectionInitiator)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    communicationProtocol: ").append(toIndentedString(communicationProtocol)).append("\n");
    sb.append("    serverHostName: ").append(toIndentedString(serverHostName)).append("\n");
    sb.append("    serverPort: ").append(toIndentedString(serverPort)).append("\n");
    sb.append("    secondaryServerHostName: ").append(toIndentedString(secondaryServerHostName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of nested multi-line values by four spaces, so a nested
    // model's block lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
