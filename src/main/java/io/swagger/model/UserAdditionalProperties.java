/*
 * Holds extra user attributes for JSON and XML binding under the root element
 * UserAdditionalProperties: a list of names in memberOfGroups, authentication data and an
 * external-user flag. memberOfGroups starts as an empty list, and the other two fields start null.
 * The class-level NON_DEFAULT rule drops from Jackson output any property that matches a freshly
 * constructed instance, and authentication overrides this with its own inclusion and null rules.
 * Fluent methods return this for chaining and the void setters serve bean binding. equals,
 * hashCode and toString all use the same three fields.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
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
@JacksonXmlRootElement(localName = "UserAdditionalProperties")
@XmlRootElement(name = "UserAdditionalProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class UserAdditionalProperties {
  @JsonProperty("memberOfGroups")
  @JacksonXmlProperty(localName = "memberOfGroups")
  @Valid
  private List<String> memberOfGroups = new ArrayList<String>();

  /**
   * NON_ABSENT on this field means it is left out only when null, whatever the class rule says.
   * Nulls.FAIL makes Jackson reject an explicit JSON null for it with an exception, while leaving
   * the property out keeps the field null.
   */
  @JsonProperty("authentication")
  @JacksonXmlProperty(localName = "authentication")
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private AuthenticationData authentication = null;

  @JsonProperty("isExternalUser")
  @JacksonXmlProperty(localName = "isExternalUser")
  private Boolean isExternalUser = null;
  public UserAdditionalProperties memberOfGroups(List<String> memberOfGroups) {
    this.memberOfGroups = memberOfGroups;
    return this;
  }

  public UserAdditionalProperties addMemberOfGroupsItem(String memberOfGroupsItem) {
    // Guards against a null list stored through memberOfGroups(null) or setMemberOfGroups(null);
    // on a fresh object the list already exists.
    if (this.memberOfGroups == null) {
      this.memberOfGroups = new ArrayList<String>();
    }
    this.memberOfGroups.add(memberOfGroupsItem);
    return this;
  }

  /**
   * List of role names
   * @return memberOfGroups
   **/
  @ApiModelProperty(value = "List of role names")
  @JsonProperty("memberOfGroups")
  public List<String> getMemberOfGroups() {
    return memberOfGroups;
  }
  @JsonProperty("memberOfGroups")
  public void setMemberOfGroups(List<String> memberOfGroups) {
    this.memberOfGroups = memberOfGroups;
  }
  public UserAdditionalProperties authentication(AuthenticationData authentication) {
    this.authentication = authentication;
    return this;
  }

  /**
   * Get authentication
   * @return authentication
   **/
  @ApiModelProperty(value = "")
  @Valid
  @JsonProperty("authentication")
  public AuthenticationData getAuthentication() {
    return authentication;
  }
  @JsonProperty("authentication")
  public void setAuthentication(AuthenticationData authentication) {
    this.authentication = authentication;
  }
  public UserAdditionalProperties isExternalUser(Boolean isExternalUser) {
    this.isExternalUser = isExternalUser;
    return this;
  }

  /**
   * Get isExternalUser
   * @return isExternalUser
   **/
  @ApiModelProperty(value = "")
  @JsonProperty("isExternalUser")
  public Boolean isIsExternalUser() {
    // Boxed and null by default, so callers should not unbox it directly; null means the value was
    // never given.
    return isExternalUser;
  }
  @JsonProperty("isExternalUser")
  public void setIsExternalUser(Boolean isExternalUser) {
    this.isExternalUser = isExternalUser;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserAdditionalProperties userAdditionalProperties = (UserAdditionalProperties) o;
    // Compares all three fields null-safely. The group lists compare element by element in order,
    // so the same names in a different order are not equal.
    return Objects.equals(this.memberOfGroups, userAdditionalProperties.memberOfGroups) &&
        Objects.equals(this.authentication, userAdditionalProperties.authentication) &&
        Objects.equals(this.isExternalUser, userAdditionalProperties.isExternalUser);
  }

  @Override
  public int hashCode() {
    return Objects.hash(memberOfGroups, authentication, isExternalUser);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserAdditionalProperties {\n");
    
    sb.append("    memberOfGroups: ").append(toIndentedString(memberOfGroups)).append("\n");
    sb.append("    authentication: ").append(toIndentedString(authentication)).append("\n");
    sb.append("    isExternalUser: ").append(toIndentedString(isExternalUser)).append("\n");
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
