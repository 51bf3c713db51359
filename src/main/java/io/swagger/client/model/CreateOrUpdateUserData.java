/*
 * Holds a request body that pairs one ExternalUserData value with one AnnotationData value. The
 * annotations map both to the same element names for JSON through Jackson, for XML through Jackson
 * XML, and for JAXB through field access. Callers either chain the fluent methods or use the plain
 * setters, and both write the same field. Both fields start null, and nothing here checks or
 * requires them.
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

@XmlRootElement(name="CreateOrUpdateUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="CreateOrUpdateUserData")
public class CreateOrUpdateUserData   {
  /**
   * With field-level JAXB access (XmlAccessType.FIELD), these annotations on the field, not on the
   * getters, decide the XML element name.
   */
  @JsonProperty("userdata")
  @JacksonXmlProperty(localName="userdata")
  @XmlElement(name="userdata")
  private ExternalUserData userdata = null;

  @JsonProperty("annotationdata")
  @JacksonXmlProperty(localName="annotationdata")
  @XmlElement(name="annotationdata")
  private AnnotationData annotationdata = null;

  /**
   * Returns this instance so calls chain, e.g. new
   * CreateOrUpdateUserData().userdata(u).annotationdata(a).
   */
  public CreateOrUpdateUserData userdata(ExternalUserData userdata) {
    this.userdata = userdata;
    return this;
  }

  /**
   * Get userdata
   * @return userdata
  **/
  @Schema(description = "")
  public ExternalUserData getUserdata() {
    return userdata;
  }

  public void setUserdata(ExternalUserData userdata) {
    this.userdata = userdata;
  }

  public CreateOrUpdateUserData annotationdata(AnnotationData annotationdata) {
    this.annotationdata = annotationdata;
    return this;
  }

  /**
   * Get annotationdata
   * @return annotationdata
  **/
  @Schema(description = "")
  public AnnotationData getAnnotationdata() {
    return annotationdata;
  }

  public void setAnnotationdata(AnnotationData annotationdata) {
    this.annotationdata = annotationdata;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals this
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateOrUpdateUserData createOrUpdateUserData = (CreateOrUpdateUserData) o;
    return Objects.equals(this.userdata, createOrUpdateUserData.userdata) &&
        Objects.equals(this.annotationdata, createOrUpdateUserData.annotationdata);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects share a hash; a null field
    // contributes 0.
    return Objects.hash(userdata, annotationdata);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateOrUpdateUserData {\n");
    
    sb.append("    userdata: ").append(toIndentedString(userdata)).append("\n");
    sb.append("    annotationdata: ").append(toIndentedString(annotationdata)).append("\n");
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
    // Indents nested lines so a child's multi-line toString sits inside this block: "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
