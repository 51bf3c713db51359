/*
 * Holds a jwt string and a signingKeyName string as a response model that Jackson writes as JSON
 * or XML. Both are opaque strings here: nothing parses the jwt or checks it against the key name.
 * Fluent setters return this for chaining. equals, hashCode and toString cover both fields.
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
 * PendoJwtResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PendoJwtResponse")
@XmlRootElement(name="PendoJwtResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PendoJwtResponse   {
  @JsonProperty("jwt")
  @JacksonXmlProperty(localName = "jwt")
  private String jwt = null;

  @JsonProperty("signingKeyName")
  @JacksonXmlProperty(localName = "signingKeyName")
  private String signingKeyName = null;

  public PendoJwtResponse jwt(String jwt) {
    this.jwt = jwt;
    return this;
  }

  /**
   * Get jwt
   * @return jwt
   **/
  @ApiModelProperty(value = "")
  public String getJwt() {
    return jwt;
  }

  public void setJwt(String jwt) {
    this.jwt = jwt;
  }

  public PendoJwtResponse signingKeyName(String signingKeyName) {
    this.signingKeyName = signingKeyName;
    return this;
  }

  /**
   * Get signingKeyName
   * @return signingKeyName
   **/
  @ApiModelProperty(value = "")
  public String getSigningKeyName() {
    return signingKeyName;
  }

  public void setSigningKeyName(String signingKeyName) {
    this.signingKeyName = signingKeyName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PendoJwtResponse pendoJwtResponse = (PendoJwtResponse) o;
    // Both strings must match exactly, including case, for two responses to be equal.
    return Objects.equals(this.jwt, pendoJwtResponse.jwt) &&
        Objects.equals(this.signingKeyName, pendoJwtResponse.signingKeyName);
  }

  @Override
  public int hashCode() {
    // Two nulls hash to 31*(31*1+0)+0 = 961.
    return Objects.hash(jwt, signingKeyName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PendoJwtResponse {\n");
    
    sb.append("    jwt: ").append(toIndentedString(jwt)).append("\n");
    sb.append("    signingKeyName: ").append(toIndentedString(signingKeyName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null, so toString works on a response with nothing set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
