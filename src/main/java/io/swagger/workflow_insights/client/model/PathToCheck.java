/*
 * Wraps one path string as the JSON body that DataexporttestPathApi.testPath posts to
 * /dataexport/testPath. equals and hashCode depend only on that string.
 */
package io.swagger.workflow_insights.client.model;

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
 * PathToCheck
 */
@XmlRootElement(name="PathToCheck")
@XmlAccessorType(XmlAccessType.FIELD)
@JacksonXmlRootElement(localName="PathToCheck")
public class PathToCheck   {
  /**
   * Null unless set. testPath rejects only a null PathToCheck, so an object whose path is still
   * null passes that check and goes on to invokeAPI.
   */
  @JsonProperty("path")
  @JacksonXmlProperty(localName="path")
  @XmlElement(name="path")
  private String path = null;

  /**
   * Returns this, so a body can be built inline: testPath(new PathToCheck().path(p), token).
   */
  public PathToCheck path(String path) {
    this.path = path;
    return this;
  }

  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PathToCheck pathToCheck = (PathToCheck) o;
    // Two objects with null paths are equal. Paths are compared exactly, so paths that differ only
    // in letter case or a trailing slash are not equal.
    return Objects.equals(this.path, pathToCheck.path);
  }

  @Override
  public int hashCode() {
    return Objects.hash(path);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PathToCheck {\n");
    
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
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
