/*
 * Holds the single file resource sent as a provider body and maps it to and from JSON and XML
 * through the Jackson and JAXB annotations. Callers fill it either with the fluent providerFile
 * method, which returns the same instance for chaining, or with the setter that Jackson binds to
 * the "providerFile" property. The getter carries the NotNull rule that validation checks, and
 * equals, hashCode and toString all read the one field.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "SystemsettingsJettProviderBody")
@XmlRootElement(name = "SystemsettingsJettProviderBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class SystemsettingsJettProviderBody   {
  
  /**
   * Starts null, so an object built without a file fails the NotNull check on the getter once it
   * is validated.
   */
  @JsonProperty("providerFile")
  @JacksonXmlProperty(localName = "providerFile")
  private Resource providerFile = null;

  /**
   * File with provider connection data.
   * @param providerFile
   * @return
   */
  public SystemsettingsJettProviderBody providerFile(Resource providerFile) {
    this.providerFile = providerFile;
    return this;
  }

  /**
   * File with provider connection data.
   * @return providerFile
   */
  @ApiModelProperty(required = true, value = "File with provider connection data.")
  @Valid
@NotNull

  @JsonProperty("providerFile")

  public Resource getProviderFile() {
            return providerFile;
        }

  @JsonProperty("providerFile")
  public void setProviderFile(Resource providerFile) {
    this.providerFile = providerFile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemsettingsJettProviderBody systemsettingsJettProviderBody = (SystemsettingsJettProviderBody) o;
    return Objects.equals(this.providerFile, systemsettingsJettProviderBody.providerFile);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal objects get equal hashes.
    return Objects.hash(providerFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemsettingsJettProviderBody {\n");
    
    sb.append("    providerFile: ").append(toIndentedString(providerFile)).append("\n");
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
    // Indents the continuation lines of nested output so they line up under the field label; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
