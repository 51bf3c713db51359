/*
 * Carries the parameters of an upgrade or rollback request for the component named by ctm, agent
 * and type. It holds the target version plus optional activity details, install user,
 * notification, deployment and transfer choices, and a JRE path. Jackson reads and writes each
 * field under the name in its @JsonProperty. Every property has a fluent method that returns this
 * for chaining and a void setter for bean binding, and both assign the same field. equals,
 * hashCode and toString cover all eleven fields in the same order, so a field added later has to
 * go into all three.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Describes upgrade target version of an Agent/Managed File Transfer/AppPack
 **/
@Validated
@NotUndefined

public class UpgradeRequest {
  /**
   * All eleven fields default to null. The two Boolean flags are boxed, so besides true and false
   * they have a third, unset state.
   */
  @JsonProperty("ctm")
  private String ctm = null;
  @JsonProperty("agent")
  private String agent = null;
  @JsonProperty("type")
  private String type = null;
  @JsonProperty("version")
  private String version = null;
  @JsonProperty("activityName")
  private String activityName = null;
  @JsonProperty("installUser")
  private String installUser = null;
  /**
   * notifyAddress is a single String; this class does no splitting or checking of its content.
   */
  @JsonProperty("notifyAddress")
  private String notifyAddress = null;
  @JsonProperty("description")
  private String description = null;
  @JsonProperty("useNetworkDeployment")
  private Boolean useNetworkDeployment = null;
  @JsonProperty("transferOnly")
  private Boolean transferOnly = null;
  @JsonProperty("javaHome")
  private String javaHome = null;
  /**
   * Returns this so a request can be built in one expression, e.g. new
   * UpgradeRequest().ctm("c").agent("a").type("Agent").version("v"), all on the same object.
   */
  public UpgradeRequest ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  /**
   * Control-M name. REQUIRED
   * @return ctm
   **/
  @ApiModelProperty(value = "Control-M name. REQUIRED")
  public String getCtm() {
    return ctm;
  }
  /**
   * Plain setter for binding code that expects setX; it writes the same field as the fluent method
   * above it.
   */
  public void setCtm(String ctm) {
    this.ctm = ctm;
  }
  public UpgradeRequest agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * Agent name. REQUIRED
   * @return agent
   **/
  @ApiModelProperty(value = "Agent name. REQUIRED")
  public String getAgent() {
    return agent;
  }
  public void setAgent(String agent) {
    this.agent = agent;
  }
  public UpgradeRequest type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Product type (Agent, MFT, AppPack). REQUIRED
   * @return type
   **/
  @ApiModelProperty(value = "Product type (Agent, MFT, AppPack). REQUIRED")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }
  public UpgradeRequest version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Target version to be installed or version that should be rollback REQUIRED
   * @return version
   **/
  @ApiModelProperty(value = "Target version to be installed or version that should be rollback REQUIRED")
  public String getVersion() {
    return version;
  }
  public void setVersion(String version) {
    this.version = version;
  }
  public UpgradeRequest activityName(String activityName) {
    this.activityName = activityName;
    return this;
  }

  /**
   * Name of activity
   * @return activityName
   **/
  @ApiModelProperty(value = "Name of activity")
  public String getActivityName() {
    return activityName;
  }
  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }
  public UpgradeRequest installUser(String installUser) {
    this.installUser = installUser;
    return this;
  }

  /**
   * User that will install, upgrade or uninstall HIDDEN
   * @return installUser
   **/
  @ApiModelProperty(value = "User that will install, upgrade or uninstall HIDDEN")
  public String getInstallUser() {
    return installUser;
  }
  public void setInstallUser(String installUser) {
    this.installUser = installUser;
  }
  public UpgradeRequest notifyAddress(String notifyAddress) {
    this.notifyAddress = notifyAddress;
    return this;
  }

  /**
   * List of email addresses separated by semicolon HIDDEN
   * @return notifyAddress
   **/
  @ApiModelProperty(value = "List of email addresses separated by semicolon HIDDEN")
  public String getNotifyAddress() {
    return notifyAddress;
  }
  public void setNotifyAddress(String notifyAddress) {
    this.notifyAddress = notifyAddress;
  }
  public UpgradeRequest description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Description of activity HIDDEN
   * @return description
   **/
  @ApiModelProperty(value = "Description of activity HIDDEN")
  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public UpgradeRequest useNetworkDeployment(Boolean useNetworkDeployment) {
    this.useNetworkDeployment = useNetworkDeployment;
    return this;
  }

  /**
   * Whether to deploy from a network location HIDDEN
   * @return useNetworkDeployment
   **/
  @ApiModelProperty(value = "Whether to deploy from a network location HIDDEN")
  public Boolean isUseNetworkDeployment() {
    // Boxed return that is null until set, so unboxing it directly, as in if
    // (req.isUseNetworkDeployment()), throws NullPointerException; Boolean.TRUE.equals(...) treats
    // null as false instead.
    return useNetworkDeployment;
  }
  public void setUseNetworkDeployment(Boolean useNetworkDeployment) {
    this.useNetworkDeployment = useNetworkDeployment;
  }
  public UpgradeRequest transferOnly(Boolean transferOnly) {
    this.transferOnly = transferOnly;
    return this;
  }

  /**
   * True means perform only transfer. Install as well as transfer otherwise HIDDEN
   * @return transferOnly
   **/
  @ApiModelProperty(value = "True means perform only transfer. Install as well as transfer otherwise HIDDEN")
  public Boolean isTransferOnly() {
    // Behaves on null like isUseNetworkDeployment: null means the flag was never given, which is
    // not the same as false.
    return transferOnly;
  }
  public void setTransferOnly(Boolean transferOnly) {
    this.transferOnly = transferOnly;
  }
  public UpgradeRequest javaHome(String javaHome) {
    this.javaHome = javaHome;
    return this;
  }

  /**
   * The JRE location. If specified - will be used by the upgrade process and the upgraded Agent/Managed File Transfer/AppPack HIDDEN
   * @return javaHome
   **/
  @ApiModelProperty(value = "The JRE location. If specified - will be used by the upgrade process and the upgraded Agent/Managed File Transfer/AppPack HIDDEN")
  public String getJavaHome() {
    return javaHome;
  }
  public void setJavaHome(String javaHome) {
    this.javaHome = javaHome;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof keeps equals symmetric, because an instance never
    // matches a subclass instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeRequest upgradeRequest = (UpgradeRequest) o;
    // Compares every field with the null-safe Objects.equals, so two requests match only when each
    // field is equal or null on both sides; an empty string and null differ.
    return Objects.equals(this.ctm, upgradeRequest.ctm) &&
        Objects.equals(this.agent, upgradeRequest.agent) &&
        Objects.equals(this.type, upgradeRequest.type) &&
        Objects.equals(this.version, upgradeRequest.version) &&
        Objects.equals(this.activityName, upgradeRequest.activityName) &&
        Objects.equals(this.installUser, upgradeRequest.installUser) &&
        Objects.equals(this.notifyAddress, upgradeRequest.notifyAddress) &&
        Objects.equals(this.description, upgradeRequest.description) &&
        Objects.equals(this.useNetworkDeployment, upgradeRequest.useNetworkDeployment) &&
        Objects.equals(this.transferOnly, upgradeRequest.transferOnly) &&
        Objects.equals(this.javaHome, upgradeRequest.javaHome);
  }

  @Override
  public int hashCode() {
    // Uses the same field list as equals, so equal requests always produce equal hash codes;
    // Objects.hash also accepts the null fields.
    return Objects.hash(ctm, agent, type, version, activityName, installUser, notifyAddress, description, useNetworkDeployment, transferOnly, javaHome);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeRequest {\n");
    
    // Each line is a four-space-indented label and value, e.g. ctm set to "c" prints as "    ctm:
    // c"; unset fields print as null.
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    activityName: ").append(toIndentedString(activityName)).append("\n");
    sb.append("    installUser: ").append(toIndentedString(installUser)).append("\n");
    sb.append("    notifyAddress: ").append(toIndentedString(notifyAddress)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    useNetworkDeployment: ").append(toIndentedString(useNetworkDeployment)).append("\n");
    sb.append("    transferOnly: ").append(toIndentedString(transferOnly)).append("\n");
    sb.append("    javaHome: ").append(toIndentedString(javaHome)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, so a value "a\nb" prints as "a\n
    // b" and stays nested under its label. The first line needs no indent because the label comes
    // before it.
    return o.toString().replace("\n", "\n    ");
  }
}
