/*
 * Carries one nullable string, defaultServer, between the program and JSON or XML clients. It is
 * written by the chaining defaultServer method or by setDefaultServer and read by
 * getDefaultServer. That field alone decides equality, hashing and the debug string.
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
 * UiProps
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "UiProps")
@XmlRootElement(name="UiProps")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UiProps   {
  /**
   * Starts as null. Under NON_DEFAULT inclusion the property is left out of the output until a
   * value is set.
   */
  @JsonProperty("defaultServer")
  @JacksonXmlProperty(localName = "defaultServer")
  private String defaultServer = null;

  public UiProps defaultServer(String defaultServer) {
    this.defaultServer = defaultServer;
    return this;
  }

  /**
   * Get defaultServer
   * @return defaultServer
   **/
  @ApiModelProperty(value = "")
  public String getDefaultServer() {
    return defaultServer;
  }

  public void setDefaultServer(String defaultServer) {
    this.defaultServer = defaultServer;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UiProps uiProps = (UiProps) o;
    // Objects.equals makes two instances with no default server compare equal, while the values
    // "a" and "A" are unequal.
    return Objects.equals(this.defaultServer, uiProps.defaultServer);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single field in an array, so the result is 31 plus the field's own
    // hash. A null defaultServer therefore hashes to 31, which stays consistent with equals.
    return Objects.hash(defaultServer);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UiProps {\n");
    
    sb.append("    defaultServer: ").append(toIndentedString(defaultServer)).append("\n");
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
