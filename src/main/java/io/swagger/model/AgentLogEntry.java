/*
 * Carries one log line from an agent: when it was written, which host produced it, and the message
 * text, all kept as plain strings. Each field has a fluent method returning this for chaining and
 * a bean setter writing the same field. Fields left null are omitted from JSON output. Equality
 * and hash use all three fields, and toString prints each one on its own indented line.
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
 * AgentLogEntry
 */
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "AgentLogEntry")
@XmlRootElement(name = "AgentLogEntry")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AgentLogEntry   {
  /**
   * Held as text; nothing here parses or checks the time format.
   */
  @JsonProperty("entryTime")
  @JacksonXmlProperty(localName = "entryTime")
  private String entryTime = null;

  @JsonProperty("host")
  @JacksonXmlProperty(localName = "host")
  private String host = null;

  @JsonProperty("message")
  @JacksonXmlProperty(localName = "message")
  private String message = null;

  public AgentLogEntry entryTime(String entryTime) {
    this.entryTime = entryTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getEntryTime() {
    return entryTime;
  }

  public void setEntryTime(String entryTime) {
    this.entryTime = entryTime;
  }

  public AgentLogEntry host(String host) {
    this.host = host;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public AgentLogEntry message(String message) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentLogEntry agentLogEntry = (AgentLogEntry) o;
    // Entries are equal only when time, host and message all match, with two nulls in the same
    // field counting as a match.
    return Objects.equals(this.entryTime, agentLogEntry.entryTime) &&
        Objects.equals(this.host, agentLogEntry.host) &&
        Objects.equals(this.message, agentLogEntry.message);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal entries always hash alike.
    return Objects.hash(entryTime, host, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentLogEntry {\n");
    
    sb.append("    entryTime: ").append(toIndentedString(entryTime)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    // A message with line breaks has each later line pushed right by four spaces through
    // toIndentedString, keeping it inside the printed block.
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing field prints as the word null rather than raising an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
