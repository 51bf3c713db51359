/*
 * Carries the parameters for changing one gateway: the server it belongs to, its host, a desired
 * state, a check interval and extra start parameters, exchanged as JSON or XML. Each field starts
 * null and can be set through a chaining method or a setter, in any order. NON_DEFAULT inclusion
 * leaves out any field still at null. equals and hashCode compare all five fields.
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
 * UpdateGatewayParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UpdateGatewayParams")
@XmlRootElement(name="UpdateGatewayParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UpdateGatewayParams   {
  @JsonProperty("ctmName")
  @JacksonXmlProperty(localName = "ctmName")
  private String ctmName = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Stored as plain text. This class accepts any string, not only the Up, Down or Ignored values
   * named in the API description, and comparison in equals is case-sensitive.
   */
  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  /**
   * A boxed Integer, so null can mean the interval was not given. This class stores any value,
   * including 0 or negatives; the 1 to 100 range appears only in the API description.
   */
  @JsonProperty("checkInterval")
  @JacksonXmlProperty(localName = "checkInterval")
  private Integer checkInterval = null;

  @JsonProperty("additionalParameters")
  @JacksonXmlProperty(localName = "additionalParameters")
  private String additionalParameters = null;

  /**
   * Returns this, so a full update can be built in one chain, for example new
   * UpdateGatewayParams().ctmName("s1").desiredState("Up").checkInterval(5).
   */
  public UpdateGatewayParams ctmName(String ctmName) {
    this.ctmName = ctmName;
    return this;
  }

  /**
   * The Server whose gateway is updated.
   * @return ctmName
   **/
  @JsonProperty("ctmName")
  @ApiModelProperty(value = "The Server whose gateway is updated.")
  public String getCtmName() {
    return ctmName;
  }

  public void setCtmName(String ctmName) {
    this.ctmName = ctmName;
  }

  public UpdateGatewayParams host(String host) {
    this.host = host;
    return this;
  }

  /**
   * The host of the gateway.
   * @return host
   **/
  @JsonProperty("host")
  @ApiModelProperty(value = "The host of the gateway.")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public UpdateGatewayParams desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

  /**
   * The desired state of the gateway: Up, Down or Ignored.
   * @return desiredState
   **/
  @JsonProperty("desiredState")
  @ApiModelProperty(value = "The desired state of the gateway: Up, Down or Ignored.")
  public String getDesiredState() {
    return desiredState;
  }

  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }

  public UpdateGatewayParams checkInterval(Integer checkInterval) {
    this.checkInterval = checkInterval;
    return this;
  }

  /**
   * The check interval of the gateway, 1 to 100.
   * @return checkInterval
   **/
  @JsonProperty("checkInterval")
  @ApiModelProperty(value = "The check interval of the gateway, 1 to 100.")
  public Integer getCheckInterval() {
    return checkInterval;
  }

  public void setCheckInterval(Integer checkInterval) {
    this.checkInterval = checkInterval;
  }

  public UpdateGatewayParams additionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
    return this;
  }

  /**
   * The additional start parameters of the gateway.
   * @return additionalParameters
   **/
  @JsonProperty("additionalParameters")
  @ApiModelProperty(value = "The additional start parameters of the gateway.")
  public String getAdditionalParameters() {
    return additionalParameters;
  }

  public void setAdditionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateGatewayParams updateGatewayParams = (UpdateGatewayParams) o;
    // checkInterval is compared with Objects.equals, so two params both holding 200 are equal even
    // when the values are different Integer objects.
    return Objects.equals(this.ctmName, updateGatewayParams.ctmName) &&
        Objects.equals(this.host, updateGatewayParams.host) &&
        Objects.equals(this.desiredState, updateGatewayParams.desiredState) &&
        Objects.equals(this.checkInterval, updateGatewayParams.checkInterval) &&
        Objects.equals(this.additionalParameters, updateGatewayParams.additionalParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the five fields in the same order that equals compares them, so equal params always
    // give equal hash codes.
    return Objects.hash(ctmName, host, desiredState, checkInterval, additionalParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateGatewayParams {\n");
    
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
