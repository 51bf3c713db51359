/*
 * Carries the parameters for adding a gateway: the CTM Server name, the host, an optional desired
 * state, an optional check interval and free-form additional parameters, readable and writable as
 * JSON or XML rooted at AddGatewayParams. Each field has a fluent method returning this, a getter
 * and a setter, all tied to the same property name. Only ctmName and host are marked @NotNull, so
 * a Bean Validation pass reports an instance missing either, while the other three may stay null.
 * equals, hashCode and toString take in all five fields in the same order.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * With NON_DEFAULT on the class, fields still null as in a new instance are left out when written,
 * so an unset checkInterval does not appear at all.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AddGatewayParams")
@XmlRootElement(name = "AddGatewayParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class AddGatewayParams   {
  @JsonProperty("ctmName")
  @JacksonXmlProperty(localName = "ctmName")
  private String ctmName = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  /**
   * Plain String: the value is not checked against Up, Down or Ignored here, so any text passes
   * through as given.
   */
  @JsonProperty("desiredState")
  @JacksonXmlProperty(localName = "desiredState")
  private String desiredState = null;

  /**
   * Boxed Integer so null can mean no interval was given; nothing in this class fills in a number
   * when it is absent.
   */
  @JsonProperty("checkInterval")
  @JacksonXmlProperty(localName = "checkInterval")
  private Integer checkInterval = null;

  @JsonProperty("additionalParameters")
  @JacksonXmlProperty(localName = "additionalParameters")
  private String additionalParameters = null;

  /**
   * Returns this so the required pair can be set in one chain, e.g. new
   * AddGatewayParams().ctmName("s1").host("h1").
   */
  public AddGatewayParams ctmName(String ctmName) {
    this.ctmName = ctmName;
    return this;
  }

  /**
   * The CTM Server name.
   * @return ctmName
   **/
  @NotNull

  @JsonProperty("ctmName")
  @ApiModelProperty(required = true, value = "The CTM Server name.")
  public String getCtmName() {
    return ctmName;
  }

  @JsonProperty("ctmName")
  public void setCtmName(String ctmName) {
    this.ctmName = ctmName;
  }

  public AddGatewayParams host(String host) {
    this.host = host;
    return this;
  }

  /**
   * The Gateway is hosted on.
   * @return host
   **/
  @NotNull

  @JsonProperty("host")
  @ApiModelProperty(required = true, value = "The Gateway is hosted on.")
  public String getHost() {
    return host;
  }

  @JsonProperty("host")
  public void setHost(String host) {
    this.host = host;
  }

  public AddGatewayParams desiredState(String desiredState) {
    this.desiredState = desiredState;
    return this;
  }

  /**
   * The desired state for the created gateway (\&quot;Up\&quot; | \&quot;Down\&quot; | \&quot;Ignored\&quot;).
   * @return desiredState
   **/
  @JsonProperty("desiredState")
  @ApiModelProperty(value = "The desired state for the created gateway (\"Up\" | \"Down\" | \"Ignored\").")
  public String getDesiredState() {
    return desiredState;
  }

  @JsonProperty("desiredState")
  public void setDesiredState(String desiredState) {
    this.desiredState = desiredState;
  }

  public AddGatewayParams checkInterval(Integer checkInterval) {
    this.checkInterval = checkInterval;
    return this;
  }

  /**
   * Gateway check interval time, optional. defaults to 20
   * @return checkInterval
   **/
  @JsonProperty("checkInterval")
  @ApiModelProperty(value = "Gateway check interval time, optional. defaults to 20")
  public Integer getCheckInterval() {
    return checkInterval;
  }

  @JsonProperty("checkInterval")
  public void setCheckInterval(Integer checkInterval) {
    this.checkInterval = checkInterval;
  }

  public AddGatewayParams additionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
    return this;
  }

  /**
   * Optional, additional parameters to send to Gateway.
   * @return additionalParameters
   **/
  @JsonProperty("additionalParameters")
  @ApiModelProperty(value = "Optional, additional parameters to send to Gateway.")
  public String getAdditionalParameters() {
    return additionalParameters;
  }

  @JsonProperty("additionalParameters")
  public void setAdditionalParameters(String additionalParameters) {
    this.additionalParameters = additionalParameters;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means a subclass instance never equals this class; the five Objects.equals
    // calls then stop at the first differing field.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddGatewayParams addGatewayParams = (AddGatewayParams) o;
    return Objects.equals(this.ctmName, addGatewayParams.ctmName) &&
        Objects.equals(this.host, addGatewayParams.host) &&
        Objects.equals(this.desiredState, addGatewayParams.desiredState) &&
        Objects.equals(this.checkInterval, addGatewayParams.checkInterval) &&
        Objects.equals(this.additionalParameters, addGatewayParams.additionalParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances always share a hash
    // code.
    return Objects.hash(ctmName, host, desiredState, checkInterval, additionalParameters);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
      sb.append("class AddGatewayParams {\n");

      // Each field gets its own line; e.g. with only ctmName s1 and host h1 set it prints ctmName:
      // s1, host: h1 and null for the other three.
      sb.append("    ctmName: ").append(toIndentedString(ctmName)).append("\n");
      sb.append("    host: ").append(toIndentedString(host)).append("\n");
      sb.append("    desiredState: ").append(toIndentedString(desiredState)).append("\n");
      sb.append("    checkInterval: ").append(toIndentedString(checkInterval)).append("\n");
      sb.append("    additionalParameters: ").append(toIndentedString(additionalParameters)).append("\n");
      sb.append("}");
      return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns "null" for a missing field and otherwise indents every line after the first by four
    // spaces, lining nested output up under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
