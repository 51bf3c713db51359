/*
 * Models one row that links an action to a privilege and an access level, as three strings Jackson
 * maps to JSON or XML. Each field is set through a chainable method or a setter and read through a
 * getter. equals and hashCode compare all three fields, so two rows with the same action but a
 * different access level are distinct. NON_DEFAULT inclusion drops any field still null from
 * serialized output.
 */
package io.swagger.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.configuration.NotUndefined;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Objects;

import org.springframework.validation.annotation.Validated;

/**
 * A record of the actions authorizations table
 */
@ApiModel(description = "A record of the actions authorizations table")
@Validated
@NotUndefined
@JacksonXmlRootElement(localName = "ActionsAuthRecord")
@XmlRootElement(name = "ActionsAuthRecord")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class ActionsAuthRecord   {
  /**
   * All three fields are free-form strings; no check here limits them to a fixed set of values, so
   * any text is stored unchanged.
   */
  @JsonProperty("action")
  @JacksonXmlProperty(localName = "action")
  private String action = null;

  @JsonProperty("privilege")
  @JacksonXmlProperty(localName = "privilege")
  private String privilege = null;

  @JsonProperty("accessLevel")
  @JacksonXmlProperty(localName = "accessLevel")
  private String accessLevel = null;

  /**
   * Returns this, allowing new ActionsAuthRecord().action(a).privilege(p).accessLevel(l) in one
   * expression.
   */
  public ActionsAuthRecord action(String action) {
    this.action = action;
    return this;
  }

  @ApiModelProperty(value = "The Configuration Manager action")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public ActionsAuthRecord privilege(String privilege) {
    this.privilege = privilege;
    return this;
  }

  @ApiModelProperty(value = "The privilege the action needs")
  public String getPrivilege() {
    return privilege;
  }

  public void setPrivilege(String privilege) {
    this.privilege = privilege;
  }

  public ActionsAuthRecord accessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
    return this;
  }

  @ApiModelProperty(value = "The lowest access level to the privilege that allows the action")
  public String getAccessLevel() {
    return accessLevel;
  }

  public void setAccessLevel(String accessLevel) {
    this.accessLevel = accessLevel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, so objects of a subclass are never equal to a plain ActionsAuthRecord.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionsAuthRecord actionsAuthRecord = (ActionsAuthRecord) o;
    // Evaluation stops at the first field that differs, and two null fields count as a match.
    return Objects.equals(this.action, actionsAuthRecord.action) &&
        Objects.equals(this.privilege, actionsAuthRecord.privilege) &&
        Objects.equals(this.accessLevel, actionsAuthRecord.accessLevel);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal records always land on equal
    // hash codes.
    return Objects.hash(action, privilege, accessLevel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionsAuthRecord {\n");
    
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    privilege: ").append(toIndentedString(privilege)).append("\n");
    sb.append("    accessLevel: ").append(toIndentedString(accessLevel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Replaces each newline with a newline plus four spaces, so a nested value's later lines stay
   * under its label; null becomes the text "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
