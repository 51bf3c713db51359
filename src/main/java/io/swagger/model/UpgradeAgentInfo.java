/*
 * Holds one agent's upgrade details: its identity, its current and target versions, the package,
 * and whether it may be upgraded, with a reason if it may not. Jackson maps it to and from JSON by
 * the names in each field's @JsonProperty. Each property can be set through a fluent method that
 * returns this, so calls chain, or through a void bean setter, and both write the same field.
 * equals, hashCode and toString all walk the same nine fields in the same order, so a new field
 * has to go into all three to keep equal objects hashing alike.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * Upgrade Agent extended information.
 **/
@Validated
@NotUndefined

public class UpgradeAgentInfo {
  /**
   * Every field starts as null, which here means the value was not supplied; nothing in this class
   * fills in a default, so callers must expect null from any getter.
   */
  @JsonProperty("agent")
  private String agent = null;
  @JsonProperty("ctm")
  private String ctm = null;
  @JsonProperty("type")
  private String type = null;
  @JsonProperty("platform")
  private String platform = null;
  @JsonProperty("fromVersion")
  private String fromVersion = null;
  @JsonProperty("toVersion")
  private String toVersion = null;
  @JsonProperty("packageName")
  private String packageName = null;
  @JsonProperty("reason")
  private String reason = null;
  @JsonProperty("eligibleToUpgrade")
  private Boolean eligibleToUpgrade = null;
  /**
   * Fluent form of setAgent: it assigns and returns the same instance, e.g. new
   * UpgradeAgentInfo().agent("a1").ctm("c1") leaves both fields set on one object.
   */
  public UpgradeAgentInfo agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * Agent name.
   * @return agent
   **/
  @ApiModelProperty(value = "Agent name.")
  public String getAgent() {
    return agent;
  }
  /**
   * Bean-style setter kept alongside the fluent method so binding code that looks for setX can
   * fill the field.
   */
  public void setAgent(String agent) {
    this.agent = agent;
  }
  public UpgradeAgentInfo ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  /**
   * Control-M name.
   * @return ctm
   **/
  @ApiModelProperty(value = "Control-M name.")
  public String getCtm() {
    return ctm;
  }
  public void setCtm(String ctm) {
    this.ctm = ctm;
  }
  public UpgradeAgentInfo type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Agent type (Agent, MFT, AppPack).
   * @return type
   **/
  @ApiModelProperty(value = "Agent type (Agent, MFT, AppPack).")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }
  public UpgradeAgentInfo platform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * Platform.
   * @return platform
   **/
  @ApiModelProperty(value = "Platform.")
  public String getPlatform() {
    return platform;
  }
  public void setPlatform(String platform) {
    this.platform = platform;
  }
  public UpgradeAgentInfo fromVersion(String fromVersion) {
    this.fromVersion = fromVersion;
    return this;
  }

  /**
   * From version.
   * @return fromVersion
   **/
  @ApiModelProperty(value = "From version.")
  public String getFromVersion() {
    return fromVersion;
  }
  public void setFromVersion(String fromVersion) {
    this.fromVersion = fromVersion;
  }
  public UpgradeAgentInfo toVersion(String toVersion) {
    this.toVersion = toVersion;
    return this;
  }

  /**
   * To version.
   * @return toVersion
   **/
  @ApiModelProperty(value = "To version.")
  public String getToVersion() {
    return toVersion;
  }
  public void setToVersion(String toVersion) {
    this.toVersion = toVersion;
  }
  public UpgradeAgentInfo packageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  /**
   * Package Name.
   * @return packageName
   **/
  @ApiModelProperty(value = "Package Name.")
  public String getPackageName() {
    return packageName;
  }
  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }
  public UpgradeAgentInfo reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Reason for ineligibility
   * @return reason
   **/
  @ApiModelProperty(value = "Reason for ineligibility")
  public String getReason() {
    return reason;
  }
  public void setReason(String reason) {
    this.reason = reason;
  }
  public UpgradeAgentInfo eligibleToUpgrade(Boolean eligibleToUpgrade) {
    this.eligibleToUpgrade = eligibleToUpgrade;
    return this;
  }

  /**
   * Eligibility Status
   * @return eligibleToUpgrade
   **/
  @ApiModelProperty(value = "Eligibility Status")
  public Boolean isEligibleToUpgrade() {
    // Returns the boxed value, which stays null until set; unboxing it into a boolean, as in if
    // (info.isEligibleToUpgrade()), throws NullPointerException in that case.
    return eligibleToUpgrade;
  }
  public void setEligibleToUpgrade(Boolean eligibleToUpgrade) {
    this.eligibleToUpgrade = eligibleToUpgrade;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain UpgradeAgentInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpgradeAgentInfo upgradeAgentInfo = (UpgradeAgentInfo) o;
    // Objects.equals is null-safe, so two objects whose fields are all null compare equal; a null
    // field equals only another null, never an empty string.
    return Objects.equals(this.agent, upgradeAgentInfo.agent) &&
        Objects.equals(this.ctm, upgradeAgentInfo.ctm) &&
        Objects.equals(this.type, upgradeAgentInfo.type) &&
        Objects.equals(this.platform, upgradeAgentInfo.platform) &&
        Objects.equals(this.fromVersion, upgradeAgentInfo.fromVersion) &&
        Objects.equals(this.toVersion, upgradeAgentInfo.toVersion) &&
        Objects.equals(this.packageName, upgradeAgentInfo.packageName) &&
        Objects.equals(this.reason, upgradeAgentInfo.reason) &&
        Objects.equals(this.eligibleToUpgrade, upgradeAgentInfo.eligibleToUpgrade);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the rule that equal objects have
    // equal hash codes.
    return Objects.hash(agent, ctm, type, platform, fromVersion, toVersion, packageName, reason, eligibleToUpgrade);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpgradeAgentInfo {\n");
    
    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    fromVersion: ").append(toIndentedString(fromVersion)).append("\n");
    sb.append("    toVersion: ").append(toIndentedString(toVersion)).append("\n");
    sb.append("    packageName: ").append(toIndentedString(packageName)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    // A null flag prints as the word null, so the output tells an unset flag apart from false.
    sb.append("    eligibleToUpgrade: ").append(toIndentedString(eligibleToUpgrade)).append("\n");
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
    // Indents continuation lines so a nested multi-line value stays inside this block: "x\ny"
    // becomes "x\n    y". The first line is left as is because the caller has already written its
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
