/*
 * Lists summary fields for one user as a data object mapped by Jackson and JAXB to an element
 * named UserHeader: the groups it belongs to, a name, created and last-updated values, and a
 * status. Every field except memberOf is a plain String held as given, so created and lastUpdated
 * are neither parsed nor checked here and compare as text. Each field has a chained writer, a
 * getter and a setter on the same storage, and memberOf also takes single entries through
 * addMemberOfItem. Equality, hashing and toString cover all five fields in one fixed order.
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
 * UserHeader
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserHeader")
@XmlRootElement(name="UserHeader")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserHeader   {
  /**
   * Starts empty rather than null so addMemberOfItem and getMemberOf can be used on a fresh
   * object. While it is empty, the NON_DEFAULT rule omits it from output.
   */
  @JsonProperty("memberOf")
  @JacksonXmlProperty(localName = "memberOf")
  @Valid
  private List<String> memberOf = new ArrayList<String>();

  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  /**
   * Kept as raw text, so two headers whose created values mean the same moment but are written
   * differently do not compare equal.
   */
  @JsonProperty("created")
  @JacksonXmlProperty(localName = "created")
  private String created = null;

  @JsonProperty("lastUpdated")
  @JacksonXmlProperty(localName = "lastUpdated")
  private String lastUpdated = null;

  /**
   * Free text, with no set of allowed values enforced here.
   */
  @JsonProperty("status")
  @JacksonXmlProperty(localName = "status")
  private String status = null;

  public UserHeader memberOf(List<String> memberOf) {
    // Stores the given list reference itself, so outside edits to that list change this header
    // too.
    this.memberOf = memberOf;
    return this;
  }

  public UserHeader addMemberOfItem(String memberOfItem) {
    // Restores a list when memberOf was set to null earlier, so adding after a null assignment
    // does not throw.
    if (this.memberOf == null) {
      this.memberOf = new ArrayList<String>();
    }
    this.memberOf.add(memberOfItem);
    return this;
  }

  /**
   * Get memberOf
   * @return memberOf
   **/
  @ApiModelProperty(value = "")
  public List<String> getMemberOf() {
    // Returns the live list, so callers that add to it change this object's equality and hash.
    return memberOf;
  }

  public void setMemberOf(List<String> memberOf) {
    this.memberOf = memberOf;
  }

  public UserHeader name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public UserHeader created(String created) {
    this.created = created;
    return this;
  }

  /**
   * Get created
   * @return created
   **/
  @ApiModelProperty(value = "")
  public String getCreated() {
    return created;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public UserHeader lastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  /**
   * Get lastUpdated
   * @return lastUpdated
   **/
  @ApiModelProperty(value = "")
  public String getLastUpdated() {
    return lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public UserHeader status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserHeader userHeader = (UserHeader) o;
    // Group names compare in order, so the same groups in a different order make two headers
    // unequal.
    return Objects.equals(this.memberOf, userHeader.memberOf) &&
        Objects.equals(this.name, userHeader.name) &&
        Objects.equals(this.created, userHeader.created) &&
        Objects.equals(this.lastUpdated, userHeader.lastUpdated) &&
        Objects.equals(this.status, userHeader.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal headers keep equal hash codes.
    return Objects.hash(memberOf, name, created, lastUpdated, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserHeader {\n");
    
    // A null field prints as the word null, so all five labels always appear in the output.
    sb.append("    memberOf: ").append(toIndentedString(memberOf)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    lastUpdated: ").append(toIndentedString(lastUpdated)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
