/*
 * Holds two lists of names, one of companies and one of users or groups, as a mutable data object
 * that Jackson binds to JSON or XML under the root name UserConditionData. Both lists start empty
 * and can be replaced by reference through the fluent or set methods. They grow through add-item
 * helpers that recreate a null list first, and equals, hashCode and toString all cover both lists.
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
 * Class-level NON_DEFAULT inclusion compares each list with that of a fresh instance, so a list
 * that is still empty is omitted when written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UserConditionData")
@XmlRootElement(name = "UserConditionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserConditionData   {
  @JsonProperty("companyNames")
  @JacksonXmlProperty(localName = "companyNames")
  @Valid
  private List<String> companyNames = new ArrayList<String>();

  @JsonProperty("userOrGroupNames")
  @JacksonXmlProperty(localName = "userOrGroupNames")
  @Valid
  private List<String> userOrGroupNames = new ArrayList<String>();

  public UserConditionData companyNames(List<String> companyNames) {
    // Keeps the given list reference without copying, so the caller's later changes show up here;
    // null is accepted.
    this.companyNames = companyNames;
    return this;
  }

  public UserConditionData addCompanyNamesItem(String companyNamesItem) {
    // Creates an empty list if the field is null, then appends. For example, after
    // companyNames(null), addCompanyNamesItem("c1") yields [c1].
    if (this.companyNames == null) {
      this.companyNames = new ArrayList<String>();
    }
    this.companyNames.add(companyNamesItem);
    return this;
  }

  /**
   * array of company names
   * @return companyNames
   **/
  @ApiModelProperty(value = "array of company names")
  @JsonProperty("companyNames")
  public List<String> getCompanyNames() {
    // Returns the live list, so changes made through it alter this object's equality and hash.
    return companyNames;
  }

  @JsonProperty("companyNames")
  public void setCompanyNames(List<String> companyNames) {
    this.companyNames = companyNames;
  }

  public UserConditionData userOrGroupNames(List<String> userOrGroupNames) {
    this.userOrGroupNames = userOrGroupNames;
    return this;
  }

  public UserConditionData addUserOrGroupNamesItem(String userOrGroupNamesItem) {
    // Follows the same null-recreate-then-append steps as addCompanyNamesItem.
    if (this.userOrGroupNames == null) {
      this.userOrGroupNames = new ArrayList<String>();
    }
    this.userOrGroupNames.add(userOrGroupNamesItem);
    return this;
  }

  /**
   * array of user or group names
   * @return userOrGroupNames
   **/
  @ApiModelProperty(value = "array of user or group names")
  @JsonProperty("userOrGroupNames")
  public List<String> getUserOrGroupNames() {
    return userOrGroupNames;
  }

  @JsonProperty("userOrGroupNames")
  public void setUserOrGroupNames(List<String> userOrGroupNames) {
    this.userOrGroupNames = userOrGroupNames;
  }


  /**
   * Equal only for the same runtime class with both lists equal element by element, in order; a
   * null list is not equal to an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserConditionData userConditionData = (UserConditionData) o;
    return Objects.equals(this.companyNames, userConditionData.companyNames) &&
        Objects.equals(this.userOrGroupNames, userConditionData.userOrGroupNames);
  }

  @Override
  public int hashCode() {
    // Uses the same two lists as equals, so equal objects hash alike.
    return Objects.hash(companyNames, userOrGroupNames);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints each list on its own indented line, for example "    companyNames: [c1]".
    sb.append("class UserConditionData {\n");
    
    sb.append("    companyNames: ").append(toIndentedString(companyNames)).append("\n");
    sb.append("    userOrGroupNames: ").append(toIndentedString(userOrGroupNames)).append("\n");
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
    // Indents the continuation lines of multi-line values by four spaces; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
