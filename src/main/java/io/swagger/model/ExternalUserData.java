/*
 * Holds a name, email, description, company and phone number as five nullable strings, bound to
 * JSON and XML under the root name ExternalUserData. Values pass straight through fluent methods,
 * which return this for chaining, and through plain getters and setters, with no format check on
 * the email or phone number. equals, hashCode and toString each cover all five fields in the same
 * order, so two records are equal only when every field matches exactly or is null on both sides.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * MFT external user
 */
@ApiModel(description = "MFT external user")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ExternalUserData")
@XmlRootElement(name = "ExternalUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ExternalUserData   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("email")
  @JacksonXmlProperty(localName = "email")
  private String email = null;

  @JsonProperty("description")
  @JacksonXmlProperty(localName = "description")
  private String description = null;

  @JsonProperty("company")
  @JacksonXmlProperty(localName = "company")
  private String company = null;

  @JsonProperty("phoneNumber")
  @JacksonXmlProperty(localName = "phoneNumber")
  private String phoneNumber = null;

  /**
   * Example: new ExternalUserData().name(n).email(e) sets two fields in one expression, because
   * each fluent method returns the same instance.
   */
  public ExternalUserData name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ExternalUserData email(String email) {
    this.email = email;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public ExternalUserData description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ExternalUserData company(String company) {
    this.company = company;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public ExternalUserData phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExternalUserData externalUserData = (ExternalUserData) o;
    // String fields are compared with exact, case-sensitive equality, so two records whose emails
    // differ only in letter case are unequal.
    return Objects.equals(this.name, externalUserData.name) &&
        Objects.equals(this.email, externalUserData.email) &&
        Objects.equals(this.description, externalUserData.description) &&
        Objects.equals(this.company, externalUserData.company) &&
        Objects.equals(this.phoneNumber, externalUserData.phoneNumber);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so records that are equal always have the same hash
    // code.
    return Objects.hash(name, email, description, company, phoneNumber);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExternalUserData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    company: ").append(toIndentedString(company)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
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
    // Example: a description of "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
