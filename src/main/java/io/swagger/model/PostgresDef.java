/*
 * Carries four optional string settings for a pair of databases: a secondary host, an archiving
 * path, and log paths for the primary and the secondary. Each name is the same in Java, JSON and
 * XML, for example "secondaryDBHost". Values are written through the setter or the chaining method
 * and read through the getter or by JAXB field binding. The class-level NON_DEFAULT rule drops
 * every property that is still null on output, so a fresh instance serializes with no properties.
 * equals, hashCode and toString read all four fields in declaration order.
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
 * Both the Jackson and the JAXB root annotations name the element "PostgresDef", so XML written by
 * either library uses the same root tag.
 */
@Validated
@NotUndefined

@JacksonXmlRootElement(localName = "PostgresDef")
@XmlRootElement(name = "PostgresDef")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)

public class PostgresDef   {
  
  /**
   * The field, getter and setter all carry the key "secondaryDBHost", so Jackson treats them as
   * one property.
   */
  @JsonProperty("secondaryDBHost")
  @JacksonXmlProperty(localName = "secondaryDBHost")
  private String secondaryDBHost = null;

  @JsonProperty("archivingPath")
  @JacksonXmlProperty(localName = "archivingPath")
  private String archivingPath = null;

  @JsonProperty("primaryDBLogPath")
  @JacksonXmlProperty(localName = "primaryDBLogPath")
  private String primaryDBLogPath = null;

  @JsonProperty("secondaryDBLogPath")
  @JacksonXmlProperty(localName = "secondaryDBLogPath")
  private String secondaryDBLogPath = null;

  /**
   * Returns this so settings can chain. For example, new
   * PostgresDef().secondaryDBHost("h2").archivingPath("/arc") leaves both log paths null, and they
   * are omitted from output.
   */
  public PostgresDef secondaryDBHost(String secondaryDBHost) {
    this.secondaryDBHost = secondaryDBHost;
    return this;
  }

   /**
   * Get secondaryDBHost
   * @return secondaryDBHost
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("secondaryDBHost")
  public String getSecondaryDBHost() {
    return secondaryDBHost;
  }

  @JsonProperty("secondaryDBHost")
  public void setSecondaryDBHost(String secondaryDBHost) {
    this.secondaryDBHost = secondaryDBHost;
  }

  /**
   * The string is stored as given; nothing here checks that it is a path or that it exists.
   */
  public PostgresDef archivingPath(String archivingPath) {
    this.archivingPath = archivingPath;
    return this;
  }

   /**
   * Get archivingPath
   * @return archivingPath
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("archivingPath")
  public String getArchivingPath() {
    return archivingPath;
  }

  @JsonProperty("archivingPath")
  public void setArchivingPath(String archivingPath) {
    this.archivingPath = archivingPath;
  }

  public PostgresDef primaryDBLogPath(String primaryDBLogPath) {
    this.primaryDBLogPath = primaryDBLogPath;
    return this;
  }

   /**
   * Get primaryDBLogPath
   * @return primaryDBLogPath
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("primaryDBLogPath")
  public String getPrimaryDBLogPath() {
    return primaryDBLogPath;
  }

  @JsonProperty("primaryDBLogPath")
  public void setPrimaryDBLogPath(String primaryDBLogPath) {
    this.primaryDBLogPath = primaryDBLogPath;
  }

  public PostgresDef secondaryDBLogPath(String secondaryDBLogPath) {
    this.secondaryDBLogPath = secondaryDBLogPath;
    return this;
  }

   /**
   * Get secondaryDBLogPath
   * @return secondaryDBLogPath
  **/
  @ApiModelProperty(value = "")
  @JsonProperty("secondaryDBLogPath")
  public String getSecondaryDBLogPath() {
    return secondaryDBLogPath;
  }

  @JsonProperty("secondaryDBLogPath")
  public void setSecondaryDBLogPath(String secondaryDBLogPath) {
    this.secondaryDBLogPath = secondaryDBLogPath;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostgresDef postgresDef = (PostgresDef) o;
    // Compares all four strings with Objects.equals, so two instances with the same values, or
    // with the same fields null, are equal.
    return Objects.equals(this.secondaryDBHost, postgresDef.secondaryDBHost) &&
        Objects.equals(this.archivingPath, postgresDef.archivingPath) &&
        Objects.equals(this.primaryDBLogPath, postgresDef.primaryDBLogPath) &&
        Objects.equals(this.secondaryDBLogPath, postgresDef.secondaryDBLogPath);
  }

  @Override
  public int hashCode() {
    // Changing any of the four fields changes the hash. An instance mutated while it is a HashMap
    // key or a HashSet element stays filed under its old hash, and lookups can miss it.
    return Objects.hash(secondaryDBHost, archivingPath, primaryDBLogPath, secondaryDBLogPath);
  }


  @Override
  public String toString() {
    // Produces a labelled block with one line per field, in the same order as equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class PostgresDef {\n");
    
    sb.append("    secondaryDBHost: ").append(toIndentedString(secondaryDBHost)).append("\n");
    sb.append("    archivingPath: ").append(toIndentedString(archivingPath)).append("\n");
    sb.append("    primaryDBLogPath: ").append(toIndentedString(primaryDBLogPath)).append("\n");
    sb.append("    secondaryDBLogPath: ").append(toIndentedString(secondaryDBLogPath)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null". Otherwise every newline in the value gets four spaces, so a
    // two-line path "a\nb" prints as "a\n    b" under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
