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
 * DataAssuranceRegisterProperties
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "DataAssuranceRegisterProperties")
@XmlRootElement(name = "DataAssuranceRegisterProperties")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class DataAssuranceRegisterProperties   {
  @JsonProperty("reverseProxyUrl")
  @JacksonXmlProperty(localName = "reverseProxyUrl")
  private String reverseProxyUrl = null;

  public DataAssuranceRegisterProperties reverseProxyUrl(String reverseProxyUrl) {
    this.reverseProxyUrl = reverseProxyUrl;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getReverseProxyUrl() {
    return reverseProxyUrl;
  }

  public void setReverseProxyUrl(String reverseProxyUrl) {
    this.reverseProxyUrl = reverseProxyUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataAssuranceRegisterProperties dataAssuranceRegisterProperties = (DataAssuranceRegisterProperties) o;
    return Objects.equals(this.reverseProxyUrl, dataAssuranceRegisterProperties.reverseProxyUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(reverseProxyUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataAssuranceRegisterProperties {\n");
    
    sb.append("    reverseProxyUrl: ").append(toIndentedString(reverseProxyUrl)).append("\n");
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
