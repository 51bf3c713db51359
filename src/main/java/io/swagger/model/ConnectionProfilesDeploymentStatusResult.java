/*
 * Reports a deployment result: an overall status string plus a list of per-server deployment info
 * entries, mapped for JSON and XML. The status is a plain value the caller supplies, and nothing
 * here derives it from the list, so whoever fills the object must keep the two consistent. Fields
 * are written by chained methods, bean setters or addDeploymentInfoItem, and equals, hashCode and
 * toString read both of them.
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

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ConnectionProfilesDeploymentStatusResult")
@XmlRootElement(name = "ConnectionProfilesDeploymentStatusResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ConnectionProfilesDeploymentStatusResult   {
  
  @JsonProperty("deploymentStatus")
  @JacksonXmlProperty(localName = "deploymentStatus")
  private String deploymentStatus = null;

  
  @JsonProperty("deploymentInfo")
  @JacksonXmlProperty(localName = "deploymentInfo")
  @Valid
  private List<ConnectionProfileDeploymentInfo> deploymentInfo = new ArrayList<ConnectionProfileDeploymentInfo>();


  public ConnectionProfilesDeploymentStatusResult deploymentStatus(String deploymentStatus) {
    // Returns this so calls chain, for example deploymentStatus(s).addDeploymentInfoItem(i) on a
    // new instance.
    this.deploymentStatus = deploymentStatus;
    return this;
  }

   /**
   * Deployment status calculated by the server according to the list of statuses with each Control-M/Server
   * @return deploymentStatus
  **/
  @ApiModelProperty(value = "Deployment status calculated by the server according to the list of statuses with each Control-M/Server")
    @JsonProperty("deploymentStatus")
  public String getDeploymentStatus() {
    return deploymentStatus;
  }

  @JsonProperty("deploymentStatus")
  public void setDeploymentStatus(String deploymentStatus) {
    this.deploymentStatus = deploymentStatus;
  }


  public ConnectionProfilesDeploymentStatusResult deploymentInfo(List<ConnectionProfileDeploymentInfo> deploymentInfo) {
    // Stores the caller's list by reference; if that list is unmodifiable, later
    // addDeploymentInfoItem calls throw UnsupportedOperationException.
    this.deploymentInfo = deploymentInfo;
    return this;
  }

  public ConnectionProfilesDeploymentStatusResult addDeploymentInfoItem(ConnectionProfileDeploymentInfo deploymentInfoItem) {
    // Replaces a null list with a new empty one first, so the add always has a target.
    if (this.deploymentInfo == null) {
      this.deploymentInfo = new ArrayList<ConnectionProfileDeploymentInfo>();
    }
    this.deploymentInfo.add(deploymentInfoItem);
    return this;
  }

   /**
   * The detailed deployment status per Control-M/Server
   * @return deploymentInfo
  **/
  @ApiModelProperty(value = "The detailed deployment status per Control-M/Server")
      @Valid
    @JsonProperty("deploymentInfo")
  public List<ConnectionProfileDeploymentInfo> getDeploymentInfo() {
    // Hands out the stored list, so callers can change its contents in place.
    return deploymentInfo;
  }

  @JsonProperty("deploymentInfo")
  public void setDeploymentInfo(List<ConnectionProfileDeploymentInfo> deploymentInfo) {
    this.deploymentInfo = deploymentInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConnectionProfilesDeploymentStatusResult connectionProfilesDeploymentStatusResult = (ConnectionProfilesDeploymentStatusResult) o;
    // Both fields must match; list equality is element by element in order, so the same entries in
    // another order make the objects unequal.
    return Objects.equals(this.deploymentStatus, connectionProfilesDeploymentStatusResult.deploymentStatus) &&
        Objects.equals(this.deploymentInfo, connectionProfilesDeploymentStatusResult.deploymentInfo);
  }

  @Override
  public int hashCode() {
    // Arguments follow the order used in equals; the hash changes whenever the list contents
    // change, so the list should not be altered while the object is a key in a hash map or set.
    return Objects.hash(deploymentStatus, deploymentInfo);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConnectionProfilesDeploymentStatusResult {\n");
    
    sb.append("    deploymentStatus: ").append(toIndentedString(deploymentStatus)).append("\n");
    sb.append("    deploymentInfo: ").append(toIndentedString(deploymentInfo)).append("\n");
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
    // Null becomes the text null; a multi-line value such as "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
