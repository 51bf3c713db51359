/*
 * Holds a single Boolean flag bound for JSON and XML, and equals and hashCode depend on that flag
 * alone.
 */
package io.swagger.model;

import io.swagger.annotations.ApiModelProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * HeartBeatResponse
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "HeartBeatResponse")
@XmlRootElement(name = "HeartBeatResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class HeartBeatResponse   {
  /**
   * The flag has three states. Null means never set, and NON_DEFAULT inclusion omits it from
   * output. True and false both differ from the null default, so either is written.
   */
  @JsonProperty("alive")
  @JacksonXmlProperty(localName = "alive")
  private Boolean alive = null;

  public HeartBeatResponse alive(Boolean alive) {
    this.alive = alive;
    return this;
  }

  /**
   * Whether the EM session of the request is alive.
   * @return alive
   **/
  @JsonProperty("alive")
  @ApiModelProperty(value = "Whether the EM session of the request is alive.")
  public Boolean isAlive() {
    // Returns the boxed value, so unboxing it in a boolean context throws NullPointerException
    // when the flag was never set.
    return alive;
  }

  public void setAlive(Boolean alive) {
    this.alive = alive;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HeartBeatResponse heartBeatResponse = (HeartBeatResponse) o;
    return Objects.equals(this.alive, heartBeatResponse.alive);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value gives 31 plus its hash. Boolean true hashes to 1231, giving 1262,
    // false gives 31 + 1237 = 1268, and null gives 31.
    return Objects.hash(alive);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeartBeatResponse {\n");
    
    sb.append("}");
    return sb.toString();
  }
}
