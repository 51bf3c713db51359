/*
 * Holds one record made of an Integer ordinal and seven strings, serialized by Jackson as JSON or
 * XML under the root name CtmagentCtmTestType. Each property has a fluent method returning this, a
 * getter and a setter, all over a field that starts null. Nothing here sorts by ordinal or checks
 * any value; the class only stores, compares, hashes and prints them. equals, hashCode and
 * toString cover all eight fields in declaration order, so a new property needs adding to each of
 * them.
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
 * CtmagentCtmTestType
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "CtmagentCtmTestType")
@XmlRootElement(name = "CtmagentCtmTestType")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class CtmagentCtmTestType   {
  /**
   * A boxed Integer, so an unset ordinal is null rather than 0 and can be told apart from an
   * explicit 0, which NON_DEFAULT still writes out because it differs from the null default.
   */
  @JsonProperty("ordinal")
  @JacksonXmlProperty(localName = "ordinal")
  private Integer ordinal = null;

  @JsonProperty("title")
  @JacksonXmlProperty(localName = "title")
  private String title = null;

  @JsonProperty("command")
  @JacksonXmlProperty(localName = "command")
  private String command = null;

  /**
   * May hold multi-line text; toString re-indents its later lines rather than escaping them.
   */
  @JsonProperty("commandOutput")
  @JacksonXmlProperty(localName = "commandOutput")
  private String commandOutput = null;

  @JsonProperty("result")
  @JacksonXmlProperty(localName = "result")
  private String result = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  @JsonProperty("userAction")
  @JacksonXmlProperty(localName = "userAction")
  private String userAction = null;

  @JsonProperty("advanced")
  @JacksonXmlProperty(localName = "advanced")
  private String advanced = null;

  /**
   * Accepts null, which unsets the ordinal; auto-boxing lets callers pass a plain int such as 3.
   */
  public CtmagentCtmTestType ordinal(Integer ordinal) {
    this.ordinal = ordinal;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getOrdinal() {
    return ordinal;
  }

  /**
   * The setter and the fluent method write the same field, so mixing them on one instance gives
   * the same result.
   */
  public void setOrdinal(Integer ordinal) {
    this.ordinal = ordinal;
  }

  public CtmagentCtmTestType title(String title) {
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

  public CtmagentCtmTestType command(String command) {
    this.command = command;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCommand() {
    return command;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public CtmagentCtmTestType commandOutput(String commandOutput) {
    this.commandOutput = commandOutput;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCommandOutput() {
    return commandOutput;
  }

  public void setCommandOutput(String commandOutput) {
    this.commandOutput = commandOutput;
  }

  public CtmagentCtmTestType result(String result) {
    this.result = result;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public CtmagentCtmTestType message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public CtmagentCtmTestType userAction(String userAction) {
    this.userAction = userAction;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUserAction() {
    return userAction;
  }

  public void setUserAction(String userAction) {
    this.userAction = userAction;
  }

  public CtmagentCtmTestType advanced(String advanced) {
    this.advanced = advanced;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAdvanced() {
    return advanced;
  }

  public void setAdvanced(String advanced) {
    this.advanced = advanced;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // A null or different-class argument returns false before the cast below, so that cast
      // cannot throw.
      return false;
    }
    CtmagentCtmTestType ctmagentCtmTestType = (CtmagentCtmTestType) o;
    // Objects.equals compares the Integer ordinal by value, so two ordinals of 1000 match even as
    // distinct boxed objects, where == could fail outside the small cached Integer range.
    return Objects.equals(this.ordinal, ctmagentCtmTestType.ordinal) &&
        Objects.equals(this.title, ctmagentCtmTestType.title) &&
        Objects.equals(this.command, ctmagentCtmTestType.command) &&
        Objects.equals(this.commandOutput, ctmagentCtmTestType.commandOutput) &&
        Objects.equals(this.result, ctmagentCtmTestType.result) &&
        Objects.equals(this.message, ctmagentCtmTestType.message) &&
        Objects.equals(this.userAction, ctmagentCtmTestType.userAction) &&
        Objects.equals(this.advanced, ctmagentCtmTestType.advanced);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, in the same order, so equal records share a hash.
    return Objects.hash(ordinal, title, command, commandOutput, result, message, userAction, advanced);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CtmagentCtmTestType {\n");
    
    // An Integer prints through its toString, for example "    ordinal: 2", or "    ordinal: null"
    // when unset.
    sb.append("    ordinal: ").append(toIndentedString(ordinal)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    command: ").append(toIndentedString(command)).append("\n");
    // If commandOutput is "ok\ndone", this writes "    commandOutput: ok" and then "    done" on
    // the next line, since toIndentedString pads each continuation line with four spaces.
    sb.append("    commandOutput: ").append(toIndentedString(commandOutput)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    userAction: ").append(toIndentedString(userAction)).append("\n");
    sb.append("    advanced: ").append(toIndentedString(advanced)).append("\n");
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
    // Only the newline character is matched, so a carriage return just before it stays in place.
    return o.toString().replace("\n", "\n    ");
  }
}
