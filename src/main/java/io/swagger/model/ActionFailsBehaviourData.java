/*
 * Holds two settings for what happens when an action fails: whether to delete the file and which
 * behaviour the next action takes. It is read and written as JSON or XML under the element name
 * ActionFailsBehaviourData. Values come in through the fluent methods, the plain setters or the
 * mapper, and equals, hashCode and toString all use the same two fields.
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
 * With NON_DEFAULT at class level, Jackson leaves out each property still equal to the value a new
 * instance holds, so a null deleteFile and an unchanged "Abort" are not written.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ActionFailsBehaviourData")
@XmlRootElement(name = "ActionFailsBehaviourData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
public class ActionFailsBehaviourData   {
  @JsonProperty("deleteFile")
  @JacksonXmlProperty(localName = "deleteFile")
  private Boolean deleteFile = null;

  /**
   * Starts as "Abort" rather than null, so a new instance already names a behaviour; any string is
   * accepted, as no check on its value is made here.
   */
  @JsonProperty("nextActionBehaviour")
  @JacksonXmlProperty(localName = "nextActionBehaviour")
  private String nextActionBehaviour = "Abort";

  /**
   * Fluent form of setDeleteFile that returns this so calls chain, e.g. new
   * ActionFailsBehaviourData().deleteFile(true).nextActionBehaviour("Abort").
   */
  public ActionFailsBehaviourData deleteFile(Boolean deleteFile) {
    this.deleteFile = deleteFile;
    return this;
  }

  /**
   * is delete file
   * @return deleteFile
   **/
  @JsonProperty("deleteFile")
  @ApiModelProperty(value = "is delete file")
  public Boolean isDeleteFile() {
    return deleteFile;
  }

  @JsonProperty("deleteFile")
  public void setDeleteFile(Boolean deleteFile) {
    this.deleteFile = deleteFile;
  }

  public ActionFailsBehaviourData nextActionBehaviour(String nextActionBehaviour) {
    this.nextActionBehaviour = nextActionBehaviour;
    return this;
  }

  /**
   * next action behaviour
   * @return nextActionBehaviour
   **/
  @JsonProperty("nextActionBehaviour")
  @ApiModelProperty(value = "next action behaviour")
  public String getNextActionBehaviour() {
    return nextActionBehaviour;
  }

  @JsonProperty("nextActionBehaviour")
  public void setNextActionBehaviour(String nextActionBehaviour) {
    this.nextActionBehaviour = nextActionBehaviour;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals one of this class;
    // Objects.equals below treats two nulls as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionFailsBehaviourData actionFailsBehaviourData = (ActionFailsBehaviourData) o;
    return Objects.equals(this.deleteFile, actionFailsBehaviourData.deleteFile) &&
        Objects.equals(this.nextActionBehaviour, actionFailsBehaviourData.nextActionBehaviour);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deleteFile, nextActionBehaviour);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
      sb.append("class ActionFailsBehaviourData {\n");

      sb.append("    deleteFile: ").append(toIndentedString(deleteFile)).append("\n");
      sb.append("    nextActionBehaviour: ").append(toIndentedString(nextActionBehaviour)).append("\n");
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
