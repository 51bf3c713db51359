/*
 * Pairs a title string with an item string as one serializable entry, the element type that
 * CtmServerRenameReport collects. Each field has a fluent method returning this and a plain setter
 * that do the same assignment, and both fields start null, so NON_DEFAULT output leaves out
 * whichever one is unset. equals and hashCode use both fields in the same order, so two entries
 * match only when title and item both match, nulls included.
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
 * CtmServerRenameWarning
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmServerRenameWarning")
@XmlRootElement(name = "CtmServerRenameWarning")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmServerRenameWarning   {
  @JsonProperty("title")
  @JacksonXmlProperty(localName = "title")
  private String title = null;

  @JsonProperty("item")
  @JacksonXmlProperty(localName = "item")
  private String item = null;

  public CtmServerRenameWarning title(String title) {
    this.title = title;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CtmServerRenameWarning item(String item) {
    this.item = item;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CtmServerRenameWarning ctmServerRenameWarning = (CtmServerRenameWarning) o;
    // Objects.equals treats two nulls as equal, so entries with no title and the same item compare
    // equal.
    return Objects.equals(this.title, ctmServerRenameWarning.title) &&
        Objects.equals(this.item, ctmServerRenameWarning.item);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals checks, keeping equal entries in the same hash
    // bucket.
    return Objects.hash(title, item);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmServerRenameWarning {\n");
    
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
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
    // For a title "x\ny" this yields "x\n    y", keeping later lines under the four-space field
    // indent that toString already wrote before the first line.
    return o.toString().replace("\n", "\n    ");
  }
}
