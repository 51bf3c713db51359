/*
 * Holds a list of host-and-port entries as a model that Jackson and JAXB map to and from JSON and
 * XML. Callers fill it through the chained hostList and addHostListItem methods or through the
 * bean setter, and all of these write the same hostList field that equals, hashCode and toString
 * read.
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
@JacksonXmlRootElement(localName = "ClusterAuthorizationData")
@XmlRootElement(name = "ClusterAuthorizationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ClusterAuthorizationData   {
  
  @JsonProperty("hostList")
  @JacksonXmlProperty(localName = "hostList")
  @Valid
  private List<HostnamePortPair> hostList = new ArrayList<HostnamePortPair>();

  public ClusterAuthorizationData hostList(List<HostnamePortPair> hostList) {
    // Stores the caller's list itself, not a copy, so later changes on either side are shared;
    // null is allowed here and is replaced by the next addHostListItem call.
    this.hostList = hostList;
    return this;
  }

  public ClusterAuthorizationData addHostListItem(HostnamePortPair hostListItem) {
    // Recreates the list when a setter left it null; a null item is still appended as given.
    if (this.hostList == null) {
      this.hostList = new ArrayList<HostnamePortPair>();
    }
    this.hostList.add(hostListItem);
    return this;
  }

   /**
   * hostnames and ports list HIDDEN
   * @return hostList
  **/
  @ApiModelProperty(value = "hostnames and ports list HIDDEN")
      @Valid
    @JsonProperty("hostList")
  public List<HostnamePortPair> getHostList() {
    return hostList;
  }

  @JsonProperty("hostList")
  public void setHostList(List<HostnamePortPair> hostList) {
    this.hostList = hostList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterAuthorizationData clusterAuthorizationData = (ClusterAuthorizationData) o;
    return Objects.equals(this.hostList, clusterAuthorizationData.hostList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hostList);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterAuthorizationData {\n");
    
    sb.append("    hostList: ").append(toIndentedString(hostList)).append("\n");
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
    // Indents every line after the first, so "a\nb" becomes "a\n    b" and nested objects line up
    // under their field label.
    return o.toString().replace("\n", "\n    ");
  }
}
