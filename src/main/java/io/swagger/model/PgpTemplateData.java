/*
 * Holds a template of four strings, a name, an executablePath and separate argument strings for
 * encrypting and decrypting, which Jackson maps to and from JSON or XML. The class only stores the
 * values. It does not run the executable, split the argument strings or check that the path
 * exists. Fluent setters return this for chaining, and equals, hashCode and toString cover all
 * four fields.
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
 * PgpTemplateData
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "PgpTemplateData")
@XmlRootElement(name="PgpTemplateData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PgpTemplateData   {
  @JsonProperty("name")
  @JacksonXmlProperty(localName = "name")
  private String name = null;

  @JsonProperty("executablePath")
  @JacksonXmlProperty(localName = "executablePath")
  private String executablePath = null;

  @JsonProperty("encryptArguments")
  @JacksonXmlProperty(localName = "encryptArguments")
  private String encryptArguments = null;

  @JsonProperty("decryptArguments")
  @JacksonXmlProperty(localName = "decryptArguments")
  private String decryptArguments = null;

  public PgpTemplateData name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The ApiModelProperty annotation has an empty value, so it adds no description for this
   * property.
   */
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PgpTemplateData executablePath(String executablePath) {
    this.executablePath = executablePath;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getExecutablePath() {
    return executablePath;
  }

  public void setExecutablePath(String executablePath) {
    this.executablePath = executablePath;
  }

  public PgpTemplateData encryptArguments(String encryptArguments) {
    this.encryptArguments = encryptArguments;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEncryptArguments() {
    return encryptArguments;
  }

  public void setEncryptArguments(String encryptArguments) {
    this.encryptArguments = encryptArguments;
  }

  public PgpTemplateData decryptArguments(String decryptArguments) {
    this.decryptArguments = decryptArguments;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDecryptArguments() {
    return decryptArguments;
  }

  public void setDecryptArguments(String decryptArguments) {
    this.decryptArguments = decryptArguments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PgpTemplateData pgpTemplateData = (PgpTemplateData) o;
    // All four fields take part, so two templates with the same name but different paths or
    // arguments are unequal.
    return Objects.equals(this.name, pgpTemplateData.name) &&
        Objects.equals(this.executablePath, pgpTemplateData.executablePath) &&
        Objects.equals(this.encryptArguments, pgpTemplateData.encryptArguments) &&
        Objects.equals(this.decryptArguments, pgpTemplateData.decryptArguments);
  }

  @Override
  public int hashCode() {
    // Four nulls hash to 31 to the fourth power, 923521.
    return Objects.hash(name, executablePath, encryptArguments, decryptArguments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PgpTemplateData {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Through toIndentedString, any newline inside a path or argument string gains four spaces of
    // indentation.
    sb.append("    executablePath: ").append(toIndentedString(executablePath)).append("\n");
    sb.append("    encryptArguments: ").append(toIndentedString(encryptArguments)).append("\n");
    sb.append("    decryptArguments: ").append(toIndentedString(decryptArguments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the text null for a missing field keeps toString from throwing a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
