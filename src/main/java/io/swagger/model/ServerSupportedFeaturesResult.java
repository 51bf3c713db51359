/*
 * Pairs a server name with a SupportFeatureParamsResult that describes what that server supports,
 * bound to JSON and XML under the names ctm and supportedFeatures. The nested object is handled
 * more strictly than the name: an explicit JSON null for it makes deserialization fail, and it is
 * written whenever it is non-null. Bean validation cascades into it through @Valid on the getter.
 * equals, hashCode and toString hand the nested value to its own implementations of those methods.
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

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * The sever and it&#39;s supported features
 */

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ServerSupportedFeaturesResult")
@XmlRootElement(name = "ServerSupportedFeaturesResult")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)public class ServerSupportedFeaturesResult {
  @JsonProperty("ctm")
  @JacksonXmlProperty(localName = "ctm")
  private String ctm = null;

  /**
   * NON_ABSENT on the field overrides the class-level NON_DEFAULT for this property, and
   * Nulls.FAIL rejects an incoming explicit null, while an omitted property simply leaves the
   * field null.
   */
  @JsonProperty("supportedFeatures")
  @JacksonXmlProperty(localName = "supportedFeatures")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private SupportFeatureParamsResult supportedFeatures = null;

  public ServerSupportedFeaturesResult ctm(String ctm) {
    this.ctm = ctm;
    return this;
  }

  /**
   * CTM Name
   * @return ctm
   **/
  @ApiModelProperty(value = "CTM Name")
  @JsonProperty("ctm")
  public String getCtm() {
    return ctm;
  }

  @JsonProperty("ctm")
  public void setCtm(String ctm) {
    this.ctm = ctm;
  }

  /**
   * Chainable setter; unlike JSON input it accepts null, because the FAIL rule applies only during
   * deserialization.
   */
  public ServerSupportedFeaturesResult supportedFeatures(SupportFeatureParamsResult supportedFeatures) {
    this.supportedFeatures = supportedFeatures;
    return this;
  }

  /**
   * Get supportedFeatures
   * @return supportedFeatures
   **/
  @ApiModelProperty(value = "")
  @Valid
@JsonProperty("supportedFeatures")
  public SupportFeatureParamsResult getSupportedFeatures() {
    return supportedFeatures;
  }

  @JsonProperty("supportedFeatures")
  public void setSupportedFeatures(SupportFeatureParamsResult supportedFeatures) {
    this.supportedFeatures = supportedFeatures;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServerSupportedFeaturesResult serverSupportedFeaturesResult = (ServerSupportedFeaturesResult) o;
    // Equality of the nested value relies on SupportFeatureParamsResult.equals, so the comparison
    // goes only as deep as that class defines it.
    return Objects.equals(this.ctm, serverSupportedFeaturesResult.ctm) &&
        Objects.equals(this.supportedFeatures, serverSupportedFeaturesResult.supportedFeatures);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ctm, supportedFeatures);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServerSupportedFeaturesResult {\n");
    
    sb.append("    ctm: ").append(toIndentedString(ctm)).append("\n");
    sb.append("    supportedFeatures: ").append(toIndentedString(supportedFeatures)).append("\n");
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
    // If the nested object's toString spans several lines, each line after the first is shifted
    // four spaces, so its fields nest inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
