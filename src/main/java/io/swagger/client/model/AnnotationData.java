/*
 * Holds a free-text note and a category as a mutable bean that Jackson (JSON and XML) and JAXB map
 * to and from the userNote and userCategory elements. Values go in through the chaining methods or
 * the setters and come out through the getters. equals, hashCode and toString all read the same
 * two fields, so the three stay in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * AnnotationData
 */
@XmlRootElement(name="AnnotationData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="AnnotationData")
public class AnnotationData   {
  /**
   * Starts as null, so a bean made with the no-argument constructor reports null for both values
   * until one is set.
   */
  @JsonProperty("userNote")
  @JacksonXmlProperty(localName="userNote")
  @XmlElement(name="userNote")
  private String userNote = null;

  @JsonProperty("userCategory")
  @JacksonXmlProperty(localName="userCategory")
  @XmlElement(name="userCategory")
  private String userCategory = null;

  /**
   * Sets the note and returns this same instance so calls can chain, e.g. new
   * AnnotationData().userNote(n).userCategory(c).
   */
  public AnnotationData userNote(String userNote) {
    this.userNote = userNote;
    return this;
  }

  @Schema(description = "")
  public String getUserNote() {
    return userNote;
  }

  public void setUserNote(String userNote) {
    this.userNote = userNote;
  }

  public AnnotationData userCategory(String userCategory) {
    this.userCategory = userCategory;
    return this;
  }

  @Schema(description = "")
  public String getUserCategory() {
    return userCategory;
  }

  public void setUserCategory(String userCategory) {
    this.userCategory = userCategory;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals an
    // AnnotationData, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnnotationData annotationData = (AnnotationData) o;
    return Objects.equals(this.userNote, annotationData.userNote) &&
        Objects.equals(this.userCategory, annotationData.userCategory);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, so equal objects get equal hash codes;
    // null fields are allowed.
    return Objects.hash(userNote, userCategory);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnnotationData {\n");
    
    sb.append("    userNote: ").append(toIndentedString(userNote)).append("\n");
    sb.append("    userCategory: ").append(toIndentedString(userCategory)).append("\n");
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
