/*
 * Carries a token name and a token type as two independent nullable strings, bound from JSON or
 * XML. Each can be set through a chaining method or a setter, in any order, and equals, hashCode
 * and toString all cover both.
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
 * TokenDataRequest
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TokenDataRequest")
@XmlRootElement(name="TokenDataRequest")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TokenDataRequest   {
  @JsonProperty("tokenName")
  @JacksonXmlProperty(localName = "tokenName")
  private String tokenName = null;

  /**
   * Kept as free text with no constraint annotations, so any string, including an empty one,
   * passes through this class unchanged.
   */
  @JsonProperty("tokenType")
  @JacksonXmlProperty(localName = "tokenType")
  private String tokenType = null;

  /**
   * Returns this for chaining; for example, new TokenDataRequest().tokenName("ci").tokenType("x")
   * fills both fields in one expression.
   */
  public TokenDataRequest tokenName(String tokenName) {
    this.tokenName = tokenName;
    return this;
  }

  /**
   * Get tokenName
   * @return tokenName
   **/
  @ApiModelProperty(value = "")
  public String getTokenName() {
    return tokenName;
  }

  public void setTokenName(String tokenName) {
    this.tokenName = tokenName;
  }

  public TokenDataRequest tokenType(String tokenType) {
    this.tokenType = tokenType;
    return this;
  }

  /**
   * Get tokenType
   * @return tokenType
   **/
  @ApiModelProperty(value = "")
  public String getTokenType() {
    return tokenType;
  }

  public void setTokenType(String tokenType) {
    this.tokenType = tokenType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TokenDataRequest tokenDataRequest = (TokenDataRequest) o;
    // Both fields must match. The comparison is case-sensitive, so a tokenType of "api" does not
    // equal "API".
    return Objects.equals(this.tokenName, tokenDataRequest.tokenName) &&
        Objects.equals(this.tokenType, tokenDataRequest.tokenType);
  }

  @Override
  public int hashCode() {
    // Hashes the two fields in the same order that equals checks them, so equal requests always
    // get equal hash codes.
    return Objects.hash(tokenName, tokenType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TokenDataRequest {\n");
    
    sb.append("    tokenName: ").append(toIndentedString(tokenName)).append("\n");
    // A null type prints as tokenType: null on one line under the class header.
    sb.append("    tokenType: ").append(toIndentedString(tokenType)).append("\n");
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
