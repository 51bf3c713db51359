/*
 * Holds a list of ProviderSection entries under the name metadata, the shape read back from the UI
 * schema call. The list is stored by reference, not copied, so changes a caller makes to it
 * afterwards show through getMetadata and change equals and hashCode.
 */
package io.swagger.em_gen_ai.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.model.ProviderSection;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ProviderMetadataObject
 */
@XmlRootElement(name="ProviderMetadataObject")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="ProviderMetadataObject")
public class ProviderMetadataObject   {
  /**
   * Null when the property is absent, which toString prints as null; an empty JSON array gives an
   * empty list, printed as [].
   */
  @JsonProperty("metadata")
  @JacksonXmlProperty(localName="metadata")
  @XmlElement(name="metadata")
  private List<ProviderSection> metadata = null;

  public ProviderMetadataObject metadata(List<ProviderSection> metadata) {
    this.metadata = metadata;
    return this;
  }

  @Schema(description = "")
  public List<ProviderSection> getMetadata() {
    return metadata;
  }

  public void setMetadata(List<ProviderSection> metadata) {
    this.metadata = metadata;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderMetadataObject providerMetadataObject = (ProviderMetadataObject) o;
    // List equality depends on order, so the same sections in another order make two objects
    // unequal.
    return Objects.equals(this.metadata, providerMetadataObject.metadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadata);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderMetadataObject {\n");
    
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // Each section's own multi-line text is indented four spaces, so nested sections line up under
    // the metadata label.
    return o.toString().replace("\n", "\n    ");
  }

}
