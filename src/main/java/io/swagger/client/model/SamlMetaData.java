/*
 * Describes where SAML identity provider metadata comes from: an enum key that chooses URL or
 * file, and a string value that holds it. The nested enum converts between wire strings and
 * constants through Jackson's JsonValue and JsonCreator hooks. Both fields start null and are
 * independent, and nothing here ties the value's format to the chosen key.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="SamlMetaData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="SamlMetaData")
public class SamlMetaData   {
  /**
   * Possible values [MetadataURL, MetadataFile]
   */
  public enum MetaDataKeyEnum {
    /**
     * Each constant stores its exact wire string, and serialization writes that string through
     * getValue.
     */
    METADATAURL("MetadataURL"),
    
    METADATAFILE("MetadataFile");

    private String value;

    MetaDataKeyEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Prints the wire string, e.g. MetadataFile rather than the constant name METADATAFILE.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this on input. It scans the constants and matches case-sensitively, so
     * "MetadataURL" gives METADATAURL but "metadataurl" gives null.
     */
    @JsonCreator
    public static MetaDataKeyEnum fromValue(String input) {
      for (MetaDataKeyEnum b : MetaDataKeyEnum.values()) {
        // Calls equals on the stored value rather than on the input, so a null input yields false
        // here instead of throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown text yields null instead of an exception, so an unrecognized key leaves
      // metaDataKey null after deserialization.
      return null;
    }
  }
  @JsonProperty("metaDataKey")
  @JacksonXmlProperty(localName="metaDataKey")
  @XmlElement(name="metaDataKey")
  private MetaDataKeyEnum metaDataKey = null;

  @JsonProperty("metaDataValue")
  @JacksonXmlProperty(localName="metaDataValue")
  @XmlElement(name="metaDataValue")
  private String metaDataValue = null;

  public SamlMetaData metaDataKey(MetaDataKeyEnum metaDataKey) {
    this.metaDataKey = metaDataKey;
    return this;
  }

  /**
   * Possible values [MetadataURL, MetadataFile]
   * @return metaDataKey
  **/
  @Schema(description = "Possible values [MetadataURL, MetadataFile]")
  public MetaDataKeyEnum getMetaDataKey() {
    return metaDataKey;
  }

  public void setMetaDataKey(MetaDataKeyEnum metaDataKey) {
    this.metaDataKey = metaDataKey;
  }

  public SamlMetaData metaDataValue(String metaDataValue) {
    this.metaDataValue = metaDataValue;
    return this;
  }

  /**
   * XML file or URL
   * @return metaDataValue
  **/
  @Schema(description = "XML file or URL")
  public String getMetaDataValue() {
    return metaDataValue;
  }

  public void setMetaDataValue(String metaDataValue) {
    this.metaDataValue = metaDataValue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SamlMetaData samlMetaData = (SamlMetaData) o;
    // Enum constants compare by identity inside Objects.equals, and a null key equals only another
    // null key.
    return Objects.equals(this.metaDataKey, samlMetaData.metaDataKey) &&
        Objects.equals(this.metaDataValue, samlMetaData.metaDataValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metaDataKey, metaDataValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SamlMetaData {\n");
    
    // The enum's toString supplies the wire string here, e.g. metaDataKey: MetadataURL.
    sb.append("    metaDataKey: ").append(toIndentedString(metaDataKey)).append("\n");
    sb.append("    metaDataValue: ").append(toIndentedString(metaDataValue)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
