/*
 * Pairs a Boolean flag with a password string, bound to JSON and XML under DataExportActivation.
 * The flag is a boxed Boolean, so it has three states (true, false and unset as null), and
 * NON_DEFAULT inclusion omits it from output while it is null. toString masks the password, while
 * equals and hashCode use its real value.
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
 * DataExportActivation
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataExportActivation")
@XmlRootElement(name = "DataExportActivation")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataExportActivation   {
  @JsonProperty("enabled")
  @JacksonXmlProperty(localName = "enabled")
  private Boolean enabled = null;

  @JsonProperty("password")
  @JacksonXmlProperty(localName = "password")
  private String password = null;

  public DataExportActivation enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public DataExportActivation password(String password) {
    this.password = password;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataExportActivation dataExportActivation = (DataExportActivation) o;
    return Objects.equals(this.enabled, dataExportActivation.enabled) &&
        Objects.equals(this.password, dataExportActivation.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataExportActivation {\n");
    
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    // The password is swapped for "*****" before indentation, so a set password prints as five
    // asterisks and an unset one as null; its characters do not reach the output.
    sb.append("    password: ").append(toIndentedString(password == null ? null : "*****")).append("\n");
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
