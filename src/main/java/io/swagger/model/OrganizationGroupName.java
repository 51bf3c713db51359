/*
 * Holds a short and a long domain name as a mutable bean that Jackson reads and writes in JSON or
 * XML, and serves as the element type of OrganizationGroupInfo's member list. The chaining methods
 * and the plain setters both assign the fields directly, and under the class-level NON_DEFAULT
 * rule a name that is still null is dropped from output.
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
 * OrganizationGroupName
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "OrganizationGroupName")
@XmlRootElement(name = "OrganizationGroupName")
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("MemberName")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OrganizationGroupName   {
  @JsonProperty("shortDomainName")
  @JacksonXmlProperty(localName = "shortDomainName")
  private String shortDomainName = null;

  /**
   * Neither name is checked for format or length in this class; any string or null is stored as
   * given.
   */
  @JsonProperty("longDomainName")
  @JacksonXmlProperty(localName = "longDomainName")
  private String longDomainName = null;

  /**
   * Returns this so both names can be set in one expression, as in new
   * OrganizationGroupName().shortDomainName(s).longDomainName(l).
   */
  public OrganizationGroupName shortDomainName(String shortDomainName) {
    this.shortDomainName = shortDomainName;
    return this;
  }

   /**
   * short domain name
   * @return shortDomainName
  **/
  
  @ApiModelProperty(value = "short domain name")

  @JsonProperty("shortDomainName") public String getShortDomainName() {
    return shortDomainName;
  }

  @JsonProperty("shortDomainName") public void setShortDomainName(String shortDomainName) {
    this.shortDomainName = shortDomainName;
  }

  public OrganizationGroupName longDomainName(String longDomainName) {
    this.longDomainName = longDomainName;
    return this;
  }

   /**
   * long domain name
   * @return longDomainName
  **/
  
  @ApiModelProperty(value = "long domain name")

  @JsonProperty("longDomainName") public String getLongDomainName() {
    return longDomainName;
  }

  @JsonProperty("longDomainName") public void setLongDomainName(String longDomainName) {
    this.longDomainName = longDomainName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means subclass instances are never equal to instances of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganizationGroupName organizationGroupName = (OrganizationGroupName) o;
    // Both names must match, with null equal only to null; two instances differing only in
    // longDomainName are not equal.
    return Objects.equals(this.shortDomainName, organizationGroupName.shortDomainName) &&
        Objects.equals(this.longDomainName, organizationGroupName.longDomainName);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal instances share a hash code and collapse to one
    // entry in a HashSet.
    return Objects.hash(shortDomainName, longDomainName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationGroupName {\n");
    
    // A null name prints as the text null, through toIndentedString.
    sb.append("    shortDomainName: ").append(toIndentedString(shortDomainName)).append("\n");
    sb.append("    longDomainName: ").append(toIndentedString(longDomainName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
