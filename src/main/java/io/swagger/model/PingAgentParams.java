/*
 * Groups an agentType string, an Integer timeout and a Boolean discover flag, which Jackson binds
 * from JSON or XML. All three use object types, so each can be null to mean not given. The class
 * neither supplies defaults nor range-checks any of them. Fluent setters return this for chaining,
 * and equals, hashCode and toString cover the three fields.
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
 * PingAgentParams
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PingAgentParams")
@XmlRootElement(name="PingAgentParams")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PingAgentParams   {
  @JsonProperty("agentType")
  @JacksonXmlProperty(localName = "agentType")
  private String agentType = null;

  @JsonProperty("timeout")
  @JacksonXmlProperty(localName = "timeout")
  private Integer timeout = null;

  @JsonProperty("discover")
  @JacksonXmlProperty(localName = "discover")
  private Boolean discover = null;

  public PingAgentParams agentType(String agentType) {
    this.agentType = agentType;
    return this;
  }

  /**
   * Get agentType
   * @return agentType
   **/
  @ApiModelProperty(value = "")
  public String getAgentType() {
    return agentType;
  }

  public void setAgentType(String agentType) {
    this.agentType = agentType;
  }

  public PingAgentParams timeout(Integer timeout) {
    this.timeout = timeout;
    return this;
  }

  /**
   * Get timeout
   * @return timeout
   **/
  @ApiModelProperty(value = "")
  public Integer getTimeout() {
    return timeout;
  }

  public void setTimeout(Integer timeout) {
    this.timeout = timeout;
  }

  public PingAgentParams discover(Boolean discover) {
    this.discover = discover;
    return this;
  }

  /**
   * Get discover
   * @return discover
   **/
  @ApiModelProperty(value = "")
  public Boolean isDiscover() {
    return discover;
  }

  public void setDiscover(Boolean discover) {
    this.discover = discover;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PingAgentParams pingAgentParams = (PingAgentParams) o;
    // Integer and Boolean compare by value through Objects.equals, so two separately boxed 30s are
    // equal.
    return Objects.equals(this.agentType, pingAgentParams.agentType) &&
        Objects.equals(this.timeout, pingAgentParams.timeout) &&
        Objects.equals(this.discover, pingAgentParams.discover);
  }

  @Override
  public int hashCode() {
    return Objects.hash(agentType, timeout, discover);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PingAgentParams {\n");
    
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    // Numbers and flags print through their own toString, so a timeout of 30 and a discover of
    // false show as 30 and false.
    sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
    sb.append("    discover: ").append(toIndentedString(discover)).append("\n");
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
