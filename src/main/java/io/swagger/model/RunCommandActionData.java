/*
 * Holds three settings for a command action: a command path, a string of return codes, and a
 * nested object that sets what happens when the action fails. It is a mutable bean that Jackson
 * maps to and from JSON or XML and that Spring can validate. Each property can be written through
 * a fluent method that returns the same instance or through a plain setter. equals, hashCode and
 * toString all read the same three fields, so a new field must be added to all three.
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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * At class level NON_DEFAULT compares each property with a freshly constructed instance, and every
 * field here starts as null, so properties that were never set are left out of the output.
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "RunCommandActionData")
@XmlRootElement(name = "RunCommandActionData")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)


public class RunCommandActionData {
  /**
   * NON_ABSENT on this field replaces the class rule and drops only null. Nulls.FAIL makes an
   * explicit JSON null for this key a deserialization error rather than clearing the field.
   * Leaving the key out keeps the field null.
   */
  @JsonProperty("actionFailsBehaviour")
  @JacksonXmlProperty(localName = "actionFailsBehaviour")
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @JsonSetter(nulls = Nulls.FAIL)
  private ActionFailsBehaviourData actionFailsBehaviour = null;

  @JsonProperty("commandPath")
  @JacksonXmlProperty(localName = "commandPath")
  private String commandPath = null;

  /**
   * Kept as one free-form string; nothing in this class parses or checks the codes it holds.
   */
  @JsonProperty("successfulReturnCodes")
  @JacksonXmlProperty(localName = "successfulReturnCodes")
  private String successfulReturnCodes = null;

  /**
   * Assigns the value and returns this, so setup can be chained, e.g. new
   * RunCommandActionData().commandPath(p).successfulReturnCodes(c).
   */
  public RunCommandActionData actionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
    return this;
  }

  /**
   * Get actionFailsBehaviour
   * @return actionFailsBehaviour
   **/
  @ApiModelProperty(value = "")
  
    @Valid
    @JsonProperty("actionFailsBehaviour")
  public ActionFailsBehaviourData getActionFailsBehaviour() {
    // Because the getter carries @Valid, bean validation also checks the constraints of the
    // returned object; a null value is skipped.
    return actionFailsBehaviour;
  }

  @JsonProperty("actionFailsBehaviour")
  public void setActionFailsBehaviour(ActionFailsBehaviourData actionFailsBehaviour) {
    this.actionFailsBehaviour = actionFailsBehaviour;
  }

  public RunCommandActionData commandPath(String commandPath) {
    this.commandPath = commandPath;
    return this;
  }

  /**
   * command or command path
   * @return commandPath
   **/
  @ApiModelProperty(value = "command or command path")
  
    @JsonProperty("commandPath")
  public String getCommandPath() {
    return commandPath;
  }

  @JsonProperty("commandPath")
  public void setCommandPath(String commandPath) {
    this.commandPath = commandPath;
  }

  public RunCommandActionData successfulReturnCodes(String successfulReturnCodes) {
    this.successfulReturnCodes = successfulReturnCodes;
    return this;
  }

  /**
   * successful return codes
   * @return successfulReturnCodes
   **/
  @ApiModelProperty(value = "successful return codes")
  
    @JsonProperty("successfulReturnCodes")
  public String getSuccessfulReturnCodes() {
    return successfulReturnCodes;
  }

  @JsonProperty("successfulReturnCodes")
  public void setSuccessfulReturnCodes(String successfulReturnCodes) {
    this.successfulReturnCodes = successfulReturnCodes;
  }


  /**
   * Objects.equals treats two nulls as a match. The getClass test means a subclass instance never
   * equals a plain instance, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RunCommandActionData runCommandActionData = (RunCommandActionData) o;
    return Objects.equals(this.actionFailsBehaviour, runCommandActionData.actionFailsBehaviour) &&
        Objects.equals(this.commandPath, runCommandActionData.commandPath) &&
        Objects.equals(this.successfulReturnCodes, runCommandActionData.successfulReturnCodes);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(actionFailsBehaviour, commandPath, successfulReturnCodes);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RunCommandActionData {\n");
    sb.append("    actionFailsBehaviour: ").append(toIndentedString(actionFailsBehaviour)).append("\n");
    sb.append("    commandPath: ").append(toIndentedString(commandPath)).append("\n");
    sb.append("    successfulReturnCodes: ").append(toIndentedString(successfulReturnCodes)).append("\n");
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
  
        // Indents each line after the first so nested output lines up under its field, e.g. "class
        // X {\n    f: 1\n}" becomes "class X {\n        f: 1\n    }"; null yields the text "null".
        return o.toString().replace("\n", "\n    ");
    }
}
