/*
 * Models an upload body with two Spring Resource values, a required system-settings file and an
 * optional SAML2 metadata file, mapped for JSON and XML. Each resource is set by a chained method
 * or a bean setter and read by a getter, and equals, hashCode and toString cover both fields.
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
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.validation.annotation.Validated;

@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ConfigSystemsettingsBody")
@XmlRootElement(name = "ConfigSystemsettingsBody")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)

  public class ConfigSystemsettingsBody   {
  
  @JsonProperty("systemsetting")
  @JacksonXmlProperty(localName = "systemsetting")
  private Resource systemsetting = null;

  
  @JsonProperty("saml2metadatafile")
  @JacksonXmlProperty(localName = "saml2metadatafile")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls=Nulls.FAIL)
  private Resource saml2metadatafile = null;


  public ConfigSystemsettingsBody systemsetting(Resource systemsetting) {
    // No null check here; the @NotNull on getSystemsetting is what rejects a missing file, and
    // only when bean validation runs on this object.
    this.systemsetting = systemsetting;
    return this;
  }

   /**
   * System Setting JSON file
   * @return systemsetting
  **/
  @ApiModelProperty(required = true, value = "System Setting JSON file")
  @NotNull

    @Valid
    @JsonProperty("systemsetting")
  public Resource getSystemsetting() {
    return systemsetting;
  }

  @JsonProperty("systemsetting")
  public void setSystemsetting(Resource systemsetting) {
    this.systemsetting = systemsetting;
  }


  public ConfigSystemsettingsBody saml2metadatafile(Resource saml2metadatafile) {
    // Accepts null, since the Nulls.FAIL rule only applies while Jackson reads input.
    this.saml2metadatafile = saml2metadatafile;
    return this;
  }

   /**
   * SAML2 Identity Provider Metadata file to upload
   * @return saml2metadatafile
  **/
  @ApiModelProperty(value = "SAML2 Identity Provider Metadata file to upload")
  
    @Valid
    @JsonProperty("saml2metadatafile")
  public Resource getSaml2metadatafile() {
    return saml2metadatafile;
  }

  @JsonProperty("saml2metadatafile")
  public void setSaml2metadatafile(Resource saml2metadatafile) {
    this.saml2metadatafile = saml2metadatafile;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigSystemsettingsBody configSystemsettingsBody = (ConfigSystemsettingsBody) o;
    // Both resources are compared with their own equals, and two nulls count as equal.
    return Objects.equals(this.systemsetting, configSystemsettingsBody.systemsetting) &&
        Objects.equals(this.saml2metadatafile, configSystemsettingsBody.saml2metadatafile);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(systemsetting, saml2metadatafile);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigSystemsettingsBody {\n");
    
    // Prints each resource through its own toString, not the file contents.
    sb.append("    systemsetting: ").append(toIndentedString(systemsetting)).append("\n");
    sb.append("    saml2metadatafile: ").append(toIndentedString(saml2metadatafile)).append("\n");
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
    // Lines after the first get a four-space indent so they sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
