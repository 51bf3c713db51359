/*
 * Holds a list of URL strings for JSON or XML exchange. The list starts empty and can only be
 * replaced whole, through urls or setUrls, because this class has no add method. Equality, hashing
 * and the debug string depend on that list alone.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * TenantUrls
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "TenantUrls")
@XmlRootElement(name="TenantUrls")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class TenantUrls   {
  @JsonProperty("urls")
  @JacksonXmlProperty(localName = "urls")
  @Valid
  private List<String> urls = new ArrayList<String>();

  /**
   * Keeps the caller's list rather than a copy, so later edits to that list change this object's
   * equals and hashCode results.
   */
  public TenantUrls urls(List<String> urls) {
    this.urls = urls;
    return this;
  }

  /**
   * The list of URLs that need to be allowed through the firewall
   * @return urls
   **/
  @ApiModelProperty(value = "The list of URLs that need to be allowed through the firewall")
  public List<String> getUrls() {
    return urls;
  }

  public void setUrls(List<String> urls) {
    this.urls = urls;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantUrls tenantUrls = (TenantUrls) o;
    // Order and duplicates count: instances holding [a, b] and [b, a] are unequal.
    return Objects.equals(this.urls, tenantUrls.urls);
  }

  @Override
  public int hashCode() {
    return Objects.hash(urls);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantUrls {\n");
    
    sb.append("    urls: ").append(toIndentedString(urls)).append("\n");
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
